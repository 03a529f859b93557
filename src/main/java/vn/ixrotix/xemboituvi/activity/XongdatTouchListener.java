/*
 * Opens dialog 0 on every touch event of its view. Returning false leaves the event for the view.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.MotionEvent;
import android.view.View;

final class XongdatTouchListener implements View.OnTouchListener {
	final XongdatActivity activity;

	XongdatTouchListener(XongdatActivity xongdatActivity) {
		activity = xongdatActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.showDialog(0);
		return false;
	}

}
