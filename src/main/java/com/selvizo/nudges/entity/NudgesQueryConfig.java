/*
 * Mutable query settings with chainable setters, each returning this. Defaults are identity type 2
 * and "Nudges" for both the channel and advice codes. The device system string is computed from
 * the application context when the object is built and checked again on every read. The static
 * isHarmony and getOs need no instance.
 */
package com.selvizo.nudges.entity;

import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

public class NudgesQueryConfig {
    private int identityType  = 2;
    private long identityId;
    private String accNbr;
    private String channelCode = "Nudges";
    private String adviceCode = "Nudges";
    //Android或Harmony
    private String deviceSystem = getOs(Utils.getApp());

    public String getDeviceSystem() {
        // An empty value, or any value that differs from the detected OS, is replaced here, so a
        // caller's override does not survive a read. For example, setDeviceSystem("iOS") followed
        // by getDeviceSystem() returns "Android" on a device that is not Harmony.
        if(StringUtils.isEmpty(deviceSystem) || !deviceSystem.equals(getOs(Utils.getApp()))) {
            deviceSystem = getOs(Utils.getApp());
        }
        return deviceSystem;
    }
    public NudgesQueryConfig setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
        return this;
    }
    public int getIdentityType() {
        return identityType;
    }

    public NudgesQueryConfig setIdentityType(int identityType) {
        this.identityType = identityType;
        return this;
    }

    public long getIdentityId() {
        return identityId;
    }

    public NudgesQueryConfig setIdentityId(long identityId) {
        this.identityId = identityId;
        return this;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public NudgesQueryConfig setAccNbr(String accNbr) {
        this.accNbr = accNbr;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public NudgesQueryConfig setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getAdviceCode() {
        return adviceCode;
    }

    public NudgesQueryConfig setAdviceCode(String adviceCode) {
        this.adviceCode = adviceCode;
        return this;
    }


    public static boolean isHarmony(Context context) {
        try {
            // Looks up the framework string "config_os_brand" by name. If the resource is absent,
            // the identifier is 0 and getString throws, and the catch turns that, like any other
            // failure, into false. The equals check is case-sensitive.
            return context.getString(Resources.getSystem().getIdentifier("config_os_brand", "string", "android")).equals("harmony");
        } catch (Exception e) {
            return false;
        }
    }

    public static String getOs(Context mContext) {
        if (isHarmony(mContext)) {
            return "Harmony";
        } else {
            return "Android";
        }
    }

}
