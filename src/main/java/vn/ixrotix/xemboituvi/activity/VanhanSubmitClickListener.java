/*
 * On each click, a lookup URL is built from the name, sex, year and birth date on VanhanActivity,
 * and that page is fetched, with the parsed result delivered to the activity's listener.
 */
package vn.ixrotix.xemboituvi.activity;

import android.view.View;
import android.widget.RadioButton;

import unnamed.HttpClient;

final class VanhanSubmitClickListener implements View.OnClickListener {

	final VanhanActivity activity;

	VanhanSubmitClickListener(final VanhanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		// An empty name stops the click early; the year and birth date are not checked here.
		if (activity.nameInput.getText() == null || activity.nameInput.getText().length() <= 0) {
			return;
		}
		activity.checkedSexId = activity.sexGroup.getCheckedRadioButtonId();
		activity.selectedSex = (RadioButton) activity.findViewById(activity.checkedSexId);
		final int index = activity.sexGroup.indexOfChild(activity.selectedSex);
		// Integer.parseInt throws if year is not plain integer text, which ends the click before
		// any request is made.
		ZodiacUtils.getCanChiYear(Integer.parseInt(activity.year), activity);

		// The name is trimmed and each space becomes a hyphen, so " Hoa Mai " becomes "Hoa-Mai".
		final String name = activity.nameInput.getText().toString().trim().replace(" ", "-");
		final MessageHandler callback = activity.listener;
		// Only index 1 selects nu-gioi; any other index, including an unchecked group, selects
		// nam-gioi.
		final String sex = (index == 1 ? "nu-gioi" : "nam-gioi");
		final String year = activity.year;
		// The birth date arrives as dd-MM-yyyy from VanhanDateSetListener, so the URL ends like
		// "Hoa-Mai-05-03-1990.html".
		final String birthDate = activity.birthDateInput.getText().toString();
		final String url =
		"http://lichvansu.wap.vn/xem-van-han-nam-" + year + "-" + sex + "-" + name + "-" + birthDate
		+ ".html";
		final HttpClient client = new HttpClient();
		client.init();
		client.configure();
		client.prepare();
		client.setUserAgent("Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36");
		// The response goes through VanhanParsingCallback to the activity's handler.
		client.get(url, new VanhanParsingCallback(callback));
	}
}
