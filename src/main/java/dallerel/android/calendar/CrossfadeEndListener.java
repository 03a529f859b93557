/*
 * Animation listener for the crossfade screen that hides the given view once the animation ends.
 */
package dallerel.android.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class CrossfadeEndListener extends AnimatorListenerAdapter
{
	final CrossfadeActivity activity;

	final View view;

	CrossfadeEndListener(CrossfadeActivity activity, View view)
	{
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		// GONE, unlike INVISIBLE, also frees the view's layout space, so the faded-out view stops
		// taking room.
		view.setVisibility(View.GONE);
	}
}
