/*
 * Click handler that jumps the date pager to page 500, which the day fragment renders as today.
 */
package dallerel.android.calendar;

import android.view.View;

final class TodayJumpListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	TodayJumpListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(500);
	}
}
