/*
 * Click handler that launches SinhConActivity over the extras activity with a plain explicit
 * intent that adds no data.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.SinhConActivity;

final class OpenSinhConListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenSinhConListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, SinhConActivity.class);
		activity.startActivity(intent);
	}
}
