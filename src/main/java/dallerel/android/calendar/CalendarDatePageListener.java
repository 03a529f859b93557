package dallerel.android.calendar;

import android.support.v4.view.ay;

/**
 * Page listener whose callback does nothing on page change.
 */
final class CalendarDatePageListener extends ay
{
	final CalendarDateActivity activity;

	CalendarDatePageListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
	}
}
