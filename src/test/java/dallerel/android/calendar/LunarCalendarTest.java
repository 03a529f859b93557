/*
 * Checks LunarCalendar's conversion and almanac functions against fixed expected values, one date
 * per assertion. assertLunar takes the expected lunar day, month, year and leap flag first, then
 * the solar day, month and year. The solar values are in toLunarDate's own argument order.
 */
package dallerel.android.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * LunarCalendar against published Vietnamese (UTC+7) calendar facts and almanac entries.
 */
public class LunarCalendarTest {
	/**
	 * The failure message is the solar date, so a failing case names its input.
	 */
	private static void assertLunar(int ld, int lm, int ly, int leap, int d, int m, int y) {
		assertArrayEquals(d + "/" + m + "/" + y, new int[] { ld, lm, ly, leap }, LunarCalendar.toLunarDate(d, m, y));
	}

	/** Tết days, including 1985 and 2007 where UTC+7 differs from UTC+8 reckoning. */
	@Test
	public void lunarNewYear() {
		assertLunar(1, 1, 1985, 0, 21, 1, 1985);
		assertLunar(1, 1, 2007, 0, 17, 2, 2007);
		assertLunar(1, 1, 1968, 0, 29, 1, 1968);
		assertLunar(1, 1, 2024, 0, 10, 2, 2024);
		assertLunar(1, 1, 1900, 0, 31, 1, 1900);
		// On 1 January 2000 the lunar year is still 1999, because it only turns over at Tết.
		assertLunar(25, 11, 1999, 0, 1, 1, 2000);
	}

	/** Leap 4th month of 2020 (23 May - 20 June) and leap 2nd month of 2023. */
	@Test
	public void leapMonths() {
		// 23 April and 23 May 2020 both map to lunar 1/4/2020 and differ only in the leap flag; 21
		// June begins the regular 5th month.
		assertLunar(1, 4, 2020, 0, 23, 4, 2020);
		assertLunar(15, 4, 2020, 0, 7, 5, 2020);
		assertLunar(1, 4, 2020, 1, 23, 5, 2020);
		assertLunar(29, 4, 2020, 1, 20, 6, 2020);
		assertLunar(1, 5, 2020, 0, 21, 6, 2020);
		assertLunar(1, 2, 2023, 0, 20, 2, 2023);
		assertLunar(1, 2, 2023, 1, 22, 3, 2023);
		assertLunar(1, 3, 2023, 0, 20, 4, 2023);
	}

	@Test
	public void stemsBranchesAndHours() {
		assertEquals("Mậu Ngọ", LunarCalendar.getCanChiDay(1, 1, 2000));
		assertEquals("Kỷ Sửu", LunarCalendar.getCanChiDay(2, 1, 2040));
		// getCanChiMonth is given a month and a year, e.g. month 12 of 2023 gives "Ất Sửu".
		assertEquals("Bính Dần", LunarCalendar.getCanChiMonth(1, 2024));
		assertEquals("Ất Sửu", LunarCalendar.getCanChiMonth(12, 2023));
		// Mậu day: Tý hour is Nhâm Tý; 23h already belongs to the next (Kỷ) day's Giáp Tý
		assertEquals("Nhâm Tý", LunarCalendar.getCanChiHour(1, 1, 2000, 0));
		assertEquals("Mậu Ngọ", LunarCalendar.getCanChiHour(1, 1, 2000, 12));
		assertEquals("Giáp Tý", LunarCalendar.getCanChiHour(1, 1, 2000, 23));
		// Lucky hours are branch indices. The format line below shows the mapping: 0 Tý (23-1), 1
		// Sửu, 3 Mão, 6 Ngọ, 8 Thân, 9 Dậu.
		assertArrayEquals(new int[] { 0, 1, 3, 6, 8, 9 }, LunarCalendar.getLuckyHours(1, 1, 2000));
		assertArrayEquals(new int[] { 2, 3, 5, 8, 10, 11 }, LunarCalendar.getLuckyHours(2, 1, 2040));
		assertEquals("Tý (23-1), Sửu (1-3), Mão (5-7), Ngọ (11-13), Thân (15-17), Dậu (17-19)",
				LunarCalendar.formatLuckyHours(LunarCalendar.getLuckyHours(1, 1, 2000)));
	}

	@Test
	public void solarTerms() {
		// The name changes between 20 and 21 June 2024, so it reports the term in force on that
		// day.
		assertEquals("Hạ chí", LunarCalendar.getSolarTermName(21, 6, 2024));
		assertEquals("Mang chủng", LunarCalendar.getSolarTermName(20, 6, 2024));
		assertEquals("Lập xuân", LunarCalendar.getSolarTermName(4, 2, 2024));
		assertEquals("Đại hàn", LunarCalendar.getSolarTermName(3, 2, 2024));
		// getSolarTerm returns a number; for 20 March 2024 it is 0.
		assertEquals(0, LunarCalendar.getSolarTerm(20, 3, 2024));
	}

	/** Trực and mansions of January 2040 as printed in a Chinese almanac. */
	@Test
	public void trucAndMansions() {
		assertEquals("Trừ", LunarCalendar.getTrucName(LunarCalendar.getTrucIndex(2, 1, 2040)));
		assertEquals("Chấp", LunarCalendar.getTrucName(LunarCalendar.getTrucIndex(7, 1, 2040)));
		assertEquals("Kiến", LunarCalendar.getTrucName(LunarCalendar.getTrucIndex(14, 1, 2040)));
		assertEquals("Thành", LunarCalendar.getTrucName(LunarCalendar.getTrucIndex(22, 1, 2040)));
		// getSaoIndex takes a GregorianCalendar whose month is 0-based, so 0 is January.
		assertEquals(12, LunarCalendar.getSaoIndex(new GregorianCalendar(2040, 0, 2))); // Nguy
		assertEquals(15, LunarCalendar.getSaoIndex(new GregorianCalendar(2040, 0, 5))); // Khuê
		assertEquals(4, LunarCalendar.getSaoIndex(new GregorianCalendar(2040, 0, 22))); // Phòng
		assertEquals(10, LunarCalendar.getSaoIndex(new GregorianCalendar(2040, 0, 28))); // Nữ
	}

	@Test
	public void holidaysAndDayType() {
		// Holidays are looked up by day then month, and an empty string means there is no holiday.
		assertEquals("Quốc khánh", LunarCalendar.getSolarHoliday(2, 9));
		assertEquals("", LunarCalendar.getSolarHoliday(3, 9));
		assertEquals("Tết Trung Thu", LunarCalendar.getLunarHoliday(15, 8));
		assertEquals("", LunarCalendar.getLunarHoliday(16, 8));
		// getDayType takes a lunar day and month and returns 1, 0 or -1; the trailing names give
		// the day each value stands for.
		assertEquals(1, LunarCalendar.getDayType(1, 1)); // Đại An
		assertEquals(0, LunarCalendar.getDayType(1, 2)); // Lưu Niên
		assertEquals(-1, LunarCalendar.getDayType(4, 1)); // Xích Khẩu
	}
}
