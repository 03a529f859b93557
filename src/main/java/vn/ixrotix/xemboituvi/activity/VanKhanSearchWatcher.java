/*
 * On every edit of the search text, the list adapter's filter runs with the whole current text.
 */
package vn.ixrotix.xemboituvi.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class VanKhanSearchWatcher implements TextWatcher {
	final VanKhanListActivity activity;

	VanKhanSearchWatcher(final VanKhanListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(final Editable editable) {
	}

	@Override
	public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
		// getFilter builds a new VanKhanFilter on each call, and its result replaces the adapter's
		// shown list when published.
		activity.adapter.getFilter().filter(sequence);
	}
}
