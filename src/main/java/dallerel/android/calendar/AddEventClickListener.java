/*
 * Click handler that opens event creation for the fragment's page date, passing the same
 * millisecond time as both start and end.
 */
package dallerel.android.calendar;

import android.view.View;

final class AddEventClickListener implements View.OnClickListener {
	final DayPageFragment	fragment;

	AddEventClickListener(DayPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		DetailDateFixedActivity.addEvent(fragment.getActivity(), fragment.calendar.getTimeInMillis(), fragment.calendar.getTimeInMillis());
	}
}
