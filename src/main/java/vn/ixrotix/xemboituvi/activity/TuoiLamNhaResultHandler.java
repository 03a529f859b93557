package vn.ixrotix.xemboituvi.activity;

import android.view.View;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Strips the date selectors, the tab panel and the last note block from the result form, then
 * shows the remaining form HTML in the WebView.
 */
final class TuoiLamNhaResultHandler implements MessageHandler {
	final XemTuoiLamNhaActivity activity;
	
	TuoiLamNhaResultHandler(XemTuoiLamNhaActivity xemTuoiLamNhaActivity) {
		activity = xemTuoiLamNhaActivity;
	}

    @Override
    public void handleMessage(int what, Object arg) {
    	// Message codes come from the callbacks: 0 is request start, 1 is request finish, 3 is a
    	// successful response body.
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
            
            final Element viewContent = document.select("form[id=frmXemNgay]").first();
            // A page without the form, such as an error page, holds no reading.
            if (viewContent == null) {
            	activity.resultView.setVisibility(View.VISIBLE);
            	activity.resultView.loadDataWithBaseURL(null, BaseActivity.NO_RESULT, "text/html", "UTF-8", null);
            	break;
            }
			
			// Removes every date selector, not just the first, so none are left in the HTML shown.
			for(Element ctrSelectDate : document.select("div[class=ctrSelectDate]")) {
				ctrSelectDate.remove();
			}
            
            final Element tabNote = document.select("div[class=pnltab]").first();
            if (tabNote != null) {
            	tabNote.remove();
            }
            
            // Only the last viewnote block inside the form is removed, where there is one; earlier
            // ones stay visible.
            final Element viewNote = viewContent.select("div[class=viewnote]").last();
            if (viewNote != null) {
            	viewNote.remove();
            }
            
            final String parsedText = viewContent.html();
                            
        	// A null base URL means relative links in the fragment are not resolved against the
        	// site.
        	// The touch on the date field hid the old result; the new one is shown.
        	activity.resultView.setVisibility(View.VISIBLE);
        	activity.resultView.loadDataWithBaseURL(null, parsedText, "text/html", "UTF-8", null);
    		break;
    	}
    }
}
