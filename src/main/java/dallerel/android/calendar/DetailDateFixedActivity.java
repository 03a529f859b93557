/*
 * Reads a day from the "date" extra, falling back to now. LunarCalendar converts it, and the
 * result fills two text views. The static addEvent builds an ACTION_INSERT intent on the Events
 * URI with begin and end times, which opens the calendar app's new-event screen.
 */
package dallerel.android.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * One chosen day: its solar and lunar date, with back and add-event buttons. The day comes as
 * milliseconds in the "date" extra.
 */
public class DetailDateFixedActivity extends Activity {
	Calendar	selectedDate;

	/**
	 * Opens the calendar app's new-event screen for the span given.
	 */
	static void addEvent(Context context, long begin, long end) {
		Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
		intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);
		intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
		// begin and end are epoch milliseconds, and context must be able to start an activity.
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_date_fixed);
		selectedDate = Calendar.getInstance();
		// The fallback is the instance's own current time, so an intent without "date" shows
		// today.
		selectedDate.setTimeInMillis(getIntent().getLongExtra("date", selectedDate.getTimeInMillis()));
		// Calendar.MONTH is zero-based while toLunarDate takes months 1-12, hence the +1. For
		// example, 5 March is passed as (5, 3, year), and entries 0-2 of the result are the lunar
		// day, month and year.
		int[] lunarDate = LunarCalendar.toLunarDate(selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.MONTH) + 1,
				selectedDate.get(Calendar.YEAR));
		((TextView) findViewById(R.id.ngay_duong)).setText(DateLabels.getDayOfWeekName(selectedDate) + ", "
				+ new SimpleDateFormat("dd-MM-yyyy").format(selectedDate.getTime()));
		((TextView) findViewById(R.id.ngay_am)).setText("Ng\u00e0y " + lunarDate[0] + " th\u00e1ng " + lunarDate[1] + " n\u0103m " + lunarDate[2]);
		findViewById(R.id.btn_back).setOnClickListener(new BackButtonListener(this));
		findViewById(R.id.add_event).setOnClickListener(new DateClickListener(this));
	}
}
