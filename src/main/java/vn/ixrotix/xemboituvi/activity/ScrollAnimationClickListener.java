/*
 * Each click on the detail screen alternates between starting a repeating scroll animation on its
 * scroll view and clearing it, with the activity's playing flag recording which state is current.
 */
package vn.ixrotix.xemboituvi.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dallerel.android.calendar.R;

final class ScrollAnimationClickListener implements View.OnClickListener {
	final VanKhanDetailActivity activity;

	ScrollAnimationClickListener(final VanKhanDetailActivity activity) {
		this.activity = activity;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View v) {
		if (!activity.playing) {
			final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.scroll_animation);
			anim.setDuration(1000);
			// Fill-after holds the view at the animation's end state instead of snapping back
			// between runs.
			anim.setFillAfter(true);
			anim.setRepeatCount(Animation.INFINITE);
			activity.scrollView.startAnimation(anim);
		} else {
			activity.scrollView.clearAnimation();
		}
		// The flag flips after either branch, so clicks alternate start and stop; it must be false
		// before the first click for that click to start the animation.
		activity.playing = !activity.playing;
	}
}
