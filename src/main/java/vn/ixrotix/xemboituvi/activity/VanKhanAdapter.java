/*
 * A list adapter shows VanKhan entries, each as a recycled row with name and info, and supports
 * search through VanKhanFilter. The filter reads allItems and replaces items, and getCount,
 * getItem and getView all read items, so they reflect the latest search. A click on a row opens
 * the detail screen for that row's entry.
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.regex.Pattern;

import dallerel.android.calendar.R;
import dallerel.android.calendar.VanKhan;

public final class VanKhanAdapter extends BaseAdapter implements Filterable {
	Context context;

	private LayoutInflater inflater;
	/**
	 * items is the list currently shown and is replaced by each filter result; allItems keeps
	 * the full list that every search runs against.
	 */
	ArrayList items;
	ArrayList allItems;
	

	public VanKhanAdapter(final ArrayList items, final Context cxt) {
		this.context = cxt;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		// Both fields start as the same list object; the filter only reassigns items, so allItems
		// keeps the full list.
		this.allItems = items;
	}

    /**
     * Strips diacritics by decomposing to NFD and deleting combining marks; for example "Lễ"
     * splits into e plus two marks and comes back as "Le".
     */
    public static String removeAccents(String str) {
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(str).replaceAll("");
    }

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Filter getFilter() {
		return new VanKhanFilter(this);
	}

	@Override
	public Object getItem(final int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// Ids are positions in the current, possibly filtered, list, so an entry's id changes
		// after a search.
		return position;
	}

	@Override
	public View getView(final int position, View v, final ViewGroup parent) {
		VanKhanViewHolder holder;
		final VanKhan item = (VanKhan) getItem(position);
		if (v == null) {
			v = this.inflater.inflate(R.layout.van_khan_item, null);
			holder = new VanKhanViewHolder(v);
		} else {
			// A recycled row already carries its holder as its tag, set by the VanKhanViewHolder
			// constructor.
			holder = (VanKhanViewHolder) v.getTag();
		}
		holder.nameView.setText(item.getName() + "");
		holder.infoView.setText(item.getInfo() + "");
		// A fresh listener is set on every bind, so a recycled row opens the entry now at its
		// position, not the one it showed before.
		v.setOnClickListener(new VanKhanItemClickListener(this,item));
		return v;
	}
}
