/*
 * Shrinks the enlarged image back toward its starting thumbnail bounds when clicked. It shares the
 * activity's current animator slot with the zoom-in animation, cancelling whatever is running
 * before it starts its own, and the attached end listener restores the thumbnail and clears the
 * slot.
 */
package dallerel.android.calendar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

final class ZoomOutClickListener implements View.OnClickListener
{
	final ZoomActivity activity;
	final ImageView image;
	final Rect bounds;
	final float scale;
	final View view;

	ZoomOutClickListener(ZoomActivity activity, ImageView image, Rect bounds, float scale, View view)
	{
		this.activity = activity;
		this.image = image;
		this.bounds = bounds;
		this.scale = scale;
		this.view = view;
	}

	@Override
	public final void onClick(View view)
	{
		// Cancelling first stops a zoom-in still running so two animators don't move the same
		// image at once.
		if (activity.currentAnimator != null)
		{
			activity.currentAnimator.cancel();
		}
		AnimatorSet set = new AnimatorSet();
		// Four animators run together: X and Y back to the bounds' left and top, and both scales
		// down to the stored factor.
		set.play(ObjectAnimator.ofFloat(image, View.X, bounds.left)).with(ObjectAnimator.ofFloat(image, View.Y, bounds.top)).with(ObjectAnimator.ofFloat(image, View.SCALE_X, scale)).with(ObjectAnimator.ofFloat(image, View.SCALE_Y, scale));
		set.setDuration(activity.animDuration);
		set.setInterpolator(new DecelerateInterpolator());
		set.addListener(new ZoomOutAnimatorListener(this));
		set.start();
		// Stored after start so a later click can cancel this animation; the end listener sets the
		// slot back to null.
		activity.currentAnimator = set;
	}
}
