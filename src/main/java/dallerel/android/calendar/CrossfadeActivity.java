package dallerel.android.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Shows a loading indicator; the action crossfades it with the content, and back again.
 */
public class CrossfadeActivity extends Activity {
	private View	contentView;
	private View	loadingView;
	private boolean	contentShown;
	private int		animDuration;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crossfade);
		contentView = findViewById(R.id.content);
		loadingView = findViewById(R.id.loading_spinner);
		// Content starts gone, so only the loading view takes space until the first toggle.
		contentView.setVisibility(View.GONE);
		// The medium system animation time, in milliseconds.
		animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, R.id.action_toggle, Menu.NONE, R.string.action_toggle).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.action_toggle) {
			return super.onOptionsItemSelected(item);
		}
		contentShown = !contentShown;
		View shown = contentShown ? contentView : loadingView;
		View hidden = contentShown ? loadingView : contentView;
		// The view coming in starts see-through and fades in; the one going out fades and is hidden.
		shown.setAlpha(0f);
		shown.setVisibility(View.VISIBLE);
		// setListener(null) clears an end listener left on this view's animator by an earlier
		// toggle; otherwise that listener would hide the view as it fades in.
		shown.animate().alpha(1f).setDuration(animDuration).setListener(null);
		hidden.animate().alpha(0f).setDuration(animDuration).setListener(new CrossfadeEndListener(this, hidden));
		return true;
	}
}
