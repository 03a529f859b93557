/*
 * Static helpers for the zodiac screens. One builds a "stem-branch" year label from the year's
 * last digit and a 12-year cycle over the list_chi string array; the other formats a Calendar as a
 * zero-padded dd-MM-yyyy string.
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Context;

import java.util.Calendar;

import dallerel.android.calendar.R;

public final class ZodiacUtils {
    /**
     * Returns "<stem>-<branch>". A year of 0 or below leaves the stem empty. Example: 1984 gives
     * 1984 % 10 = 4, so "Giap", and (1984 - 1924) % 12 = 0, so the first list_chi entry.
     */
    public static String getCanChiYear(int year, Context context) {
        String can = "";
        String chiName = "";
        String[] chis = null;
        // Heavenly stem from the last digit of the year
        if(year >0) {
            switch (year % 10) {
                case 0:
                    can = "Canh";
                    break;

                case 1:
                    can = "Tan";
                    break;

                case 2:
                    can = "Nham";
                    break;

                case 3:
                    can = "Quy";
                    break;

                case 4:
                    can = "Giap";
                    break;

                case 5:
                    can = "At";
                    break;

                case 6:
                    can = "Binh";
                    break;

                case 7:
                    can = "Dinh";
                    break;

                case 8:
                    can = "Mau";
                    break;

                case 9:
                    can = "Ky";
                    break;

            }
        }
        // Earthly branch from the 12-year cycle counted from 1924
        int index = (year - 1924) % 12;
        chis = context.getResources().getStringArray(R.array.list_chi);
        // If list_chi has no entry at the index, the branch stays empty and the result ends in
        // "-".
        if (chis != null && chis.length > index) {
            chiName = chis[index];
        }
        return can + "-" + chiName;
    }

    /**
     * Produces dd-MM-yyyy; the year is not padded.
     */
    public static String formatDate(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        String day_result = "";
        String month_result = "";
        // Calendar.MONTH runs 0-11, so it is shifted to 1-12 before padding.
        month++;
        if(day<=9){
            day_result = "0" + day;
        }else{
            day_result = String.valueOf(day);
        }
        if(month<=9){
            month_result = "0" + month;
        }else{
            month_result = String.valueOf(month);
        }
        // Example: 5 March 2024 has MONTH 2, which becomes 3, giving "05-03-2024".
        return day_result + "-" + month_result + "-" + year;
    }

}
