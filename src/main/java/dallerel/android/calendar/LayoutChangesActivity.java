/*
 * Keeps a running row count. Each press of the add action hides the empty view, inflates a
 * numbered row and inserts it at the top of the container, with a remove listener that holds that
 * row.
 */
package dallerel.android.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows added by the action and removed by their own button, in a container that animates the
 * changes; the empty view shows while there are no rows.
 */
public class LayoutChangesActivity extends Activity {
	ViewGroup	containerView;
	private int	rowCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_changes);
		containerView = (ViewGroup) findViewById(R.id.container);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, R.id.action_add_item, Menu.NONE, R.string.action_add_item).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.action_add_item) {
			return super.onOptionsItemSelected(item);
		}
		// Hidden on every add; nothing in this class makes it visible again.
		findViewById(android.R.id.empty).setVisibility(View.GONE);
		// Passing the container with attachToRoot false gives the row its layout params without
		// attaching it; addView below does that.
		ViewGroup row = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.list_item_example, containerView, false);
		((TextView) row.findViewById(android.R.id.text1)).setText(getString(R.string.row_text, ++rowCount));
		row.findViewById(R.id.delete_button).setOnClickListener(new RemoveViewListener(this, row));
		// Index 0 puts the newest row first.
		containerView.addView(row, 0);
		return true;
	}
}
