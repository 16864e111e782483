package com.selvizo.nudges.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A weekly nudge frequency: two days of the week that spans New Year are the same week. A daily one: a cycle of
 * several days counts the shows of today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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

    @Test
    public void aThreeDayCycleCountsTodaysShows() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);
        NudgesConfig nudge = new NudgesConfig();
        nudge.setNudgesId("N1");
        nudge.setContactId("C1");

        SingleFrequencyUtil.updateCycleDay("N1", 3); // a day limit of "2,3": at most two shows in three days
        SingleFrequencyUtil.updateDayShowTime(nudge);
        SingleFrequencyUtil.updateDayShowTime(nudge);

        assertEquals(2, SingleFrequencyUtil.getCycleDayShowTime(nudge, 3));
    }
}
