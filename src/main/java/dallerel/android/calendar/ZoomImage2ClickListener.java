/*
 * Zooms the thumbnail stored at construction into the second full-size image; the clicked view
 * argument is ignored in favour of the stored one.
 */
package dallerel.android.calendar;

import android.view.View;

final class ZoomImage2ClickListener implements View.OnClickListener
{
	final ZoomActivity activity;
	final View view;

	ZoomImage2ClickListener(ZoomActivity activity, View view)
	{
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onClick(View view)
	{
		ZoomActivity.zoomImageFromThumb(activity, this.view, R.drawable.image2);
	}
}
