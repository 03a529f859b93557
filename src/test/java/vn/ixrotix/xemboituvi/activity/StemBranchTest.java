/*
 * Checks the three stem-branch helpers against each other and against fixed years. The stem
 * follows a 10-year cycle, so the loop over 1984 to 1993 covers each last digit once. The branch
 * follows a 12-year cycle, checked at its ends.
 */
package vn.ixrotix.xemboituvi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stem-branch helpers: the stem from the year's last digit, the branch from a 12-year cycle. */
@RunWith(RobolectricTestRunner.class)
public class StemBranchTest {
	@Test
	public void stemOfEachLastDigitAndTwelveYearBranchCycle() {
		Context context = RuntimeEnvironment.getApplication();
		// Indexed from 1984, which ends in 4 and gives Giap. So 1992, eight years on, gives Nham.
		String[] stems = {"Giap", "At", "Binh", "Dinh", "Mau", "Ky", "Canh", "Tan", "Nham", "Quy"};
		for (int i = 0; i < 10; i++) {
			int year = 1984 + i;
			// Only the part before the dash is compared here, since the three helpers spell
			// branches differently.
			assertEquals(stems[i], ZodiacUtils.getCanChiYear(year, context).split("-")[0]);
			assertEquals(stems[i], TuvitrondoiActivity.getCanChiName(year, context).split("-")[0]);
			assertEquals(stems[i], Tuvi2015Activity.getCanChiName(year, context).split("-")[0]);
		}
		// 1984 and 1996, twelve years apart, share the branch Tý, and 1995 is the last year of the
		// cycle, Hợi.
		assertEquals("Giap-Tý", ZodiacUtils.getCanChiYear(1984, context));
		assertEquals("At-Hợi", ZodiacUtils.getCanChiYear(1995, context));
		assertEquals("Binh-Tý", ZodiacUtils.getCanChiYear(1996, context));
		// This helper gives unaccented branches with a capital first letter.
		assertEquals("Giap-Ty", Tuvi2015Activity.getCanChiName(1984, context));
		assertEquals("At-Hoi", Tuvi2015Activity.getCanChiName(1995, context));
		assertEquals("Binh-Ty", Tuvi2015Activity.getCanChiName(1996, context));
		// This helper gives the branch unaccented and in lowercase.
		assertEquals("Giap-ty", TuvitrondoiActivity.getCanChiName(1984, context));
		assertEquals("At-hoi", TuvitrondoiActivity.getCanChiName(1995, context));
		assertEquals("Binh-ty", TuvitrondoiActivity.getCanChiName(1996, context));
	}
}
