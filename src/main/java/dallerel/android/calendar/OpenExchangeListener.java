/*
 * Click handler that opens ExchangeDateActivity from the date screen with an explicit intent built
 * on the application context.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import su.elwood.ExchangeDateActivity;

final class OpenExchangeListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	OpenExchangeListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.getApplicationContext(), ExchangeDateActivity.class);
		activity.startActivity(intent);
	}
}
