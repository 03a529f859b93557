/*
 * Sets a date picker to today with this activity as its listener, then calls onDateChanged once by
 * hand so the lunar text is filled before any pick. Each later change recomputes the text through
 * LunarCalendar.toLunarDate.
 */
package su.elwood;

import android.app.Activity;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import dallerel.android.calendar.LunarCalendar;
import dallerel.android.calendar.R;

/**
 * Date exchange: the lunar date of the solar date picked, updated as the pick changes.
 */
public class ExchangeDateActivity extends Activity implements DatePicker.OnDateChangedListener {
	private TextView	lunarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exchange_date);
		// Found before the first onDateChanged call, which writes into it.
		lunarView = (TextView) findViewById(R.id.lunar_date);
		Calendar today = Calendar.getInstance();
		((DatePicker) findViewById(R.id.date_picker)).init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
				today.get(Calendar.DAY_OF_MONTH), this);
		// init does not report the starting date to the listener, hence this direct call; the null
		// view is never read.
		onDateChanged(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear is zero-based like Calendar.MONTH, so the +1 gives 1-12. For example, a pick
		// of 10 February (monthOfYear 1) is converted as (10, 2, year).
		int[] lunar = LunarCalendar.toLunarDate(dayOfMonth, monthOfYear + 1, year);
		lunarView.setText("\u00c2m l\u1ecbch: ng\u00e0y " + lunar[0] + " th\u00e1ng " + lunar[1] + " n\u0103m " + lunar[2]);
	}
}
