/*
 * Static date and time helpers built on SimpleDateFormat and Calendar. They parse strings into
 * Date values, convert date strings between patterns, shift dates by calendar fields, find day,
 * week, month and year boundaries, and render durations and relative descriptions. Each formatting
 * call creates its own SimpleDateFormat or Calendar, and the only static fields are pattern
 * constants, so calls share no mutable state. Many helpers catch parse or format exceptions, log
 * them through LogUtils and return null, the input string or -1 instead of throwing. The
 * relative-description method chains getOffectDay, getOffectHour and getOffectMinutes, and
 * formatting usually uses Locale.ENGLISH with the default time zone.
 */
package com.selvizo.basemodule.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.service.i18.IWI18n;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期操作工具类
 */
public class DateUtils {

    /**
     * Markers appended by getTimeQuantum and getTimeQuantumFriendly; they are fixed English text
     * and are not taken from the locale.
     */
    public static final String PM = "PM";
    public static final String AM = "AM";

    /**
     * Patterns for the three date layouts used in HTTP headers: asctime, RFC 1036 and RFC 1123.
     */
    public static final String PATTERN_ASCTIME = "EEE MMM d HH:mm:ss yyyy";
    public static final String PATTERN_RFC1036 = "EEEE, dd-MMM-yy HH:mm:ss zzz";
    public static final String PATTERN_RFC1123 = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /**
     * Local date-time with a literal T separator and no zone part, so text in this layout is read
     * in the default time zone.
     */
    public static final String ddTHH = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYYYYMM = "yyyyMM";
    public static final String dateFormatHM = "HH:mm";
    /**
     * MD and DM differ only in field order: the 5th of March is "03/05" with dateFormatMD and
     * "05/03" with dateFormatDM.
     */
    public static final String dateFormatMD = "MM/dd";
    public static final String dateFormatDM = "dd/MM";
    public static final String dateFormatDDMMYYYY = "dd/MM/yyyy";

    public static final String dateFormatDDMMYYYYHHMMSS = "dd/MM/yyyy HH:mm:ss";
    public static final String dateFormatYYYYMMdd = "yyyyMMdd";
    public static final String dateFormatYYYYMMddHHMMSS = "yyyyMMddHHmmss";
    public static final String dateFormatHMS = "HH:mm:ss";

    /**
     * Pads 0 to 9 to two digits; negative values and values of 10 or more are returned as plain
     * decimal text, e.g. 7 gives "07" and -3 gives "-3".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 秒数转时间
     *
     * @param timeSec
     * @return
     */
    public static String secToTime(int timeSec) {
        // Output is "mm:ss" below one hour and "hh:mm:ss" from one hour up; zero or negative input
        // returns this default.
        String str = "00:00";
        if(timeSec <= 0){
            return str;
        }
        int h = 0;
        // Trace for 125 seconds: min is 2, under 60, sec is 5, giving "02:05".
        int min = timeSec / 60;
        if (min < 60) {
            int sec = timeSec % 60;
            str = unitFormat(min) + ":" + unitFormat(sec);
        } else {
            h = min / 60;
            // Hours are capped at two digits: from 360000 seconds (100 hours) upward the result is
            // fixed at "99:59:59".
            if (h > 99) {
                str = "99:59:59";
            } else {
                min = min % 60;
                // Seconds are what remains after whole hours and minutes, e.g. 3725 gives h=1,
                // min=2, sec=3725-3600-120=5, so "01:02:05".
                int sec = timeSec - (h * 3600) - (min * 60);
                str = unitFormat(h) + ":" + unitFormat(min) + ":" + unitFormat(sec);
            }
        }
        return str;
    }

    /**
     * 将yyyy-MM-dd'T'HH:mm:ss格式的时间转为yyyy-MM-dd HH:mm
     *
     * @param dateutc
     * @return
     */
    public static String getDateStringFromUTC(String dateutc) {
        // Both patterns are applied in the default time zone, so the value is reformatted without
        // applying any UTC offset.
        SimpleDateFormat sdfFrom = new SimpleDateFormat(ddTHH, Locale.ENGLISH);
        SimpleDateFormat sdfTo = new SimpleDateFormat(dateFormatYMDHM, Locale.ENGLISH);
        Date date = null;
        try {
            date = sdfFrom.parse(dateutc);
        } catch (ParseException ex) {
            LogUtils.e("getDateStringFromUTC Exception");
            // On a parse failure the caller gets its own input back, not null.
            return dateutc;
        }
        return sdfTo.format(date);
    }

