package dallerel.android.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.ak;
import android.support.v4.app.t;

/**
 * Only five pages, all far from 500, so each shows a date about 500 days back.
 */
final class CalendarMonthPagerAdapter extends ak
{
	final CalendarMonthActivity activity;

	public CalendarMonthPagerAdapter(CalendarMonthActivity activity, t fm)
	{
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment a(int position)
	{
		// Passing null means no quote is shown on these pages.
		return DayPageFragment2.newInstance(position, null);
	}

	@Override
	public final int c()
	{
		return 5;
	}
}
