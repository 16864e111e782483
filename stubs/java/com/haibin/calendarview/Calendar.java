/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import java.io.Serializable;

/** One day shown by the calendar views. Month is 1-based. */
public final class Calendar implements Serializable {

    private static final long serialVersionUID = 1L;

    final int year;
    final int month;
    final int day;
    final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public int getDay() {
        return day;
    }

    /** Whether this day belongs to the month being shown (and is not a filler day from a neighbour). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether this day is today. */
    public boolean isCurrentDay() {
        return key() == of(java.util.Calendar.getInstance(), false).key();
    }

    /** Midnight at the start of this day, in the default time zone. */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    /** yyyyMMdd as a number, which orders days. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    Calendar plusDays(int days) {
        java.util.Calendar c = toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(c, false);
    }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static Calendar of(java.util.Calendar c, boolean currentMonth) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), currentMonth);
    }

    /** Two Calendars are equal when they name the same day. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
