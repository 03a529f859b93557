/*
 * Takes the date chosen in the slider for SinhConActivity and reads its day, month and year.
 */
package vn.ixrotix.xemboituvi.activity;

import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.Calendar;

final class SinhConDateSetListener implements DateSlider.OnDateSetListener {
	final SinhConActivity activity;

	SinhConDateSetListener(SinhConActivity sinhConActivity) {
		activity = sinhConActivity;
	}

	@Override
	public void onDateSet(DateSlider dateSlider, Calendar date) {
		// Date is selected
		int day = date.get(Calendar.DAY_OF_MONTH);
		int month = date.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so December, read as 11, becomes 12.
		month += 1;
		int year = date.get(Calendar.YEAR);
		String mm = 9 > month ? ("0" + month) : String.valueOf(month);
		String dd = 9 > day ? ("0" + day) : String.valueOf(day);
	}
}
