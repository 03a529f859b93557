/*
 * Opens VanKhanDetailActivity for one entry, passing that entry's id as the extra "vankhan_id".
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Intent;
import android.view.View;

import dallerel.android.calendar.VanKhan;

final class VanKhanItemClickListener implements View.OnClickListener {

	final VanKhanAdapter adapter;
	/**
	 * The entry is fixed when the listener is made; the adapter makes a new listener on each
	 * getView.
	 */
	final VanKhan item ;

	VanKhanItemClickListener(VanKhanAdapter adapter, final VanKhan item)
	{
		this.adapter=adapter;
		this.item=item;
	}
	@Override
	public void onClick(final View view) {
		 Intent i = new Intent(adapter.context, VanKhanDetailActivity.class);
		 i.putExtra("vankhan_id", item.getId());
		adapter.context.startActivity(i);
	}
}
