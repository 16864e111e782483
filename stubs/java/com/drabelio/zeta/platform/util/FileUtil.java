/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the capture screens. */
public final class FileUtil {

    private static final String TAG = "ZetaFileUtil";

    private FileUtil() {
    }

    /**
     * Copies the named assets into the directory "zeta_models" of the app's files directory and
     * returns that directory; null when it cannot be made or an asset cannot be copied.
     */
    public static File copyAssetsToSdCard(Context context, String[] assetNames) {
        File dir = new File(context.getFilesDir(), "zeta_models");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        if (assetNames == null) {
            return dir;
        }
        for (String name : assetNames) {
            File target = new File(dir, name);
            try (InputStream in = context.getAssets().open(name);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Log.w(TAG, "asset not copied: " + name, e);
                return null;
            }
        }
        return dir;
    }
}
