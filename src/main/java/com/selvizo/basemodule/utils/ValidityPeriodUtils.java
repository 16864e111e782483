/*
 * Turns a validity unit code and amount into a localized unit label, singular or plural, looked up
 * through IWI18n with an English fallback text. The two methods differ only for months: the short
 * form uses the abbreviated month labels and the full form uses the full-word ones. Only the unit
 * word is returned; the number itself is never included.
 */
package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import com.selvizo.service.i18.IWI18n;

public class ValidityPeriodUtils {

    /**
     * Description：Get the display of the current demand validity period
     *
     * @param demandValidityValue
     * @param demandValidityUnit
     * @return java.lang.String
     **/
    public static String formatValidityPeriod(Long demandValidityValue, String demandValidityUnit) {
        String validityStr = "";
        // The unit codes are "Y", "M", "W", "D" and "H". Any other code, or a null one, returns
        // "".
        if (TextUtils.equals("Y", demandValidityUnit)) {
            // The Long is unboxed here, so a null value with a known unit throws
            // NullPointerException. Values of 1, 0 or below all take the singular label.
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_year_plural", "year(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_year_singular", "year");
            }
        } else if (TextUtils.equals("M", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_month_plural", "mth(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_month_singular", "mth");
            }
        } else if (TextUtils.equals("W", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_week_plural", "week(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_week_singular", "week");
            }
        } else if (TextUtils.equals("D", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_day_plural", "day(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_day_singular", "day");
            }
        } else if (TextUtils.equals("H", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_hour_plural", "hour(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_hour_singular", "hour");
            }
        }

        return validityStr;
    }

    /**
     * Same choices as formatValidityPeriod, except that months use the full-word labels.
     */
    public static String formatValidityPeriodFull(Long demandValidityValue, String demandValidityUnit) {
        String validityStr = "";
        if (TextUtils.equals("Y", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_year_plural", "year(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_year_singular", "year");
            }
        } else if (TextUtils.equals("M", demandValidityUnit)) {
            // For example 3 with "M" gives the "lb_full_month_plural" label, whose fallback is
            // "month(s)".
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_full_month_plural", "month(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_full_month_singular", "month");
            }
        } else if (TextUtils.equals("W", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_week_plural", "week(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_week_singular", "week");
            }
        } else if (TextUtils.equals("D", demandValidityUnit)) {
            // The day, week, year and hour labels are the same keys as in the short form.
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_day_plural", "day(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_day_singular", "day");
            }
        } else if (TextUtils.equals("H", demandValidityUnit)) {
            if (demandValidityValue > 1) {
                validityStr = IWI18n.getInstance().t("lb_hour_plural", "hour(s)");
            } else {
                validityStr = IWI18n.getInstance().t("lb_hour_singular", "hour");
            }
        }

        return validityStr;
    }
}
