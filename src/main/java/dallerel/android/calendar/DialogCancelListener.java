/*
 * Dialog button handler that only cancels the dialog, leaving the date activity open, unlike the
 * finish listener.
 */
package dallerel.android.calendar;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener
{
	final CalendarDateActivity activity;

	DialogCancelListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
