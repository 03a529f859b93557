/*
 * Opens the activity's dialog 0 on every touch event. Returning false lets the view go on handling
 * the event.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.MotionEvent;
import android.view.View;

final class NgaySinhTouchListener implements View.OnTouchListener {
	final NgaySinhActivity activity;

	NgaySinhTouchListener(NgaySinhActivity ngaySinhActivity) {
		activity = ngaySinhActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.showDialog(0);
		return false;
	}

}
