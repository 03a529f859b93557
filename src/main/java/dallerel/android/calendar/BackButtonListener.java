/*
 * Click handler that hands every click to the activity's onBackPressed, so the view acts like the
 * back key.
 */
package dallerel.android.calendar;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
	final DetailDateFixedActivity	activity;

	BackButtonListener(DetailDateFixedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
