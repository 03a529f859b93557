/*
 * On a touch, the activity's dialog with id 0 opens, and false is returned so the view still
 * handles the event itself.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.MotionEvent;
import android.view.View;

final class VanhanTouchListener implements View.OnTouchListener {
	final VanhanActivity activity;

	VanhanTouchListener(final VanhanActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		activity.showDialog(0);
		return false;
	}
}
