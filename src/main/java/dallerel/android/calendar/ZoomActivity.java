/*
 * Enlarges an image from a thumbnail. zoomImageFromThumb stretches the thumbnail's rectangle to
 * the container's aspect ratio, then animates the expanded image's position and scale from there
 * until it fills the container. currentAnimator holds the running set so that a new zoom cancels
 * it first, and the start bounds and scale go to the zoom-out click listener for the reverse trip.
 * onCreate attaches a click listener to each of the two thumbnails and caches the short animation
 * time that serves as the duration.
 */
package dallerel.android.calendar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class ZoomActivity extends FragmentActivity {
	/**
	 * The system "short" animation time duration, in milliseconds.
	 */
	int animDuration;

	/**
	 * The animation that is currently running, if any.
	 */
	Animator currentAnimator;

	static void zoomImageFromThumb(ZoomActivity activity, View thumbView, int imageResId) {
		// Stop any animation still in progress
		if (activity.currentAnimator != null) {
			// Cancelling first stops two animator sets from driving the same image at once.
			activity.currentAnimator.cancel();
		}

		ImageView expandedImageView = (ImageView) activity.findViewById(R.id.expanded_image);
		expandedImageView.setImageResource(imageResId);

		// Start bounds come from the thumbnail, final bounds from the container
		Rect startBounds = new Rect();
		Rect finalBounds = new Rect();
		Point globalOffset = new Point();
		thumbView.getGlobalVisibleRect(startBounds);
		activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
		// Subtracting the container's global offset puts both rectangles in the container's own
		// coordinates.
		startBounds.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		// Stretch the start bounds to the aspect ratio of the final bounds
		float startScale;
		// If the container is relatively wider, the heights are matched and the start width grows
		// evenly on both sides; otherwise the widths are matched and the height grows. Example: a
		// 100x100 thumb and a 400x200 container give startScale 0.5 and deltaWidth 50.
		if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
			startScale = (float) startBounds.height() / finalBounds.height();
			float deltaWidth = (finalBounds.width() * startScale - startBounds.width()) / 2.0F;
			startBounds.left = (int) (startBounds.left - deltaWidth);
			startBounds.right = (int) (deltaWidth + startBounds.right);
		} else {
			startScale = (float) startBounds.width() / finalBounds.width();
			float deltaHeight = (finalBounds.height() * startScale - startBounds.height()) / 2.0F;
			startBounds.top = (int) (startBounds.top - deltaHeight);
			startBounds.bottom = (int) (deltaHeight + startBounds.bottom);
		}

		// Alpha zero hides the thumbnail while keeping its place in the layout.
		thumbView.setAlpha(0.0F);
		expandedImageView.setVisibility(View.VISIBLE);
		// A top-left pivot makes scaling grow from the corner that the X and Y animations move.
		expandedImageView.setPivotX(0.0F);
		expandedImageView.setPivotY(0.0F);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(ObjectAnimator.ofFloat(expandedImageView, View.X, startBounds.left, finalBounds.left))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.Y, startBounds.top, finalBounds.top))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale, 1.0F))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale, 1.0F));
		animatorSet.setDuration(activity.animDuration);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.addListener(new ZoomAnimatorListener(activity));
		animatorSet.start();
		// Kept so that a later call can cancel this set.
		activity.currentAnimator = animatorSet;

		// Tapping the enlarged image zooms back to the thumbnail
		expandedImageView.setOnClickListener(new ZoomOutClickListener(activity, expandedImageView, startBounds, startScale, thumbView));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_zoom);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		View thumb1 = findViewById(R.id.thumb_button_1);
		thumb1.setOnClickListener(new ZoomImage1ClickListener(this, thumb1));
		View thumb2 = findViewById(R.id.thumb_button_2);
		thumb2.setOnClickListener(new ZoomImage2ClickListener(this, thumb2));

		// Retrieve and cache the system's default "short" animation time.
		animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			// Up goes explicitly to MainActivity, and navigateUpTo finishes this activity on the
			// way.
			case android.R.id.home:
				Intent upIntent = new Intent(this, MainActivity.class);
				NavUtils.navigateUpTo(this, upIntent);
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}

		return result;
	}
}
