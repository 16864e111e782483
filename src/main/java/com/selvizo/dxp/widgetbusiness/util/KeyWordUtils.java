/*
 * Builds colored highlights over every case-insensitive occurrence of a keyword in a text. The
 * keyword is escaped so that it matches literally, and both strings are upper-cased before
 * matching.
 */
package com.selvizo.dxp.widgetbusiness.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyWordUtils {

    /**
     * @param color   颜色
     * @param content 原始内容
     * @param keyword 关键字
     * @return 处理过的文本
     */
    public static SpannableString matcherSearchTitle(int color, String content, String keyword) {
        // Empty content gives an empty spannable, and an empty keyword gives the content with no
        // spans.
        if (TextUtils.isEmpty(content))
            return new SpannableString("");

        if (TextUtils.isEmpty(keyword))
            return new SpannableString(content);

        SpannableString spannableString = new SpannableString(content);
        // 高亮显示
        keyword = escapeExprSpecialWord(keyword);
        // Matching runs on upper-case copies, and the match offsets are then used as span
        // positions in the original text.
        String cU = spannableString.toString().toUpperCase();
        String sU = keyword.toUpperCase();

        String cLTemp = new String(cU);
        String sLTemp = new String(sU);

        String temp = cLTemp;
//        如果一条记录里有多个相同的keyword
        SpannableString spannableStringLTemp = new SpannableString(temp);
        if (!TextUtils.isEmpty(sLTemp) && !TextUtils.isEmpty(cLTemp)) {
            // The find pre-check skips span work when nothing matches. For content "Top-Up" and
            // keyword "up", "TOP-UP" against "UP" matches once at positions 4 to 6.
            if (Pattern.compile(sLTemp).matcher(cLTemp).find()) {
                try {
                    String patternStr = sLTemp;
                    Pattern pattern = Pattern.compile(patternStr);
                    Matcher hMatcher = pattern.matcher(spannableStringLTemp);
                    // Each match gets its own span object, because one span instance cannot cover
                    // several ranges.
                    while (hMatcher.find()) {
                        int start = hMatcher.start();
                        int end = hMatcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    // Any exception returns the spans added so far, not a bare string.
                    return spannableString;
                }
            }
        }
        return spannableString;
    }


    /**
     * 对正则表达式的一些特殊字符做处理
     */
    public static String escapeExprSpecialWord(String cString) {
        if (!TextUtils.isEmpty(cString)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (cString.contains(key)) {
                    cString = cString.replace(key, "\\" + key);
                }
            }
        }
        return cString;
    }
}
