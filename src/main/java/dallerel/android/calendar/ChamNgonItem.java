/*
 * Serializable value copied from the cursor's current row: column 0 is the row id, column 1 the
 * title and column 3 the content.
 */
package dallerel.android.calendar;

import android.database.Cursor;

import java.io.Serializable;

public final class ChamNgonItem implements Serializable {
	private int		rowId;
	private String	content;
	private String	title;

	public ChamNgonItem(Cursor cursor) {
		super();
		rowId = cursor.getInt(0);
		content = cursor.getString(3);
		title = cursor.getString(1);
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}
}
