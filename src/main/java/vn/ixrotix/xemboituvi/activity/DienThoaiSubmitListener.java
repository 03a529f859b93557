/*
 * On click, checks the phone field, reads the chosen sex, hides the keyboard and sends a GET
 * request. The trimmed birth date and phone number are part of the request path.
 * DienThoaiParsingCallback reports progress and the parsed reply to the activity's handler.
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class DienThoaiSubmitListener implements View.OnClickListener {
	final DienThoaiActivity activity;

	DienThoaiSubmitListener(DienThoaiActivity dienThoaiActivity) {
		activity = dienThoaiActivity;
	}

	@Override
	public void onClick(View v) {
		
		
		// Only a phone text longer than nine characters goes on, which also covers the first two
		// checks; shorter input makes the click do nothing.
		if(activity.phoneInput.getText()!= null &&
				activity.phoneInput.getText().length() > 0 && activity.phoneInput.getText().length() > 9) {
			activity.checkedSexId = activity.sexGroup.getCheckedRadioButtonId();
			activity.selectedSex = (RadioButton) activity.findViewById(activity.checkedSexId);
			
			// The checked button's position in the group; position 1 maps to nu below, and any
			// other position maps to nam.
			int sex = activity.sexGroup.indexOfChild(activity.selectedSex);
			ZodiacUtils.getCanChiYear(Integer.parseInt(activity.year), activity);
			

			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
			
			MessageHandler listener = activity.listener;
			String dateBorn = activity.birthDateInput.getText().toString().trim();
			String sex1 = sex == 1 ? "nu" : "nam";
			String phone = activity.phoneInput.getText().toString().trim();
			HttpClient c = new HttpClient();
			c.init();
			c.prepare();
			c.configure();
			c.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
			// With position 1, date 05-03-1990 and phone 0123456789, the path ends in
			// nu-05-03-1990-0123456789.html.
			String url = "http://lichvansu.wap.vn/xem-boi-so-dien-thoai-" + sex1 + "-" + dateBorn + "-" + phone+ ".html";
			c.get(url, new DienThoaiParsingCallback(listener));
		}
	}

}
