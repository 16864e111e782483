/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.config.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** File helpers of the SDK. */
public final class FileUtil {

    private FileUtil() {
    }

    /** The SDK's working directory, "zoloz" inside the app's files directory. */
    public static Uri getWorkingDirectory(Context context) {
        return Uri.fromFile(new File(context.getFilesDir(), "zoloz"));
    }

    /** Deletes a file or a directory with all its content; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
