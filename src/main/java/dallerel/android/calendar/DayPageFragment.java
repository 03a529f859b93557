/*
 * Fills one page of a day pager. The page number stored by newInstance becomes a day offset from
 * today, and onCreateView shows that date with the values LunarCalendar derives from it, plus text
 * from the binhtruc and binhsao assets. Only the page number goes into the arguments bundle; the
 * list and day range are plain fields, so a fragment rebuilt by the system from its arguments gets
 * back only the page number.
 */
package dallerel.android.calendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DayPageFragment extends Fragment {
	private int			pageIndex;

	/**
	 * Package-private so AddEventClickListener can read the shown date; it is null until
	 * onCreateView runs.
	 */
	Calendar			calendar;

	private int			daysRange	= 500;

	private TextView	addEventButton;

	private ArrayList	dataList	= new ArrayList();

	public static DayPageFragment newInstance(int page, ArrayList dataList, int days) {
		DayPageFragment fragment = new DayPageFragment();
		Bundle args = new Bundle();
		args.putInt("page", page);
		fragment.dataList = dataList;
		fragment.daysRange = days;
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageIndex = getArguments().getInt("page");
	}

	@Override
	public View onCreateView(LayoutInflater p_inflater, ViewGroup p_container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) p_inflater.inflate(R.layout.fragment_detail_date_slide_page, p_container, false);

		calendar = Calendar.getInstance();
		// page 500 is today
		int delta = pageIndex - 500;
		// Example: page 497 gives delta -3, three days before today; Calendar.add carries into the
		// month and year as needed.
		calendar.add(Calendar.DAY_OF_MONTH, delta);
		// Calendar.MONTH is zero-based, so January becomes 1 for the LunarCalendar calls.
		int monthValue = calendar.get(Calendar.MONTH) + 1;

		Date date = calendar.getTime();
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		String dateString = dateFormat.format(date);

		int[] lunarDate = LunarCalendar.toLunarDate(calendar.get(Calendar.DAY_OF_MONTH), monthValue, calendar.get(Calendar.YEAR));

		((TextView) root.findViewById(R.id.ngay_duong)).setText(DateLabels.getDayOfWeekName(calendar) + ", " + dateString);

		((TextView) root.findViewById(R.id.ngay_am)).setText("Ng\u00e0y " + lunarDate[0] + " th\u00e1ng " + lunarDate[1] + " n\u0103m " + lunarDate[2]);

		int[] hoangdaogio = LunarCalendar.getLuckyHours(calendar.get(Calendar.DAY_OF_MONTH), monthValue, calendar.get(Calendar.YEAR));
		((TextView) root.findViewById(R.id.gio_hoang_dao)).setText(LunarCalendar.formatLuckyHours(hoangdaogio));

		// This call takes the month first, then the day, from lunarDate indexes 1 and 0.
		int hoangdao = LunarCalendar.getDayType(lunarDate[1], lunarDate[0]);

		// Only 1, 0 and -1 set text; any other result leaves the view as the layout defines it.
		switch (hoangdao) {
		case 1:
			((TextView) root.findViewById(R.id.ngay_hoang_dao)).setText("Ng\u00e0y Ho\u00e0ng \u0110\u1ea1o");
			break;
		case 0:
			((TextView) root.findViewById(R.id.ngay_hoang_dao)).setText("Ng\u00e0y B\u00ecnh Th\u01b0\u1eddng");
			break;
		case -1:
			((TextView) root.findViewById(R.id.ngay_hoang_dao)).setText("Ng\u00e0y H\u1eafc \u0110\u1ea1o");
			break;
		}

		// add event button
		addEventButton = (TextView) root.findViewById(R.id.add_event);
		addEventButton.setOnClickListener(new AddEventClickListener(DayPageFragment.this));
		LunarCalendar.getSolarTerm(calendar.get(Calendar.DAY_OF_MONTH), monthValue, calendar.get(Calendar.YEAR));
		String tietkhi = LunarCalendar.getSolarTermName(calendar.get(Calendar.DAY_OF_MONTH), monthValue, calendar.get(Calendar.YEAR));
		((TextView) root.findViewById(R.id.tiet_khi)).setText(tietkhi);
		// The same index picks the line of binhtruc.txt below, so that file's line order has to
		// follow this numbering.
		int truc = LunarCalendar.getTrucIndex(calendar.get(Calendar.DAY_OF_MONTH), monthValue, calendar.get(Calendar.YEAR));
		((TextView) root.findViewById(R.id.truc)).setText("Tr\u1ef1c " + LunarCalendar.getTrucName(truc));

		// binhTruc
		ArrayList binhTrucText = AssetTextReader.readAssetLines("binhtruc.txt", getActivity());

		// An unreadable asset gives an empty list, which leaves the view's layout text in place.
		if (binhTrucText.size() > 0) {
			((TextView) root.findViewById(R.id.binh_truc)).setText(Html.fromHtml((String) binhTrucText.get(truc)));
		}
		
		// binhSao
		long chiso = LunarCalendar.getSaoIndex(calendar);

		((TextView) root.findViewById(R.id.binh_sao)).setText(Html.fromHtml(AssetTextReader.readAssetText("binhsao.txt", getActivity(), (int) chiso)));

		return root;
	}
}
