/*
 * Builds the day-details pager. Quotes are loaded once and the database closed, then the adapter,
 * page listener and start page are set. Four buttons get listeners that hold this activity.
 */
package dallerel.android.calendar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Day details, opened at the "index" page it is given (page 500, today, when none).
 */
public class DetailDateActivity extends FragmentActivity {
	ViewPager	pager;
	ArrayList	quotes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_date);
		ChamNgonDatabase database = new ChamNgonDatabase(this);
		quotes = database.getChamNgonList();
		database.close();
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new DetailDatePagerAdapter(this, getSupportFragmentManager()));
		pager.setOnPageChangeListener(new DetailDatePageListener(this));
		// Read after setAdapter, because ViewPager ignores the item without an adapter and clamps
		// an index past the adapter's page range to the last page.
		pager.setCurrentItem(getIntent().getIntExtra("index", 500));
		findViewById(R.id.btn_close).setOnClickListener(new DetailDateCloseListener(this));
		findViewById(R.id.btn_next).setOnClickListener(new DetailDateNextListener(this));
		findViewById(R.id.btn_previous).setOnClickListener(new DetailDatePreviousListener(this));
		findViewById(R.id.btn_today).setOnClickListener(new DetailDateTodayListener(this));
	}
}
