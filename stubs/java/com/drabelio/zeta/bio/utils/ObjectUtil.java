/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.bio.utils;

/** Formatting helpers for records. */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /** The values separated by commas, e.g. "0.1,0.2"; "" for null or empty input. */
    public static String getFloatString(float[] values) {
        if (values == null || values.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }
}
