/*
 * Click handler that starts DienThoaiActivity from the extras activity through an explicit intent
 * carrying no extras, once per click.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.DienThoaiActivity;

final class OpenDienThoaiListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenDienThoaiListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, DienThoaiActivity.class);
		activity.startActivity(intent);
	}
}
