/*
 * Gives the detail date pager its pages, built by DayPageFragment from the position, the
 * activity's quotes and the pager's current item.
 */
package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

final class DetailDatePagerAdapter extends FragmentStatePagerAdapter
{
	final DetailDateActivity activity;

	public DetailDatePagerAdapter(DetailDateActivity activity, FragmentManager fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment getItem(int position)
	{
		// Reads the pager's current item at the moment each page is built.
		return DayPageFragment.newInstance(position, activity.quotes, activity.pager.getCurrentItem());
	}

	@Override
	public final int getCount()
	{
		// Fixed at 1000 pages, so positions run 0 to 999.
		return 1000;
	}
}
