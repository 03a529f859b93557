/*
 * Clears the zoom activity's current animator when an animation ends or is cancelled, so later
 * clicks see no running animation.
 */
package dallerel.android.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ZoomAnimatorListener extends AnimatorListenerAdapter
{
	final ZoomActivity activity;

	ZoomAnimatorListener(ZoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAnimationCancel(Animator animation)
	{
		// A cancelled animation is also cleared, so no finished animator is kept around to be
		// cancelled again.
		activity.currentAnimator = null;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		activity.currentAnimator = null;
	}
}
