/* Stand-in for AutoSize (not served by the registries): only the members this app calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;

/** Global density adaptation, driven by the design width declared in the app's manifest. */
public final class AutoSize {

    /** Manifest meta-data key that holds the design width in dp. */
    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";

    private AutoSize() {
    }

    /**
     * Adapts the activity's density to the global design width. Activities marked with
     * {@link CancelAdapt}, and apps that declare no design width, are left unchanged.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null || activity instanceof CancelAdapt) {
            return;
        }
        float designWidth = readDesignWidth(activity);
        if (designWidth > 0) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(activity.getResources(), designWidth);
        }
    }

    private static float readDesignWidth(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null || !meta.containsKey(KEY_DESIGN_WIDTH)) {
                return 0f;
            }
            Object value = meta.get(KEY_DESIGN_WIDTH);
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
            return value == null ? 0f : Float.parseFloat(value.toString());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0f;
        }
    }
}
