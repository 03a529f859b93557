/*
 * Drives Tuvi2015Activity from the stages of a yearly reading request. Code 0 shows the progress
 * dialog and 1 dismisses it. Code 3 dismisses it, extracts the reading div from the returned HTML
 * and renders it in the content view. Other codes, 2 among them, change nothing.
 */
package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

final class Tuvi2015ResponseHandler implements MessageHandler {
    final Tuvi2015Activity activity;

    Tuvi2015ResponseHandler(Tuvi2015Activity tuvi2015activity) {
        activity = tuvi2015activity;
    }

    @Override
    public final void handleMessage(int what, Object obj) {
        switch (what) {
            case 0:
                activity.progressDialog.show();
                break;

            case 1:
                activity.progressDialog.dismiss();
                break;

            case 3:
                activity.progressDialog.dismiss();
                // The payload for code 3 must be the page's HTML String, or this cast throws.
                String html = (String) obj;
                Document document = Jsoup.parse(html);
                // The match must be exactly this class attribute; if nothing matches, first() is
                // null and the page holds no reading.
                Element element = document.select("div[class=body-boi-ngay-sinh-theo-bai]").first();
                String content = element != null ? element.html() : BaseActivity.NO_RESULT;
                // fromHtml turns the inner markup, or the NO_RESULT fallback, into styled text for
                // the TextView.
                activity.contentView.setText(Html.fromHtml(content));
                return;
        }
    }
}
