/*
 * Page-change listener bound to the month activity; selecting a page runs no code, so paging
 * triggers nothing here.
 */
package dallerel.android.calendar;

import android.support.v4.view.ViewPager;

final class CalendarMonthPageListener extends ViewPager.SimpleOnPageChangeListener
{
	final CalendarMonthActivity activity;

	CalendarMonthPageListener(CalendarMonthActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position)
	{
	}
}
