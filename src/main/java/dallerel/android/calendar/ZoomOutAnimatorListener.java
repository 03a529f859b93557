/*
 * Finishes a zoom-out started by its parent click listener, reading the thumbnail, expanded image
 * and activity through that parent.
 */
package dallerel.android.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ZoomOutAnimatorListener extends AnimatorListenerAdapter
{
	final ZoomOutClickListener parent;

	ZoomOutAnimatorListener(ZoomOutClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onAnimationCancel(Animator animation)
	{
		// Cancel and end run the same three steps, so an interrupted zoom-out still leaves the
		// thumbnail fully opaque, the enlarged image hidden and the animator slot cleared.
		parent.view.setAlpha(1.0F);
		parent.image.setVisibility(View.GONE);
		parent.activity.currentAnimator = null;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		parent.view.setAlpha(1.0F);
		parent.image.setVisibility(View.GONE);
		parent.activity.currentAnimator = null;
	}
}
