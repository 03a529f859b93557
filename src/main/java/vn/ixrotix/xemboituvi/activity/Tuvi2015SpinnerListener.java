/*
 * Keeps Tuvi2015Activity.pickYear equal to the text of the selected spinner item, which the submit
 * listener later parses as the birth year.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.AdapterView;

final class Tuvi2015SpinnerListener implements AdapterView.OnItemSelectedListener {
    final Tuvi2015Activity activity;

    Tuvi2015SpinnerListener(Tuvi2015Activity tuvi2015activity) {
        activity = tuvi2015activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id) {
        activity.pickYear = adapterview.getItemAtPosition(position).toString();
    }

    /**
     * Losing the selection leaves pickYear at its last value.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
