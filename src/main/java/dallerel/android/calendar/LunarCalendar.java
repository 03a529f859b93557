package dallerel.android.calendar;

import java.util.Calendar;

/**
 * Vietnamese lunisolar calendar reckoned for UTC+7: lunar dates, stem-branch names, solar terms,
 * the twelve trực, the 28 mansions and holidays. Days are given as solar day, month 1-12, year.
 */
public final class LunarCalendar {
	private static final String[]	CAN		= { "Giáp", "Ất", "Bính", "Đinh", "Mậu", "Kỷ", "Canh", "Tân", "Nhâm", "Quý" };

	private static final String[]	CHI		= { "Tý", "Sửu", "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi" };

	private static final String[]	TERMS	= { "Xuân phân", "Thanh minh", "Cốc vũ", "Lập hạ", "Tiểu mãn", "Mang chủng", "Hạ chí",
			"Tiểu thử", "Đại thử", "Lập thu", "Xử thử", "Bạch lộ", "Thu phân", "Hàn lộ", "Sương giáng", "Lập đông", "Tiểu tuyết",
			"Đại tuyết", "Đông chí", "Tiểu hàn", "Đại hàn", "Lập xuân", "Vũ thủy", "Kinh trập" };

	private static final String[]	TRUC	= { "Kiến", "Trừ", "Mãn", "Bình", "Định", "Chấp", "Phá", "Nguy", "Thành", "Thu", "Khai", "Bế" };

	/** Pairs of "day/month" and name. */
	private static final String[]	SOLAR	= { "1/1", "Tết Dương lịch", "14/2", "Lễ Tình nhân", "27/2", "Ngày Thầy thuốc Việt Nam",
			"8/3", "Quốc tế Phụ nữ", "26/3", "Thành lập Đoàn TNCS Hồ Chí Minh", "30/4", "Giải phóng miền Nam", "1/5",
			"Quốc tế Lao động", "7/5", "Chiến thắng Điện Biên Phủ", "19/5", "Ngày sinh Chủ tịch Hồ Chí Minh", "1/6",
			"Quốc tế Thiếu nhi", "27/7", "Ngày Thương binh Liệt sĩ", "19/8", "Cách mạng tháng Tám", "2/9", "Quốc khánh", "10/10",
			"Giải phóng Thủ đô", "20/10", "Ngày Phụ nữ Việt Nam", "20/11", "Ngày Nhà giáo Việt Nam", "22/12",
			"Thành lập Quân đội Nhân dân Việt Nam", "24/12", "Đêm Giáng sinh", "25/12", "Lễ Giáng sinh" };

	/** Pairs of "lunar day/lunar month" and name. */
	private static final String[]	LUNAR	= { "1/1", "Tết Nguyên Đán", "15/1", "Tết Nguyên Tiêu", "3/3", "Tết Hàn Thực", "10/3",
			"Giỗ Tổ Hùng Vương", "15/4", "Lễ Phật Đản", "5/5", "Tết Đoan Ngọ", "15/7", "Lễ Vu Lan", "15/8", "Tết Trung Thu", "9/9",
			"Tết Trùng Cửu", "10/10", "Tết Thường Tân", "23/12", "Ông Táo chầu trời" };

	/** Julian day number of a Gregorian date (noon of that day). */
	private static int jdn(int d, int m, int y) {
		// Months are counted from March, so the leap day falls at the end. For 1 January 2000: a =
		// 1, yy = 6799, mm = 10, giving 2451545.
		int a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
		return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
	}

	/** Rough delta T (TT - UT) in days, a parabola in the year; tens of seconds off over 1900-2100. */
	private static double deltaT(double jd) {
		double u = ((jd - 2451545) / 365.25 + 180) / 100;
		return (-20 + 32 * u * u) / 86400;
	}

