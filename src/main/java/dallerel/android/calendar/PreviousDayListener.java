/*
 * Click handler that moves the date activity's pager back one page; the day fragment shows it as
 * the previous day.
 */
package dallerel.android.calendar;

import android.view.View;

final class PreviousDayListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	PreviousDayListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1);
	}
}
