/*
 * Drives the first group of reading screens under Robolectric: birth date, phone number, child
 * birth year, yearly fortune and first visitor. Each test enters inputs as a user would, submits,
 * and waits on the main looper until the content view fills with the reply from the server
 * WebScreenSupport routes HTTP to. Most tests then require the content to contain the screen's
 * title. Two tests check that bad input, a short phone number or an empty name, makes no request.
 * Each screen's parsing callback is also fed an error page directly. The helpers here handle
 * typing, clicking, spinner choice and waiting, with an idle of the main looper after each action
 * so its handlers run.
 */
package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import dallerel.android.calendar.R;

/**
 * The folk-reading screens of the first group, each through its own classes against the web
 * stand-in: inputs set as a user would, submit, and the screen shows the stand-in's text.
 */
public class FolkReadingsTest extends WebScreenSupport {
	@Test
	public void birthDateReading() throws Exception {
		NgaySinhActivity activity = Robolectric.buildActivity(NgaySinhActivity.class).setup().get();
		// Uses the date dialog from WebScreenSupport.pickDate, which accepts either a
		// DatePickerDialog or the DateSlider dialog built in code.
		pickDate(activity.birthDateInput, 1990, 3, 5);
		assertEquals("05-03-1990", activity.birthDateInput.getText().toString());
		activity.findViewById(R.id.btn_xem_kq).performClick();
		// The click is not idled here; await idles the looper itself until the text appears.
		await(() -> activity.contentView.getText().length() > 0);
		assertTrue(activity.contentView.getText().toString(), activity.contentView.getText().toString().contains("05-03-1990"));
	}

	@Test
	public void phoneNumberReading() throws Exception {
		DienThoaiActivity activity = Robolectric.buildActivity(DienThoaiActivity.class).setup().get();
		// This screen's phone field is edt_name, the same id the name field has on other screens.
		type(activity, "0912345678");
		pickDate(activity.birthDateInput, 1990, 3, 5);
		assertEquals("05-03-1990", activity.birthDateInput.getText().toString());
		click(activity, R.id.radioFemale);
		click(activity, R.id.btn_xem_kq);
		TextView content = activity.findViewById(R.id.tvContent);
		await(() -> content.length() > 0);
		String title = text(activity, R.id.textViewName);
		// The title joins the number, the gender word and the picked date. The next line requires
		// the fetched content to include the same title.
		assertEquals("Xem bói số điện thoại 0912345678 — nữ, sinh ngày 05-03-1990", title);
		assertTrue(content.getText().toString(), content.getText().toString().contains(title));
	}

	@Test
	public void shortPhoneNumberSendsNothing() throws Exception {
		DienThoaiActivity activity = Robolectric.buildActivity(DienThoaiActivity.class).setup().get();
		// Nine digits, one fewer than the ten-digit number accepted above, must be rejected before
		// anything is sent.
		type(activity, "091234567");
		click(activity, R.id.btn_xem_kq);
		assertNothingSent(activity);
	}

	@Test
	public void childBirthYearReading() throws Exception {
		SinhConActivity activity = Robolectric.buildActivity(SinhConActivity.class).setup().get();
		// Each select asserts that its item was found, so a year missing from a spinner fails at
		// that point.
		select(activity, R.id.spn_nam_cha, "1975");
		select(activity, R.id.spn_nam_me, "1978");
		select(activity, R.id.spn_nam_con, "2020");
		click(activity, R.id.btn_xem_kq);
		TextView content = activity.findViewById(R.id.tvContent);
		await(() -> content.length() > 0);
		assertTrue(content.getText().toString(), content.getText().toString()
				.contains("bố sinh năm 1975, mẹ sinh năm 1978, con sinh năm 2020"));
	}

