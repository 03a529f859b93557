/*
 * Narrows the adapter's full list to entries whose name contains the typed text, ignoring case and
 * accents. The worker-side pass builds the match list, and the publish step swaps it into the
 * adapter.
 */
package vn.ixrotix.xemboituvi.activity;

import android.widget.Filter;

import java.util.ArrayList;

import dallerel.android.calendar.VanKhan;

final class VanKhanFilter extends Filter {
	
	final VanKhanAdapter adapter;

	VanKhanFilter(VanKhanAdapter adapter) {
		super();
		this.adapter=adapter;
	}

	@Override
	protected FilterResults performFiltering(final CharSequence constraint) {
		final FilterResults results = new FilterResults();

		final ArrayList<VanKhan> filtered = new ArrayList<VanKhan>();

		// Both sides are lower-cased and stripped of accents; typing "LE" becomes "le" and matches
		// a name "Lễ Tết", which reduces to "le tet".
		final String str = constraint.toString().toLowerCase();
		// An empty query matches every entry, since every string contains the empty string, so
		// clearing the search restores the full list.
		for (int i = 0; i < adapter.allItems.size(); i++) {
			final VanKhan vanKhan = (VanKhan) adapter.allItems.get(i);
			final String title = VanKhanAdapter.removeAccents(vanKhan.getName().toLowerCase());
			if (title.contains(VanKhanAdapter.removeAccents(str))) {
				filtered.add(vanKhan);
			}
		}

		results.count = filtered.size();
		results.values = filtered;

		return results;
	}

	@Override
	protected void publishResults(final CharSequence constraint, final FilterResults results) {
		
		// Shows the matches by swapping the adapter's list; the full list in allItems is left
		// as it is.
		adapter.items = (ArrayList) results.values;
		adapter.notifyDataSetChanged();
	}
}
