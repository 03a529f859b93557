package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import dallerel.android.calendar.R;

/**
 * The folk-reading screens of the first group, each through its own classes against the web
 * stand-in: inputs set as a user would, submit, and the screen shows the stand-in's text.
 */
public class FolkReadingsTest extends WebScreenSupport {
	@Test
	public void birthDateReading() throws Exception {
		NgaySinhActivity activity = Robolectric.buildActivity(NgaySinhActivity.class).setup().get();
		pickDate(activity.birthDateInput, 1990, 3, 5);
		assertEquals("05-03-1990", activity.birthDateInput.getText().toString());
		activity.findViewById(R.id.btn_xem_kq).performClick();
		await(() -> activity.contentView.getText().length() > 0);
		assertTrue(activity.contentView.getText().toString(), activity.contentView.getText().toString().contains("05-03-1990"));
	}
}
