/*
 * Keeps link navigation inside the result WebView and hides that view when a load fails.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class XemTuoiWebViewClient extends WebViewClient {
	final XemTuoiLamNhaActivity activity;

	XemTuoiWebViewClient(XemTuoiLamNhaActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedError(final WebView view,
								final int errorCode, final String description, final String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// A failed load leaves the view hidden; the touch listener also hides it before a new date
		// is picked.
		view.setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Loading the URL here and returning true keeps the link in this WebView, so no other app
		// opens it.
		view.loadUrl(url);
		return true;
	}
}
