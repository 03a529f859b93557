/*
 * Writes the date chosen in a DateSlider into the activity's birth date field as day-month-year
 * with hyphens.
 */
package vn.ixrotix.xemboituvi.activity;

import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.Calendar;

final class VanhanDateSetListener implements DateSlider.OnDateSetListener {

	final VanhanActivity activity;

	VanhanDateSetListener(final VanhanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(final DateSlider view, final Calendar selectedDate) {
		final int day = selectedDate.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so 1 is added to get the calendar month.
		final int month = selectedDate.get(Calendar.MONTH) + 1;
		final int year = selectedDate.get(Calendar.YEAR);

		// Zero-padding keeps two digits, so 5 March 1990 becomes 05-03-1990, the text
		// VanhanSubmitClickListener later puts into its URL.
		final String monthStr = month < 10 ? "0" + month : String.valueOf(month);
		final String dayStr = day < 10 ? "0" + day : String.valueOf(day);
		activity.birthDateInput.setText(dayStr + "-" + monthStr + "-" + year);
	}
}
