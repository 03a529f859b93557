/*
 * Click handler that moves the detail date pager back one page; at page 0 the pager stays put.
 */
package dallerel.android.calendar;

import android.view.View;

final class DetailDatePreviousListener implements View.OnClickListener
{
	final DetailDateActivity activity;

	DetailDatePreviousListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1);
	}
}
