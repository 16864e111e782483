/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the identity check (document scan and face capture on the device). The capture
 * SDK is not available here, so a started check never completes: it is reported as interrupted,
 * on the main thread, with retCode "Z_NOT_AVAILABLE".
 */
public class ZLZFacade {

    public static final String RET_CODE_NOT_AVAILABLE = "Z_NOT_AVAILABLE";

    private static final ZLZFacade INSTANCE = new ZLZFacade();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    /**
     * Device description the server needs to prepare a check, as a JSON string: the OS, the
     * device model and the app's package name.
     */
    public static String getMetaInfo(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("osType", "Android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceManufacturer", Build.MANUFACTURER);
            meta.put("appName", context != null ? context.getPackageName() : "");
        } catch (JSONException ignored) {
            // put() only throws for non-finite numbers, which are never written here.
        }
        return meta.toString();
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onInterrupted(new ZLZResponse(RET_CODE_NOT_AVAILABLE)));
    }
}
