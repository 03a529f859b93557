/*
 * Gives the month activity's pager five day-page fragments; each gets a null quotes list, so no
 * quote is displayed.
 */
package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

final class CalendarMonthPagerAdapter extends FragmentStatePagerAdapter
{
	final CalendarMonthActivity activity;

	public CalendarMonthPagerAdapter(CalendarMonthActivity activity, FragmentManager fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment getItem(int position)
	{
		// The position becomes a day offset of position minus 500 in the fragment, so positions 0
		// to 4 map to offsets -500 to -496.
		return CalendarDayPageFragment.newInstance(position, null);
	}

	@Override
	public final int getCount()
	{
		return 5;
	}
}
