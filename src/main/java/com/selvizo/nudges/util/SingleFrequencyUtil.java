/*
 * Keeps per-nudge display counters in IWSp key-value storage, bucketed by calendar day, week,
 * month and in total, and sums them over a stored time window to drive frequency limits. Each
 * counter key combines a type label, the nudge id joined directly to the contact id, a period
 * string, and the subscriber id when a user is logged in with a non-empty one. Separately, a day,
 * week or month window per nudge id is saved as JSON of start and end millis. updateCycle*
 * replaces that window once the current time passes its end, and getCycle*ShowTime walks the
 * window period by period, summing the matching counters.
 */
package com.selvizo.nudges.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.nudges.repository.entity.SingleFrequencyCycle;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import java.util.Calendar;
import java.util.Date;

/**
 * 单体组件展示频次控制工具
 */
public class SingleFrequencyUtil {

    /**
     * Shared head of every counter key; changing it makes all previously stored counts
     * unreachable, since reads would build different keys.
     */
    public static final String NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX = "NUDGES_CEE_PLAT_FREQUENCY_KEY";
    /**
     * Week, day and month windows are stored under these constants concatenated directly with the
     * nudge id, with no separator and no contact or subscriber part.
     */
    public static final String NUDGES_WEEK_CYCLE_DATE = "NUDGES_WEEK_CYCLE_DATE";
    public static final String NUDGES_DAY_CYCLE_DATE = "NUDGES_DAY_CYCLE_DATE";

    public static final String NUDGES_MONTH_CYCLE_DATE = "NUDGES_MONTH_CYCLE_DATE";

    /**
     * These labels are not final and are embedded in every counter key, so reassigning one at
     * runtime changes which stored counters later reads and writes hit.
     */
    public static String DAY_TYPE = "DAY_TYPE";
    public static String WEEK_TYPE = "WEEK_TYPE";
    public static String MONTH_TYPE = "MONTH_TYPE";
    public static String TOTAL_TYPE = "TOTAL_TYPE";

    /**
     * 更新日频显示次数
     */
    public static void updateDayShowTime(NudgesConfig nudgesConfig) {
        String nowDate = DateUtils.getCurrentDate("yyyyMMdd");
        String key = getDayShowKey(nudgesConfig, nowDate);
        // A missing key reads as 0, so the first show of a day stores 1; the count is read and
        // written back as two separate calls.
        int dayShowTime = IWSp.with().getInt(key, 0) + 1;
        IWSp.with().put(key, dayShowTime);

        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 更新  key  name：" + key + " type:" + DAY_TYPE + "次数" + dayShowTime);

    }

    /**
     * Reads the day bucket for the given date instead of today, which lets getCycleDayShowTime
     * visit each day of a window; an unwritten day contributes 0.
     */
    private static int getDayShowTime(Date date, NudgesConfig nudgesConfig) {
        String nowDate = DateUtils.getTimeByFormat(date, "yyyyMMdd");
        String key = getDayShowKey(nudgesConfig, nowDate);

        int dayShowTime = IWSp.with().getInt(key, 0);

        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 查询 " + nowDate + "的 key  name：" + key + " type:" + DAY_TYPE + "次数" + dayShowTime);

        return dayShowTime;
    }

