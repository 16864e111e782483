/*
 * Thin static wrapper over the utilcode ToastUtils. The gravity and mode setters change the
 * library's shared default maker, so they apply to every later toast until changed again. The show
 * methods drop null or empty text before delegating. showToast picks short or long from the
 * isShort flag, which defaults to false, so it shows long toasts unless a caller sets the flag.
 * dealError parses error JSON into ErrorResp with Gson and returns its message, or an empty
 * string.
 */
package com.selvizo.basemodule.utils;

import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selvizo.basemodule.net.ErrorResp;

public class IWBaseToastUtils {

    /**
     * Read by showToast on every call; it is static, so one setting applies to all callers.
     */
    public static boolean isShort;

    // 设置提示弹窗居中显示
    public static void setGravityCenter() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, -1, -1);
    }

    // 设置提示弹窗居右显示
    public static void setGravityEnd() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.END, -1, -1);
    }

    // 设置提示弹窗底部显示
    public static void setGravityBottom() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM, -1, 50);
    }

    public static void setDarkMode() {
        ToastUtils.getDefaultMaker().setMode("dark");
    }
    public static void setLightMode() {
        ToastUtils.getDefaultMaker().setMode("light");
    }

    public static ToastUtils getDefaultMaker() {
        return ToastUtils.getDefaultMaker();
    }

    public static void showToast(CharSequence text) {
        if (isShort) {
            showShort(text);
        } else {
            showLong(text);
        }
    }

    public static void showShort(CharSequence text) {
        if (text == null) {
            return;
        }
        if (text.length() == 0) {
            return;
        }
        ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        if (text == null) {
            return;
        }
        if (text.length() == 0) {
            return;
        }
        ToastUtils.showLong(text);
    }


    /**
     * 处理错误提示，解析失败时返回空字符串
     *
     * @param resultStr 错误响应的 JSON
     */
    public static String dealError(String resultStr) {
        String errMsg = "";
        // Malformed JSON throws inside Gson and is swallowed. A null or empty input makes fromJson
        // return null, so getResultMsg throws NullPointerException, which is also caught. Both
        // cases return the empty string.
        try {
            ErrorResp errResp = new Gson().fromJson(resultStr, ErrorResp.class);
            String message = errResp.getResultMsg();
            if (!StringUtils.isEmpty(message)) {
                errMsg = message;
            }
        } catch (Exception ex) {

        }
        return errMsg;
    }

}
