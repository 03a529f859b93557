/*
 * On each click, a request URL is built from the year and birth date on XemTuoiLamNhaActivity, and
 * that page is fetched. The response reaches the activity's listener through ForwardingCallback.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;

import unnamed.HttpClient;

final class XemTuoiSubmitClickListener implements View.OnClickListener {

	final XemTuoiLamNhaActivity activity;

	XemTuoiSubmitClickListener(final XemTuoiLamNhaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		final MessageHandler callback = activity.listener;
		final String birthDate = activity.birthDateInput.getText().toString().trim();
		final String year = activity.year;

		// Only year and birth date enter the path, as they stand; for year 2024 it ends
		// "/2024/ngay-sinh/" followed by the birth date text and ".htm".
		final String url = "http://chonngaytot.com/web/xem-tuoi-lam-nha/" + year + "/ngay-sinh/" + birthDate + ".htm";
		// A new client is created and set up on every click; nothing is reused between requests.
		final HttpClient client = new HttpClient();
		client.init();
		client.configure();
		client.prepare();
		client.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		client.get(url, new ForwardingCallback(callback));
	}

}
