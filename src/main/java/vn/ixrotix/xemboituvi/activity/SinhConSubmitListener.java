/*
 * On click, builds the child-year request from the three years the spinner listeners stored in
 * SinhConActivity. SinhConParsingCallback relays progress and parsed text to the activity's
 * handler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;

import unnamed.HttpClient;

final class SinhConSubmitListener implements View.OnClickListener {
	final SinhConActivity activity;

	SinhConSubmitListener(SinhConActivity sinhConActivity) {
		activity = sinhConActivity;
	}

	@Override
	public void onClick(View v) {
		MessageHandler listener = activity.listener;
		String canchi_bo = activity.fatherYear;
		String canchi_me = activity.motherYear ;
		String canchi_con = activity.childYear ;
		HttpClient c = new HttpClient();
		c.init();
		c.prepare();
		c.configure();
		c.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		// A year its listener has not yet set is null and appears as the text null in the path.
		String url = "http://lichvansu.wap.vn/chon-nam-sinh-con-tuoi-bo-" + canchi_bo + "-tuoi-me-" + canchi_me + "-tuoi-con-" + canchi_con + ".html";
		c.get(url, new SinhConParsingCallback(listener));
	}

}
