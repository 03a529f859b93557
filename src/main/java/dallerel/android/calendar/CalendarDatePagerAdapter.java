package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.ak;
import android.support.v4.app.t;

/**
 * Serves 1000 day pages; with today at 500 that covers 500 days back and 499 ahead.
 */
final class CalendarDatePagerAdapter extends ak
{
	final CalendarDateActivity activity;
	
	public CalendarDatePagerAdapter(CalendarDateActivity activity, t fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment a(int position)
	{
		// Every page shares the activity's quote list.
		return DayPageFragment2.newInstance(position, activity.quotes);
	}

	@Override
	public final int c()
	{
		return 1000;
	}
}
