/*
 * Handles a tap on the Tuvi2015 submit button. It reads the checked sex and the picked year from
 * the activity, builds the reading page address from the can-chi name, year and sex, and issues an
 * HTTP GET. The response goes to a Tuvi2015ParsingCallback that holds the activity's
 * MessageHandler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class Tuvi2015SubmitListener implements View.OnClickListener {
    final Tuvi2015Activity activity;

    Tuvi2015SubmitListener(Tuvi2015Activity tuvi2015activity) {
        activity = tuvi2015activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkedId = activity.radioSexGroup.getCheckedRadioButtonId();
        activity.radioSexButton = (RadioButton) activity.findViewById(activity.checkedId);
        // With no button checked the id is -1, no button is found and the index is -1.
        int sexIndex = activity.radioSexGroup.indexOfChild(activity.radioSexButton);
        // parseInt throws NumberFormatException if pickYear is null or not numeric, so a year must
        // have been picked first.
        String canChi = Tuvi2015Activity.getCanChiName(Integer.parseInt(activity.pickYear), activity);
        MessageHandler messagehandler = activity.listener;
        String year = activity.pickYear;
        HttpClient httpclient = new HttpClient();
        httpclient.init();
        httpclient.prepare();
        httpclient.configure();
        httpclient.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
        // Only index 1, the group's second child, selects the nu-mang suffix. Index 0, -1 or any
        // other value gives nam-mang.
        String url = "http://vansu.net/xem-tu-vi-nam-2015-" + canChi + "-" + year + "-" + (sexIndex != 1 ? "nam-mang" : "nu-mang") + ".html";
        httpclient.get(url, new Tuvi2015ParsingCallback(messagehandler));
    }
}
