/*
 * Builds one day page of the calendar from a pager position: the position becomes a day offset
 * from today (page 500), and that date fills the Gregorian day, weekday, month and year labels.
 * The same date then goes through the lunar helpers for the lunar day and month, holidays and the
 * can-chi names of year, month, day and hour. Finally it shows one quote picked at random from the
 * shared list. The page index arrives through the arguments bundle in onCreate, which runs before
 * onCreateView builds the labels.
 */
package dallerel.android.calendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

public final class CalendarDayPageFragment extends Fragment {
	/**
	 * Pager position read from the arguments; 500 maps to today.
	 */
	private int pageIndex;

	private Calendar calendar;

	/**
	 * Quote items, cast to ChamNgonItem when displayed; a null list is allowed and simply skips
	 * the quote.
	 */
	private ArrayList quotes = new ArrayList();

	/**
	 * Only the page number travels in the arguments bundle; the quotes list is assigned straight
	 * to the field rather than stored in the bundle.
	 */
	public static CalendarDayPageFragment newInstance(int pageNumber,
			ArrayList quotes) {
		CalendarDayPageFragment fragment = new CalendarDayPageFragment();
		Bundle args = new Bundle();
		args.putInt("page", pageNumber);
		fragment.quotes = quotes;
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout resource that'll be returned
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.fragment_screen_slide_page, container, false);

		// Set the proper date; page 500 shows today
		calendar = Calendar.getInstance();
		// Worked example: page 503 gives offset 3, three days after today; page 499 gives -1,
		// yesterday; add rolls month and year over as needed.
		int offset = pageIndex - 500;
		calendar.add(GregorianCalendar.DATE, offset);

		((TextView) rootView.findViewById(R.id.day))
				.setText(String.valueOf((calendar == null ? Calendar
						.getInstance() : calendar)
						.get(GregorianCalendar.DAY_OF_MONTH)));

		((TextView) rootView.findViewById(R.id.day_of_week))
				.setText(DateLabels.getDayOfWeekName(calendar));
		((TextView) rootView.findViewById(R.id.month)).setText("Tháng "
				+ ((calendar == null ? Calendar.getInstance() : calendar)
						.get(GregorianCalendar.MONTH) + 1)
				+ " - "
				+ (calendar == null ? Calendar.getInstance() : calendar)
						.get(GregorianCalendar.YEAR));
		((TextView) rootView.findViewById(R.id.detail_year)).setText("Năm "
				+ DateLabels.getCanChiYear(calendar, getActivity()));

		// The returned array's first element is shown as the lunar day and its second as the lunar
		// month; the third is used only for the month's can-chi name.
		int[] response = LunarCalendar.toLunarDate(calendar.get(GregorianCalendar.DAY_OF_MONTH),
				calendar.get(GregorianCalendar.MONTH) + 1,
				calendar.get(GregorianCalendar.YEAR));

		// Calendar.MONTH is zero-based, so January (0) becomes 1; the lunar helpers here take
		// months 1 to 12.
		int mConvertMonth = calendar.get(GregorianCalendar.MONTH) + 1;

		((TextView) rootView.findViewById(R.id.ngay_le_duong_lich))
				.setText(LunarCalendar.getSolarHoliday(
						calendar.get(GregorianCalendar.DAY_OF_MONTH),
						calendar.get(GregorianCalendar.MONTH) + 1));
		((TextView) rootView.findViewById(R.id.ngay_le_am_lich))
				.setText(LunarCalendar.getLunarHoliday(
						response[0], response[1]));
		((TextView) rootView.findViewById(R.id.detail_month)).setText("Tháng "
				+ LunarCalendar.getCanChiMonth(response[1], response[2]));
		((TextView) rootView.findViewById(R.id.detail_day)).setText("Ngày "
				+ LunarCalendar.getCanChiDay(calendar.get(GregorianCalendar.DAY_OF_MONTH),
						mConvertMonth, calendar
								.get(GregorianCalendar.YEAR)));
		((TextView) rootView.findViewById(R.id.detail_month_center))
				.setText("Tháng " + response[1]);
		((TextView) rootView.findViewById(R.id.detail_day_center)).setText(String
				.valueOf(response[0]));
		
		
		// Create a date object from calendar
		Date date = calendar.getTime();

		// Get time from date
		SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm");
		// Only the date was shifted, so the time is the current clock time at the moment the view
		// was inflated, the same on every page.
		String displayValue = timeFormatter.format(date);
		((TextView) rootView.findViewById(R.id.detail_hour_number))
				.setText(displayValue);
		
		// Hour of day runs 0 to 23 and, together with the Gregorian date, picks the can-chi hour
		// name.
		String hourName = LunarCalendar.getCanChiHour(calendar.get(GregorianCalendar.DAY_OF_MONTH), mConvertMonth,
				calendar.get(GregorianCalendar.YEAR),
				calendar.get(GregorianCalendar.HOUR_OF_DAY));
		((TextView) rootView.findViewById(R.id.detail_hour_name)).setText(hourName);
		
		// nextInt needs a positive bound, so an empty or null list skips the quote and the view
		// keeps its layout text.
		if(quotes != null && quotes.size()>0) {
			// One index serves both title and content, so they always come from the same item.
			int random = new Random().nextInt(quotes.size());
		((TextView) rootView.findViewById(R.id.quoute)).setText(((ChamNgonItem) quotes.get(random)).getTitle()+" - "+((ChamNgonItem) quotes.get(random)).getContent());
		}
		return rootView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Fills pageIndex here because onCreate runs before onCreateView, which needs it to
		// compute the date.
		pageIndex = args.getInt("page");
	}
}
