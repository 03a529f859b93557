/*
 * On each click, a lookup URL is built from the sex and year chosen on Vanhan2015Activity, and
 * that page is fetched, with the parsed result delivered to the activity's listener.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class VanhanSearchClickListener implements View.OnClickListener {

	final Vanhan2015Activity activity;

	VanhanSearchClickListener(final Vanhan2015Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		activity.checkedSexId = activity.sexGroup.getCheckedRadioButtonId();
		activity.selectedSex = (RadioButton) activity.findViewById(activity.checkedSexId);
		// With no button checked, the lookup gives no view and the index is not 1.
		final int index = activity.sexGroup.indexOfChild(activity.selectedSex);
		// Integer.parseInt throws if year is not plain integer text, which ends the click before
		// any request is made.
		final String canChiYear =
		ZodiacUtils.getCanChiYear(Integer.parseInt(activity.year), activity);

		final MessageHandler callback = activity.listener;
		// Only the second radio button, index 1, selects Nu-gioi; any other index, including an
		// unchecked group, selects Nam-gioi.
		final String sex = (index == 1 ? "Nu-gioi" : "Nam-gioi");
		final String year = activity.year;
		// http://vansu.net/xem-van-han-nam-2015-cho-Nu-gioi-Giap-Ngo-nam-2015.html
		final String url =
		"http://vansu.net/xem-van-han-nam-2015-cho-" + sex + "-" + canChiYear + "-" + year + ".html";
		// A new client is created and set up on every click; nothing is reused between requests.
		final HttpClient client = new HttpClient();
		client.init();
		client.configure();
		client.prepare();
		client.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		// The response goes through Vanhan2015ParsingCallback to the activity's handler.
		client.get(url, new Vanhan2015ParsingCallback(callback));
	}

}
