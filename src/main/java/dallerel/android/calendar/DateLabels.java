/*
 * Static helpers that turn a Calendar into Vietnamese labels: the weekday name and the year's
 * can-chi name, with a null calendar meaning the current date. The can part comes from a fixed
 * table keyed on the year's last digit, and the chi part from a string array resource, which is
 * why a Context is needed.
 */
package dallerel.android.calendar;

import android.content.Context;

import java.util.Calendar;

public final class DateLabels {
    /**
     * Maps the DAY_OF_WEEK field to "Thứ 2" through "Thứ 7" or "Chủ nhật"; the empty default is
     * returned only if no branch matches.
     */
    public static String getDayOfWeekName(Calendar calendar) {
        String dayOfWeek = "";
        if (calendar == null)
            calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (Calendar.MONDAY == day) {
            dayOfWeek = "Thứ 2";
        } else if (Calendar.TUESDAY == day) {
            dayOfWeek = "Thứ 3";
        } else if (Calendar.WEDNESDAY == day) {
            dayOfWeek = "Thứ 4";
        } else if (Calendar.THURSDAY == day) {
            dayOfWeek = "Thứ 5";
        } else if (Calendar.FRIDAY == day) {
            dayOfWeek = "Thứ 6";
        } else if (Calendar.SATURDAY == day) {
            dayOfWeek = "Thứ 7";
        } else if (Calendar.SUNDAY == day) {
            dayOfWeek = "Chủ nhật";
        }
        return dayOfWeek;
    }

    /**
     * The can name comes from year % 10, e.g. 2024 gives 4, "Giáp"; the chi name comes from the
     * list_chi resource indexed by the year counted from 1900.
     */
    public static String getCanChiYear(Calendar calendar, Context context) {
        if (calendar == null)
            calendar = Calendar.getInstance();
        String can = "";
        String chi = "";
        int year = calendar.get(Calendar.YEAR);

        // A year of zero or below leaves can empty, so the result starts with the space.
        if (year > 0) {
            switch (year % 10) {
                case 0:
                    can = "Canh";
                    break;
                case 1:
                    can = "Tân";
                    break;
                case 2:
                    can = "Nhâm";
                    break;
                case 3:
                    can = "Quí";
                    break;
                case 4:
                    can = "Giáp";
                    break;
                case 5:
                    can = "Ất";
                    break;
                case 6:
                    can = "Bính";
                    break;
                case 7:
                    can = "Đinh";
                    break;
                case 8:
                    can = "Mậu";
                    break;
                case 9:
                    can = "Kỷ";
                    break;
                default:
                    break;
            }
        }
        // Example: 2024 - 1900 = 124, and 124 % 12 = 4, so the fifth list_chi entry is used.
        year = year - 1900;
        int chiIndex = year % 12;
        String[] chiArray = context.getResources().getStringArray(R.array.list_chi);
        // A missing or shorter resource array leaves chi empty instead of failing.
        if (chiArray != null && chiArray.length > chiIndex)
            chi = chiArray[chiIndex];
        // Joined with a single space, e.g. "Giáp " plus the chi entry; if both parts are empty the
        // result is just " ".
        return can + " " + chi;

    }
}
