/*
 * Resolves a theme attribute against the context's theme and returns either the resource id it
 * points to or its raw data value. An attribute of 0 short-circuits to 0.
 */
package com.selvizo.basemodule.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class IWResourceUtil {

    /**
     * 获取主题属性对应的资源id
     *
     * @param context
     * @param attr
     * @return
     */
    public static int getResIdFromAttr(Context context, int attr) {
        if (attr == 0) {
            return 0;
        }
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows references through to the final value. If the attribute is not
        // found, the new TypedValue keeps its fields at 0, so 0 is returned.
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * 获取attr的值
     *
     * @param context
     * @param attr
     * @return
     */
    public static int getResFromAttr(Context context, int attr) {
        if (attr == 0) {
            return 0;
        }
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attr, typedValue, true);
        // Depending on the attribute's type, data holds a value such as a color int or a dimension
        // in packed complex form.
        return typedValue.data;
    }
}
