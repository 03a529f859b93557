/*
 * Dialog button handler that finishes the date activity; it ignores which button was pressed, so
 * every button using it closes the screen.
 */
package dallerel.android.calendar;

import android.content.DialogInterface;

final class CalendarDateFinishListener implements DialogInterface.OnClickListener
{
	final CalendarDateActivity activity;

	CalendarDateFinishListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
