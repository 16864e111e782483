/*
 * Formats date strings for display with patterns from the global property config, falling back to
 * fixed patterns when that config or its entry is missing. Each formatter parses the input with
 * the inherited toDate, then applies the chosen pattern with a locale. The input comes back
 * unchanged when parsing or formatting fails. The Ar variant has a custom month path for selected
 * languages containing ps or prs. The time variant cuts the date-time pattern down to its part
 * from the hour letter on.
 */
package com.selvizo.servicev2.utils;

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

/**
 * 使用Property中global的日期格式配置控制时间显示格式
 *
 * date_format属性：使用 getStringByEcarePropertyFormat(date) 来进行时间格式化
 * date_time_format属性：使用 getStringByEcarePropertyDateTimeFormat(date) 来进行时间格式化，
 * 取其中从小时开始的部分时使用 getStringByEcarePropertyTimeFormat(date)
 */

public class PropertyDateUtils extends DateUtils {
    /**
     * Fallback patterns, used when the global config gives no format.
     */
    public final static String dateFormatDDMMYYYY = "dd/MM/yyyy";
    public final static String dataFormatDDMMMYYYY = "dd MMM yyyy";
    public final static String dateFormatDDMMYYYYHHMMSS= "dd/MM/yyyy HH:mm:ss";
    public final static String dateFormatHHMMSS= "HH:mm:ss";

    /**
     * @description: 传入日期转换为指定格式
     */
    public static String getStringByEcarePropertyFormat(String dateStr, String formatResult) {
        // A null parse result or an empty target pattern sends the input back unchanged.
        Date date = toDate(dateStr);
        if (date == null || TextUtils.isEmpty(formatResult)) {
            return dateStr;
        }

        try {
            // The Calendar round trip keeps the same instant, so the output equals formatting date
            // directly.
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            // Uses Locale.ENGLISH, unlike the other formatters here, so month names such as Mar
            // stay English whatever the app language.
            SimpleDateFormat formatYear = new SimpleDateFormat(formatResult, Locale.ENGLISH);

            return formatYear.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcarePropertyFormat Exception");
            return dateStr;
        }
    }

