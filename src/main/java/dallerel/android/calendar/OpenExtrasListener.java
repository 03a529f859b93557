/*
 * Click handler that opens the extras screen from the date activity through an explicit intent on
 * the application context.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

final class OpenExtrasListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	OpenExtrasListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.getApplicationContext(), ExtrasActivity.class);
		activity.startActivity(intent);
	}
}
