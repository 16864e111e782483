/*
 * Regex checks that never throw, with opposite fallbacks. isMatch treats an empty pattern or a
 * failing match as a match. isEmail treats empty input or a failure as not an email.
 */
package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

public class IWRegexUtils {
    /**
     * 判断是否匹配正则表达式，正则为空或出错时视为匹配
     *
     * @param regularval
     * @param val
     * @return
     */
    public static boolean isMatch(String regularval, CharSequence val) {
        if (TextUtils.isEmpty(regularval)) {
            return true;
        }
        boolean d = true;
        try {
            // An invalid pattern makes the match throw PatternSyntaxException; it is caught below
            // and reported as a match.
            d = RegexUtils.isMatch(regularval, val);
        } catch (Exception e) {
            d = true;
        }
        return d;
    }

    /**
     * 判断是否是Email
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        boolean d = false;
        try {
            d = RegexUtils.isEmail(email);
        } catch (Exception e) {
            d = false;
        }
        return d;

    }
}
