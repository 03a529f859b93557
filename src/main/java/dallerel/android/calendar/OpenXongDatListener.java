/*
 * Click handler that starts XongdatActivity from the extras activity through an explicit intent
 * with no extras, once per click.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.XongdatActivity;

final class OpenXongDatListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenXongDatListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, XongdatActivity.class);
		activity.startActivity(intent);
	}
}
