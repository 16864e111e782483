/* Stand-in for AutoSize (not served by the registries): only the members this app calls. */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Unit conversion against the context's current display metrics. */
public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /** Converts a dp value to whole pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics) + 0.5f);
    }

    /** Converts an sp value to whole pixels, rounded to the nearest pixel. */
    public static int sp2px(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics) + 0.5f);
    }
}
