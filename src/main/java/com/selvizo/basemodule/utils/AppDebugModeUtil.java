/*
 * Reports debug mode by asking the Application object when it implements IDebugMode; any other
 * Application gives false. Each call logs the result at error level.
 */
package com.selvizo.basemodule.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.IDebugMode;

public class AppDebugModeUtil {

    public static boolean isAppDebug() {
        boolean isDebug = false;
        if (Utils.getApp() instanceof IDebugMode) {
            isDebug = ((IDebugMode) Utils.getApp()).isDebug();
        }
        LogUtils.e("AppDebugModeUtil isDebug=" + isDebug);
        return isDebug;
    }

}
