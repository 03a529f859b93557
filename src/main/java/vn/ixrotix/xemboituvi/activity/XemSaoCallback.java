package vn.ixrotix.xemboituvi.activity;

import android.view.View;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

final class XemSaoCallback implements MessageHandler {
	final XemSaoChieuMenhActivity activity;

	XemSaoCallback(final XemSaoChieuMenhActivity activity) {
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
				final Element bodyContent = document.select("form[id=frmXemNgay]").first();
				// A page without the form, such as an error page, holds no reading.
				if (bodyContent == null) {
					activity.resultView.setVisibility(View.VISIBLE);
					activity.resultView.loadDataWithBaseURL(null, BaseActivity.NO_RESULT, "text/html", "UTF-8", null);
					break;
				}

				// The date selector is removed from the whole page before the form's content is
				// read.
				final Elements unwantedContents = document.select("div[class=ctrSelectDate]");
				for (Element e : unwantedContents) {
					e.remove();
				}
				final Elements unwantedBoxes = bodyContent.select("div[class=viewnote]");
				// Only the last viewnote div is removed, where there is one.
				if (!unwantedBoxes.isEmpty()) {
					unwantedBoxes.last().remove();
				}
				final Element unwantedLeftMenu = document.select("div[class=pnltab]").first();
				if (unwantedLeftMenu != null) {
					unwantedLeftMenu.remove();
				}
				// Cleaning keeps style and class attributes so the page layout still shows in the
				// web view.
				final String content = Jsoup.clean(bodyContent.html(),
						Whitelist.relaxed().addAttributes(":all", "style", "class"));
				// A null base URL means relative links and images in the content do not resolve.
				// The touch on the date field hid the old result; the new one is shown.
				activity.resultView.setVisibility(View.VISIBLE);
				activity.resultView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

				break;
			default:
				break;
		}
	}
}
