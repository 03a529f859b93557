package dallerel.android.calendar;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One prayer entry; the columns are read in table order: id, name, info, content, offering
 * (sắm lễ) and advice (the prayer itself).
 */
public final class VanKhan implements Serializable {
	private int		id;
	private String	name;
	private String	info;
	private String	content;
	private String	offering;
	private String	advice;

	/**
	 * Columns are read by position, so a select in another order swaps fields without error. The
	 * cursor must already be on a row and is neither moved nor closed here.
	 */
	public VanKhan(Cursor cursor) {
		super();
		id = cursor.getInt(0);
		name = cursor.getString(1);
		info = cursor.getString(2);
		content = cursor.getString(3);
		offering = cursor.getString(4);
		advice = cursor.getString(5);
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public String getContent() {
		return content;
	}

	public String getOffering() {
		return offering;
	}

	public String getAdvice() {
		return advice;
	}
}
