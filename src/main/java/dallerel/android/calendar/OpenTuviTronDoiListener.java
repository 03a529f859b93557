/*
 * Click handler that opens TuvitrondoiActivity from the extras activity using an explicit intent
 * without extras or flags.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.TuvitrondoiActivity;

final class OpenTuviTronDoiListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenTuviTronDoiListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, TuvitrondoiActivity.class);
		activity.startActivity(intent);
	}
}
