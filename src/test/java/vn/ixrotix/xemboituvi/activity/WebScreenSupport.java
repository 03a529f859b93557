package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.WebStandIn;
import unnamed.HttpCallback;

/**
 * Base of the tests that fetch pages: the web stand-in runs and the proxy setting points at it,
 * as in the start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WebScreenSupport {
	/** A page without any reading's block, as a site's error page is. */
	static final String ERROR_PAGE = "<html><body><p>Lỗi máy chủ</p></body></html>";

	private WebStandIn server;

	@Before
	public void startStandIn() {
		// Port 0 takes any free port; port() reads back the one bound.
		server = WebStandIn.start(0);
		// HttpURLConnection sends plain http requests through these properties, so the screens'
		// fetches reach WebStandIn instead of the real hosts.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@After
	public void stopStandIn() {
		// Cleared so later tests in the same JVM do not send requests to a stopped proxy.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	/** Hands a page without the reading's block to a screen's callback: the view says there is no result. */
	static void assertNoResult(HttpCallback callback, TextView content) {
		callback.onSuccess(ERROR_PAGE);
		assertEquals(BaseActivity.NO_RESULT, content.getText().toString());
	}

	/** Idles the main looper until the condition holds, failing after ten seconds. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// Checked again after the loop, so a condition met on the last pass still succeeds.
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Touches a view as a finger would, so its touch listener runs. */
	static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		// Only a down event is sent, so the listener must act on ACTION_DOWN; a click listener
		// alone would not run.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Touches the date field, picks the date (month from 1) in the dialog that opened and sets it.
	 */
	static void pickDate(View field, int year, int month, int day) {
		touch(field);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Either the platform DatePickerDialog or the DateSlider dialog, found by its input and
		// button1 ids. Month 3 becomes 2, Calendar's March.
		if (dialog instanceof DatePickerDialog) {
			((DatePickerDialog) dialog).updateDate(year, month - 1, day);
			((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		} else {
			((DatePicker) dialog.findViewById(android.R.id.input)).updateDate(year, month - 1, day);
			dialog.findViewById(android.R.id.button1).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
