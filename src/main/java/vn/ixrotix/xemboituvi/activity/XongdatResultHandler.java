package vn.ixrotix.xemboituvi.activity;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Shows the page title and the tuvi block of a successful response as styled text.
 */
final class XongdatResultHandler implements MessageHandler {
	final XongdatActivity activity;
	
	XongdatResultHandler(XongdatActivity xongdatActivity) {
		activity = xongdatActivity;
	}

    @Override
    public void handleMessage(int what, Object arg) {
    	// 0 shows the progress dialog, 1 and 3 dismiss it; 3 also renders the response string.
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
            // Only the first matching title block is used.
            final Element titleDiv = document.select("div[class=contentTitle]").first();
            // A page without a title block leaves the header as it is.
            if (titleDiv != null) {
                activity.titleView.setText(Html.fromHtml(titleDiv.html()));
            }
			
            final Element contentContainer = document.select("div[class=tuvi]").first();
			
            // A page without the tuvi block, such as an error page, holds no reading.
            final String parsedText = contentContainer != null ? contentContainer.html() : BaseActivity.NO_RESULT;
            
            activity.tvContent.setText(Html.fromHtml(parsedText));
    		break;
    	}
    }
}
