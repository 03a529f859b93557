/*
 * Page-change listener bound to the detail date activity; selecting a page runs no code, so paging
 * triggers nothing here.
 */
package dallerel.android.calendar;

import android.support.v4.view.ViewPager;

final class DetailDatePageListener extends ViewPager.SimpleOnPageChangeListener
{
	final DetailDateActivity activity;

	DetailDatePageListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position)
	{
	}
}
