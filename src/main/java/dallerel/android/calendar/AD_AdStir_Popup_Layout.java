package dallerel.android.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Ad area for layouts: once attached it loads its ad view and adds it to itself.
 */
public class AD_AdStir_Popup_Layout extends FrameLayout {
	AdView	adView;

	public AD_AdStir_Popup_Layout(Context context, AttributeSet attrs) {
		super(context, attrs);
		adView = new AdView(context);
		// Deferred through post so the load does not run inside the constructor; the request is
		// built once, here.
		post(new AdLoadRunnable(this, new AdRequest.Builder().build()));
	}
}
