/*
 * Click handler that opens CalendarActivity from the date screen with an explicit intent built on
 * the application context.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import com.example.calendar.CalendarActivity;

final class OpenCalendarListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	OpenCalendarListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.getApplicationContext(), CalendarActivity.class);
		activity.startActivity(intent);
	}
}
