/*
 * Click handler that opens event creation for the activity's selectedDate, read at click time,
 * with its millisecond value as both start and end.
 */
package dallerel.android.calendar;

import android.view.View;

final class DateClickListener implements View.OnClickListener {
	final DetailDateFixedActivity activity;

	DateClickListener(DetailDateFixedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		DetailDateFixedActivity.addEvent(activity, activity.selectedDate.getTimeInMillis(), activity.selectedDate.getTimeInMillis());
	}
}
