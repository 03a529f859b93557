/*
 * Lists launch entries in a ListActivity. Each MainMenuEntry pairs a title string with an activity
 * class, and the ArrayAdapter draws each entry's toString in a built-in one-line row. A click
 * starts the class stored in the tapped entry.
 */
package dallerel.android.calendar;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import vn.ixrotix.xemboituvi.activity.NgaySinhActivity;
import vn.ixrotix.xemboituvi.activity.Tuvi2015Activity;
import vn.ixrotix.xemboituvi.activity.Vanhan2015Activity;
import vn.ixrotix.xemboituvi.activity.VanhanActivity;

/**
 * The launcher: one entry for each screen that no other screen opens.
 */
public class MainActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The array order is the order on screen, and it is also the position that onListItemClick
		// receives.
		setListAdapter(new ArrayAdapter<MainMenuEntry>(this, android.R.layout.simple_list_item_1, new MainMenuEntry[] {
				new MainMenuEntry(this, R.string.title_calendar_date, CalendarDateActivity.class),
				new MainMenuEntry(this, R.string.title_screen_slide, CalendarMonthActivity.class),
				new MainMenuEntry(this, R.string.title_card_flip, CardFlipActivity.class),
				new MainMenuEntry(this, R.string.title_crossfade, CrossfadeActivity.class),
				new MainMenuEntry(this, R.string.title_layout_changes, LayoutChangesActivity.class),
				new MainMenuEntry(this, R.string.title_zoom, ZoomActivity.class),
				new MainMenuEntry(this, R.string.title_ngay_sinh, NgaySinhActivity.class),
				new MainMenuEntry(this, R.string.title_tuvi_2015, Tuvi2015Activity.class),
				new MainMenuEntry(this, R.string.title_vanhan_2015, Vanhan2015Activity.class),
				new MainMenuEntry(this, R.string.title_vanhan, VanhanActivity.class) }));
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		// getItemAtPosition returns the adapter's entry at that position, so the intent targets
		// the class stored with the row that was tapped.
		startActivity(new Intent(this, ((MainMenuEntry) listView.getItemAtPosition(position)).targetClass));
	}
}
