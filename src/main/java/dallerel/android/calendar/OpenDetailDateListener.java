/*
 * Click handler that opens the detail date screen and passes the current page of the date pager in
 * the "index" extra.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

final class OpenDetailDateListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	OpenDetailDateListener(CalendarDateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.getApplicationContext(), DetailDateActivity.class);
		intent.putExtra("index", activity.pager.getCurrentItem());
		activity.startActivity(intent);
	}
}
