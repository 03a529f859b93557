/*
 * Click handler that launches XemSaoChieuMenhActivity from the extras activity through a plain
 * explicit intent with no added data.
 */
package dallerel.android.calendar;

import android.content.Intent;
import android.view.View;

import vn.ixrotix.xemboituvi.activity.XemSaoChieuMenhActivity;

final class OpenXemSaoChieuMenhListener implements View.OnClickListener {
	final ExtrasActivity	activity;

	OpenXemSaoChieuMenhListener(ExtrasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, XemSaoChieuMenhActivity.class);
		activity.startActivity(intent);
	}
}
