/*
 * Handles request events for the VanKhan detail screen: id 0 shows the progress dialog, id 1 hides
 * it, and id 3 hides it and parses the returned HTML with Jsoup.
 */
package vn.ixrotix.xemboituvi.activity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

final class VanKhanDetailCallback implements MessageHandler {
	final VanKhanDetailActivity activity;

	VanKhanDetailCallback(final VanKhanDetailActivity activity) {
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
			// The dialog is dismissed here as well as on id 1. Ids other than 0, 1 and 3 fall
			// through the switch with no effect.
			activity.progressDialog.dismiss();
			final String resp = (String) obj;
			final Document document = Jsoup.parse(resp);
			document.select("div[class=body-boi-ngay-sinh-theo-bai]").first();

			break;
		}
	}
}
