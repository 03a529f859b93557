package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships ready made in the assets under databases/NAME; the file carries
 * user_version 1, so onCreate and onUpgrade have nothing to do.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private final Context	context;
	private final String	name;

	/**
	 * Version 1 matches the user_version of the shipped file, so SQLiteOpenHelper never calls
	 * onCreate or onUpgrade for it.
	 */
	public DatabaseHelper(Context context, String name, byte flags) {
		super(context, name, null, 1);
		this.context = context;
		this.name = name;
	}

	/**
	 * Copies the shipped file into the app's database folder when it is not there yet, so an
	 * existing database is never overwritten.
	 */
	public void prepareDatabase() {
		// This is the path SQLiteOpenHelper opens for this name, so the copy must finish before
		// the first getReadableDatabase or getWritableDatabase call.
		File file = context.getDatabasePath(name);
		if (file.exists()) {
			return;
		}
		// The databases folder may not exist before the first open.
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open("databases/" + name);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int read;
			// read returns -1 at the end; with a non-empty buffer it never returns 0.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			// Drops the partial copy, since the exists check above would otherwise accept it next
			// time.
			file.delete();
			throw new IllegalStateException("Cannot copy database " + name, e);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
