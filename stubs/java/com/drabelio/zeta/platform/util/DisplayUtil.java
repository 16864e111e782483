/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.util;

import android.content.Context;

/** Unit conversions. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to pixels, rounded: 48 dp at density 3 gives 144. */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