	/** UT Julian date of new moon number k (k = 0 near 6 January 2000), Meeus ch. 49 without planetary terms. */
	private static double newMoon(int k) {
		double t = k / 1236.85, e = 1 - 0.002516 * t - 0.0000074 * t * t, r = Math.PI / 180;
		double m = (2.5534 + 29.1053567 * k - 0.0000014 * t * t) * r;
		double mp = (201.5643 + 385.81693528 * k + 0.0107582 * t * t + 0.00001238 * t * t * t) * r;
		double f = (160.7108 + 390.67050284 * k - 0.0016118 * t * t - 0.00000227 * t * t * t) * r;
		double om = (124.7746 - 1.56375588 * k + 0.0020672 * t * t) * r;
		double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t * t - 0.00017 * Math.sin(om);
		// {coefficient, multiple of M', of M, of F}; terms with M carry E per multiple of M
		double[][] terms = { { -0.40720, 1, 0, 0 }, { 0.17241, 0, 1, 0 }, { 0.01608, 2, 0, 0 }, { 0.01039, 0, 0, 2 },
				{ 0.00739, 1, -1, 0 }, { -0.00514, 1, 1, 0 }, { 0.00208, 0, 2, 0 }, { -0.00111, 1, 0, -2 }, { -0.00057, 1, 0, 2 },
				{ 0.00056, 2, 1, 0 }, { -0.00042, 3, 0, 0 }, { 0.00042, 0, 1, 2 }, { 0.00038, 0, 1, -2 }, { -0.00024, 2, -1, 0 },
				{ -0.00007, 1, 2, 0 }, { 0.00004, 2, 0, -2 }, { 0.00004, 0, 3, 0 }, { 0.00003, 1, 1, -2 }, { 0.00003, 2, 0, 2 },
				{ -0.00003, 1, 1, 2 }, { 0.00003, 1, -1, 2 }, { -0.00002, 1, -1, -2 }, { -0.00002, 3, 1, 0 }, { 0.00002, 4, 0, 0 } };
		for (double[] c : terms)
			jde += c[0] * Math.pow(e, Math.abs(c[2])) * Math.sin(c[1] * mp + c[2] * m + c[3] * f);
		// The series gives TT, so subtracting deltaT returns UT; sunLongitude adds it back for its
		// TT-based terms.
		return jde - deltaT(jde);
	}

