/*
 * Feeds the date activity's pager with day pages, each a new fragment built from its position and
 * the activity's shared quotes list.
 */
package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

final class CalendarDatePagerAdapter extends FragmentStatePagerAdapter
{
	final CalendarDateActivity activity;
	
	public CalendarDatePagerAdapter(CalendarDateActivity activity, FragmentManager fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment getItem(int position)
	{
		return CalendarDayPageFragment.newInstance(position, activity.quotes);
	}

	@Override
	public final int getCount()
	{
		// Fixed at 1000 pages; because the fragment treats page 500 as today, this reaches about
		// 500 days either side.
		return 1000;
	}
}
