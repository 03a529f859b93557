/*
 * Inflates the screen slide layout and attaches an adapter and a page listener, each given this
 * activity. No start page is set, so the pager opens at page 0.
 */
package dallerel.android.calendar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Screen slide: a pager of five day pages without quotes.
 */
public class CalendarMonthActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_month);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new CalendarMonthPagerAdapter(this, getSupportFragmentManager()));
		pager.setOnPageChangeListener(new CalendarMonthPageListener(this));
	}
}
