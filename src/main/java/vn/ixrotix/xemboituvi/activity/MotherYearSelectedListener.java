/*
 * Stores the text of the item picked in the mother-year spinner in SinhConActivity.motherYear,
 * where SinhConSubmitListener reads it. A cleared selection keeps the previous value.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class MotherYearSelectedListener implements AdapterView.OnItemSelectedListener {
	final SinhConActivity activity;

	MotherYearSelectedListener(SinhConActivity sinhConActivity) {
		activity = sinhConActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		activity.motherYear = adapterView.getItemAtPosition(i).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
