/*
 * Turns color text from nudge configs into ARGB ints, returning a fallback instead of throwing.
 * Short hex forms are widened by doubling each digit before Color.parseColor; rgb and rgba text is
 * split and each channel rounded and clamped; anything else goes straight to Color.parseColor, and
 * any exception falls back to defaultColor.
 */
package com.selvizo.nudges.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Lenient color parsing for nudge configs, which come from a web editor.
 */
public class NudgesColorUtil {

    private NudgesColorUtil() {
    }

    /**
     * Accepts what Color.parseColor takes, the short "#RGB" / "#ARGB" forms and CSS
     * "rgb(r, g, b)" / "rgba(r, g, b, a)" with alpha from 0 to 1. Anything else, or null, gives
     * defaultColor.
     */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim();
        try {
            // The length counts the leading "#". Example: "#f80" becomes "#ff8800" and "#8f80"
            // becomes "#88ff8800".
            if (value.startsWith("#") && (value.length() == 4 || value.length() == 5)) {
                StringBuilder expanded = new StringBuilder("#");
                for (int i = 1; i < value.length(); i++) {
                    expanded.append(value.charAt(i)).append(value.charAt(i));
                }
                return Color.parseColor(expanded.toString());
            }
            String lower = value.toLowerCase();
            // Also matches "rgba". Example: "rgba(255, 128, 0, 0.5)" gives red 255, green 128,
            // blue 0 and alpha round(127.5) = 128; parts after the fourth are ignored.
            if (lower.startsWith("rgb")) {
                int start = lower.indexOf('(');
                int end = lower.indexOf(')');
                if (start < 0 || end <= start) {
                    return defaultColor;
                }
                String[] parts = lower.substring(start + 1, end).split(",");
                if (parts.length < 3) {
                    return defaultColor;
                }
                // Out-of-range channels are clamped, not rejected, so 300 becomes 255 and -5
                // becomes 0; text that is not a number throws and lands in the catch.
                int red = clamp(Math.round(Float.parseFloat(parts[0].trim())));
                int green = clamp(Math.round(Float.parseFloat(parts[1].trim())));
                int blue = clamp(Math.round(Float.parseFloat(parts[2].trim())));
                int alpha = 255;
                if (parts.length > 3) {
                    alpha = clamp(Math.round(Float.parseFloat(parts[3].trim()) * 255));
                }
                return Color.argb(alpha, red, green, blue);
            }
            return Color.parseColor(value);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
