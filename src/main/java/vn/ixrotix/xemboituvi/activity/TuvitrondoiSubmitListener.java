/*
 * On a tap, reads the checked sex and picked birth year from TuvitrondoiActivity and turns the
 * year into a can-chi name. It then requests the lifetime reading page, handing the response to a
 * CallbackAdapter that wraps the activity's MessageHandler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class TuvitrondoiSubmitListener implements View.OnClickListener {
    final TuvitrondoiActivity activity;

    TuvitrondoiSubmitListener(TuvitrondoiActivity tuvitrondoiactivity) {
        activity = tuvitrondoiactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkedId = activity.radioSexGroup.getCheckedRadioButtonId();
        activity.radioSexButton = (RadioButton) activity.findViewById(activity.checkedId);
        // When nothing is checked the index is -1, which counts as male in the address below.
        int sexIndex = activity.radioSexGroup.indexOfChild(activity.radioSexButton);
        // pickYear must hold a numeric year; parseInt throws on null or non-digit text.
        String canChi = TuvitrondoiActivity.getCanChiName(Integer.parseInt(activity.pickYear), activity);
        MessageHandler messagehandler = activity.listener;
        HttpClient httpclient = new HttpClient();
        httpclient.init();
        httpclient.prepare();
        httpclient.configure();
        httpclient.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
        // The address depends only on sex and the can-chi name, so two birth years with the same
        // name fetch the same page. Index 1 picks nu-gioi; every other index picks nam-gioi.
        String url = "http://lichvansu.wap.vn/xem-tu-vi-tron-doi-" + (sexIndex != 1 ? "nam-gioi" : "nu-gioi") + "-tuoi-" + canChi + ".html";
        httpclient.get(url, new CallbackAdapter(messagehandler));
    }
}
