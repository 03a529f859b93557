/*
 * Click handler that moves the detail date pager one page forward, which the day pages show as the
 * next day.
 */
package dallerel.android.calendar;

import android.view.View;

final class DetailDateNextListener implements View.OnClickListener
{
	final DetailDateActivity activity;

	DetailDateNextListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1);
	}
}
