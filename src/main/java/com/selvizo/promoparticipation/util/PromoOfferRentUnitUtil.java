/*
 * Turns unit codes from offer data into localized display text through IWI18n, with English
 * fallbacks. getValidityPeriodUnitTypeValue returns a plural unit word. getRentUnit builds a price
 * suffix such as "/mth" or "/2 mth".
 */
package com.selvizo.promoparticipation.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.service.i18.IWI18n;

public class PromoOfferRentUnitUtil {

    /**
     * This maps the codes Y, W, D, H and B. Null, empty or any other code, including "M", returns
     * "". getRentUnit treats an unknown unit differently and defaults to month.
     */
    public static String getValidityPeriodUnitTypeValue(String value) {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        switch (value) {
            case "Y":
                return IWI18n.getInstance().t("lb_lowercase_years", "years");
            case "W":
                return IWI18n.getInstance().t("lb_lowercase_weeks", "weeks");
            case "D":
                return IWI18n.getInstance().t("lb_lowercase_days", "days");
            case "H":
                return IWI18n.getInstance().t("lb_lowercase_hours", "hours");
            case "B":
                return IWI18n.getInstance().t("lb_billing_periods", "billing periods");
            default:
                return "";
        }
    }

    /**
     * 获取周期单位
     *
     * @param rentCycle 周期
     * @param rentUnit  周期单位
     * @return e.g. /mth or /2 mth
     */
    public static String getRentUnit(Integer rentCycle, String rentUnit) {
        // A null cycle counts as 1, which gives a suffix with no number.
        if (rentCycle == null) {
            rentCycle = 1;
        }
        // Month is the default, so a null or unrecognised unit code still yields "mth".
        String unitName = IWI18n.getInstance().t("lb_lowercase_mth", "mth");
        if (TextUtils.equals("D", rentUnit)) {
            unitName = IWI18n.getInstance().t("lb_lowercase_day", "day");
        } else if (TextUtils.equals("W", rentUnit)) {
            unitName = IWI18n.getInstance().t("lb_lowercase_week", "week");
        } else if (TextUtils.equals("M", rentUnit)) {
            unitName = IWI18n.getInstance().t("lb_lowercase_mth", "mth");
        } else if (TextUtils.equals("Y", rentUnit)) {
            unitName = IWI18n.getInstance().t("lb_lowercase_year", "year");
        }
        // For example, (3, "W") gives "/3 week", while (1, "D"), (0, "D") and negative cycles give
        // "/day". The unit word stays singular even when a count is shown.
        if (rentCycle > 1) {
            return "/" + rentCycle + " " + unitName;
        } else {
            return "/" + unitName;
        }
    }
}
