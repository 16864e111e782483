/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.ap.drabelio.hot.reload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Texts and images of the SDK's screens. The SDK can replace them with remotely configured ones
 * by key; no remote set exists here, so every lookup falls back to the local resource id given
 * (0 meaning none, which gives "" or null).
 */
public class ViewLoadService {

    public String getString(String key, int localId) {
        Context context = context();
        if (context == null || localId == 0) {
            return "";
        }
        try {
            return context.getString(localId);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public Drawable getDrawable(String key, int localId) {
        Context context = context();
        if (context == null || localId == 0) {
            return null;
        }
        try {
            return ContextCompat.getDrawable(context, localId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Context context() {
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
