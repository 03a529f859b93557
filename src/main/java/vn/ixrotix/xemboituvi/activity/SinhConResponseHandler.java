/*
 * Turns message codes from a reading request into UI changes on SinhConActivity. Code 0 shows its
 * progress dialog, 1 dismisses it, and 3 dismisses it and then shows the reading cut out of the
 * returned HTML. Any other code is ignored.
 */
package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

final class SinhConResponseHandler implements MessageHandler {
    final SinhConActivity activity;

    SinhConResponseHandler(SinhConActivity sinhconactivity) {
        activity = sinhconactivity;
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
                // Code 3 must carry the page's HTML as a String; any other payload type fails this
                // cast.
                String html = (String) obj;
                Document document = Jsoup.parse(html);
                // first() returns null when no div with exactly that class exists: a page without
                // a reading.
                Element element = document.select("div[class=tuvi]").first();
                // Html.fromHtml renders the div's inner markup as styled text. With no matching
                // div, BaseActivity's NO_RESULT constant is rendered instead.
                activity.contentView.setText(Html.fromHtml(element != null ? element.html() : BaseActivity.NO_RESULT));
                return;
        }
    }
}