	/** Apparent longitude of the sun in degrees [0, 360) at a UT Julian date, Meeus ch. 25 (about 0.01°). */
	private static double sunLongitude(double jd) {
		double t = (jd + deltaT(jd) - 2451545) / 36525, r = Math.PI / 180;
		double m = (357.52911 + 35999.05029 * t - 0.0001537 * t * t) * r;
		double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m) + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
				+ 0.000289 * Math.sin(3 * m);
		double l = 280.46646 + 36000.76983 * t + 0.0003032 * t * t + c - 0.00569 - 0.00478 * Math.sin((125.04 - 1934.136 * t) * r);
		return (l % 360 + 360) % 360;
	}

	/** Sun longitude at the local (UTC+7) midnight that starts day number jd. */
	private static double longitudeAtDayStart(int jd) {
		// A day number stands for noon UT: -0.5 gives UT midnight, and -7/24 gives the local
		// midnight, 17:00 UT the day before.
		return sunLongitude(jd - 0.5 - 7 / 24.0);
	}

	/** Local (UTC+7) day number on which new moon k falls. */
	private static int newMoonDay(int k) {
		// +0.5 turns the noon-based Julian date into a day number and +7/24 shifts it to UTC+7, so
		// a new moon at 17:00 UT falls on the next local day.
		return (int) Math.floor(newMoon(k) + 0.5 + 7 / 24.0);
	}

	/** Number k of the new moon that starts the lunar month holding day number jd. */
	private static int monthOf(int jd) {
		// The first guess uses mean lunations from the k = 0 epoch; the loops then correct it by
		// whole months, so the exact new moon days decide.
		int k = (int) Math.floor((jd - 2451550.1) / 29.530588853);
		while (newMoonDay(k + 1) <= jd)
			k++;
		while (newMoonDay(k) > jd)
			k--;
		return k;
	}

	/** New moon number of month 11 of a year: the month holding the day of the winter solstice. */
	private static int month11(int y) {
		// Starts near 21 December. Each step moves t by the gap to 270° at the mean rate of about
		// 0.9856° a day.
		double t = jdn(21, 12, y) - 0.5;
		for (int i = 0; i < 4; i++)
			t += (270 - sunLongitude(t)) * 365.2422 / 360;
		return monthOf((int) Math.floor(t + 0.5 + 7 / 24.0));
	}

	/**
	 * Returns {lunar day, lunar month, lunar year, 1 if the month is a leap month else 0}. In a
	 * year of 13 months between two months 11, the first month without a major term is the leap one.
	 */
	public static int[] toLunarDate(int d, int m, int y) {
		int jd = jdn(d, m, y), k = monthOf(jd), sy = y, k11 = month11(y);
		if (k < k11)
			k11 = month11(--sy);
		int diff = k - k11, leapOffset = 99;
		if (month11(sy + 1) - k11 == 13) {
			for (int i = 1; i <= 12 && leapOffset == 99; i++) {
				// The same 30° sector at the starts of months i and i + 1 means month i holds no
				// major term.
				if ((int) (longitudeAtDayStart(newMoonDay(k11 + i)) / 30) == (int) (longitudeAtDayStart(newMoonDay(k11 + i + 1)) / 30))
					leapOffset = i;
			}
		}
		// Month 11 has diff 0: (0 + 11 - 1) % 12 + 1 = 11, and diff 2 gives 1. From the leap month
		// on the count drops by one, so the leap month repeats the number before it.
		int month = (diff + (diff >= leapOffset ? 10 : 11) - 1) % 12 + 1;
		// Months 11 and 12 with diff 0-2 keep the starting year; every later month belongs to the
		// next year.
		int year = month >= 11 && diff < 3 ? sy : sy + 1;
		return new int[] { jd - newMoonDay(k) + 1, month, year, diff == leapOffset ? 1 : 0 };
	}

	/** Stem-branch of a day from its Julian day number. */
	public static String getCanChiDay(int d, int m, int y) {
		int jd = jdn(d, m, y);
		return CAN[(jd + 9) % 10] + " " + CHI[(jd + 1) % 12];
	}

	/** Stem-branch of a lunar month; month 1 is Dần. */
	public static String getCanChiMonth(int lunarMonth, int lunarYear) {
		return CAN[(lunarYear * 12 + lunarMonth + 3) % 10] + " " + CHI[(lunarMonth + 1) % 12];
	}

	/**
	 * Stem-branch of an hour; the Tý hour's stem follows the day's (Giáp/Kỷ days start at Giáp Tý).
	 * Almanac convention: each day's Tý hour runs 23-1 from the evening before, so 23h takes the next day's Tý.
	 */
	public static String getCanChiHour(int d, int m, int y, int hour) {
		// Hours 23 and 0 give Tý (0), and 1-2 give Sửu; the stem is the day's Tý stem (day stem
		// mod 5, times 2) plus chi.
		int jd = jdn(d, m, y) + (hour >= 23 ? 1 : 0), chi = (hour + 1) / 2 % 12;
		return CAN[((jd + 9) % 10 % 5 * 2 + chi) % 10] + " " + CHI[chi];
	}

	/** Branch indexes 0-11 of the six hoàng đạo hours; the Tý/Ngọ pattern moves two hours per branch pair. */
	public static int[] getLuckyHours(int d, int m, int y) {
		int chi = (jdn(d, m, y) + 1) % 12, n = 0;
		int[] hours = new int[6];
		for (int i = 0; i < 12; i++) {
			// The pattern holds six 1s, and the shifted index visits each of its 12 positions
			// once, so n always ends at exactly 6.
			if ("110100101100".charAt((i - 2 * (chi % 6) + 24) % 12) == '1')
				hours[n++] = i;
		}
		return hours;
	}

	/** Names the hours with their clock spans, e.g. "Tý (23-1), Sửu (1-3)". */
	public static String formatLuckyHours(int[] hours) {
		StringBuilder sb = new StringBuilder();
		for (int h : hours) {
			sb.append(sb.length() > 0 ? ", " : "").append(CHI[h]);
			// Tý starts at 23 and Sửu at 1; the end 2h + 1 never wraps, since Hợi is 21-23.
			sb.append(" (").append((2 * h + 23) % 24).append('-').append(2 * h + 1).append(')');
		}
		return sb.toString();
	}

	/** Khổng Minh lục diệu: Đại An, Tốc Hỷ, Tiểu Cát = 1; Lưu Niên = 0; Xích Khẩu, Không Vong = -1. */
	public static int getDayType(int lunarMonth, int lunarDay) {
		return new int[] { 1, 0, 1, -1, 1, -1 }[((lunarMonth + lunarDay - 2) % 6 + 6) % 6];
	}

	/** Index 0-23 of the term in force at the end of the day (UTC+7); 0 is Xuân phân at 0°, steps of 15°. */
	public static int getSolarTerm(int d, int m, int y) {
		return (int) (longitudeAtDayStart(jdn(d, m, y) + 1) / 15) % 24;
	}

	public static String getSolarTermName(int d, int m, int y) {
		return TERMS[getSolarTerm(d, m, y)];
	}

	/** (day branch - month branch) mod 12, the month's branch counted by terms from Lập xuân (Dần). */
	public static int getTrucIndex(int d, int m, int y) {
		// Terms 21-22 give month branch Dần (2), terms 23 and 0 give Mão (3), and so on every two
		// terms.
		int monthChi = ((getSolarTerm(d, m, y) + 3) % 24 / 2 + 2) % 12;
		return ((jdn(d, m, y) + 1) % 12 - monthChi + 12) % 12;
	}

	public static String getTrucName(int index) {
		return TRUC[index];
	}

	/**
	 * Mansion 1 (Giác) to 28 (Chẩn) ruling the day, following jd mod 28. Anchor: Sunday 8 January
	 * 2040 is Mão (Chinese almanac), which also puts Giác, Đẩu, Khuê, Tỉnh on Thursdays.
	 */
	public static long getSaoIndex(Calendar cal) {
		return (jdn(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)) + 11) % 28 + 1;
	}

	private static String find(String[] table, String key) {
		for (int i = 0; i < table.length; i += 2) {
			if (table[i].equals(key))
				return table[i + 1];
		}
		return "";
	}

	public static String getSolarHoliday(int d, int m) {
		return find(SOLAR, d + "/" + m);
	}

	public static String getLunarHoliday(int lunarDay, int lunarMonth) {
		return find(LUNAR, lunarDay + "/" + lunarMonth);
	}
}
