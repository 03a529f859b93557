package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Handles request events for the Vanhan screen; message 3 fills the title and content views.
 */
final class VanhanCallback implements MessageHandler {
	final VanhanActivity activity;

	VanhanCallback(final VanhanActivity activity) {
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
			final Document document = Jsoup.parse(resp);
			final Element titleDiv =
			document.select("div[class=contentTitle]").first();
			// If the page has no contentTitle div, first() returns null and the header stays; with
			// no tuvi div, the page holds no reading.
			if (titleDiv != null) {
				activity.titleView.setText(Html.fromHtml(titleDiv.html()));
			}
			final Element contentDiv = document.select("div[class=tuvi]").first();
			activity.tvContent.setText(Html.fromHtml(contentDiv != null ? contentDiv.html() : BaseActivity.NO_RESULT));
			break;
		}
	}
}
