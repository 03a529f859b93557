/*
 * Queries the chamngon database through one readable handle that the constructor opens after the
 * helper's prepareDatabase call and that all three queries share. Each query copies rows into item
 * objects and closes its cursor before returning.
 */
package dallerel.android.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import unnamed.DatabaseHelper;

public final class ChamNgonDatabase extends DatabaseHelper {

	private SQLiteDatabase	database;

	public ChamNgonDatabase(Context context) {
		super(context, "chamngon", (byte) 0);
		prepareDatabase();
		database = this.getReadableDatabase();
	}

	@Override
	public synchronized void close() {
		super.close();
		// The shared handle is closed after the helper closes, so no query may run once close has
		// returned.
		database.close();
	}

	public VanKhan getVanKhan(int rowId) {
		String sql = "SELECT * FROM VANKHAN WHERE id = " + rowId;
		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		// The item copies the row's values, so the cursor is closed before it is returned.
		VanKhan vanKhan = new VanKhan(cursor);
		cursor.close();
		return vanKhan;
	}

	public ArrayList getChamNgonList() {
		ArrayList entries = new ArrayList();
		String selectQuery = "SELECT * FROM ChamNgon";
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		// On an empty table moveToFirst is false, so the loop is skipped and an empty list is
		// returned.
		if (cursor.moveToFirst()) {
			do {
				ChamNgonItem ci = new ChamNgonItem(cursor);
				entries.add(ci);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return entries;
	}

	public ArrayList getVanKhanList() {
		ArrayList entries = new ArrayList();
		String selectQuery = "SELECT * FROM VANKHAN";
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		if (cursor.moveToFirst()) {
			do {
				entries.add(new VanKhan(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return entries;
	}
}