    /**
     * Key layout is prefix|DAY_TYPE|nudgeId+contactId|yyyyMMdd, plus |subsId when logged in.
     * Logged-in and anonymous shows therefore land in separate counters, and logging in or out
     * switches to a different set.
     */
    private static String getDayShowKey(NudgesConfig nudgesConfig, String nowDate) {
        String key;
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + DAY_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDate + "|" + CEEUserInfoManage.getInstance().getSubsId();
        } else {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + DAY_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDate;
        }
        return key;
    }

    /**
     * 更新整个显示次数
     */
    public static void updateTotalShowTime(NudgesConfig nudgesConfig) {
        String key = getTotalShowKey(nudgesConfig);
        int totalShowTime = IWSp.with().getInt(key, 0) + 1;
        IWSp.with().put(key, totalShowTime);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 更新 key name" + key + "的" + TOTAL_TYPE + "次数" + totalShowTime);

    }

    /**
     * 查询整个显示次数
     */
    public static int getTotalShowTime(NudgesConfig nudgesConfig) {
        String key = getTotalShowKey(nudgesConfig);
        int totalShowTime = IWSp.with().getInt(key, 0);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 查询 key name" + key + TOTAL_TYPE + "次数" + totalShowTime);

        return totalShowTime;
    }

    /**
     * The total key has no period segment; TOTAL_TYPE is repeated where the date would be, so this
     * counter never rolls over and only differs by login state.
     */
    private static String getTotalShowKey(NudgesConfig nudgesConfig) {
        String key;
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + TOTAL_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + TOTAL_TYPE + "|" + CEEUserInfoManage.getInstance().getSubsId();
        } else {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + TOTAL_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + TOTAL_TYPE;
        }
        return key;
    }

    /**
     * 更新月频显示次数
     */
    public static void updateMonthShowTime(NudgesConfig nudgesConfig) {
        // Month buckets use yyyyMM, so every show within one calendar month increments the same
        // key.
        String nowMonth = DateUtils.getCurrentDate("yyyyMM");
        String key = getMonthShowKey(nudgesConfig, nowMonth);
        int monthShowTime = IWSp.with().getInt(key, 0) + 1;
        IWSp.with().put(key, monthShowTime);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 更新 " + MONTH_TYPE + "次数" + monthShowTime);

    }

    /**
     * Called by getCycleMonthShowTime with dates one month apart, so each call maps to a distinct
     * yyyyMM bucket.
     */
    private static int getMonthShowTime(Date date, NudgesConfig nudgesConfig) {
        String nowMonth = DateUtils.getTimeByFormat(date, "yyyyMM");
        String key = getMonthShowKey(nudgesConfig, nowMonth);
        int monthShowTime = IWSp.with().getInt(key, 0);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 查询 " + nowMonth + "的" + MONTH_TYPE + "次数" + monthShowTime);

        return monthShowTime;
    }

    private static String getMonthShowKey(NudgesConfig nudgesConfig, String nowDate) {
        String key;
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + MONTH_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDate + "|" + CEEUserInfoManage.getInstance().getSubsId();
        } else {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + MONTH_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDate;
        }
        return key;
    }

    /**
     * 更新周频显示次数
     */
    public static void updateWeekShowTime(NudgesConfig nudgesConfig) {
        String startWeek = DateUtils.getWeekStartDate();
        String endWeek = DateUtils.getWeekEndDate();
        // The week is identified by joining the week start and end strings from DateUtils.
        // getWeekShowTime uses the Date overloads, and both must yield the same string for the
        // same week or reads miss the writes.
        String nowDate = startWeek + endWeek;
        String key = getWeekShowKey(nudgesConfig, nowDate);
        int weekShowTime = IWSp.with().getInt(key, 0) + 1;
        IWSp.with().put(key, weekShowTime);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 更新 " + WEEK_TYPE + "次数" + weekShowTime);

    }

    /**
     * Any date inside a week resolves to that week's start+end string, so reading from any day of
     * the week returns the same bucket.
     */
    private static int getWeekShowTime(Date date, NudgesConfig nudgesConfig) {
        String startWeek = DateUtils.getWeekStartDate(date);
        String endWeek = DateUtils.getWeekEndDate(date);
        String nowDate = startWeek + endWeek;
        String key = getWeekShowKey(nudgesConfig, nowDate);
        int weekShowTime = IWSp.with().getInt(key, 0);
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY + " 查询 " + MONTH_TYPE + "次数" + weekShowTime);

        return weekShowTime;
    }


    /**
     * Same layout as the day key but with WEEK_TYPE and the week start+end string as the period
     * segment.
     */
    private static String getWeekShowKey(NudgesConfig nudgesConfig, String nowDateFlag) {
        String key;
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + WEEK_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDateFlag + "|" + CEEUserInfoManage.getInstance().getSubsId();
        } else {
            key = NUDGES_CEE_PLAT_FREQUENCY_KEY_PREFIX + "|" + WEEK_TYPE + "|" + nudgesConfig.getNudgesId() + nudgesConfig.getContactId() + "|" + nowDateFlag;
        }
        return key;
    }

    /**
     * Keeps the nudge's day window current: a new window is built when none is stored or when now
     * is past the stored end. An unexpired window is left as is, even if the offset passed now
     * differs from the one that built it.
     */
    public static void updateCycleDay(String nudgesId, int dayOffsetOrMonthOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleDay ");

        String cacheValue = IWSp.with().getString(NUDGES_DAY_CYCLE_DATE + nudgesId);
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            createNewCycleDay(nudgesId, dayOffsetOrMonthOffset);
        } else {
            // 当前时间 大于缓存
            LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleDay :cacheValue" + cacheValue);

            // Only the stored end time is consulted here; start and update time are not used for
            // the expiry check.
            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            if (System.currentTimeMillis() > singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间 超过上次 日范围 更新");

                createNewCycleDay(nudgesId, dayOffsetOrMonthOffset);
            }
        }
    }

    /**
     * Window runs from today 00:00:00 to 23:59:59 on the day offset-1 days later, so offset N
     * spans N calendar days including today: 1 covers today only, 3 covers today and the next two
     * days. Milliseconds are not cleared, so both ends keep the current millisecond fraction.
     */
    private static void createNewCycleDay(String nudgesId, int dayOffsetOrMonthOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "createNewCycleDay");

        Calendar calendar = Calendar.getInstance();
        //日期归0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTime = calendar.getTimeInMillis();

        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间天范围开始时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));

        //设置日期向后推N天
        calendar.add(Calendar.DATE, dayOffsetOrMonthOffset - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        long endTime = calendar.getTimeInMillis();

        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间天范围结束时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));

        SingleFrequencyCycle singleFrequencyCycle = new SingleFrequencyCycle();
        singleFrequencyCycle.setStartTime(startTime);
        singleFrequencyCycle.setEndTime(endTime);
        singleFrequencyCycle.setUpdateTime(System.currentTimeMillis());
        // The update time is recorded alongside the bounds; the window key holds only the nudge
        // id, so every contact and user for that nudge shares one window.
        IWSp.with().put(NUDGES_DAY_CYCLE_DATE + nudgesId, GsonUtils.toJson(singleFrequencyCycle));
    }


    /**
     * Same expire-and-rebuild rule as updateCycleDay, applied to the stored week window.
     */
    public static void updateCycleWeek(String nudgesId, int dayOffsetOrWeekOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleWeek ");

        String cacheValue = IWSp.with().getString(NUDGES_WEEK_CYCLE_DATE + nudgesId);
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            //更新新的周
            createNewCycleDWeek(nudgesId, dayOffsetOrWeekOffset);
        } else {
            // 当前时间 大于缓存
            LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleWeek :cacheValue" + cacheValue);

            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            if (System.currentTimeMillis() > singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间 超过上次 周 范围 更新");

                createNewCycleDWeek(nudgesId, dayOffsetOrWeekOffset);

            }


        }
    }

    /**
     * Start is today at midnight moved to Monday of the Calendar's current week. The end adds
     * offset weeks, then moves to Sunday of that week at 23:59:59; which Sunday that is follows
     * the Calendar's first-day-of-week setting.
     */
    private static void createNewCycleDWeek(String nudgesId, int dayOffsetOrWeekOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "createNewCycleDWeek");

        Calendar calendar = Calendar.getInstance();
        //日期归0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // 默认将周日设置为每一周的第一天，将其设为周一
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        long startTime = calendar.getTimeInMillis();

        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间周范围开始时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));


        calendar.add(Calendar.WEEK_OF_YEAR, dayOffsetOrWeekOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // 将其设为周日
        calendar.set(Calendar.DAY_OF_WEEK, 1);

        long endTime = calendar.getTimeInMillis();
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间周范围结束时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));


        SingleFrequencyCycle singleFrequencyCycle = new SingleFrequencyCycle();
        singleFrequencyCycle.setStartTime(startTime);
        singleFrequencyCycle.setEndTime(endTime);
        singleFrequencyCycle.setUpdateTime(System.currentTimeMillis());
        IWSp.with().put(NUDGES_WEEK_CYCLE_DATE + nudgesId, GsonUtils.toJson(singleFrequencyCycle));
    }


    /**
     * Same expire-and-rebuild rule as updateCycleDay, applied to the stored month window.
     */
    public static void updateCycleMonth(String nudgesId, int dayOffsetOrMonthOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleMonth ");

        String cacheValue = IWSp.with().getString(NUDGES_MONTH_CYCLE_DATE + nudgesId);
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            createNewCycleMonth(nudgesId, dayOffsetOrMonthOffset);
        } else {
            // 当前时间 大于缓存
            LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "updateCycleMonth :cacheValue" + cacheValue);

            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            if (System.currentTimeMillis() > singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间 超过上次 月 范围 更新");

                createNewCycleMonth(nudgesId, dayOffsetOrMonthOffset);

            }
        }


    }

    /**
     * Start is the first of the current month at 00:00:00. The end moves offset-1 months forward
     * and takes that month's last day at 23:59:59, so offset 1 covers the current month and offset
     * 3 covers it plus the next two.
     */
    private static void createNewCycleMonth(String nudgesId, int dayOffsetOrMonthOffset) {
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "createNewCycleMonth");

        Calendar calendar = Calendar.getInstance();
        //日期归1
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTime = calendar.getTimeInMillis();
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间月范围开始时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));

        // The day is already set to 1 before adding months, so the add cannot spill over from a
        // long month into a short one.
        calendar.add(Calendar.MONTH, dayOffsetOrMonthOffset - 1);
        // The actual maximum is taken after the month add, so the end lands on 28, 29, 30 or 31 as
        // that target month requires.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        long endTime = calendar.getTimeInMillis();
        LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "当前时间月范围结束时间" + DateUtils.getTimeByFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));

        SingleFrequencyCycle singleFrequencyCycle = new SingleFrequencyCycle();
        singleFrequencyCycle.setStartTime(startTime);
        singleFrequencyCycle.setEndTime(endTime);
        singleFrequencyCycle.setUpdateTime(System.currentTimeMillis());
        IWSp.with().put(NUDGES_MONTH_CYCLE_DATE + nudgesId, GsonUtils.toJson(singleFrequencyCycle));
    }

    /**
     * Sums day counters across the stored window without checking whether it has expired, so
     * callers that want a rolled-over window must run updateCycleDay first.
     */
    public static int getCycleDayShowTime(NudgesConfig nudgesConfig, int dayOffsetOrMonthOffset) {
        int cycleDayShowTime = 0;
        //日周期  统计 cycleDay-1天内 时间存有的数据 并求和
        // 查询到 现在的日范围 开始时间   查询 这个时间 存储的次数，然后依次+1 累加到 结束时间；
        String cacheValue = IWSp.with().getString(NUDGES_DAY_CYCLE_DATE + nudgesConfig.getNudgesId());
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            //没有 只能从当前 开始算起
            createNewCycleDay(nudgesConfig.getNudgesId(), dayOffsetOrMonthOffset);
            // After a window is created, the recursive call finds the freshly stored JSON and
            // takes the summing branch; this relies on the value written just before being
            // readable at once.
            return getCycleDayShowTime(nudgesConfig, dayOffsetOrMonthOffset);
        } else {

            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            long startTime = singleFrequencyCycle.getStartTime();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startTime);
            // Steps one day at a time from the start, inclusive of the end. Since the start sits
            // at 00:00:00 and the end at 23:59:59, offset 3 gives exactly three iterations, each
            // read by its yyyyMMdd bucket regardless of time of day.
            while (c.getTimeInMillis() <= singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "查询 day" + DateUtils.getTimeByFormat(c.getTime(), "yyyy-MM-dd HH:mm:ss"));

                // Each day's counter is looked up under the current login state, so shows recorded
                // under another state are not included in the sum.
                cycleDayShowTime += getDayShowTime(c.getTime(), nudgesConfig);
                c.add(Calendar.DATE, 1);
            }
            return cycleDayShowTime;
        }
    }


    /**
     * Same create-then-recurse pattern as the day sum, using the stored week window and week
     * counters.
     */
    public static int getCycleWeekShowTime(NudgesConfig nudgesConfig, int dayOffsetOrMonthOffset) {
        int cycleWeekShowTime = 0;
        String cacheValue = IWSp.with().getString(NUDGES_WEEK_CYCLE_DATE + nudgesConfig.getNudgesId());
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            //没有 只能从当前 开始算起
            createNewCycleDWeek(nudgesConfig.getNudgesId(), dayOffsetOrMonthOffset);
            return getCycleWeekShowTime(nudgesConfig, dayOffsetOrMonthOffset);
        } else {

            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            long startTime = singleFrequencyCycle.getStartTime();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startTime);
            while (c.getTimeInMillis() <= singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "查询 week" + DateUtils.getTimeByFormat(c.getTime(), "yyyy-MM-dd HH:mm:ss"));

                // Each step lands one week later, and getWeekShowTime maps that date to its week's
                // start+end string, so each week in the window is counted once.
                cycleWeekShowTime += getWeekShowTime(c.getTime(), nudgesConfig);
                //向后推一周
                c.add(Calendar.WEEK_OF_YEAR, 1);
            }
            return cycleWeekShowTime;

        }
    }

    /**
     * Same create-then-recurse pattern, using the stored month window; stepping starts from the
     * first of the month, so each iteration falls in a distinct month.
     */
    public static int getCycleMonthShowTime(NudgesConfig nudgesConfig, int dayOffsetOrMonthOffset) {
        int cycleMonthShowTime = 0;
        String cacheValue = IWSp.with().getString(NUDGES_MONTH_CYCLE_DATE + nudgesConfig.getNudgesId());
        if (StringUtils.isEmpty(cacheValue)) { // 没有缓存  更新新的时间段
            //没有 只能从当前 开始算起
            createNewCycleMonth(nudgesConfig.getNudgesId(), dayOffsetOrMonthOffset);
            return getCycleMonthShowTime(nudgesConfig, dayOffsetOrMonthOffset);
        } else {


            SingleFrequencyCycle singleFrequencyCycle = GsonUtils.fromJson(cacheValue, SingleFrequencyCycle.class);

            long startTime = singleFrequencyCycle.getStartTime();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startTime);
            while (c.getTimeInMillis() <= singleFrequencyCycle.getEndTime()) {
                LogUtils.d(Const.NUDGES_VIEW_CEE_PLAT_FREQUENCY, "查询 month" + DateUtils.getTimeByFormat(c.getTime(), "yyyy-MM-dd HH:mm:ss"));

                // Each iteration reads one yyyyMM counter, so a window covering three months sums
                // three monthly buckets.
                cycleMonthShowTime += getMonthShowTime(c.getTime(), nudgesConfig);
                //向后推一月
                c.add(Calendar.MONTH, 1);
            }
            return cycleMonthShowTime;

        }

    }
}
