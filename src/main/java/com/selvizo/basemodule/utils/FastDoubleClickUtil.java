/*
 * Throttles repeated clicks by remembering, per call site, the last time a check was made.
 * isFastClick and isFastClickLong build the key from the caller's source file name and line number
 * and pass it to the matching isFastInvoke method. That method reports whether the previous call
 * with the same key came within 500 ms, or 2000 ms for the long variant. Both variants share one
 * static map of timestamps.
 */
package com.selvizo.basemodule.utils;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FastDoubleClickUtil {

    /**
     * Maps call-site keys to the time of their last check in milliseconds. It is cleared once it
     * holds more than 100 keys.
     */
    private final static Map<String, Long> records;
    private final static long MIN_DELAY_TIME = 500;//防多次快速点击 单位毫秒
    private final static long MAX_DELAY_TIME = 2000;//（长按）防多次快速点击 单位毫秒

    public FastDoubleClickUtil() {
        LogUtils.d("FastDoubleClickUtil");
    }

    static {
        records = new HashMap<>();
    }

    /**
     * 判断是否是快速连点,默认时间为 MIN_DELAY_TIME 500 毫秒认为快速连点
     */
    public static boolean isFastClick() {
        final StackTraceElement stack = new Throwable().getStackTrace()[1];
        final String key = stack.getFileName() + stack.getLineNumber();
        final boolean isFast = isFastInvoke(key);
        if (AppDebugModeUtil.isAppDebug()) {
            LogUtils.d("FastDoubleClickUtil", "key = " + key + " isFast=" + isFast);
        }
        return isFast;
    }

    public static boolean isFastInvoke(String key) {
        // Clearing drops every timestamp, so the next call for any key counts as a first call and
        // returns false.
        if (records.size() > 100) {
            records.clear();
        }

        Long lastInvokeTime = records.get(key);
        long now = System.currentTimeMillis();
        // The timestamp is stored before the check, so even a call judged fast resets the window.
        // Calls every 400 ms keep returning true.
        records.put(key, now);
        long interval;
        if (lastInvokeTime == null) {
            // A first call measures against 0, giving an interval of about the current epoch time,
            // which is never under the limit.
            interval = now - 0L;
        } else {
            interval = now - lastInvokeTime;
        }

        // With the previous call at 1000 ms, a call at 1300 gives 300 and true, while one at 1900
        // gives 600 and false. An interval of 0, from the same millisecond, also returns false.
        return 0 < interval && interval < MIN_DELAY_TIME;
    }



    /**
     * 长按事件使用 判断是否是快速连点,默认时间为 MAX_DELAY_TIME 2000 毫秒认为快速连点
     */
    public static boolean isFastClickLong() {
        final StackTraceElement stack = new Throwable().getStackTrace()[1];
        final String key = stack.getFileName() + stack.getLineNumber();
        final boolean isFast = isFastInvokeLong(key);
        if (AppDebugModeUtil.isAppDebug()) {
            LogUtils.d("FastDoubleClickUtil", "key = " + key + " isFast=" + isFast);
        }
        return isFast;
    }

    /**
     * Same as isFastInvoke, but with a 2000 ms window, for long-press handlers. It shares the map
     * with the short variant, so both kinds of check on one key overwrite the same timestamp.
     */
    public static boolean isFastInvokeLong(String key) {
        if (records.size() > 100) {
            records.clear();
        }

        Long lastInvokeTime = records.get(key);
        long now = System.currentTimeMillis();
        records.put(key, now);
        long interval;
        if (lastInvokeTime == null) {
            interval = now - 0L;
        } else {
            interval = now - lastInvokeTime;
        }

        // With the previous call at 1000 ms, a call at 2500 gives 1500 and true; one at 3100 gives
        // 2100 and false.
        return 0 < interval && interval < MAX_DELAY_TIME;
    }
}
