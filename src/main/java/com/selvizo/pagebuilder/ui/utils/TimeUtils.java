/*
 * Static helpers that parse ISO-style timestamp strings into epoch milliseconds or reformat them,
 * format epoch milliseconds with a pattern, and render second counts as clock-style strings. On
 * bad input, the parsers return -1 or an empty string; convertUtcToLocal returns null below
 * Android O. setTimeZone changes the JVM-wide default zone. That in turn changes getTimeZone and
 * every formatter here without an explicit zone: timeZoneStrToLong, the output side of
 * getDateStringFromUTC, and stampToDate.
 */
package com.selvizo.pagebuilder.ui.utils;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static void setTimeZone(String timeZone) {
        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a mistyped ID silently
        // sets GMT as the default.
        TimeZone.setDefault(TimeZone.getTimeZone((timeZone)));
    }

    public static String getTimeZone() {
        // Returns the zone's long display name in the default locale, not its ID.
        return TimeZone.getDefault().getDisplayName();
    }

    public static Long timeZoneStrToLong(String timeStr) {
        try {
            // The trailing 'Z' is a quoted literal, so the text is read as wall-clock time in the
            // default zone, not in UTC. The result differs from timeZoneStrToLongUTC by the
            // device's offset. Catching Exception turns both a malformed string and a null one
            // into -1.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            return simpleDateFormat.parse(timeStr).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    public static Long timeZoneStrToLongUTC(String timeStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // Pinning the parser to UTC makes the literal 'Z' mean what it says, so the result
            // does not depend on the device zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(timeStr).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    public static String getDateStringFromUTC(String utcString, String formatString) {
        String result;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The output formatter has no zone set, so the parsed UTC instant is printed in the
        // default zone. An invalid formatString throws IllegalArgumentException here, before the
        // try block.
        SimpleDateFormat fm = new SimpleDateFormat(formatString, Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(utcString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        result = fm.format(date);

        return result;
    }

    public static String convertUtcToLocal(String utcTime, String formatString) {
        String time = null;
        // java.time is only available from API 26, so older devices get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needs an ISO zoned string with an offset or 'Z'; anything else throws
            // DateTimeParseException out of this method.
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(utcTime);
            // Converts to the fixed Asia/Shanghai zone regardless of the device's default zone.
            ZonedDateTime cstZoneDateTime = zonedDateTime.withZoneSameInstant(ZoneId.of("Asia/Shanghai"));
            DateTimeFormatter customFormatter = DateTimeFormatter.ofPattern(formatString);
            time = cstZoneDateTime.format(customFormatter);
        }

        return time;
    }

    /**
     * 时间戳转换成字符串
     */
    public static String stampToDate(long time, String format) {
        // No zone is set, so the timestamp is rendered in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化秒数成时间
     *
     * @param time 时间：秒
     * @return 时间字符串
     */
    public static String formatSecondTime(long time) {
        // 45 gives "00:00:45", 125 gives "00:02:05", and 3725 gives "01:02:05". Hours are not
        // capped at 24, so 90000 gives "25:00:00".
        if (time <= 0) {
            return "00:00:00";
        } else if (time < 60) {
            return String.format(Locale.ENGLISH, "00:00:%02d", time % 60);
        } else if (time < 3600) {
            return String.format(Locale.ENGLISH, "00:%02d:%02d", time / 60, time % 60);
        } else {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
        }
    }

    /**
     * Always produces four colon-separated fields (days, hours, minutes, seconds), each padded to
     * two digits. A day count of 100 or more prints all of its digits.
     */
    public static String formatSecondTimeFromDay(long seconds) {
        long hour = 0;
        long days = 0;
        if (seconds >= 24 * 60 * 60) {
            days = seconds / (24 * 60 * 60);
            // Hours left over after whole days are removed. For 90061: days = 1, hour = 25 - 24 =
            // 1.
            hour = seconds / 3600 - 24 * days;
        } else {
            hour = seconds / 3600;
        }
        // Continuing with 90061: (90061 - 3600 - 86400) / 60 = 1 minute, and the line below leaves
        // 1 second, so the result is "01:01:01:01".
        long minute = (seconds - hour * 3600- days * 24 * 60 * 60) / 60;
        long sec = (seconds - hour * 3600 - minute * 60 - days * 24 * 60 * 60);

        StringBuilder builder = new StringBuilder();
        if (days == 0) {
            builder.append("00:");
        } else {
            if (days >= 10) {
                builder.append(days + ":");
            } else {
                builder.append("0" + days + ":");
            }
        }
        if (hour == 0) {
            builder.append("00" + ":");
        } else {
            if (hour >= 10) {
                builder.append(hour + ":");
            } else {
                builder.append("0" + hour + ":");
            }
        }
        if (minute == 0) {
            builder.append("00:");
        } else {
            if (minute >= 10) {
                builder.append(minute + ":");
            } else {
                builder.append("0" + minute + ":");
            }
        }
        if (sec == 0) {
            builder.append("00");
        } else {
            if (sec >= 10) {
                builder.append(sec + "");
            } else {
                builder.append("0" + sec);
            }
        }

        return builder.toString();
    }
}
