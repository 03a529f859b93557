/*
 * On each click, a request URL is built from the year, birth date and sex on
 * XemSaoChieuMenhActivity, and that page is fetched. The response reaches the activity's listener
 * through GifReplacingCallback.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class XemSaoSubmitClickListener implements View.OnClickListener {

	final XemSaoChieuMenhActivity activity;

	XemSaoSubmitClickListener(final XemSaoChieuMenhActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		activity.checkedSexId = activity.sexGroup.getCheckedRadioButtonId();
		activity.selectedSex = (RadioButton) activity.findViewById(activity.checkedSexId);
		// With no button checked, the index is not 1.
		final int index = activity.sexGroup.indexOfChild(activity.selectedSex);
		final MessageHandler callback = activity.listener;
		final String birthDate = activity.birthDateInput.getText().toString().trim();
		final String year = activity.year;
		// Only index 1 selects Nu; any other index, including an unchecked group, selects Nam.
		final String sex = (index == 1 ? "Nu" : "Nam");

		// Year, birth date and sex are inserted as they stand; for year 2024 and sex Nam the path
		// ends "/2024/ngay-sinh/" followed by the birth date text and "/Nam.htm".
		final String url = "http://chonngaytot.com/web/xem-sao-chieu-menh/" + year + "/ngay-sinh/" + birthDate + "/" + sex + ".htm";
		final HttpClient client = new HttpClient();
		client.init();
		client.configure();
		client.prepare();
		client.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		client.get(url, new GifReplacingCallback(callback));
	}

}
