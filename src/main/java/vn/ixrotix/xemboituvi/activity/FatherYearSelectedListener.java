/*
 * Stores the text of the item picked in the father-year spinner in SinhConActivity.fatherYear,
 * where SinhConSubmitListener reads it. A cleared selection keeps the previous value.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class FatherYearSelectedListener implements AdapterView.OnItemSelectedListener {
	final SinhConActivity activity;

	FatherYearSelectedListener(SinhConActivity sinhConActivity) {
		activity = sinhConActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		activity.fatherYear = adapterView.getItemAtPosition(i).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
