/*
 * Handles request events for Vanhan2015Activity: id 0 shows the progress dialog and id 1 hides it.
 * Id 3 hides it and fills tvContent with the inner HTML of the page's body-boi-ngay-sinh-theo-bai
 * div.
 */
package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

final class Vanhan2015Callback implements MessageHandler {
	final Vanhan2015Activity activity;

	Vanhan2015Callback(final Vanhan2015Activity activity) {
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
			// The dialog is dismissed here as well as on id 1, and any other id is ignored by the
			// switch.
			activity.progressDialog.dismiss();
			final String resp = (String) obj;
			final Document document = Jsoup.parse(resp);
			final Element bodyContent =
			document.select("div[class=body-boi-ngay-sinh-theo-bai]").first();
			// If the page has no such div, first() returns null: the page holds no reading.
			activity.tvContent.setText(Html.fromHtml((bodyContent != null ? bodyContent.html() : BaseActivity.NO_RESULT)));
			break;
		}
	}
}
