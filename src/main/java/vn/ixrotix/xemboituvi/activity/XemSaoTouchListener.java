/*
 * On a touch, dialog 999 opens and the result view is hidden until XemSaoCallback shows the next
 * result. Returning false lets the view handle the touch too.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.MotionEvent;
import android.view.View;

final class XemSaoTouchListener implements View.OnTouchListener {
	final XemSaoChieuMenhActivity activity;

	XemSaoTouchListener(final XemSaoChieuMenhActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		activity.showDialog(999);
		activity.resultView.setVisibility(View.GONE);
		return false;
	}
}
