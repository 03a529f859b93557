/*
 * Copies the text of the selected spinner item into TuvitrondoiActivity.pickYear, where the submit
 * listener parses it as the birth year.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class TuvitrondoiSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TuvitrondoiActivity activity;

    TuvitrondoiSpinnerListener(TuvitrondoiActivity tuvitrondoiactivity) {
        activity = tuvitrondoiactivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        activity.pickYear = adapterview.getItemAtPosition(position).toString();
    }

    /**
     * Losing the selection keeps the previously stored year.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
