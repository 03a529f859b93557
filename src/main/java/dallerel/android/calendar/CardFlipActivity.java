package dallerel.android.calendar;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A card that shows its front; the action flips it to the back on the back stack, and back (or the
 * action again) returns to the front.
 */
public class CardFlipActivity extends Activity implements FragmentManager.OnBackStackChangedListener {
	private boolean	showingBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_flip);
		// A fresh start adds the front. After re-creation the fragment manager restores the face
		// itself, so only the flag is rebuilt from the back stack.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.container, new CardFrontFragment()).commit();
		} else {
			// The front is added without the back stack, so any entry means the back face is
			// shown.
			showingBack = getFragmentManager().getBackStackEntryCount() > 0;
		}
		getFragmentManager().addOnBackStackChangedListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The title names the face the action will show, hence the reversed wording.
		MenuItem item = menu.add(Menu.NONE, R.id.action_flip, Menu.NONE, showingBack ? R.string.action_front : R.string.action_back);
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.action_flip) {
			return super.onOptionsItemSelected(item);
		}
		if (showingBack) {
			getFragmentManager().popBackStack();
		} else {
			// The first animator pair plays on the flip, the second when the entry is popped.
			getFragmentManager().beginTransaction()
					.setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out,
							R.animator.card_flip_left_in, R.animator.card_flip_left_out)
					.replace(R.id.container, new CardBackFragment()).addToBackStack(null).commit();
		}
		return true;
	}

	/**
	 * Runs once a flip's transaction is done; the menu is rebuilt so its title names the other face.
	 */
	@Override
	public void onBackStackChanged() {
		showingBack = getFragmentManager().getBackStackEntryCount() > 0;
		getWindow().getDecorView().post(new CardFlipMenuRefresher(this));
	}
}
