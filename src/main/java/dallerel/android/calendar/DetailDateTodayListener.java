/*
 * Click handler that jumps the detail date pager to page 500, the page meant for today.
 */
package dallerel.android.calendar;

import android.view.View;

final class DetailDateTodayListener implements View.OnClickListener
{
	final DetailDateActivity activity;

	DetailDateTodayListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(500);
	}
}
