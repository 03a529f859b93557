/*
 * On click, reads the chosen sex and the birth-date text, then sends a GET request with
 * XongdatParsingCallback reporting to the activity's handler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class XongdatSubmitListener implements View.OnClickListener {
	final XongdatActivity activity;

	XongdatSubmitListener(XongdatActivity xongdatActivity) {
		activity = xongdatActivity;
	}

	@Override
	public void onClick(View v) {
		activity.checkedSexId = activity.sexGroup.getCheckedRadioButtonId();
		activity.selectedSex = (RadioButton) activity.findViewById(activity.checkedSexId);

		// Position 1 in the group maps to nu below; any other position maps to nam.
		int sex = activity.sexGroup.indexOfChild(activity.selectedSex);
		// activity.year must hold a decimal integer, or parseInt throws before any request is
		// sent.
		ZodiacUtils.getCanChiYear(Integer.parseInt(activity.year), activity);
		
		MessageHandler listener = activity.listener;
		String dateBorn = activity.birthDateInput.getText().toString();
		String sex1 = sex == 1 ? "nu" : "nam";
		HttpClient c = new HttpClient();
		c.init();
		c.prepare();
		c.configure();
		c.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		// The year in the path is fixed, and the date text goes in as typed, without trimming.
		String url = "http://lichvansu.wap.vn/xem-tuoi-xong-dat-nam-2014-" + sex1 + "-gioi-" + dateBorn + ".html";
		c.get(url, new XongdatParsingCallback(listener));
	}

}
