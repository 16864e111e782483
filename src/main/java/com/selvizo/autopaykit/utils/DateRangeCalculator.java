package com.selvizo.autopaykit.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Turns a preset span into a start and an end date. Every span ends at the last second of the
 * given day and counts that day in: LAST_7_DAYS with today the 10th starts on the 4th at 00:00:00.
 */
public class DateRangeCalculator {

    private DateRangeCalculator() {
    }

    /**
     * @return two dates: [0] the start of the first day of the span (00:00:00.000), [1] the end of
     * the given day (23:59:59.999)
     */
    public static Date[] calculateDateRange(DateRange range, Date today) {
        Calendar end = Calendar.getInstance();
        end.setTime(today);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);

        Calendar start = Calendar.getInstance();
        start.setTime(today);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.DAY_OF_MONTH, -(daysOf(range) - 1));

        return new Date[]{start.getTime(), end.getTime()};
    }

    private static int daysOf(DateRange range) {
        switch (range) {
            case LAST_7_DAYS:
                return 7;
            case LAST_30_DAYS:
                return 30;
            case LAST_90_DAYS:
                return 90;
            case TODAY:
            default:
                return 1;
        }
    }
}
