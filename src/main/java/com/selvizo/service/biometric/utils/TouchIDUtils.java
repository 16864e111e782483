/*
 * Keeps two flags in the IWSp store, separate from BiometricService's key: whether Touch ID is on
 * (default false) and whether the first-fingerprint tip is pending (default true).
 */
package com.selvizo.service.biometric.utils;

import com.selvizo.basemodule.sp.IWSp;

/**
 * Desc 记录Touch ID 信息
 */
public class TouchIDUtils {
    public static void setOpenTouchId(boolean touchIDOpen) {
        IWSp.with().put("touchId", touchIDOpen);
    }

    public static boolean isOpenTouchId() {
        return IWSp.with().getBoolean("touchId", false);
    }

    //首次录入指纹
    public static void setFirstFingerTips(boolean isFirst) {
        IWSp.with().put("FirstFinger", isFirst);
    }

    public static boolean getFirstFingerTips() {
        return IWSp.with().getBoolean("FirstFinger", true);
    }

    /**
     * Writes both defaults back explicitly.
     */
    public static void clear()
    {
        IWSp.with().put("touchId", false);
        IWSp.with().put("FirstFinger", true);

    }
}
