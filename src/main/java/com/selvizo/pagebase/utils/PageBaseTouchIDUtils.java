/*
 * Persists two biometric preference flags in IWSp. touchId records whether biometric unlock is
 * switched on and is read with false as its default; FirstFinger is read with true as its default.
 */
package com.selvizo.pagebase.utils;

import com.selvizo.basemodule.sp.IWSp;

/**
 * des: biometrics whether the switch is on
 */
public class PageBaseTouchIDUtils {

    public static void setOpenTouchId(boolean isChecked){
        IWSp.with().put("touchId",  isChecked);
    }

    public static boolean isOpenTouchId(){
        return IWSp.with().getBoolean("touchId", false);
    }

    public static void setFirstFingerTips(boolean isFinger){
        IWSp.with().put("FirstFinger",  isFinger);
    }

    public static boolean getFirstFingerTips(){
        return IWSp.with().getBoolean("FirstFinger", true);
    }

    /**
     * Puts back the same values the getters pass as defaults.
     */
    public static void clear(){
        IWSp.with().put("touchId",  false);
        IWSp.with().put("FirstFinger",  true);
    }
}
