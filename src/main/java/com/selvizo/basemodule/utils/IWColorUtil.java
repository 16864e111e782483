/*
 * Turns color strings into ARGB ints without letting parse errors escape. Each method wraps
 * Color.parseColor, and the opacity variants also replace the alpha using a 0 to 100 percentage. A
 * failure returns the caller's default, or 0 (fully transparent black) when no default is given.
 * With the default of 0, an unparseable color looks the same as a real transparent one.
 */
package com.selvizo.basemodule.utils;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;

public class IWColorUtil {

    /**
     * 拓宽 Color.parseColor 适应范围，解析失败时返回默认值
     *
     * @param color
     * @param def
     * @return
     */
    public static int parseColor(String color, int def) {

        int iColor;
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown format and an
            // exception on null input; the catch below handles both.
            iColor = Color.parseColor(color);
        } catch (Exception e) {
            return def;
        }

        return iColor;

    }

    public static int parseColor(String color) {

        int iColor;
        try {
            iColor = Color.parseColor(color);
        } catch (Exception e) {
            return 0;
        }

        return iColor;

    }

    /**
     * 解析颜色值和透明度 colorOpacity 0~100
     *
     * @param color
     * @param colorOpacity
     * @param def
     * @return
     */
    public static int parseColorOpacity(String color, int colorOpacity, int def) {
        int iColor;
        try {
            int c = Color.parseColor(color);
            // Opacity is divided by 100 to get the 0 to 1 float this setAlphaComponent overload
            // takes; for example, 50 gives 0.5, which is about half opacity.
            iColor = ColorUtils.setAlphaComponent(c, colorOpacity / 100f);
        } catch (Exception e) {
            return def;
        }
        return iColor;
    }

    /**
     * 解析颜色值和透明度 colorOpacity 0~100
     *
     * @param color
     * @param colorOpacity
     * @return
     */
    public static int parseColorOpacity(String color, int colorOpacity) {
        int iColor;
        try {
            int c = Color.parseColor(color);
            iColor = ColorUtils.setAlphaComponent(c, colorOpacity / 100f);
        } catch (Exception e) {
            return 0;
        }
        return iColor;
    }

    /**
     * 解析颜色值和透明度 colorOpacity 0~100
     *
     * @param color
     * @param colorOpacity
     * @return
     */
    public static int parseColorOpacity(int color, int colorOpacity) {
        int iColor;
        try {
            // Nothing is parsed here, so the catch only guards setAlphaComponent itself.
            float alphaPercent = colorOpacity/100f;
            iColor = ColorUtils.setAlphaComponent(color, alphaPercent);
        } catch (Exception e) {
            return 0;
        }
        return iColor;
    }

}
