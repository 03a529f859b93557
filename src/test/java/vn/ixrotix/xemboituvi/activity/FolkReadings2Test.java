/*
 * Drives the second group of reading screens under Robolectric: the 2015 yearly reading, the
 * lifetime reading, the 2015 yearly fortune, the guardian star and the house-building age. For
 * each, it chooses a birth year in a spinner, optionally picks a date or the female button, and
 * submits. The request goes to the server WebScreenSupport starts and routes HTTP through, and the
 * test waits for the screen to show the reply. Text screens are checked on their text view. The
 * two web screens are checked on the HTML last loaded into their WebView, including what the page
 * processing strips out. Each screen's parsing callback is also fed an error page and a bare form
 * directly, with no network.
 */
package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

import dallerel.android.calendar.R;

/**
 * The folk-reading screens of the second group, each through its own classes against the web
 * stand-in: inputs set as a user would, submit, and the screen shows the stand-in's text.
 */
public class FolkReadings2Test extends WebScreenSupport {
	/**
	 * Derived from the clock, so the year spinners must hold the previous year;
	 * ArrayAdapter.getPosition returns -1 for an item it lacks.
	 */
	private static final String LAST_YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);

	@Test
	public void yearly2015Reading() throws Exception {
		Tuvi2015Activity activity = Robolectric.buildActivity(Tuvi2015Activity.class).setup().get();
		// 1992 ends in 2, which the stem table in StemBranchTest maps to Nham; the text expected
		// below shows that stem.
		submit(activity, R.id.spn_nam_sinh, "1992", true);
		await(() -> activity.contentView.length() > 0);
		assertContains(activity.contentView.getText(), "tuổi Nham-Than, sinh năm 1992, nữ mạng");
	}

	@Test
	public void lifetimeReading() throws Exception {
		TuvitrondoiActivity activity = Robolectric.buildActivity(TuvitrondoiActivity.class).setup().get();
		submit(activity, R.id.spn_nam_sinh, "1995", true);
		await(() -> activity.contentView.length() > 0);
		// The title and content use the lowercase, unaccented branch spelling that
		// TuvitrondoiActivity.getCanChiName gives for 1995.
		assertEquals("Xem tử vi trọn đời — nữ giới, tuổi At-hoi", activity.titleView.getText().toString());
		assertContains(activity.contentView.getText(), "nữ giới, tuổi At-hoi");
	}

	@Test
	public void yearlyFortune2015Reading() throws Exception {
		Vanhan2015Activity activity = Robolectric.buildActivity(Vanhan2015Activity.class).setup().get();
		submit(activity, R.id.spn_nam_sinh, "1990", true);
		// This screen's text uses an accented branch, unlike the two screens above; 1990 ends in
		// 0, giving Canh.
		await(() -> activity.tvContent.length() > 0);
		assertContains(activity.tvContent.getText(), "nữ giới, tuổi Canh-Ngọ, sinh năm 1990");
	}

	@Test
	public void guardianStarReading() throws Exception {
		XemSaoChieuMenhActivity activity = Robolectric.buildActivity(XemSaoChieuMenhActivity.class).setup().get();
		// The month is passed counting from 1, and the field shows day, month and year zero-padded
		// to two digits with dashes.
		pickDate(activity.birthDateInput, 1990, 3, 5);
		assertEquals("05-03-1990", activity.birthDateInput.getText().toString());
		submit(activity, R.id.spn_nam, LAST_YEAR, true);
		// Blocks until the WebView has received HTML, so no extra await is needed after submit.
		String html = loadedHtml(activity.resultView);
		assertContains(html, "Xem sao chiếu mệnh năm " + LAST_YEAR + " — nữ, sinh ngày 05-03-1990");
		assertStripped(html);
		// Both image sources must survive processing exactly as given, and the following line
		// rejects any remaining download link.
		assertContains(html, "src=\"http://i.imgur.com/i3WTzTJ.gif\"");
		assertContains(html, "src=\"http://i.imgur.com/q6szvjL.gif\"");
		assertFalse(html, html.contains("file/download"));
	}

	@Test
	public void houseBuildingAgeReading() throws Exception {
		XemTuoiLamNhaActivity activity = Robolectric.buildActivity(XemTuoiLamNhaActivity.class).setup().get();
		pickDate(activity.birthDateInput, 1990, 3, 5);
		assertEquals("05-03-1990", activity.birthDateInput.getText().toString());
		// No gender is chosen here, and the expected title carries none.
		submit(activity, R.id.spn_nam, LAST_YEAR, false);
		String html = loadedHtml(activity.resultView);
		assertContains(html, "Xem tuổi làm nhà năm " + LAST_YEAR + " — sinh ngày 05-03-1990");
		assertStripped(html);
	}

	/** A page without the reading's block shows that there is no result. */
	@Test
	public void pageWithoutReadingShowsNoResult() throws Exception {
		// Each screen is built only to own its views; its callback is called directly with the
		// error page, so no request is made.
		Tuvi2015Activity year2015 = Robolectric.buildActivity(Tuvi2015Activity.class).setup().get();
		assertNoResult(new Tuvi2015ParsingCallback(year2015.listener), year2015.contentView);
		TuvitrondoiActivity lifetime = Robolectric.buildActivity(TuvitrondoiActivity.class).setup().get();
		assertNoResult(new CallbackAdapter(lifetime.listener), lifetime.contentView);
		Vanhan2015Activity fortune2015 = Robolectric.buildActivity(Vanhan2015Activity.class).setup().get();
		assertNoResult(new Vanhan2015ParsingCallback(fortune2015.listener), fortune2015.tvContent);
		XemSaoChieuMenhActivity star = Robolectric.buildActivity(XemSaoChieuMenhActivity.class).setup().get();
		// The two web screens are read through loadedHtml, since their result goes into a WebView
		// rather than a text view.
		new GifReplacingCallback(star.listener).onSuccess(ERROR_PAGE);
		assertEquals(BaseActivity.NO_RESULT, loadedHtml(star.resultView));
		XemTuoiLamNhaActivity house = Robolectric.buildActivity(XemTuoiLamNhaActivity.class).setup().get();
		new ForwardingCallback(house.listener).onSuccess(ERROR_PAGE);
		assertEquals(BaseActivity.NO_RESULT, loadedHtml(house.resultView));
	}

	/** A result form without notes or tab panel is shown all the same. */
	@Test
	public void formWithoutNotesIsShown() throws Exception {
		// The form holds only a heading, with no notes or tab panel, and the heading must still
		// reach both web screens.
		String page = "<html><body><form id=\"frmXemNgay\"><h2>Sao Thái Bạch</h2></form></body></html>";
		XemSaoChieuMenhActivity star = Robolectric.buildActivity(XemSaoChieuMenhActivity.class).setup().get();
		new GifReplacingCallback(star.listener).onSuccess(page);
		assertContains(loadedHtml(star.resultView), "Sao Thái Bạch");
		XemTuoiLamNhaActivity house = Robolectric.buildActivity(XemTuoiLamNhaActivity.class).setup().get();
		new ForwardingCallback(house.listener).onSuccess(page);
		assertContains(loadedHtml(house.resultView), "Sao Thái Bạch");
	}

	/** Chooses the year in the spinner, the female radio button if asked, and submits. */
	private static void submit(Activity activity, int spinnerId, String year, boolean female) {
		// The main looper is idled after each choice so posted listeners run before the next step.
		// The submit click itself is not idled, so callers must await the result.
		Spinner spinner = activity.findViewById(spinnerId);
		// If the year is absent, getPosition gives -1 and the selection does not match what the
		// test asserts later.
		spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(year));
		shadowOf(Looper.getMainLooper()).idle();
		if (female) {
			activity.findViewById(R.id.radioFemale).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		activity.findViewById(R.id.btn_xem_kq).performClick();
	}

	private static String loadedHtml(WebView webView) throws Exception {
		await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
		// The date field's touch hid the old result; the new one shows.
		assertEquals(View.VISIBLE, webView.getVisibility());
		// Returns the data string of the latest loadDataWithBaseURL call, not whatever URL was
		// loaded.
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	/** No date selectors, no tab panel, and of the page's two notes only the first. */
	private static void assertStripped(String html) {
		// The message is the whole HTML, so a failure shows the page that was produced.
		assertFalse(html, html.contains("ctrSelectDate") || html.contains("pnltab"));
		// Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n + 1
		// pieces, even when the page ends with the marker: two notes give 3 pieces, so 2 would be
		// counted and this fails.
		assertEquals(html, 1, html.split("class=\"viewnote\"", -1).length - 1);
		assertFalse(html, html.contains("Ghi chú cuối trang"));
	}

	/**
	 * Passes the full text as the failure message so a mismatch shows what the view held.
	 */
	private static void assertContains(CharSequence text, String part) {
		assertTrue(text.toString(), text.toString().contains(part));
	}
}
