/*
 * Tests the prayer list, its search and detail screens and the quote list against the database
 * shipped with the app. The list activity fills a ListView whose adapter filters as the search
 * field changes. Filtering finishes off the main thread, so rowNames polls until the expected
 * count. A tap on a row starts the detail activity with the prayer id as an extra. The detail
 * screen either lays out the prayer in a scroll view with a play toggle, or for the first id loads
 * an asset page in a WebView. The quote list is read straight from ChamNgonDatabase.
 */
package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dallerel.android.calendar.ChamNgonDatabase;
import dallerel.android.calendar.ChamNgonItem;
import dallerel.android.calendar.R;

/** The prayer book (list, search, detail) and the quotes, read from the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class PrayerBookTest {
	/**
	 * The six names in the order the list must show them. Position 4 is used for its info line.
	 */
	private static final List<String> NAMES = Arrays.asList("Hướng dẫn sắm lễ và cúng",
			"Văn khấn mùng 1 và ngày rằm", "Văn khấn Thần Tài", "Văn khấn gia tiên ngày giỗ",
			"Văn khấn Táo Quân", "Văn khấn cúng Giao thừa");

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static ListView list() {
		// The activity is built and then discarded; only its ListView is kept, and the idle lets
		// the adapter's first fill run.
		ListView listView = Robolectric.buildActivity(VanKhanListActivity.class).setup().get().findViewById(R.id.listView);
		idle();
		return listView;
	}

	private static VanKhanDetailActivity detail(int id) {
		// The detail activity reads the prayer to show from the "vankhan_id" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VanKhanDetailActivity.class).putExtra("vankhan_id", id);
		VanKhanDetailActivity activity = Robolectric.buildActivity(VanKhanDetailActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	/** The names the list's rows show; waits (filtering runs off the main thread) for count rows. */
	private static List<String> rowNames(ListView listView, int count) throws InterruptedException {
		// Waits up to ten seconds for the count. If it never arrives, the rows present are
		// returned and the caller's equality check fails, listing them.
		long deadline = System.currentTimeMillis() + 10000;
		while (listView.getAdapter().getCount() != count && System.currentTimeMillis() < deadline) {
			idle();
			Thread.sleep(20);
		}
		List<String> names = new ArrayList<>();
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			// Builds each row with no view to recycle, so the names come from the adapter's
			// current data rather than from laid-out children.
			names.add(text(listView.getAdapter().getView(i, null, listView), R.id.tvName));
		}
		return names;
	}

	@Test
	public void listShowsThePrayers() throws InterruptedException {
		ListView listView = list();
		// Comparing whole lists checks both the names and their order.
		assertEquals(NAMES, rowNames(listView, NAMES.size()));
		assertEquals("Đọc ngày 23 tháng Chạp khi tiễn ông Công ông Táo về trời",
				text(listView.getAdapter().getView(4, null, listView), R.id.tvInfo));
	}

	@Test
	public void searchIgnoresCaseAndAccentsAndClearingShowsAll() throws InterruptedException {
		ListView listView = list();
		EditText search = ((View) listView.getParent()).findViewById(R.id.input_search);
		// Lowercase and unaccented input must still match the one accented title.
		search.setText("than tai");
		assertEquals(Arrays.asList("Văn khấn Thần Tài"), rowNames(listView, 1));
		// Clearing the field must bring back all six rows, not leave the last filter in place.
		search.setText("");
		assertEquals(NAMES, rowNames(listView, NAMES.size()));
	}

	@Test
	public void tapOnRowOpensItsDetail() {
		ListView listView = list();
		// The ListView has no children until populateItems lays them out, so getChildAt would
		// otherwise return null.
		shadowOf(listView).populateItems();
		View row = listView.getChildAt(3);
		assertEquals("Văn khấn gia tiên ngày giỗ", text(row, R.id.tvName));
		row.performClick();
		Intent started = shadowOf((VanKhanListActivity) listView.getContext()).getNextStartedActivity();
		assertEquals(VanKhanDetailActivity.class.getName(), started.getComponent().getClassName());
		// The row at position 3 opens id 4, so the ids here run one ahead of the 0-based
		// positions.
		assertEquals(4, started.getIntExtra("vankhan_id", -1));
	}

	@Test
	public void detailShowsPrayerAndPlayTogglesScrolling() {
		VanKhanDetailActivity activity = detail(3);
		assertEquals("Văn khấn Thần Tài", activity.titleView.getText().toString());
		ViewGroup content = activity.findViewById(R.id.layout_content_vankhan);
		// Three children: an intro text view, then two rows that each hold a heading in tvName and
		// the body in tvInfo.
		assertEquals(3, content.getChildCount());
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Người buôn bán thường thờ Thần Tài"));
		assertEquals("SẮM LỄ", text(content.getChildAt(1), R.id.tvName));
		assertTrue(text(content.getChildAt(1), R.id.tvInfo).startsWith("Hương, hoa, đèn, nước sạch, chén rượu"));
		assertEquals("VĂN KHẤN", text(content.getChildAt(2), R.id.tvName));
		assertTrue(text(content.getChildAt(2), R.id.tvInfo).contains("Con kính lạy ngài Thần Tài"));

		View play = activity.findViewById(R.id.img_play);
		// The first click starts an animation on the scroll view and sets playing. The second
		// click clears both.
		play.performClick();
		assertNotNull(activity.scrollView.getAnimation());
		assertTrue(activity.playing);
		play.performClick();
		assertNull(activity.scrollView.getAnimation());
		assertFalse(activity.playing);
	}

	@Test
	public void detailOfFirstIdLoadsTheGuide() {
		VanKhanDetailActivity activity = detail(1);
		WebView webView = activity.findViewById(R.id.webView);
		// Id 1 loads a page from the app's assets instead of building rows from the database.
		assertEquals("file:///android_asset/huong_dan_cung.html", shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, webView.getVisibility());
		// The web view replaces the scroll view, which is hidden with GONE rather than left empty.
		assertEquals(View.GONE, activity.scrollView.getVisibility());
	}

	@Test
	public void quotesComeInTableOrder() {
		List<String> quotes = new ArrayList<>();
		// getChamNgonList yields plain objects, so each item is cast to ChamNgonItem to read its
		// title and content.
		for (Object item : new ChamNgonDatabase(RuntimeEnvironment.getApplication()).getChamNgonList()) {
			quotes.add(((ChamNgonItem) item).getTitle() + ": " + ((ChamNgonItem) item).getContent());
		}
		// Eight quotes, each "title: content", whose order must match the order of the table rows.
		assertEquals(Arrays.asList(
				"Hiếu thảo: Công cha như núi Thái Sơn, nghĩa mẹ như nước trong nguồn chảy ra.",
				"Đoàn kết: Một cây làm chẳng nên non, ba cây chụm lại nên hòn núi cao.",
				"Biết ơn: Uống nước nhớ nguồn.",
				"Kiên trì: Có công mài sắt, có ngày nên kim.",
				"Học hỏi: Đi một ngày đàng, học một sàng khôn.",
				"Tình thương: Lá lành đùm lá rách.",
				"Lời nói: Lời nói chẳng mất tiền mua, lựa lời mà nói cho vừa lòng nhau.",
				"Phẩm giá: Đói cho sạch, rách cho thơm."), quotes);
	}
}