    /**
     * by date_format
     */
    public static String getStringByEcarePropertyFormat(String dateStr) {
        Date date = toDate(dateStr);
        if (date == null) {
            return dateStr;// 原样返回
        }

        String formatResult="";
        // Reads the global section of the property config as a GlobalBean; a null bean or an empty
        // date format falls back to dd/MM/yyyy.
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateFormat()) ) {
            formatResult = dateFormatDDMMYYYY;
        } else {
            formatResult = globalBean.getDateFormat();
        }

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            // Formats with the app's applied language, so month and day names follow the current
            // language setting.
            SimpleDateFormat formatYear = new SimpleDateFormat(formatResult, LanguageUtils.getAppliedLanguage());

            return formatYear.format(calendar.getTime());
        } catch (Exception e) {
            // An invalid configured pattern makes SimpleDateFormat throw IllegalArgumentException,
            // which lands here and returns the raw input.
            LogUtils.e("getStringByEcareFormat Exception");
            return dateStr;
        }
    }

    /**
     * by date_format
     */
    public static String getStringByEcarePropertyFormatAr(String dateStr) {
        Date date = toDate(dateStr);
        if (date == null) {
            return dateStr;//原样返回
        }

        String formatResult="";
        // 获取显示日期格式
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateFormat()) ) {
            formatResult = dateFormatDDMMYYYY;
        } else {
            formatResult = globalBean.getDateFormat();
        }

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            String outputString = "";
            SimpleDateFormat formatYear;
            // Only the exact pattern dd MMM yyyy, together with a selected language containing ps
            // or prs, takes the custom month path; every other case formats normally.
            if ("dd MMM yyyy".equals(formatResult) &&
                    ( LanguageManager.getInstance().getSelectLanguage().contains("ps") ||
                    LanguageManager.getInstance().getSelectLanguage().contains("prs"))){
                // 自定义波斯达利语月份的新方式
                outputString = formatDateWithCustomArMonths(calendar.getTime());
            } else {
                formatYear = new SimpleDateFormat(formatResult, LanguageUtils.getAppliedLanguage());
                outputString = formatYear.format(calendar.getTime());
            }

            return outputString;
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return dateStr;
        }
    }

    /**
     * by date_time_format
     */
    public static String getStringByEcarePropertyDateTimeFormat(String dateStr) {
        Date date = toDate(dateStr);
        if (date == null) {
            return dateStr;
        }

        String formatResult="";
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        // Falls back to dd/MM/yyyy HH:mm:ss when the global config or its date-time format is
        // missing.
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateTimeFormat()) ) {
            formatResult = dateFormatDDMMYYYYHHMMSS;
        } else {
            formatResult = globalBean.getDateTimeFormat();
        }

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            String currentLanguage = LanguageManager.getInstance().getSelectLanguage();
            SimpleDateFormat formatYear = new SimpleDateFormat(formatResult, LanguageUtils.getAppliedLanguage());

            return formatYear.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return dateStr;
        }
    }

    /**
     * by time_format
     */
    public static String getStringByEcarePropertyTimeFormat(String dateStr) {
        Date date = toDate(dateStr);
        if (date == null) {
            return dateStr;
        }

        String formatResult="";
        String indexChar="0";
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        // Without a configured date-time pattern, the fallback is the time-only HH:mm:ss rather
        // than the full date-time pattern.
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateTimeFormat()) ) {
            formatResult = dateFormatHHMMSS;
        } else {

            formatResult = globalBean.getDateTimeFormat();
            // Keeps the pattern from the first h, or from the first H if there is no h. For
            // example, dd/MM/yyyy HH:mm:ss becomes HH:mm:ss, and a pattern with neither letter is
            // used whole.
            if (formatResult.contains("h")) {
                indexChar="h";
                formatResult = formatResult.substring(formatResult.indexOf(indexChar));
            } else if ((formatResult.contains("H"))) {
                indexChar="H";
                formatResult = formatResult.substring(formatResult.indexOf(indexChar));
            }
        }

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            SimpleDateFormat formatYear = new SimpleDateFormat(formatResult, LanguageUtils.getAppliedLanguage());

            return formatYear.format(calendar.getTime());
        } catch (Exception e) {
            LogUtils.e("getStringByEcareFormat Exception");
            return dateStr;
        }
    }

    /**
     * Picks the configured date format, or the full date-time fallback when it is absent. It then
     * hands dateStr, that pattern and yyyyMMddHHmmss to the inherited getStringByFormat, without
     * calling toDate first.
     */
    public static String getTimestampStringByPropertyFormat(String dateStr) {
        String formatResult="";
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateFormat()) ) {
            formatResult = dateFormatDDMMYYYYHHMMSS;
        } else {
            formatResult = globalBean.getDateFormat();
        }
        return getStringByFormat(dateStr, formatResult, "yyyyMMddHHmmss");
    }

    /**
     * Returns -1 when toDate rejects the input or when the second parse below fails.
     */
    public static int getDateYear(String dateStr) {
        int yearNumber = -1;
        Date date = toDate(dateStr);
        if (date == null) {
            return yearNumber;
        }

        String formatResult="";
        GlobalBean globalBean = IWProperty.t("global",GlobalBean.class);
        if (globalBean == null || TextUtils.isEmpty(globalBean.getDateTimeFormat()) ) {
            formatResult = dateFormatDDMMYYYYHHMMSS;
        } else {
            formatResult = globalBean.getDateTimeFormat();
        }

        // Parses dateStr again with the configured date-time pattern in the default locale, so a
        // year comes back only when dateStr matches that pattern. A ParseException is printed and
        // -1 is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatResult);
        try {
            // 解析日期字符串
            Date parsedDate = dateFormat.parse(dateStr);

            // 获取年份
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            yearNumber = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yearNumber;
    }
}
