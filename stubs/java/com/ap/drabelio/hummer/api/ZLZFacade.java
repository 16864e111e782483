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
 * SDK is not available here: unless a run has supplied the pictures the camera would take
 * (supplyCapture), a started check is reported as interrupted, on the main thread, with retCode
 * "Z_NOT_AVAILABLE". With supplied pictures, it sends them as the SDK does, to the upload address
 * in the server's client config, and then reports the check completed.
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

    private static byte[] suppliedDocument;
    private static byte[] suppliedFace;

    /** The document and face pictures the next check "captures"; null for none (not available). */
    public static synchronized void supplyCapture(byte[] document, byte[] face) {
        suppliedDocument = document;
        suppliedFace = face;
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        if (callback == null) {
            return;
        }
        final byte[] document;
        final byte[] face;
        synchronized (ZLZFacade.class) {
            document = suppliedDocument;
            face = suppliedFace;
        }
        if (document == null || face == null || request == null || request.zlzConfig == null) {
            mainHandler.post(() -> callback.onInterrupted(new ZLZResponse(RET_CODE_NOT_AVAILABLE)));
            return;
        }
        new Thread(() -> {
            String retCode = upload(request.zlzConfig, document, face);
            mainHandler.post(() -> {
                if ("Z_SUCCESS".equals(retCode)) {
                    callback.onCompleted(new ZLZResponse(retCode));
                } else {
                    callback.onInterrupted(new ZLZResponse(retCode));
                }
            });
        }, "zlz-capture").start();
    }

    private static String upload(String zlzConfig, byte[] document, byte[] face) {
        try {
            JSONObject cfg = new JSONObject(zlzConfig);
            JSONObject body = new JSONObject();
            body.put("transactionId", cfg.getString("transactionId"));
            body.put("document", android.util.Base64.encodeToString(document, android.util.Base64.NO_WRAP));
            body.put("face", android.util.Base64.encodeToString(face, android.util.Base64.NO_WRAP));
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(cfg.getString("uploadUrl")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            String answer;
            try (java.io.InputStream in = c.getInputStream()) {
                answer = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
            return "200".equals(new JSONObject(answer).optString("code")) ? "Z_SUCCESS" : "Z_UPLOAD_FAILED";
        } catch (Exception e) {
            return "Z_UPLOAD_FAILED";
        }
    }
}
