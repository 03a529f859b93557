/*
 * Stand-in for Google Mobile Ads' banner view. There is no ad server here, so no ad ever loads:
 * the view only shows a plain grey placeholder bar where the banner would be.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView, unlike the real ViewGroup-based AdView.
 */
public class AdView extends TextView {
	public AdView(Context context) {
		this(context, null);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Quảng cáo");
		setGravity(Gravity.CENTER);
		setPadding(0, 16, 0, 16);
		setBackgroundColor(0xFFDDDDDD);
		setTextColor(0xFF444444);
	}

	/** Nothing to load from: the placeholder stays as it is. */
	public void loadAd(AdRequest request) {
	}
}
