/*
 * Click handler that opens the detail date screen, passing the date pager's current page under the
 * extra "index" so it can open at the same position.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

final class OpenDetailDateButtonListener implements View.OnClickListener
{
	final CalendarDateActivity activity;

	OpenDetailDateButtonListener(CalendarDateActivity activity)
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
