package dallerel.android.calendar;

import android.support.v4.view.ay;

/**
 * Page listener whose callback does nothing on page change.
 */
final class CalendarMonthPageListener extends ay
{
	final CalendarMonthActivity activity;

	CalendarMonthPageListener(CalendarMonthActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
	}
}
