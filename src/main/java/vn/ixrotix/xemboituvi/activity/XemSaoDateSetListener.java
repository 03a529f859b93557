/*
 * Copies the date picked in a DatePickerDialog into the birth date field, formatted by
 * ZodiacUtils.formatDate.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

final class XemSaoDateSetListener implements DatePickerDialog.OnDateSetListener {
	final XemSaoChieuMenhActivity activity;

	XemSaoDateSetListener(final XemSaoChieuMenhActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
		final Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// The picker's monthOfYear is zero-based like Calendar.MONTH, so it is set without
		// adjustment.
		cal.set(Calendar.MONTH, monthOfYear);
		cal.set(Calendar.YEAR, year);
		// The field is written only when pendingCount is 0; with any other value the picked date
		// is dropped.
		switch (activity.pendingCount) {
			case 0:
				activity.birthDateInput.setText(ZodiacUtils.formatDate(cal));
				break;
			default:
				break;
		}
	}
}
