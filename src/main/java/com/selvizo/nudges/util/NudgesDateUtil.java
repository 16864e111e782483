package com.selvizo.nudges.util;

import java.util.Calendar;

/**
 * All comparisons use the device's default time zone. In isSameWeek, week boundaries also follow
 * the default locale's first day of the week.
 */
public class NudgesDateUtil {

    /**
     * 判断两个时间是不是同一年同一天
     */
    public static boolean isSameDay(long date1, long date2) {
        // Two instants one millisecond apart on either side of local midnight give false.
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
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);
        cal1.add(Calendar.DAY_OF_MONTH, -((cal1.get(Calendar.DAY_OF_WEEK) - cal1.getFirstDayOfWeek() + 7) % 7));
        cal2.add(Calendar.DAY_OF_MONTH, -((cal2.get(Calendar.DAY_OF_WEEK) - cal2.getFirstDayOfWeek() + 7) % 7));

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
               && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
