/*
 * Click handler for the detail screen's close control; it finishes the detail date activity,
 * returning to the previous screen.
 */
package dallerel.android.calendar;

import android.view.View;

final class DetailDateCloseListener implements View.OnClickListener
{
	final DetailDateActivity activity;

	DetailDateCloseListener(DetailDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
