package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Handles request events for the Tuvitrondoi screen and fills its title and content views from the
 * fetched page.
 */
final class TuvitrondoiCallback implements MessageHandler {
	final TuvitrondoiActivity activity;

	TuvitrondoiCallback(final TuvitrondoiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final int msgId, final Object obj) {
		switch (msgId) {
		case 0:
			activity.progressDialog.show();
			break;
		case 1:
			activity.progressDialog.dismiss();
			break;
		case 3:
			activity.progressDialog.dismiss();
			final String resp = (String) obj;
			// The response is parsed only on message 3; messages 0 and 1 only show or hide the
			// progress dialog.
			final Document document = Jsoup.parse(resp);
			final Element titleDiv = document.select("div[class=contentTitle]").first();
			// If the page has no contentTitle div, first() returns null and the header stays; with
			// no tuvi div, the page holds no reading.
			if (titleDiv != null) {
				activity.titleView.setText(Html.fromHtml(titleDiv.html()));
			}
			final Element contentDiv = document.select("div[class=tuvi]").first();
			activity.contentView.setText(Html.fromHtml(contentDiv != null ? contentDiv.html() : BaseActivity.NO_RESULT));
			break;
		}
	}
}
