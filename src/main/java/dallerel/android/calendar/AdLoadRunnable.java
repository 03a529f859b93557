/*
 * Deferred task that starts loading the stored request into the layout's ad view, then adds that
 * view to the layout.
 */
package dallerel.android.calendar;

import com.google.android.gms.ads.AdRequest;

final class AdLoadRunnable implements Runnable {
	final AD_AdStir_Popup_Layout	layout;
	final AdRequest					request;

	AdLoadRunnable(AD_AdStir_Popup_Layout layout, AdRequest request) {
		this.layout = layout;
		this.request = request;
	}

	@Override
	public void run() {
		layout.adView.loadAd(this.request);
		layout.addView(layout.adView);
	}
}
