/*
 * Opens the activity's dialog 0 on every touch event. Returning false leaves the event unconsumed,
 * so the view still handles it.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.MotionEvent;
import android.view.View;

final class DienThoaiTouchListener implements View.OnTouchListener {
	final DienThoaiActivity activity;

	DienThoaiTouchListener(DienThoaiActivity dienThoaiActivity) {
		activity = dienThoaiActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.showDialog(0);
		return false;
	}

}
