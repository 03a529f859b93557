/*
 * Click handler that removes its own row group from the activity's container view and reveals the
 * empty view once the container has no children.
 */
package dallerel.android.calendar;

import android.view.View;
import android.view.ViewGroup;

final class RemoveViewListener implements View.OnClickListener {

	final LayoutChangesActivity	activity;
	final ViewGroup				group;

	RemoveViewListener(LayoutChangesActivity activity, ViewGroup group) {
		this.activity = activity;
		this.group = group;
	}

	@Override
	public void onClick(View view) {
		activity.containerView.removeView(group);
		// Show the empty view if the parent is now empty
		if (activity.containerView.getChildCount() == 0) {
			activity.findViewById(android.R.id.empty).setVisibility(View.VISIBLE);
		}
	}
}
