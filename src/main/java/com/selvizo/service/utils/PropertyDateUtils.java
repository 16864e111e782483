/*
 * Formats date strings for display using patterns from the global theme property, falling back to
 * built-in defaults. Most methods first parse the input with the inherited toDate, return the
 * input unchanged when that yields null or formatting throws, and otherwise reformat the Date with
 * SimpleDateFormat. The property is looked up on every call, so a changed pattern applies on the
 * next call. Locales differ: the date-only formatters use English, the date-time and time
 * formatters use the applied app language, and getDateYear uses the device default.
 */
package com.selvizo.service.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PropertyDateUtils extends DateUtils {

    public static final String dateFormatDDMMYYYY = "dd/MM/yyyy";
    /**
     * dd MMM yyyy is also the pattern that switches the Ar formatter to custom month names.
     */
    public static final String dataFormatDDMMMYYYY = "dd MMM yyyy";

    public static final String dateFormatDDMMYYYYHHMMSS = "dd/MM/yyyy HH:mm:ss";

    public static final String dateFormatHHMMSS = "HH:mm:ss";


    /**
     * Uses a caller-supplied pattern instead of the property; a null or empty pattern returns the
     * input unchanged, and a pattern SimpleDateFormat rejects throws IllegalArgumentException,
     * which is caught and also returns the input.
     */
    public static String getStringByEcarePropertyFormat(final String date, String pattern) {
        Date tempdate = toDate(date);
        if (tempdate == null) {
            return date;
        }
        if (!TextUtils.isEmpty(pattern)) {
            try {
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(tempdate);
                // Locale.ENGLISH keeps month and day names in English whatever the device locale,
                // so MMM in a March date always prints Mar.
                final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                return sdf.format(calendar.getTime());
            } catch (Exception e) {
                LogUtils.e("getStringByEcarePropertyFormat Exception");
                return date;
            }
        }else {
            return date;
        }
    }


    /**
     * The pattern is the global property's date format, or dd/MM/yyyy when the property is absent
     * or its format is null or empty.
     */
    public static String getStringByEcarePropertyFormat(final String date) {

        Date tempdate = toDate(date);
        if (tempdate == null) return date;
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        String pattern = "dd/MM/yyyy";
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateFormat())){
            pattern = globalBean.getDateFormat();
        }
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tempdate);
            final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return date;
        }
    }

    /**
     * Same as the single-argument formatter, except that when the pattern is dd MMM yyyy and the
     * selected language contains ps or prs, it delegates to the inherited custom month-name
     * formatter.
     */
    public static String getStringByEcarePropertyFormatAr(final String date) {
        Date tempdate = toDate(date);
        if (tempdate == null) {
            return date;
        }
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        String pattern = "dd/MM/yyyy";
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateFormat())) {
            pattern = globalBean.getDateFormat();
        }
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tempdate);
            // 普什图语/达利语且日期格式为dd MMM yyyy时，使用自定义月份名称
            if (dataFormatDDMMMYYYY.equals(pattern) && (LanguageManager.getInstance()
                    .getSelectLanguage().contains("ps") || LanguageManager.getInstance()
                    .getSelectLanguage().contains("prs"))) {
                return DateUtils.formatDateWithCustomArMonths(calendar.getTime());
            }
            // 其他情况使用普通格式
            final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return date;
        }
    }


    /**
     * Uses the property's date-time format, defaulting to dd/MM/yyyy HH:mm:ss, and the applied app
     * language, so month and AM/PM text follow the UI language.
     */
    public static String getStringByEcarePropertyDateTimeFormat(final String date) {

        Date tempdate = toDate(date);
        if (tempdate == null) return date;
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        String pattern = "dd/MM/yyyy HH:mm:ss";
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateTimeFormat())){
            pattern = globalBean.getDateTimeFormat();
        }
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tempdate);
            LanguageManager.getInstance().getSelectLanguage();
            final SimpleDateFormat sdf = new SimpleDateFormat(pattern ,LanguageUtils.getAppliedLanguage());
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return date;
        }
    }

    /**
     * Derives a time-only pattern from the property's date-time format by cutting it at its first
     * hour letter; the default HH:mm:ss applies only when that format is unset.
     */
    public static String getStringByEcarePropertyTimeFormat(final String date) {
        Date tempdate = toDate(date);
        if (tempdate == null) {
            return date;
        }
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        String pattern = "HH:mm:ss";
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateTimeFormat())) {
            final String dateTimeFormat = globalBean.getDateTimeFormat();
            int start;
            // Lowercase h is checked first, so a format holding both uses the 12-hour position.
            // Example: dd/MM/yyyy HH:mm:ss has H at index 11 and yields HH:mm:ss. With no h or H,
            // start is 0 and the whole format is kept.
            if (dateTimeFormat.contains("h")) {
                start = dateTimeFormat.indexOf("h");
            } else if (dateTimeFormat.contains("H")) {
                start = dateTimeFormat.indexOf("H");
            } else {
                start = 0;
            }
            pattern = dateTimeFormat.substring(start);
        }
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tempdate);
            final SimpleDateFormat sdf = new SimpleDateFormat(pattern ,LanguageUtils.getAppliedLanguage());
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return date;
        }
    }

    /**
     * Passes the property's date format, or dd/MM/yyyy HH:mm:ss when it is unset, together with
     * the compact yyyyMMddHHmmss pattern to the inherited getStringByFormat, which produces the
     * result.
     */
    public static String getTimestampStringByPropertyFormat(String dateStr){
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        String propertyFormat = "dd/MM/yyyy HH:mm:ss";
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateFormat())) {
            propertyFormat = globalBean.getDateFormat();
        }
        String format = "yyyyMMddHHmmss";

        return getStringByFormat(dateStr, propertyFormat, format);
    }

    /**
     * Returns the calendar year, or -1 when toDate yields null or parsing fails.
     */
    public static int getDateYear(String dateTimeString) {
        Date tmpTime = toDate(dateTimeString);
        if (tmpTime == null) {
            return -1;
        }
        String dateFormatStr = "dd/MM/yyyy HH:mm:ss";
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        if (globalBean != null && !TextUtils.isEmpty(globalBean.getDateTimeFormat())) {
            dateFormatStr = globalBean.getDateTimeFormat();
        }
        // No locale is given, so parsing follows the device default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatStr);
        int result = -1;
        try {
            // Reparses the original string with the property's date-time pattern instead of using
            // tmpTime, so the input must also match that pattern; a ParseException is only printed
            // and result stays -1.
            Date date = sdf.parse(dateTimeString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            result = cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
