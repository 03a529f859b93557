/*
 * Click handler that starts VanKhanListActivity from the extras activity with an explicit intent
 * carrying no extras or flags.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.VanKhanListActivity;

final class OpenVanKhanListListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenVanKhanListListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, VanKhanListActivity.class);
		activity.startActivity(intent);
	}
}
