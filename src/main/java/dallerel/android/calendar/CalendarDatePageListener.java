/*
 * Page-change listener bound to the date activity; selecting a page runs no code, so paging
 * triggers nothing here.
 */
package dallerel.android.calendar;

import android.support.v4.view.ViewPager;

final class CalendarDatePageListener extends ViewPager.SimpleOnPageChangeListener
{
	final CalendarDateActivity activity;

	CalendarDatePageListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position)
	{
	}
}
