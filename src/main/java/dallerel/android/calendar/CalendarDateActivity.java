/*
 * Builds the day pager screen. The quote list is read once into a field and the database is
 * closed. The adapter and page listener are then attached, the start page is chosen, and each
 * button gets a listener that holds this activity.
 */
package dallerel.android.calendar;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Day calendar: a pager of day pages with today at page 500, each showing a quote.
 */
public class CalendarDateActivity extends FragmentActivity {
	/**
	 * Package-private rather than private, so other classes in this package can reach the pager
	 * and the quotes.
	 */
	ViewPager	pager;
	ArrayList	quotes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_date);
		ChamNgonDatabase database = new ChamNgonDatabase(this);
		quotes = database.getChamNgonList();
		// Closed right after the list is read, before any page is created.
		database.close();
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new CalendarDatePagerAdapter(this, getSupportFragmentManager()));
		pager.setOnPageChangeListener(new CalendarDatePageListener(this));
		// Set after setAdapter, because ViewPager ignores setCurrentItem while it has no adapter
		// and clamps the item to the adapter's page range.
		pager.setCurrentItem(500);
		findViewById(R.id.btn_previous).setOnClickListener(new PreviousDayListener(this));
		findViewById(R.id.btn_next).setOnClickListener(new NextDayListener(this));
		findViewById(R.id.btn_today).setOnClickListener(new TodayJumpListener(this));
		findViewById(R.id.tv_detail).setOnClickListener(new OpenDetailDateListener(this));
		findViewById(R.id.btn_detail).setOnClickListener(new OpenDetailDateButtonListener(this));
		findViewById(R.id.btn_extras).setOnClickListener(new OpenExtrasListener(this));
		findViewById(R.id.btn_calendar).setOnClickListener(new OpenCalendarListener(this));
		findViewById(R.id.btn_exchange).setOnClickListener(new OpenExchangeListener(this));
	}

	/**
	 * Asks before leaving: one button closes the screen, the other keeps it open.
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back alone never closes the screen; only the
		// dialog's button listeners act.
		new AlertDialog.Builder(this).setMessage(R.string.exit_question)
				.setPositiveButton(R.string.exit_leave, new CalendarDateFinishListener(this))
				.setNegativeButton(R.string.exit_stay, new DialogCancelListener(this)).show();
	}
}
