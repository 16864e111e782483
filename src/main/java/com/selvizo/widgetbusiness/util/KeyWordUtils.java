/*
 * Colors every case-insensitive match of a keyword inside a text and returns the result as a
 * SpannableString. Regex matching is used first, with a plain indexOf search if compiling or
 * matching throws.
 */
package com.selvizo.widgetbusiness.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索关键字转换工具类
 **/
public class KeyWordUtils {

    /**
     * 1、对keyWords进行转义（Pattern.quote），使其按字面匹配
     * 2、对要进行匹配查找的字符串sourceSrt，用关键字keyWords进行不区分大小写的正则查找，然后全部设置成新的样式
     */
    public static SpannableString matcherSearchTitle(int color, String sourceSrt, String keyWords) {
        // A null or empty source gives an empty span, whatever the keyword.
        if (TextUtils.isEmpty(sourceSrt)) {
            return new SpannableString("");
        }
        // With no keyword the source comes back with no color spans.
        if (TextUtils.isEmpty(keyWords)) {
            return new SpannableString(sourceSrt);
        }
        SpannableString spannableString = new SpannableString(sourceSrt);
        //keyWordsTem为keyWords中的关键字进行转义的结果
        String keyWordsTem = Pattern.quote(keyWords);
        //正则处理出错则采用indexOf方式处理
        try {
            // The pattern is the quoted keyword, so "a.b" matches only those three characters and
            // not "axb".
            Pattern pattern = Pattern.compile(keyWordsTem, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(sourceSrt);
            // find resumes after each match, so matches don't overlap: "aa" in "aaaa" colors 0–2
            // and 2–4, not 1–3.
            while (matcher.find()) {
                int findStart = matcher.start();
                int findEnd = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), findStart, findEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            //这里采取indexOf的方法处理
            String pageTitleLower = sourceSrt.toLowerCase();
            // Both strings are lowercased and each search starts at the end of the last hit. This
            // gives the same non-overlapping result as the regex loop, with span length taken from
            // the original keyword.
            String searchKeyLower = keyWords.toLowerCase();
            int firstSearchKeyIndex = pageTitleLower.indexOf(searchKeyLower);
            int curIndex = firstSearchKeyIndex;
            while (curIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), curIndex, curIndex + keyWords.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                curIndex = pageTitleLower.indexOf(searchKeyLower, curIndex + keyWords.length());
            }
        }
        return spannableString;
    }

}
