package com.selvizo.basemodule.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Device facts used for push selection and device reporting.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * True on Huawei and Honor devices, judged by manufacturer or brand.
     */
    public static boolean isHuaWei() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return "huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer)
                || "huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand);
    }

    /**
     * True when the system reports HarmonyOS as its OS brand.
     */
    public static boolean isHarmony(Context context) {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            Object osBrand = getOsBrand.invoke(buildExClass);
            return osBrand != null && "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The HarmonyOS version, e.g. "2.0.0", or "" when it cannot be read.
     */
    public static String getHarmonyVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    /**
     * The Android release, e.g. "13".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            Object value = get.invoke(systemProperties, key, defaultValue);
            return value == null || TextUtils.isEmpty(value.toString()) ? defaultValue : value.toString();
        } catch (Throwable e) {
            return defaultValue;
        }
    }
}
