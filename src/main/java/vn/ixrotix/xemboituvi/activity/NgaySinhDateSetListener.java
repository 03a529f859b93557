/*
 * Fills the birth-date field of NgaySinhActivity with the slider's date as dd-mm-yyyy;
 * NgaySinhSubmitListener reads this text.
 */
package vn.ixrotix.xemboituvi.activity;

import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.Calendar;

final class NgaySinhDateSetListener implements DateSlider.OnDateSetListener {
	final NgaySinhActivity activity;

	NgaySinhDateSetListener(NgaySinhActivity ngaySinhActivity) {
		activity = ngaySinhActivity;
	}

	@Override
	public void onDateSet(DateSlider dateSlider, Calendar date) {
		// Date is selected
		int day = date.get(Calendar.DAY_OF_MONTH);
		int month = date.get(Calendar.MONTH);
		// Calendar.MONTH counts from 0, so November, read as 10, becomes 11; day 7 of 2001 then
		// shows as 07-11-2001.
		month += 1;
		int year = date.get(Calendar.YEAR);
		String mm = 10 > month ? ("0" + month) : String.valueOf(month);
		String dd = 10 > day ? ("0" + day) : String.valueOf(day);
		activity.birthDateInput.setText(dd + "-" + mm + "-" + year);
	}
}
