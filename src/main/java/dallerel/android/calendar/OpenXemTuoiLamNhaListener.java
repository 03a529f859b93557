/*
 * Click handler that opens XemTuoiLamNhaActivity from the extras activity using an explicit intent
 * that carries no extras or flags.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.XemTuoiLamNhaActivity;

final class OpenXemTuoiLamNhaListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenXemTuoiLamNhaListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, XemTuoiLamNhaActivity.class);
		activity.startActivity(intent);
	}
}
