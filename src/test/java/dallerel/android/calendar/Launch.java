package dallerel.android.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.WebStandIn;

/**
 * The start: runs the app in Robolectric as Android would. It starts the stand-in web server,
 * points the proxy setting at it, launches the manifest's launcher activity and prints the texts
 * its screen shows. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Port 0 is passed, so the proxy setting below reads the port actually in use back from
		// server.port().
		WebStandIn server = WebStandIn.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			// This throws a NullPointerException if the manifest has no launcher activity, and a
			// ClassCastException if that class isn't an Activity.
			Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
			// Runs the work posted to the main looper during setup, so the printed screen is the
			// settled one.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + activity.getTitle() + " (" + launcher.getSimpleName() + ", web stand-in on port " + server.port() + ")");
			print(activity.getWindow().getDecorView());
		} finally {
			// Stopping in finally frees the server even when the launch fails.
			server.stop();
		}
	}

	private static void print(View view) {
		// This is checked before ViewGroup because an AdapterView is also a ViewGroup; its child
		// views are not visited.
		if (view instanceof AdapterView) {
			// A list shows only the rows that fit the screen; its adapter holds them all.
			for (int i = 0; i < ((AdapterView<?>) view).getCount(); i++) {
				System.out.println(((AdapterView<?>) view).getItemAtPosition(i));
			}
		} else if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
			// Text views that are hidden or empty print nothing.
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
