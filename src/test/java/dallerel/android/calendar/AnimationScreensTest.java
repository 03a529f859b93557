/*
 * Drives four animation screens under Robolectric by clicking their menu items and views, then
 * moving the main looper's clock forward so each animation finishes before visibility, alpha,
 * rotation and child counts are checked. The helpers start and idle an activity, find views by the
 * text they show, and read the flip action's title. flip pauses the Choreographer so that frames
 * follow the clock, which lets it sample the leaving face's rotation part-way through. The zoom
 * test also checks that Up starts MainActivity and finishes the screen.
 */
package dallerel.android.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The four animation screens, each driven as a user would through its menu or taps. */
@RunWith(RobolectricTestRunner.class)
public class AnimationScreensTest {
	/**
	 * setup() takes the activity through create, start and resume, and idle then runs the work
	 * those steps posted, before the caller makes any assertion.
	 */
	private static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		idle();
		return activity;
	}

	/** Runs posted work and any animation to its end. */
	private static void idle() {
		// idleFor moves the main looper's clock one second and runs every task due in that span,
		// so an animation longer than a second would still be running when this returns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * findViewsWithText matches text that contains the string, ignoring case, and ViewGroup only
	 * searches its visible children, so a face that is hidden or removed does not count as shown.
	 */
	private static boolean shows(View root, String text) {
		ArrayList<View> found = new ArrayList<>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	/**
	 * The flip item's title swaps between offering the back and offering the front, as the
	 * card-flip test asserts after each flip.
	 */
	private static String flipTitle(Activity activity) {
		return shadowOf(activity).getOptionsMenu().findItem(R.id.action_flip).getTitle().toString();
	}

	/** The card's face that shows the text, or null. */
	private static View face(Activity activity, String text) {
		// The container's direct children are the card faces, and the first child that shows the
		// text is returned.
		ViewGroup card = activity.findViewById(R.id.container);
		for (int i = 0; i < card.getChildCount(); i++) {
			if (shows(card.getChildAt(i), text)) {
				return card.getChildAt(i);
			}
		}
		return null;
	}

	/** Taps the flip action, checks the leaving face turns away its way a third of the way in, runs the flip to its end. */
	private static void flip(Activity activity, String leaving, float turnSign, String arriving) {
		View leavingFace = face(activity, leaving);
		ShadowChoreographer.setPaused(true); // frames follow the clock, so the flip can be seen part-way
		shadowOf(activity).clickMenuItem(R.id.action_flip);
		// Five 20 ms steps move the clock 100 ms, so the sample is taken early in the flip, before
		// the leaving face can reach 90 degrees.
		for (int frame = 0; frame < 5; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		// turnSign makes one range check serve both directions: going back the leaving face turns
		// negative, e.g. -30 times -1 gives 30, which passes 0 < turn < 90.
		float turn = leavingFace.getRotationY() * turnSign;
		assertTrue("mid-flip turn " + turn, turn > 0f && turn < 90f);
		idle();
		// The arriving face is looked up again rather than held from before the click, and it must
		// end flat (rotationY 0) and fully opaque.
		assertEquals(0f, face(activity, arriving).getRotationY(), 0f);
		assertEquals(1f, face(activity, arriving).getAlpha(), 0f);
	}

	@Test
	public void cardFlipShowsBackAndReturnsToFront() {
		CardFlipActivity activity = start(CardFlipActivity.class);
		View card = activity.findViewById(R.id.container);
		assertTrue(shows(card, "Mặt trước"));
		assertEquals("Xem mặt sau", flipTitle(activity));

		// The forward flip turns the front face positively; the return flip passes -1 because the
		// front-to-back direction is reversed.
		flip(activity, "Mặt trước", 1f, "Mặt sau");
		assertTrue(shows(card, "Mặt sau"));
		assertFalse(shows(card, "Mặt trước"));
		assertEquals("Xem mặt trước", flipTitle(activity));

		flip(activity, "Mặt sau", -1f, "Mặt trước");
		assertTrue(shows(card, "Mặt trước"));
		assertFalse(shows(card, "Mặt sau"));
		assertEquals("Xem mặt sau", flipTitle(activity));
	}

	@Test
	public void crossfadeEndsWithContentShownAndLoadingGone() {
		CrossfadeActivity activity = start(CrossfadeActivity.class);
		View content = activity.findViewById(R.id.content);
		View loading = activity.findViewById(R.id.loading_spinner);
		assertEquals(View.GONE, content.getVisibility());

		// Starting with content GONE, one toggle plus idle must finish the fade, leaving content
		// visible at alpha 1 and the spinner GONE.
		shadowOf(activity).clickMenuItem(R.id.action_toggle);
		idle();
		assertEquals(View.VISIBLE, content.getVisibility());
		assertEquals(1f, content.getAlpha(), 0f);
		assertEquals(View.GONE, loading.getVisibility());
	}

	@Test
	public void layoutChangesAddsAndRemovesRowsWithEmptyViewFollowing() {
		LayoutChangesActivity activity = start(LayoutChangesActivity.class);
		ViewGroup rows = activity.findViewById(R.id.container);
		View empty = activity.findViewById(android.R.id.empty);
		assertEquals(View.VISIBLE, empty.getVisibility());

		// Two adds followed by a single idle; the newest row, "Dòng 2", sits at index 0, so rows
		// are added on top.
		shadowOf(activity).clickMenuItem(R.id.action_add_item);
		shadowOf(activity).clickMenuItem(R.id.action_add_item);
		idle();
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals(2, rows.getChildCount());
		assertEquals("Dòng 2", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

		// Deleting the top row leaves "Dòng 1", and the empty view stays GONE while any row
		// remains.
		rows.getChildAt(0).findViewById(R.id.delete_button).performClick();
		idle();
		assertEquals(1, rows.getChildCount());
		assertEquals("Dòng 1", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
		assertEquals(View.GONE, empty.getVisibility());

		// Removing the last row brings the empty view back to VISIBLE.
		rows.getChildAt(0).findViewById(R.id.delete_button).performClick();
		idle();
		assertEquals(0, rows.getChildCount());
		assertEquals(View.VISIBLE, empty.getVisibility());
	}

	@Test
	public void zoomEnlargesTappedThumbnailAndBackThenUpGoesToLauncher() {
		ZoomActivity activity = start(ZoomActivity.class);
		View thumb = activity.findViewById(R.id.thumb_button_2);
		ImageView expanded = activity.findViewById(R.id.expanded_image);

		// Tapping thumbnail 2 shows the expanded image built from image2 and hides the thumbnail
		// by setting its alpha to 0.
		thumb.performClick();
		idle();
		assertEquals(View.VISIBLE, expanded.getVisibility());
		assertEquals(R.drawable.image2, shadowOf(expanded.getDrawable()).getCreatedFromResId());
		assertEquals(0f, thumb.getAlpha(), 0f);

		// Tapping the enlarged image zooms back, hiding it with GONE and restoring the thumbnail's
		// alpha to 1.
		expanded.performClick();
		idle();
		assertEquals(View.GONE, expanded.getVisibility());
		assertEquals(1f, thumb.getAlpha(), 0f);

		// The home item acts as Up: it must start MainActivity and finish this screen.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertNotNull("up started no activity", up);
		assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
