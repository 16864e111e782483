/*
 * Compares two epoch-millisecond timestamps by calendar fields in the default time zone and
 * locale. isSameWeek moves both to the first day of their week and then compares days, which also
 * handles weeks that cross a year boundary.
 */
package com.selvizo.nudges.util;

import java.util.Calendar;

public class NudgesDateUtil {

    /**
     * 判断两个时间是不是同一年同一天
     */
    public static boolean isSameDay(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 同一年同一天 且 同一小时
     */
    public static boolean isSameHour(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
               && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
               && cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 同一年同一周
     */
    public static boolean isSameWeek(long date1, long date2) {
        return isSameDay(weekStart(date1), weekStart(date2));
    }

    /**
     * The same time of day on the first day of date's week.
     */
    private static long weekStart(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // Days back to the locale's first day of the week: with Sunday first, a Wednesday goes
        // back (4 - 1 + 7) % 7 = 3 days; with Monday first, a Sunday goes back (1 - 2 + 7) % 7 =
        // 6.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7));
        return cal.getTimeInMillis();
    }
}
