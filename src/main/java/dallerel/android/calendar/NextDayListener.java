/*
 * Click handler that advances the date activity's pager one page, which the day fragment shows as
 * the following day.
 */
package dallerel.android.calendar;

import android.view.View;

final class NextDayListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	NextDayListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1);
	}
}
