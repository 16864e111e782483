/*
 * Checks three parts of nudge frequency handling against real clocks and storage. isSameWeek must
 * treat two days of the week that crosses the year change as the same week, and the same day one
 * year later as a different week. SingleFrequencyUtil must count two shows recorded today within a
 * three-day cycle. The Room frequency database must keep a counter row written by an earlier run
 * at schema version 2.
 */
package com.selvizo.nudges.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.nudges.db.frequency.NudgesFrequencyDatabase;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A weekly nudge frequency: two days of the week that spans New Year are the same week. A daily one: a cycle of
 * several days counts the shows of today. The stored frequency counters outlive the next start of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NudgesDateUtilTest {

    @Test
    public void daysOfTheWeekAcrossNewYearAreTheSameWeek() {
        Calendar tuesday = Calendar.getInstance();
        // Both times are set to midday, away from any day boundary. Calendar.set keeps the
        // milliseconds of the current moment, which is too little to change the day.
        tuesday.set(2024, Calendar.DECEMBER, 31, 12, 0, 0);
        Calendar thursday = Calendar.getInstance();
        thursday.set(2025, Calendar.JANUARY, 2, 12, 0, 0);
        Calendar aYearLater = Calendar.getInstance();
        aYearLater.set(2025, Calendar.DECEMBER, 31, 12, 0, 0);

        assertTrue(NudgesDateUtil.isSameWeek(tuesday.getTimeInMillis(), thursday.getTimeInMillis()));
        // The same calendar day a year later must fall in a different week.
        assertFalse(NudgesDateUtil.isSameWeek(thursday.getTimeInMillis(), aYearLater.getTimeInMillis()));
    }

    @Test
    public void aThreeDayCycleCountsTodaysShows() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils and IWSp are initialised with the application before SingleFrequencyUtil is first
        // used.
        Utils.init(app);
        IWSp.init(app);
        NudgesConfig nudge = new NudgesConfig();
        nudge.setNudgesId("N1");
        nudge.setContactId("C1");

        SingleFrequencyUtil.updateCycleDay("N1", 3); // a day limit of "2,3": at most two shows in three days
        SingleFrequencyUtil.updateDayShowTime(nudge);
        SingleFrequencyUtil.updateDayShowTime(nudge);

        // The two shows recorded above must count inside the three-day cycle, giving 2.
        assertEquals(2, SingleFrequencyUtil.getCycleDayShowTime(nudge, 3));
    }

    @Test
    public void storedCountersSurviveTheNextOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // The path is the database file that NudgesFrequencyDatabase opens, named after tabName
        // with ".db".
        File file = app.getDatabasePath(NudgesFrequencyDatabase.tabName + ".db");
        file.getParentFile().mkdirs();
        SQLiteDatabase earlier = SQLiteDatabase.openOrCreateDatabase(file, null); // as the app left it last time
        // This writes the frequency table's schema and Room's master table by hand, so the file
        // looks like one left by an earlier start.
        earlier.execSQL("CREATE TABLE IF NOT EXISTS `frequency` (`id` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `frequencyList` TEXT, `showTotalCount` INTEGER NOT NULL, `repeatSessionIntervalCount` INTEGER NOT NULL, `showSessionCount` INTEGER NOT NULL, `showHourCount` INTEGER NOT NULL, `showDayCount` INTEGER NOT NULL, `showWeekCount` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        earlier.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ContentValues identity = new ContentValues();
        identity.put("id", 42);
        // Room compares this identity hash with its own when it opens the file.
        identity.put("identity_hash", "6098c7553a75bd9eeabbf2face5adb6b");
        earlier.insert("room_master_table", null, identity);
        ContentValues counters = new ContentValues();
        for (String column : new String[] {"repeatInterval", "showTotalCount", "repeatSessionIntervalCount",
                "showSessionCount", "showHourCount", "showDayCount", "showWeekCount", "lastShowTime"}) {
            // Every NOT NULL counter column is set to 0 first, so the insert is accepted.
            counters.put(column, 0);
        }
        counters.put("id", 7);
        // A single row with id 7 and a total of 3 shows is what the open below must keep.
        counters.put("showTotalCount", 3);
        earlier.insert("frequency", null, counters);
        // Room compares this user_version with its own version when it opens the file.
        earlier.setVersion(2);
        earlier.close();

        List<NudgesFrequency> kept = NudgesFrequencyDatabase.getDatabase(app).nudgesFrequencyDAO().getNudgesFrequency();
        assertEquals(1, kept.size());
        // Exactly one row must be read back, still holding 3. A count of zero rows would mean the
        // stored counters were lost on open.
        assertEquals(3, kept.get(0).getShowTotalCount());
    }
}
