/*
 * Updates the birth-date screen from its callback's messages. Code 0 shows the progress dialog and
 * code 1 hides it. Code 3 also hides the dialog, parses the returned HTML with Jsoup and shows the
 * reading as styled text.
 */
package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

final class NgaySinhResultHandler implements MessageHandler {
	final NgaySinhActivity activity;
	
	NgaySinhResultHandler(NgaySinhActivity ngaySinhActivity) {
		activity = ngaySinhActivity;
	}

    @Override
    public void handleMessage(int what, Object arg) {
    	// Codes other than 0, 1 and 3 match no case and change nothing.
    	switch(what) {
    	case 0:
    		activity.progressDialog.show();
    		break;
    	case 1:
    		activity.progressDialog.dismiss();
    		break;
    	case 3:
    		activity.progressDialog.dismiss();
            final String resDoc = (String) arg;
            final Document document = Jsoup.parse(resDoc);			
			
            // The selector needs a class attribute exactly equal to tuvi, so a div listing further
            // class names is skipped; only the first match is used.
            final Element contentContainer = document.select("div[class=tuvi]").first();
            
            // A page without the tuvi block, such as an error page, holds no reading.
            final String parsedText = contentContainer != null ? contentContainer.html() : BaseActivity.NO_RESULT;
            
            // Html.fromHtml turns the block's inner markup into styled text for setText.
            activity.contentView.setText(Html.fromHtml(parsedText));
    		break;
    	}
    }
}