	@Test
	public void yearlyFortuneReading() throws Exception {
		VanhanActivity activity = Robolectric.buildActivity(VanhanActivity.class).setup().get();
		type(activity, "Nguyễn Thị Hoa");
		pickDate(activity.birthDateInput, 1985, 11, 12);
		assertEquals("12-11-1985", activity.birthDateInput.getText().toString());
		// The title below takes its year from this spinner.
		select(activity, R.id.spn_nam, "2017");
		click(activity, R.id.radioFemale);
		click(activity, R.id.btn_xem_kq);
		TextView content = activity.findViewById(R.id.tvContent);
		await(() -> content.length() > 0);
		String title = text(activity, R.id.textViewName);
		assertEquals("Xem vận hạn năm 2017 — nữ giới, Nguyễn Thị Hoa, sinh ngày 12-11-1985", title);
		assertTrue(content.getText().toString(), content.getText().toString().contains(title));
	}

	@Test
	public void emptyNameSendsNothing() throws Exception {
		VanhanActivity activity = Robolectric.buildActivity(VanhanActivity.class).setup().get();
		// Nothing is typed, so the name is empty.
		click(activity, R.id.btn_xem_kq);
		assertNothingSent(activity);
	}

	@Test
	public void firstVisitorReading() throws Exception {
		XongdatActivity activity = Robolectric.buildActivity(XongdatActivity.class).setup().get();
		pickDate(activity.birthDateInput, 1972, 7, 20);
		assertEquals("20-07-1972", activity.birthDateInput.getText().toString());
		click(activity, R.id.radioMale);
		click(activity, R.id.btn_xem_kq);
		TextView content = activity.findViewById(R.id.tvContent);
		await(() -> content.length() > 0);
		String title = text(activity, R.id.textViewName);
		// No year is chosen on this screen, yet the title must name 2014.
		assertEquals("Xem tuổi xông đất năm 2014 — nam giới, sinh ngày 20-07-1972", title);
		assertTrue(content.getText().toString(), content.getText().toString().contains(title));
	}

	/** A page without the reading's block shows that there is no result. */
	@Test
	public void pageWithoutReadingShowsNoResult() {
		// Every screen here shows its result in a text view, so assertNoResult can check all five
		// the same way.
		DienThoaiActivity phone = Robolectric.buildActivity(DienThoaiActivity.class).setup().get();
		assertNoResult(new DienThoaiParsingCallback(phone.listener), phone.contentView);
		NgaySinhActivity birth = Robolectric.buildActivity(NgaySinhActivity.class).setup().get();
		assertNoResult(new NgaySinhParsingCallback(birth.listener), birth.contentView);
		SinhConActivity child = Robolectric.buildActivity(SinhConActivity.class).setup().get();
		assertNoResult(new SinhConParsingCallback(child.listener), child.contentView);
		VanhanActivity fortune = Robolectric.buildActivity(VanhanActivity.class).setup().get();
		assertNoResult(new VanhanParsingCallback(fortune.listener), fortune.tvContent);
		XongdatActivity visitor = Robolectric.buildActivity(XongdatActivity.class).setup().get();
		assertNoResult(new XongdatParsingCallback(visitor.listener), visitor.tvContent);
	}

	/**
	 * Types into edt_name (the phone field on DienThoai), focused as a user typing there would
	 * have it; Robolectric's getCurrentFocus() reports only what setCurrentFocus was given.
	 */
	private static void type(Activity activity, String text) {
		// requestFocus alone does not make Robolectric report the field as focused, so
		// setCurrentFocus is also called, as the existing comment notes.
		EditText field = activity.findViewById(R.id.edt_name);
		field.requestFocus();
		shadowOf(activity).setCurrentFocus(field);
		field.setText(text);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idles so that handlers posted by the click, such as a date or gender change, have run
		// before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The cast of the adapter to ArrayAdapter<String> is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static void select(Activity activity, int id, String item) {
		Spinner spinner = activity.findViewById(id);
		spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item));
		shadowOf(Looper.getMainLooper()).idle();
		// getSelectedItem is compared with the string, which works because these adapters hold
		// strings.
		assertEquals(item, spinner.getSelectedItem());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** After a while, still no progress dialog was ever shown and no content came. */
	private static void assertNothingSent(Activity activity) throws InterruptedException {
		// The half-second sleep gives any background request time to start. The idle then runs
		// whatever it posted, so a missing dialog and empty content mean nothing was sent.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// A progress dialog would have been the latest dialog, so null means none was shown.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("", text(activity, R.id.tvContent));
	}
}
