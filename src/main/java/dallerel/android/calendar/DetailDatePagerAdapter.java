package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.ak;
import android.support.v4.app.t;

/**
 * Serves 1000 detail pages, matching the day pager so page indices line up.
 */
final class DetailDatePagerAdapter extends ak
{
	final DetailDateActivity activity;

	public DetailDatePagerAdapter(DetailDateActivity activity, t fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment a(int position)
	{
		// Also passes the pager's current page at the time each fragment is made.
		return DayPageFragment.newInstance(position, activity.quotes, activity.pager.a());
	}

	@Override
	public final int c()
	{
		return 1000;
	}
}
