/*
 * Keeps Vanhan2015Activity.year equal to the selected spinner item's text, which
 * VanhanSearchClickListener parses as an integer and also places in the request URL.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class Vanhan2015ItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final Vanhan2015Activity activity;

	Vanhan2015ItemSelectedListener(final Vanhan2015Activity activity) {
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
