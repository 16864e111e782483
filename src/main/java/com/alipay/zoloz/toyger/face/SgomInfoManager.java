/*
 * Calls an external device-security SDK entirely through reflection. Every reflective call catches
 * Throwable, so each one falls back to a logged error and a default value when that SDK's classes
 * are absent. initSDK stores the application context in mContext and then configures and
 * initializes the SDK. The two update methods depend on that stored context and return "" until it
 * is set, or when ConfigCenter turns the feature off. A second SDK is driven by initFaceGuardSDK,
 * getDeviceToken and getCode, and isSELinuxEnforcing reads the kernel flag directly from sysfs.
 */
package com.alipay.zoloz.toyger.face;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.bio.utils.SignHelper;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class SgomInfoManager {
    /**
     * Application context shared by every update call. It is set as soon as tenantId and
     * nearXGatewayUrl are both non-empty, so it stays set even if a later reflective step in
     * initSDK throws.
     */
    private static Context mContext;

    /**
     * Runs in this order: get the SDK singleton, set the tenant, build an online-mode
     * Configuration and apply it, call init with the package name, then request a device token.
     * The token arrives asynchronously through a proxy listener, so this method returns before the
     * token exists.
     */
    public static void initSDK(Context context, Map<String, String> config) {
        String tenantId = config.get("tenantId");
        String gatewayUrl = config.get("nearXGatewayUrl");
        HashMap configExtras = new HashMap<>();
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(tenantId) && !TextUtils.isEmpty(gatewayUrl)) {
                    mContext = context.getApplicationContext();
                    Class<?> sdkClass = Class.forName("com.alipay.alipaysecuritysdk.face.legacy.APSecuritySdk");
                    // getInstance is static, so the invoke target is null. setTenantId and the
                    // later calls are made on the returned singleton.
                    Object sdk = sdkClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                    sdkClass.getMethod("setTenantId", new Class[]{String.class}).invoke(sdk, new Object[]{tenantId});
                    Class configurationClass = Class.forName("com.alipay.alipaysecuritysdk.common.legacy.config.Configuration");
                    // The environment mode is read from the SDK's ENV_MODE_ONLINE constant at run
                    // time rather than hard-coded, and an empty extras map is passed.
                    Object configuration = configurationClass.getMethod("createConfiguration",
                            new Class[]{String.class, Integer.TYPE, Map.class, Boolean.TYPE, String.class})
                            .invoke(null, new Object[]{gatewayUrl, configurationClass.getField("ENV_MODE_ONLINE").getInt(null),
                                    configExtras, false, "1"});
                    sdkClass.getMethod("configuration", new Class[]{configurationClass}).invoke(sdk, new Object[]{configuration});
                    sdkClass.getMethod("init", new Class[]{Context.class, String.class, String.class})
                            .invoke(sdk, new Object[]{context, context.getPackageName(), "YOUR_APP_KEY"});
                    Class<?> apdidClass = Class.forName("com.alipay.alipaysecuritysdk.face.legacy.APDID");
                    HashMap tokenExtras = new HashMap<>();
                    Class listenerClass = Class.forName("com.alipay.alipaysecuritysdk.common.legacy.model.InitResultListener");
                    final Class tokenResultClass = Class.forName("com.alipay.alipaysecuritysdk.common.legacy.model.TokenResult");
                    // A dynamic proxy implements the SDK's listener interface, which this class
                    // can only reach by name. Every method on it returns null.
                    Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
                            // Only an onResult call with at least three arguments is handled. Its
                            // second argument is the token result, whose apdidToken field is
                            // logged, or "" when that result is null.
                            if ("onResult".equals(method.getName()) && objArr != null && objArr.length >= 3) {
                                Object tokenResult = objArr[1];
                                BioLog.d("SgomInfoManager", "onResult, apdidToken: "
                                        + (tokenResult != null ? (String) tokenResultClass.getField("apdidToken").get(tokenResult) : ""));
                            }
                            return null;
                        }
                    });
                    apdidClass.getMethod("updateToken", new Class[]{String.class, Map.class, listenerClass})
                            .invoke(null, new Object[]{context.getPackageName(), tokenExtras, listener});
                }
            } catch (Throwable th) {
                // Any failure, including a missing SDK class, is only logged. The caller gets no
                // return value, so it cannot tell whether initialization happened.
                BioLog.e(th);
            }
        }
    }

    /**
     * Static call into the SDK's signing class. Any reflective failure yields "" rather than null
     * or an exception.
     */
    public static String getSign(String sgomSign) {
        try {
            return (String) Class.forName("com.alipay.alipaysecuritysdk.face.legacy.APSign").getMethod("getColorInfo", new Class[]{String.class, String.class, Map.class}).invoke(null, new Object[]{"YOUR_APP_KEY", sgomSign, null});
        } catch (Throwable th) {
            BioLog.e(th);
            return "";
        }
    }

    /**
     * Static token lookup keyed by authSign, returning "" on any failure.
     */
    public static String getToken(String authSign) {
        try {
            return (String) Class.forName("com.alipay.alipaysecuritysdk.face.legacy.APDID").getMethod("getApdidToken", new Class[]{String.class}).invoke(null, new Object[]{authSign});
        } catch (Throwable th) {
            BioLog.e(th);
            return "";
        }
    }

    /**
     * The map is used only for logging and for the two cache fields. info_got is set to true
     * before the mContext check, so it flips even when no SDK call follows.
     */
    public static String update(int infoType, Map<String, String> informationMap) {
        if (!ConfigCenter.getInstance().isNearxEnabled) {
            return "";
        }
        FaceDataFrameInfo.info_got = true;
        BioLog.d("DEEPSEC", "updateSgomInfo: " + Integer.toHexString(infoType));
        if (informationMap != null) {
            for (Map.Entry entry : informationMap.entrySet()) {
                entry.getKey();
                BioLog.d("DEEPSEC", "key: " + ((String) entry.getKey()));
                BioLog.d("DEEPSEC", "value: " + ((String) entry.getValue()));
            }
            // Only non-null values overwrite the static cache fields. A key that is absent leaves
            // the value from an earlier call in place.
            if (informationMap.get("info_cache") != null) {
                FaceDataFrameInfo.info_cache = informationMap.get("info_cache");
            }
            if (informationMap.get("info_cache_bak") != null) {
                FaceDataFrameInfo.info_cache_bak = informationMap.get("info_cache_bak");
            }
        }
        if (mContext != null) {
            try {
                Class cls = Class.forName("com.alipay.deviceid.legacy.SgomInfoClient");
                // Gets the client singleton for mContext, then calls updateSgomInfo with infoType
                // and a null map. The result's resInfo field becomes the return value.
                Object result = cls.getMethod("updateSgomInfo", new Class[]{Integer.TYPE, Map.class}).invoke(cls.getMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{mContext}), new Object[]{Integer.valueOf(infoType), null});
                // A null result falls through to the final "" return.
                if (result != null) {
                    return (String) Class.forName("com.alipay.deviceid.legacy.SgomInfoClient$SgomResult").getField("resInfo").get(result);
                }
            } catch (Throwable th) {
                BioLog.e(th);
            }
        }
        return "";
    }

    /**
     * Makes the same reflective call as update, but skips the logging and leaves the
     * FaceDataFrameInfo fields untouched.
     */
    public static String updateSgomInfo(int infoType, Map<String, Object> informationMap) {
        if (!ConfigCenter.getInstance().isNearxEnabled) {
            return "";
        }
        if (mContext != null) {
            try {
                Class cls = Class.forName("com.alipay.deviceid.legacy.SgomInfoClient");
                Object result = cls.getMethod("updateSgomInfo", new Class[]{Integer.TYPE, Map.class}).invoke(cls.getMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{mContext}), new Object[]{Integer.valueOf(infoType), null});
                if (result != null) {
                    return (String) Class.forName("com.alipay.deviceid.legacy.SgomInfoClient$SgomResult").getField("resInfo").get(result);
                }
            } catch (Throwable th) {
                BioLog.e(th);
            }
        }
        return "";
    }

    public static String getByteArrayMD5(byte[] bytes) {
        return SignHelper.MD5(bytes);
    }

    /**
     * Return codes: 1 when the first byte is '1', 2 for any other byte, 3 when the file does not
     * exist, and 4 when an exception occurs before one of the other codes is set.
     */
    public static int isSELinuxEnforcing() {
        int rc = 4;
        try {
            if (new File("/sys/fs/selinux/enforce").exists()) {
                FileInputStream fileInputStream = new FileInputStream("/sys/fs/selinux/enforce");
                // the file holds '1' (49) when enforcing
                if (fileInputStream.read() != 49) {
                    rc = 2;
                } else {
                    rc = 1;
                }
                fileInputStream.close();
            } else {
                rc = 3;
            }
        } catch (Exception e) {
        }
        return rc;
    }

    /**
     * Starts the second SDK with the given appId. Its init listener is a proxy that returns null
     * for every call, so nothing here reacts to the init result.
     */
    public static void initFaceGuardSDK(Context context, String appId) {
        try {
            Class cls = Class.forName("face.security.device.api.FaceSecDevice");
            Object instance = cls.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            Class listenerClass = Class.forName("face.security.device.api.FaceSecInitListener");
            Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new InvocationHandler() {
                public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
                    if ("onInitFinish".equals(method.getName()) && objArr != null) {
                        int length = objArr.length;
                    }
                    return null;
                }
            });
            cls.getMethod("init", new Class[]{Context.class, String.class, listenerClass}).invoke(instance, new Object[]{context, appId, listener});
        } catch (Throwable th) {
            BioLog.e(th);
        }
    }

    /**
     * A null token result gives "", while any exception gives "Error", so callers can tell "no
     * token" from "call failed".
     */
    public static String getDeviceToken() {
        try {
            Class cls = Class.forName("face.security.device.api.FaceSecDevice");
            Object instance = cls.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            Method getDeviceTokenMethod = cls.getMethod("getDeviceToken", new Class[0]);
            Object tokenResult = getDeviceTokenMethod.invoke(instance, new Object[0]);
            if (tokenResult != null) {
                // The token field is read through the result's runtime class, so this code needs
                // no compile-time reference to that type.
                return (String) tokenResult.getClass().getField("token").get(tokenResult);
            }
            return "";
        } catch (Throwable th) {
            return "Error";
        }
    }

    /**
     * Calls getDeviceToken again on every use and reads its code field. It returns -99 if anything
     * fails or the result is null.
     */
    public static int getCode() {
        int code = -99;
        try {
            Class cls = Class.forName("face.security.device.api.FaceSecDevice");
            Object instance = cls.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            Method getDeviceTokenMethod = cls.getMethod("getDeviceToken", new Class[0]);
            Object tokenResult = getDeviceTokenMethod.invoke(instance, new Object[0]);
            if (tokenResult != null) {
                code = tokenResult.getClass().getField("code").getInt(tokenResult);
            }
        } catch (Throwable th) {
        }
        return code;
    }
}
