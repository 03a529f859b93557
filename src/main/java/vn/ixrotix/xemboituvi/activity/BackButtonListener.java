/*
 * Makes a click on its view act like the back key by calling the activity's onBackPressed.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
	final BaseActivity activity;
	
	BackButtonListener(BaseActivity baseActivity) {
		activity = baseActivity;
	}

    @Override
	public void onClick(View v) {
        activity.onBackPressed();
    }
}
