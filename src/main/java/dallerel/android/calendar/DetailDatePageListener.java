package dallerel.android.calendar;

import android.support.v4.view.ay;

/**
 * Page listener whose callback does nothing on page change.
 */
final class DetailDatePageListener extends ay
{
	final DetailDateActivity activity;

	DetailDatePageListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a()
	{
	}
}
