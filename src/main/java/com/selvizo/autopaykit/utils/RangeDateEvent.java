package com.selvizo.autopaykit.utils;

import com.haibin.calendarview.Calendar;

/**
 * EventBus message carrying the two ends of the range picked in the calendar. Either end may be
 * null while the range is still being picked.
 */
public class RangeDateEvent {

    private final Calendar startDate;
    private final Calendar endDate;

    public RangeDateEvent(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
