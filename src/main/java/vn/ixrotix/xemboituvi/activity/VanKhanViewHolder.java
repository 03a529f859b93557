/*
 * Caches a row's name and info text views and stores itself as the row's tag, which VanKhanAdapter
 * reads back when that row is recycled.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.TextView;

import dallerel.android.calendar.R;

final class VanKhanViewHolder {
	TextView nameView;
	TextView infoView;
	

	public VanKhanViewHolder(final View base) {
		nameView = (TextView) base.findViewById(R.id.tvName);
		infoView = (TextView) base.findViewById(R.id.tvInfo);
		base.setTag(VanKhanViewHolder.this);
	}

}
