/*
 * Exercises the calendar app's screens under Robolectric by clicking buttons and list rows, then
 * reading the Intent each click starts, the pager's current index and the text on the current
 * page. Most expected texts are computed with LunarCalendar and the binhsao.txt asset, so these
 * tests check the screens' wiring rather than the lunar arithmetic. The month-calendar and
 * exchange tests instead pin fixed dates. The day pagers treat index 500 as today, and each page
 * step is one day.
 */
package dallerel.android.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.example.calendar.CalendarActivity;
import su.elwood.ExchangeDateActivity;
import vn.ixrotix.xemboituvi.activity.*;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {
	/**
	 * idle runs only the tasks already due on the main looper and does not move the clock, which
	 * is enough for clicks that post their startActivity.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * If the click starts nothing, getNextStartedActivity returns null and getComponent throws
	 * NullPointerException, so the failure shows as an error, not an assertion.
	 */
	private static void assertOpens(Activity activity, int viewId, Class<?> screen) {
		activity.findViewById(viewId).performClick();
		idle();
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * The view must be a TextView; any other type fails with ClassCastException.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The view of the pager's current page. */
	private static View page(ViewPager pager) {
		// The adapter is asked for the current position and the result is cast to Fragment, so
		// this only works for fragment-backed pagers; the view is null if that fragment has none
		// yet.
		return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
	}

	@Test
	public void launcherEntryOpensItsScreen() {
		// The launcher list has ten rows, and the row at position 5 opens ZoomActivity.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(10, list.getCount());
		shadowOf(list).performItemClick(5);
		assertEquals(ZoomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dayCalendarShowsTodayMovesAndOpensScreens() {
		CalendarDateActivity activity = Robolectric.buildActivity(CalendarDateActivity.class).setup().get();
		idle();
		Calendar today = Calendar.getInstance();
		// toLunarDate takes the day, a 1-based month (hence MONTH + 1) and the year, and returns
		// {day, month, year, leap}, as LunarCalendarTest's assertLunar shows.
		int[] lunar = LunarCalendar.toLunarDate(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR));
		View page = page(activity.pager);
		assertEquals(500, activity.pager.getCurrentItem());
		assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(page, R.id.day));
		assertEquals(String.valueOf(lunar[0]), text(page, R.id.detail_day_center));
		assertEquals("Tháng " + lunar[1], text(page, R.id.detail_month_center));
		// The quote line must equal "title - content" for one of the activity's quotes; |= keeps
		// the flag true once any quote matches.
		boolean fromDatabase = false;
		for (Object quote : activity.quotes) {
			fromDatabase |= text(page, R.id.quoute).equals(((ChamNgonItem) quote).getTitle() + " - " + ((ChamNgonItem) quote).getContent());
		}
		assertTrue(fromDatabase);

		// Next, next, previous: 500 + 1 + 1 - 1 = 501.
		activity.findViewById(R.id.btn_next).performClick();
		activity.findViewById(R.id.btn_next).performClick();
		activity.findViewById(R.id.btn_previous).performClick();
		assertEquals(501, activity.pager.getCurrentItem());
		// The detail intent carries the current page in "index"; the default of -1 makes a missing
		// extra fail the check.
		Intent detail = clickAndNext(activity, R.id.tv_detail);
		assertEquals(501, detail.getIntExtra("index", -1));
		assertEquals(501, clickAndNext(activity, R.id.btn_detail).getIntExtra("index", -1));
		// Today jumps straight back to 500.
		activity.findViewById(R.id.btn_today).performClick();
		assertEquals(500, activity.pager.getCurrentItem());

		assertOpens(activity, R.id.btn_extras, ExtrasActivity.class);
		assertOpens(activity, R.id.btn_calendar, CalendarActivity.class);
		assertOpens(activity, R.id.btn_exchange, ExchangeDateActivity.class);
	}

	private static Intent clickAndNext(Activity activity, int viewId) {
		activity.findViewById(viewId).performClick();
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void backAsksWhetherToLeave() {
		// The negative button must close the dialog and keep the screen open; a second back press
		// builds a new dialog, so the latest one is fetched again before confirming.
		CalendarDateActivity activity = Robolectric.buildActivity(CalendarDateActivity.class).setup().get();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dayDetailOpensAtIndexAndAddsEvent() {
		// Index 503 is three pages after today's 500, so the page shows today plus three days, as
		// computed below.
		Intent intent = new Intent().putExtra("index", 503);
		DetailDateActivity activity = Robolectric.buildActivity(DetailDateActivity.class, intent).setup().get();
		idle();
		assertEquals(503, activity.pager.getCurrentItem());
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, 3);
		int d = day.get(Calendar.DAY_OF_MONTH), m = day.get(Calendar.MONTH) + 1, y = day.get(Calendar.YEAR);
		View page = page(activity.pager);
		// The solar date label ends with the day in dd-MM-yyyy form, formatted in the default
		// locale and time zone.
		assertTrue(text(page, R.id.ngay_duong).endsWith(new SimpleDateFormat("dd-MM-yyyy").format(day.getTime())));
		assertEquals(LunarCalendar.formatLuckyHours(LunarCalendar.getLuckyHours(d, m, y)), text(page, R.id.gio_hoang_dao));
		String truc = LunarCalendar.getTrucName(LunarCalendar.getTrucIndex(d, m, y));
		assertTrue(text(page, R.id.binh_truc).startsWith("Trực " + truc));
		// The asset lines that start with "<b>Sao " are collected in file order, and substring(3,
		// …) drops the leading "<b>" and everything from "</b>" on.
		ArrayList<String> sao = new ArrayList<String>();
		for (Object item : AssetTextReader.readAssetLines("binhsao.txt", activity)) {
			String line = (String) item;
			if (line.startsWith("<b>Sao ")) {
				sao.add(line.substring(3, line.indexOf("</b>")));
			}
		}
		// getSaoIndex counts from 1 here: an index of 1 selects the first collected line.
		assertTrue(text(page, R.id.binh_sao).startsWith(sao.get((int) LunarCalendar.getSaoIndex(day) - 1)));

		// Add-event must start ACTION_INSERT whose begin time falls on the page's day; only
		// DAY_OF_YEAR is compared, not the year.
		page.findViewById(R.id.add_event).performClick();
		Intent insert = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, insert.getAction());
		Calendar begin = Calendar.getInstance();
		begin.setTimeInMillis(insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals(day.get(Calendar.DAY_OF_YEAR), begin.get(Calendar.DAY_OF_YEAR));

		// Previous moves 503 to 502, today returns to 500, and close finishes the screen.
		activity.findViewById(R.id.btn_previous).performClick();
		assertEquals(502, activity.pager.getCurrentItem());
		activity.findViewById(R.id.btn_today).performClick();
		assertEquals(500, activity.pager.getCurrentItem());
		activity.findViewById(R.id.btn_close).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void monthCalendarDayOpensFixedDetail() {
		CalendarActivity month = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		// The listener is called directly with a 0-based month (FEBRUARY). The intent it starts is
		// handed unchanged to DetailDateFixedActivity.
		month.onSelectedDayChange((CalendarView) month.findViewById(R.id.calendar_view), 2024, Calendar.FEBRUARY, 10);
		Intent opened = shadowOf(month).getNextStartedActivity();
		DetailDateFixedActivity fixed = Robolectric.buildActivity(DetailDateFixedActivity.class, opened).setup().get();
		// 10 February 2024 is lunar 1/1/2024, the same Tết date LunarCalendarTest checks.
		assertEquals("Thứ 7, 10-02-2024", text(fixed.getWindow().getDecorView(), R.id.ngay_duong));
		assertEquals("Ngày 1 tháng 1 năm 2024", text(fixed.getWindow().getDecorView(), R.id.ngay_am));
		// The inserted event must begin on 10 February.
		fixed.findViewById(R.id.add_event).performClick();
		Calendar begin = Calendar.getInstance();
		begin.setTimeInMillis(shadowOf(fixed).getNextStartedActivity().getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals(10, begin.get(Calendar.DAY_OF_MONTH));
		assertEquals(Calendar.FEBRUARY, begin.get(Calendar.MONTH));
		fixed.findViewById(R.id.btn_back).performClick();
		assertTrue(fixed.isFinishing());
	}

	@Test
	public void exchangeShowsLunarDateOfPickedDay() {
		ExchangeDateActivity activity = Robolectric.buildActivity(ExchangeDateActivity.class).setup().get();
		((DatePicker) activity.findViewById(R.id.date_picker)).updateDate(1985, Calendar.JANUARY, 21);
		// 21 January 1985 is lunar New Year, as LunarCalendarTest checks, so updating the picker
		// must rewrite the label to day 1, month 1.
		assertEquals("Âm lịch: ngày 1 tháng 1 năm 1985", text(activity.getWindow().getDecorView(), R.id.lunar_date));
	}

	@Test
	public void screenSlideHasFivePages() {
		CalendarMonthActivity activity = Robolectric.buildActivity(CalendarMonthActivity.class).setup().get();
		// The slide screen's adapter must report exactly five pages.
		assertEquals(5, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
	}

	@Test
	public void extrasButtonsOpenTheirScreens() {
		ExtrasActivity activity = Robolectric.buildActivity(ExtrasActivity.class).setup().get();
		// Each extras button must start its own screen, and every click is checked through
		// assertOpens.
		assertOpens(activity, R.id.btn_dien_thoai, DienThoaiActivity.class);
		assertOpens(activity, R.id.btn_sinh_con, SinhConActivity.class);
		assertOpens(activity, R.id.btn_tuvi_tron_doi, TuvitrondoiActivity.class);
		assertOpens(activity, R.id.btn_van_khan, VanKhanListActivity.class);
		assertOpens(activity, R.id.btn_sao_chieu_menh, XemSaoChieuMenhActivity.class);
		assertOpens(activity, R.id.btn_tuoi_lam_nha, XemTuoiLamNhaActivity.class);
		assertOpens(activity, R.id.btn_xong_dat, XongdatActivity.class);
	}
}
