/*
 * Stores the text of the item picked in the child-year spinner in SinhConActivity.childYear, where
 * SinhConSubmitListener reads it. Clearing the selection keeps the old value.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class ChildYearSelectedListener implements AdapterView.OnItemSelectedListener {
	final SinhConActivity activity;

	ChildYearSelectedListener(SinhConActivity sinhConActivity) {
		activity = sinhConActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		activity.childYear = adapterView.getItemAtPosition(i).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
