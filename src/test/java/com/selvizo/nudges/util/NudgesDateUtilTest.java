package com.selvizo.nudges.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** A weekly nudge frequency: two days of the week that spans New Year are the same week. */
public class NudgesDateUtilTest {

    @Test
    public void daysOfTheWeekAcrossNewYearAreTheSameWeek() {
        Calendar tuesday = Calendar.getInstance();
        tuesday.set(2024, Calendar.DECEMBER, 31, 12, 0, 0);
        Calendar thursday = Calendar.getInstance();
        thursday.set(2025, Calendar.JANUARY, 2, 12, 0, 0);
        Calendar aYearLater = Calendar.getInstance();
        aYearLater.set(2025, Calendar.DECEMBER, 31, 12, 0, 0);

        assertTrue(NudgesDateUtil.isSameWeek(tuesday.getTimeInMillis(), thursday.getTimeInMillis()));
        assertFalse(NudgesDateUtil.isSameWeek(thursday.getTimeInMillis(), aYearLater.getTimeInMillis()));
    }
}