    /**
     * Returns null when str does not match format; callers that dereference the result without a
     * check throw on bad input.
     */
    public static Date getDateByFormat(String str, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            // The ParseException is logged and swallowed, leaving dt null.
            LogUtils.e("getDateByFormat Exception");
        }
        return dt;
    }

    /**
     * Treats str as epoch milliseconds in decimal text and formats them; non-numeric text makes
     * parseLong throw, and the input is returned unchanged.
     */
    public static String getDateStringByFormat(String str, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            // The boxed Long goes to Format.format(Object), which accepts a Number as milliseconds
            // since the epoch.
            Long time = Long.parseLong(str);
            return simpleDateFormat.format(time);
        } catch (Exception e) {
            LogUtils.e("getDateStringByFormat Exception");
            return str;
        }
    }

    /**
     * Same as the two-argument overload, except that month and day names are read in the given
     * locale instead of English.
     */
    public static Date getDateByFormat(String str, String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            LogUtils.e("getDateByFormat Exception");
        }
        return dt;
    }

    /**
     * Guesses the pattern from the shape of the text, testing regular expressions in order; the
     * first match wins. Blank or null input returns null at once.
     */
    public static Date toDate(String str) {
        if (str == null || "".equals(str.trim()))
            return null;

        String parse = str.trim();
        String simpleDateFormat = null;
        // Each branch's trailing comment shows a sample that matches it; "2009-1-1 12:12" selects
        // "yyyy-MM-dd HH:mm".
        if (parse.matches("^\\d{4}$")) {// 2009
            simpleDateFormat = "yyyy";
        } else if (parse.matches("^\\d{4}-\\d{1,2}$")) {// 2009-1
            simpleDateFormat = "yyyy-MM";
        } else if (parse.matches("^\\d{4}-\\d{1,2}-\\d{1,2}$")) {// 2009-1-1
            simpleDateFormat = "yyyy-MM-dd";
        } else if (parse.matches("^\\d{4}-\\d{1,2}-\\d{1,2} {1}\\d{1,2}$")) {// 2009-1-1 12
            simpleDateFormat = "yyyy-MM-dd HH";
        } else if (parse.matches("^\\d{4}-\\d{1,2}-\\d{1,2} {1}\\d{1,2}:\\d{1,2}$")) {// 2009-1-1 12:12
            simpleDateFormat = "yyyy-MM-dd HH:mm";
        } else if (parse.matches("^\\d{4}/\\d{1,2}/\\d{1,2}$")) {// 2009/1/1
            simpleDateFormat = "yyyy/MM/dd";
        } else if (parse.matches("^\\d{4}/\\d{1,2}/\\d{1,2} {1}\\d{1,2}:\\d{1,2}:\\d{1,2}$")) {// 2009/1/1
            // 12:12:12
            simpleDateFormat = "yyyy/MM/dd HH:mm:ss";
        } else if (parse.matches("^\\d{4}-\\d{1,2}-\\d{1,2} {1}\\d{1,2}:\\d{1,2}:\\d{1,2}$")) {// 2009-1-1
            // 12:12:12
            simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        } else if (parse.matches("^\\d{4}-\\d{1,2}-\\d{1,2} {1}\\d{1,2}:\\d{1,2}:\\d{1,2}\\.\\d{1,3}$")) {// 2009-1-1
            // 12:12:12.000
            simpleDateFormat = "yyyy-MM-dd HH:mm:ss.SSS";
        } else if (parse.matches("^\\d{4}\\d{1,2}\\d{1,2}$")) { // 20170228
            // The compact regex accepts 6 to 8 digits, so "2017228" also lands here; 4-digit text
            // was already taken by the "yyyy" branch above.
            simpleDateFormat = "yyyyMMdd";
        } else if (parse.matches("^\\d{4}\\d{1,2}\\d{1,2}\\d{1,2}\\d{1,2}\\d{1,2}$")) { // 20170228121212
            simpleDateFormat = "yyyyMMddHHmmss";
        } else if (parse.matches("^\\d{1,2}/\\d{1,2}/\\d{4}$")) { // 3/23/2017
            // Slash dates with the year last are read month first, so "3/23/2017" is 23 March
            // 2017.
            simpleDateFormat = "MM/dd/yyyy";
        } else if (parse.matches("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$")) { // 2017-04-24T12:12:39Z
            // The trailing Z is matched as a literal, so the value is read in the default time
            // zone rather than as UTC.
            simpleDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        } else if (parse.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}")) {// 2017-05-02T06:44:28
            simpleDateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        } else {
            // Text matching none of the shapes is tried with this fallback pattern, whose hour
            // field is the 1 to 12 clock hour; if it fails to parse, null is returned.
            simpleDateFormat = "yyyy-MM-dd hh:mm:ss";
        }
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(simpleDateFormat,
                    Locale.getDefault());
            // Unlike most helpers here, the parser uses Locale.getDefault() rather than
            // Locale.ENGLISH.
            date = format.parse(parse);
        } catch (ParseException e) {
            LogUtils.e("toDate Exception");
        }
        return date;
    }

    // 某日期的月总天数
    public static int getDaysOfMonth(Date dt) {
        // Length of the month containing dt, from the calendar's actual maximum day, e.g. any date
        // in February 2024 gives 29.
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(dt);
        int day = aCalendar.getActualMaximum(Calendar.DATE);
        return day;
    }

    /**
     * Instance method: it needs a DateUtils object. If dt is null, setTime throws, the exception
     * is caught, and the calendar still holds the current time, which is then returned.
     */
    public Date getDateByOffset(Date dt, int field, int amount) {
        Calendar gregorianCalendar = new GregorianCalendar();
        try {
            // Setting the time before add is required; add works on whatever instant the calendar
            // currently holds.
            gregorianCalendar.setTime(dt);
            gregorianCalendar.add(field, amount);
        } catch (Exception e) {
            LogUtils.e("getDateByOffset Exception");
        }
        return gregorianCalendar.getTime();
    }

    /**
     * Shifts by amount of field, then moves to midnight of the resulting day. Milliseconds are not
     * cleared, so they carry over from dt.
     */
    public static Date getDateByOffsetZero(Date dt, int field, int amount) {
        Calendar gregorianCalendar = new GregorianCalendar();
        try {
            gregorianCalendar.setTime(dt);
            gregorianCalendar.add(field, amount);
            // Zeroing happens after add, so an HOUR offset that crosses midnight still lands on
            // the start of the new day.
            gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
            gregorianCalendar.set(Calendar.MINUTE, 0);
            gregorianCalendar.set(Calendar.SECOND, 0);
        } catch (Exception e) {
            LogUtils.e("getDateByOffsetZero Exception");
        }
        return gregorianCalendar.getTime();
    }

    /**
     * Parses and reformats with the same pattern, so the output layout matches the input.
     * GregorianCalendar.add clamps the day: "2024-01-31", "yyyy-MM-dd", MONTH, 1 gives
     * "2024-02-29".
     */
    public static String getStringByOffset(String str, String format,
                                           int field, int amount) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            // Only ParseException is caught here, so other exceptions from parse, such as a null
            // str, reach the caller.
            Date dt = simpleDateFormat.parse(str);
            gregorianCalendar.setTime(dt);
            gregorianCalendar.add(field, amount);
            temp = simpleDateFormat.format(gregorianCalendar.getTime());
        } catch (ParseException e) {
            LogUtils.e("getStringByOffset Exception");
        }
        return temp;
    }

    /**
     * Date variant of the method above; any exception, including a null dt, is caught and yields
     * null.
     */
    public static String getStringByOffset(Date dt, String format, int field,
                                           int amount) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            gregorianCalendar.setTime(dt);
            gregorianCalendar.add(field, amount);
            temp = simpleDateFormat.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByOffset Exception");
        }
        return temp;
    }

    /**
     * Null on failure, e.g. a null dt or an invalid pattern; compare getTimeByFormat, which lets
     * exceptions propagate.
     */
    public static String getStringByFormat(Date dt, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        String temp = null;
        try {
            temp = simpleDateFormat.format(dt);
        } catch (Exception e) {
            LogUtils.e("getStringByFormat Exception");
        }
        return temp;
    }

    /**
     * Input must follow a fixed English pattern: abbreviated month name, day, a comma with no
     * space, a four-digit year, a 1 to 24 hour field and an AM/PM marker; anything else yields
     * null.
     */
    public static String getStringByDateFormat(String time, String format) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "MMM dd,yyyy kk:mm:ss aa", Locale.ENGLISH);
            Date dt = simpleDateFormat.parse(time);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByDateFormat Exception");
        }
        return temp;
    }

    /**
     * No exception handling: a null date or a bad pattern throws to the caller.
     */
    public static String getTimeByFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Reads str strictly as "yyyy-MM-dd HH:mm:ss" and writes it in format; formatDateStr2Desc
     * relies on this to build "HH:mm" and its fallback text.
     */
    public static String getStringByFormat(String str, String format) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date dt = simpleDateFormat.parse(str);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByFormat Exception");
        }
        return temp;
    }

    /**
     * Input is the 14-digit compact layout, e.g. "20240305132000" read as 2024-03-05 13:20:00
     * before reformatting.
     */
    public static String getStringByEcareFormat(String date, String format) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss", Locale.ENGLISH);
            Date dt = simpleDateFormat.parse(date);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
        }
        return temp;
    }

    /**
     * General converter: parse with format1, write with format2, both in English; null on any
     * failure.
     */
    public static String getStringByFormat(String str, String format1,
                                           String format2) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format1,
                    Locale.ENGLISH);
            Date dt = simpleDateFormat.parse(str);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format2,
                    Locale.ENGLISH);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByFormat Exception");
        }
        return temp;
    }

    public static String getStringByFormat(String str, String format1,
                                           String format2, Locale locale) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            // Parsing stays in English regardless of locale; only the output in format2 uses
            // locale, so month and weekday names are rendered in that language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format1,
                    Locale.ENGLISH);
            Date dt = simpleDateFormat.parse(str);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format2,
                    locale);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByFormat Exception");
        }
        return temp;
    }

    /**
     * Formats an epoch-millisecond value in the default time zone; null only if the pattern is
     * invalid.
     */
    public static String getStringByFormat(long milliseconds, String format) {
        String thisDateTime = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            thisDateTime = mSimpleDateFormat.format(new Date(milliseconds));
        } catch (Exception e) {
            LogUtils.e("getStringByFormat Exception");
        }
        return thisDateTime;
    }

    /**
     * Current moment formatted with format, or null if the pattern throws.
     */
    public static String getCurrentDate(String format) {
        String temp = null;
        try {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format, Locale.ENGLISH);
            Calendar gregorianCalendar = new GregorianCalendar();
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getCurrentDate Exception");
        }
        return temp;
    }

    /**
     * Offsets the current moment by amount of field before formatting, e.g. DATE and -1 gives
     * yesterday in format.
     */
    public static String getCurrentDateByOffset(String format, int field, int amount) {
        String temp = null;
        try {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.add(field, amount);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getCurrentDateByOffset Exception");
        }
        return temp;
    }

    public static String getCurrentDateByOffsetZero(String format, int field, int amount) {
        String temp = null;
        try {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.add(field, amount);
            // Zeroing only shows in the output when format includes time fields; a date-only
            // pattern gives the same text as getCurrentDateByOffset.
            gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
            gregorianCalendar.set(Calendar.MINUTE, 0);
            gregorianCalendar.set(Calendar.SECOND, 0);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getCurrentDateByOffsetZero Exception");
        }
        return temp;
    }

    /**
     * Signed calendar-day difference, positive when dt1 falls on a later day. Only year,
     * day-of-year and the day count of one year are used, so time of day is ignored.
     */
    public static int getOffectDay(long dt1, long dt2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(dt1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(dt2);
        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);
        int d1 = c1.get(Calendar.DAY_OF_YEAR);
        int d2 = c2.get(Calendar.DAY_OF_YEAR);
        // When the years differ, the length of the earlier year is added or subtracted. Trace: dt1
        // 2024-01-02, dt2 2023-12-30 gives 2-364+365=3; swapped, 364-2-365=-3.
        int y = y1 - y2;
        if (y > 0)
            return d1 - d2 + c2.getActualMaximum(Calendar.DAY_OF_YEAR);
        else if (y < 0)
            return d1 - d2 - c1.getActualMaximum(Calendar.DAY_OF_YEAR);
        else
            return d1 - d2;
    }

    // < 0:未来时间;= 0 :同一小时;
    // > 0: 过期时间
    public static int getOffectHour(long dt1, long dt2) {
        // Hour-of-day difference plus 24 per day of offset. Trace: dt1 03-05 01:00 and dt2 03-04
        // 23:00 give 1-23+1*24=2.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(dt1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(dt2);
        int h1 = c1.get(Calendar.HOUR_OF_DAY);
        int h2 = c2.get(Calendar.HOUR_OF_DAY);
        int d = getOffectDay(dt1, dt2);
        return h1 - h2 + d * 24;
    }

    /**
     * Minute-field difference plus 60 per hour of getOffectHour. Trace: 10:05 against 09:50 on one
     * day gives 5-50+1*60=15.
     */
    public static int getOffectMinutes(long dt1, long dt2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(dt1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(dt2);
        int m1 = c1.get(Calendar.MINUTE);
        int m2 = c2.get(Calendar.MINUTE);
        int d = getOffectHour(dt1, dt2);
        // Seconds are not looked at, so 10:05:59 against 10:05:00 gives 0 even though nearly a
        // minute apart.
        return m1 - m2 + d * 60;
    }

    /**
     * Calendar.DAY_OF_WEEK numbers Sunday as 1 and Monday as 2; this asks getDayOfWeek for Monday.
     */
    public static String getFirstDayOfWeek(String format) {
        int d = 2;
        return getDayOfWeek(format, d);
    }

    /**
     * Asks getDayOfWeek for Sunday (day 1), which it places after the current day, not before.
     */
    public static String getLastDayOfWeek(String format) {
        int d = 1;
        return getDayOfWeek(format, d);
    }

    /**
     * Moves today to weekday d and formats it; returns today unchanged when it already is d, and
     * null if formatting throws.
     */
    private static String getDayOfWeek(String format, int d) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            int dow = gregorianCalendar.get(Calendar.DAY_OF_WEEK);
            if (dow == d) {
                temp = simpleDateFormat2.format(gregorianCalendar.getTime());
            } else {
                // For Monday the offset is d-dow and is never positive, so it goes back within the
                // week: Wednesday (4) gives -2.
                int offset = d - dow;
                // For Sunday the offset is turned forward: Wednesday gives 7-|1-4|=4, landing on
                // the next Sunday.
                if (d == 1) {
                    offset = 7 - Math.abs(offset);
                }
                gregorianCalendar.add(Calendar.DATE, offset);
                temp = simpleDateFormat2.format(gregorianCalendar.getTime());
            }
        } catch (Exception e) {
            LogUtils.e("getDayOfWeek Exception");
        }
        return temp;
    }

    /**
     * First of the current month, keeping the current time of day.
     */
    public static String getFirstDayOfMonth(String format) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            // Only the day-of-month changes; year, month and time fields stay as read from the
            // clock.
            gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getFirstDayOfMonth Exception");
        }
        return temp;
    }

    // 获取某个时间所在月的第一天
    public static String getFirstDayOfMonth(String str, String format) {
        // Empty string, not null, is the failure result of this overload and of getLastDayOfMonth.
        String temp = "";
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            // str must be "yyyy-MM-dd HH:mm:ss"; otherwise getDateByFormat gives null, setTime
            // throws, the catch logs, and "" is returned.
            gregorianCalendar
                    .setTime(getDateByFormat(str, DateUtils.dateFormatYMDHMS));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getFirstDayOfMonth Exception");
        }
        return temp;
    }

    // 获取某个时间所在月的最后天
    public static String getLastDayOfMonth(String str, String format) {
        // Last day of the month that contains str, which must be "yyyy-MM-dd HH:mm:ss"; failure
        // returns "".
        String temp = "";
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar
                    .setTime(getDateByFormat(str, DateUtils.dateFormatYMDHMS));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format,
                    Locale.ENGLISH);
            // Moving to day 1 first makes the roll below wrap to the month's last day.
            gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes DAY_OF_MONTH without carrying into the month, so going back from day 1
            // wraps to the last day, e.g. 29 for February 2024.
            gregorianCalendar.roll(Calendar.DAY_OF_MONTH, -1);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getLastDayOfMonth Exception");
        }
        return temp;
    }

    /**
     * 获取一天开始的时间
     *
     * @return
     */
    public static long getFirstTimeOfDay() {
        // Epoch milliseconds of today's local midnight, built by formatting today and appending a
        // zero time; -1 if any step throws.
        long lTime = -1;
        try {
            String curDate = getCurrentDate("yyyy-MM-dd");
            curDate += " 00:00:00";
            Date date = getDateByFormat(curDate, "yyyy-MM-dd HH:mm:ss");
            lTime = date.getTime();
        } catch (Exception e) {

        }
        return lTime;
    }

    /**
     * 获取一天结束的时间
     *
     * @return
     */
    public static long getLastTimeOfDay() {
        long lTime = -1;
        try {
            String curDate = getCurrentDate("yyyy-MM-dd");
            // With the default lenient parser, hour 24 rolls over to 00:00:00 of the next day, so
            // this returns tomorrow's midnight; -1 on failure.
            curDate += " 24:00:00";
            Date date = getDateByFormat(curDate, "yyyy-MM-dd HH:mm:ss");
            lTime = date.getTime();
        } catch (Exception e) {

        }
        return lTime;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: every fourth year, except centuries not divisible by 400, e.g. 2000 is
        // leap and 1900 is not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 功能描述:将yyyy-MM-dd HH:mm:ss格式的日期转为描述(刚刚、X分钟前、今天HH:mm),
     * 否则按desPatten格式化,失败时返回原字符串
     *
     * @param dateStr
     * @param desPatten
     * @return String
     */
    public static String formatDateStr2Desc(String dateStr, String desPatten) {
        // Relative text: "刚刚" for the current minute, "N分钟前" within the current hour, "今天HH:mm"
        // for earlier hours today; everything else is formatted with desPatten.
        DateFormat format1 = new SimpleDateFormat(dateFormatYMDHMS, Locale.ENGLISH);
        Calendar ca1 = Calendar.getInstance();
        Calendar ca2 = Calendar.getInstance();
        try {
            ca2.setTime(format1.parse(dateStr));
            ca1.setTime(new Date());
            // dayOff is positive when dateStr lies on an earlier day than now, and 0 for today.
            int dayOff = DateUtils.getOffectDay(ca1.getTimeInMillis(),
                    ca2.getTimeInMillis());
            if (dayOff == 0) {
                // 同一天
                int hourOff = DateUtils.getOffectHour(ca1.getTimeInMillis(),
                        ca2.getTimeInMillis());
                // Example with now 10:30: "…08:10:00" gives hourOff 2, so "今天08:10".
                if (hourOff > 0) {
                    // 小时差
                    return "今天"
                            + DateUtils.getStringByFormat(dateStr,
                            DateUtils.dateFormatHM);
                } else if (hourOff == 0) {
                    // 0表示在当前小时,往前推
                    int minuteOff = DateUtils.getOffectMinutes(
                            ca1.getTimeInMillis(), ca2.getTimeInMillis());
                    // Example with now 10:30: "…10:05:00" gives hourOff 0 and minuteOff 25, so
                    // "25分钟前".
                    if (minuteOff > 0) {
                        return minuteOff+"分钟前";
                    } else if (minuteOff >= 0) {
                        // Reached when minuteOff is 0; a negative minuteOff (later this hour) or a
                        // negative hourOff falls through to the pattern below.
                        return "刚刚";
                    }
                }
            }
            // If desPatten formatting yields null or empty text, dateStr itself is returned below.
            String descStr = DateUtils.getStringByFormat(dateStr, desPatten);
            if (!StringUtils.isEmpty(descStr)) {
                return descStr;
            }
        } catch (Exception e) {
            // 解析失败时返回原字符串
        }
        // Also returned when dateStr does not parse, since the exception is swallowed.
        return dateStr;
    }

    /**
     * AM for hours 0 to 11 and PM for 12 to 23; if timeStr does not parse, getDateByFormat returns
     * null and the getHours call throws.
     */
    public static String getTimeQuantum(String timeStr, String dateFormatPatten) {
        Date sendTimeDate = DateUtils.getDateByFormat(timeStr, dateFormatPatten);
        int hour = sendTimeDate.getHours();
        if (hour >= 12) {
            return PM;
        }

        return AM;
    }

    /**
     * Produces "HH:mm" plus a marker, keeping 24-hour digits, e.g. "2024-03-05 13:20:00" with
     * dateFormatYMDHMS gives "13:20 PM".
     */
    public static String getTimeQuantumFriendly(String timeStr, String dateFormatPatten) {
        String result = "";
        Date sendTimeDate = DateUtils.getDateByFormat(timeStr, dateFormatPatten);
        // Parses timeStr a second time to get the "HH:mm" text; the Date above is used only for
        // the hour.
        String formatTime = DateUtils.getStringByFormat(timeStr, dateFormatPatten, DateUtils.dateFormatHM);
        int hour = sendTimeDate.getHours();
        if (hour >= 12) {
            result = formatTime + " " + PM;
        } else {
            result = formatTime + " " + AM;
        }
        return result;
    }

    /**
     * 获取时间描述
     *
     * @param time
     */
    public static String getTimeDescription(long time) {
        // time is in milliseconds; up to and including 1000 it is shown as milliseconds, e.g. 1000
        // gives "1000毫秒".
        String desc = "";
        if (time > 1000) {
            long second = time / 1000;
            long minutes = second / 60;
            // Minutes are shown only above one whole minute: 119999 ms gives 119 seconds with
            // minutes 1, so "119秒", while 125000 gives "2分5秒".
            if (minutes > 1) {
                long temp = second % 60;
                desc = minutes + "分" + temp + "秒";
            } else {
                desc = second + "秒";
            }
        } else {
            desc = time + "毫秒";
        }
        return desc;
    }

    /**
     * Prints one fixed timestamp in "yyyy-MM-dd HH:mm"; the printed text depends on the default
     * time zone.
     */
    public static void main(String[] args) {
        String temp = DateUtils.getStringByFormat(1535098799000L, "yyyy-MM-dd HH:mm");
        System.out.print(temp);
    }

    /**
     * 获取当前日期 格式yyyy-MM-dd
     *
     * @return
     */
    public static String getToday() {
        // Today as "yyyy-MM-dd" in the default time zone.
        Date dt = new Date();
        return new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH).format(dt);
    }

    /**
     * 获取昨天日期 格式yyyy-MM-dd
     *
     * @return
     */
    public static String getYesterday() {
        // Subtracting one DATE lets Calendar carry across month and year boundaries, e.g. 1
        // January gives 31 December of the previous year.
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DATE, -1);
        Date dt = ca.getTime();
        return new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH).format(dt);
    }

    /**
     * 取得指定时间n个月后当天的零点
     *
     * @param n 数字
     * @return Calendar 日历
     */
    public static Calendar getNextMonthByDateZeroCalendar(int n, Date time) {
        // n may be negative; add clamps the day to the target month's length, so 31 January plus 1
        // gives the last day of February. Milliseconds are kept from time.
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        c.add(Calendar.MONTH, n);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }

    /**
     * 取得当前时间n个月前当天的零点
     *
     * @param n 数字
     * @return Calendar 日历
     */
    public static Calendar getPreMonthTodayZeroCalendar(int n) {
        // Same as getNextMonthByDateZeroCalendar with -n and the current moment, returned as a
        // Calendar.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -n);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }


    /**
     * 取得上个月这一天的零点
     *
     * @return Calendar 日历
     */
    public static Calendar getLastMonthTodayZeroCalendar() {
        // Same as getPreMonthTodayZeroCalendar(1).
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }


    /**
     * Date form of getLastMonthTodayZeroCalendar.
     */
    public static Date getLastMonthTodayZeroDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c.getTime();
    }

    /**
     * Same as getNextMonthByDateZeroCalendar with n of 1.
     */
    public static Calendar getNextMonthTodayZeroCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 1);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }

    /**
     * 取得今天的零点
     *
     * @return Calendar 日历
     */
    public static Calendar getTodayZeroCalendar() {
        // Midnight today; milliseconds from the clock are not cleared.
        Calendar c = Calendar.getInstance();
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }


    /**
     * Date form of getTodayZeroCalendar, with the same untouched milliseconds.
     */
    public static Date getTodayZeroDate() {
        Calendar c = Calendar.getInstance();
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c.getTime();
    }


    /**
     * 取得当前月份的第一天
     *
     * @return
     */
    public static Date getMonthStartDate() {
        // Adding zero months leaves the date unchanged; only the day and time fields below move
        // it.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1); // 将采集时间强制设为这个月的第一天
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c.getTime();
    }

    /**
     * 取得当前月份的第一天
     *
     * @return
     */
    public static Calendar getMonthStartCalendar() {
        // Calendar form of getMonthStartDate with identical steps.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1); // 将采集时间强制设为这个月的第一天
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }

    /**
     * 取得多个月前月份的第一天
     */
    public static Calendar getPreMonthFromCount(int i) {
        // Month is moved back i months before the day is set to 1; i of 0 gives the current
        // month's start.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -i);
        c.set(Calendar.DATE, 1); // 将采集时间强制设为这个月的第一天
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        return c;
    }

    /**
     * Current day at 23:59:59; the day variable is not used and milliseconds stay as read from the
     * clock.
     */
    public static Calendar getTodayLastTime() {
        Calendar ca = Calendar.getInstance();
        Date day = ca.getTime();
        ca.set(Calendar.HOUR_OF_DAY, 23);
        ca.set(Calendar.MINUTE, 59);
        ca.set(Calendar.SECOND, 59);
        return ca;
    }

    /**
     * 功能描述: 取得某天时分秒
     */
    public static Calendar getDayLastTime(Calendar calDay) {
        // Mutates the calendar passed in and returns that same object, so the caller's calendar
        // changes too.
        calDay.set(Calendar.HOUR_OF_DAY, 23); // 小时
        calDay.set(Calendar.MINUTE, 59);
        calDay.set(Calendar.SECOND, 59);
        return calDay;
    }

    /**
     * 功能描述: 得到现在时间
     *
     * @param pattern String 现在日期的格式， 例如：yyyy-MM-dd
     * @return String 返回Pattern格式的现在时间
     */
    public static String getTimeNow(String pattern) {
        // Current moment formatted with pattern; the day variable is taken from the calendar
        // before formatting.
        Calendar ca = Calendar.getInstance();
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return sdf.format(day);
    }

    /**
     * 获取本月结束时间
     *
     * @return String
     */
    public static String getMonthEnd() {
        // Last day of the current month from its actual maximum, with a fixed " 23:59:59" appended
        // as text.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day) + " 23:59:59";
    }

    /**
     * 获取本周开始日期
     */
    public static String getWeekStartDate() {
        // Setting DAY_OF_WEEK to 2 picks the Monday of the calendar's current week; which Monday
        // that is depends on the default locale's first day of week.
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.WEEK_OF_MONTH, 0);
        ca.set(Calendar.DAY_OF_WEEK, 2);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day);
    }

    /**
     * Same as getWeekStartDate() for the week containing nowDate.
     */
    public static String getWeekStartDate(Date nowDate) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(nowDate);
        ca.add(Calendar.WEEK_OF_MONTH, 0);
        ca.set(Calendar.DAY_OF_WEEK, 2);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day);
    }

    /**
     * 获取本周开始时间
     *
     * @return String
     */
    public static String getWeekStart() {
        // Monday of the current week with " 00:00:00" appended as text.
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.WEEK_OF_MONTH, 0);
        ca.set(Calendar.DAY_OF_WEEK, 2);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day) + " 00:00:00";
    }

    /**
     * 获取本周的结束日期
     */
    public static String getWeekEnd() {
        // getActualMaximum(DAY_OF_WEEK) is Saturday (7); after moving to it, one day is added, so
        // the result is the Sunday that follows.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.DAY_OF_WEEK, ca.getActualMaximum(Calendar.DAY_OF_WEEK));
        ca.add(Calendar.DAY_OF_WEEK, 1);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day) + " 23:59:59";

    }

    /**
     * 获取本周结束时间
     */
    public static String getWeekEndDate() {
        // Date-only form of getWeekEnd, without the appended time.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.DAY_OF_WEEK, ca.getActualMaximum(Calendar.DAY_OF_WEEK));
        ca.add(Calendar.DAY_OF_WEEK, 1);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day);
    }

    /**
     * Same as getWeekEndDate() for the week containing nowDate.
     */
    public static String getWeekEndDate(Date nowDate) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(nowDate);
        ca.set(Calendar.DAY_OF_WEEK, ca.getActualMaximum(Calendar.DAY_OF_WEEK));
        ca.add(Calendar.DAY_OF_WEEK, 1);
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day);
    }


    /**
     * 获取本年开始时间
     *
     * @return
     */
    public static String getYearStart() {
        // Current year followed by a fixed "-01-01", e.g. "2024-01-01", with no time part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        return sdf.format(new Date()) + "-01-01";
    }

    /**
     * 获取本年结束时间
     *
     * @return
     */
    public static String getYearEnd() {
        // Month is set to its maximum (December) before the day, so the day maximum is December's
        // 31.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.MONTH, ca.getActualMaximum(Calendar.MONTH));
        ca.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE));
        Date day = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.ENGLISH);
        return sdf.format(day) + " 23:59:59";
    }


    /**
     * Returns "MM.yyyy" labels going back in time, starting with the current month or, when
     * isContainSelf is false, the previous one. A null isContainSelf throws on unboxing, and leng
     * of 1 or less still returns one entry.
     */
    public static List<String> getPastMonths(int leng, Boolean isContainSelf) {
        List<String> monthList = new ArrayList<String>();
        Calendar calender = Calendar.getInstance();
        // Pinning day 1 first stops month steps from overflowing, e.g. 31 March moved back to
        // February would otherwise roll into March.
        calender.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.ENGLISH);
        // A month value of -1 in January is resolved by the lenient calendar to December of the
        // previous year.
        if (!isContainSelf) {
            calender.set(Calendar.MONTH, calender.get(Calendar.MONTH) - 1);
        }
        monthList.add(sdf.format(calender.getTime()));
        leng = leng - 1;
        for (int i = 0; i < leng; i++) {
            // Trace in May 2024 with leng 3 and isContainSelf true: "05.2024", "04.2024",
            // "03.2024".
            calender.set(Calendar.MONTH, calender.get(Calendar.MONTH) - 1);
            monthList.add(sdf.format(calender.getTime()));
        }
        return monthList;
    }


    /**
     * Current year as an int, read by formatting today and parsing the text back.
     */
    public static int getYear() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    /**
     * Current month as 1 to 12, unlike Calendar.MONTH, which counts from 0.
     */
    public static int getMonth() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    /**
     * 今年某月的最后一天
     *
     * @param month
     * @return
     */
    public static int getMonthLastDay(int month) {
        // month is 1-based and converted to Calendar's 0-based field; the year is always the
        // current one, so getMonthLastDay(2) gives 29 in 2024.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, getYear());
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // Same roll technique as getLastDayOfMonth: going back from day 1 wraps within the month
        // to its last day.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 判断当前时间是否在指定的时间段内
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean isCurrentInTimeScope(String startTime, String endTime) {

        //获取当天日期
        String preFix = getCurrentDate("yyyy-MM-dd") + " ";

        //拼接
        startTime = preFix + startTime;
        // startTime and endTime must be "HH:mm:ss" times of day, combined with today's date; both
        // bounds count as inside, and if end is before start the result is false.
        endTime = preFix + endTime;
        //获取当前时间
        Date now = getDateByFormat(getCurrentDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        //开始时间
        Date beginTime = getDateByFormat(startTime, "yyyy-MM-dd HH:mm:ss");
        //结束时间
        Date endDate = getDateByFormat(endTime, "yyyy-MM-dd HH:mm:ss");
        //判断是否在时间段内
        return (now.getTime() >= beginTime.getTime()) && (now.getTime() <= endDate.getTime());
    }

    /**
     * Unlike the four-argument getStringByFormat, locale applies to both parsing format1 and
     * writing format2; null on any failure.
     */
    public static String getStringByLocaleFormat(String str, String format1,
                                                 String format2, Locale locale) {
        String temp = null;
        try {
            Calendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format1, locale);
            Date dt = simpleDateFormat.parse(str);
            gregorianCalendar.setTime(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format2, locale);
            temp = simpleDateFormat2.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByLocaleFormat Exception");
        }
        return temp;
    }

    /**
     * 把日期字符串转成long型
     *
     * @param time
     * @param format
     * @return
     */
    public static Long strToLong(String time, String format) {
        try {
            // No locale is passed, so the default locale governs parsing of any month or weekday
            // names.
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            Date date = formatter.parse(time);
            return date.getTime();
        } catch (Exception e) {
            // -1 stands for every failure, including a null or unparseable time.
            return -1L;
        }
    }

    /**
     * 秒转时分秒
     * @param second
     * @return
     */
    public static String formatSecondTime(long second){
        // Always "hh:mm:ss"; zero or negative input gives "00:00:00".
        if (second <= 0) return "00:00:00";

        if (second < 60){
            return "00:00:"+String.format(Locale.ENGLISH,"%02d",second%60);
        }

        // Example: 125 seconds gives "00:02:05".
        if (second < 3600){
           return "00:"+String.format(Locale.ENGLISH,"%02d:%02d",second/60,second%60);
        }

        // Hours are not capped, unlike secToTime: 360000 seconds gives "100:00:00".
        return String.format(Locale.ENGLISH,"%02d:%02d:%02d",second/3600,second%3600/60,second%60);
    }

    /**
     * Writes day, localized month label and year, with the month taken from the IWI18n lookups
     * instead of the locale's own month names.
     */
    public static String formatDateWithCustomArMonths(Date date){
        // Twelve labels in calendar order, each looked up through IWI18n with its key and an
        // English abbreviation; the array is indexed by Calendar.MONTH, which runs from 0 for
        // January to 11 for December.
        String months[] =new String[]{IWI18n.getInstance().t("lb_jan","Jan"),IWI18n.getInstance().t("lb_feb","Feb"),IWI18n.getInstance().t("lb_mar","Mar")
            ,IWI18n.getInstance().t("lb_apr","Apr"),IWI18n.getInstance().t("lb_may","May"),IWI18n.getInstance().t("lb_jun","Jun")
            ,IWI18n.getInstance().t("lb_jul","Jul"),IWI18n.getInstance().t("lb_aug","Aug"),IWI18n.getInstance().t("lb_sep","Sep")
            ,IWI18n.getInstance().t("lb_oct","Oct"),IWI18n.getInstance().t("lb_nov","Nov"),IWI18n.getInstance().t("lb_dec","Dec")};
        Calendar calendar=  Calendar.getInstance();
        calendar.setTime(date);
        int monthIndex= calendar.get(Calendar.MONTH);
       // The Arabic-locale "dd yyyy" text holds one space, and replaceFirst puts the month label
       // into it, giving day, month, year.
       return new SimpleDateFormat("dd yyyy", new Locale("ar"))
               .format(date)
               .replaceFirst(" ", " " + months[monthIndex] + " ");
    }
}
