/*
 * Stores the selected spinner item's text as XemSaoChieuMenhActivity.year, which
 * XemSaoSubmitClickListener puts unchanged into the request URL path.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class XemSaoSpinnerListener implements AdapterView.OnItemSelectedListener {

	final XemSaoChieuMenhActivity activity;

	XemSaoSpinnerListener(final XemSaoChieuMenhActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
		activity.year = arg0.getItemAtPosition(arg2).toString();
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}
