/*
 * On click, sends a request whose path holds the trimmed birth-date text. NgaySinhParsingCallback
 * reports back to the activity's handler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;

import unnamed.HttpClient;

final class NgaySinhSubmitListener implements View.OnClickListener {
	final NgaySinhActivity activity;

	NgaySinhSubmitListener(NgaySinhActivity ngaySinhActivity) {
		activity = ngaySinhActivity;
	}

	@Override
	public void onClick(View v) {
		MessageHandler listener = activity.listener;
		String dateBorn = activity.birthDateInput.getText().toString().trim();
		HttpClient c = new HttpClient();
		c.init();
		c.prepare();
		c.configure();
		c.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		// An empty date field still sends a request, with nothing between the prefix and .html.
		String url = "http://lichvansu.wap.vn/xem-boi-ngay-sinh-" + dateBorn + ".html";
		c.get(url, new NgaySinhParsingCallback(listener));
	}

}
