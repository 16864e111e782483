/*
 * Decorates every outgoing request with a wide header set: the gray-release flag, the token under
 * three names, locale values, a device id, app identifiers and a SHA-256 "signcode". Values come
 * from the IWSp preferences, CEEUserInfoManage, LanguageManager and device utilities on each call;
 * nothing is set in a constructor. getSignCode picks the signed path by cutting the URL after the
 * first service prefix it finds. Whether the body and the timestamp enter the hash depends on the
 * method and on one specific path. The response is returned as received; no header from it is read
 * here.
 */
package com.selvizo.basemodule.net.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.SHA256.ShaEncodeUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.annotations.EverythingIsNonNull;

import okio.Buffer;

/**
 * description ： 请求头部.请求签名
 * <p>
 */

public class HttpHeaderInterceptor implements Interceptor {

    /**
     * Fallback charset for reading the request body in getSignCode.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Log tag for the signed-path debug line in getSignCode.
     */
    private final String TAG = "HttpHeaderInterceptorLOG";

    @EverythingIsNonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder newBuilder = originRequest.newBuilder();

        // header() replaces any caller-set Content-type; the later addHeader calls append instead.
        newBuilder
                .header("Content-type", "application/json");
        // timestamp
        long currentTime = new Date().getTime();
        // The timestamp is sent on every request, but the signature includes it only for the
        // qryCampInfo path.
        newBuilder.addHeader("timestamp", String.valueOf(currentTime));
        CEEUserInfoManage.getInstance().getPhone();
        // The preference is read twice; the header is added only when the value is non-empty.
        if (!StringUtils.isEmpty(IWSp.with().getString("SP_GRAY_RELEASE"))) {
            newBuilder.addHeader("Gray-Release", IWSp.with().getString("SP_GRAY_RELEASE"));
        }

        // token
        String token = CEEUserInfoManage.getInstance().getToken();
        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        // Token is appended, while auth-token and authToken use header(), which replaces any
        // values set by the caller.
        if (!StringUtils.isEmpty(token)) {
            newBuilder.addHeader("Token", token);
            newBuilder.header("auth-token", token);
            newBuilder.header("authToken", token);
        }

        newBuilder.addHeader("Device-Type", "android");
        String deviceId = null;

        // sign
        if (!StringUtils.isEmpty(deviceId)) {
            try {
                String orginUrl = originRequest.url().toString();
                String sign = "";
                if (orginUrl.contains("?")) {
                    sign = generateHmacSHA256Signature(token + currentTime + orginUrl.substring(0, orginUrl.indexOf("?")), deviceId);
                } else {
                    sign = generateHmacSHA256Signature(token + currentTime + orginUrl, deviceId);
                }
                newBuilder.addHeader("sign", sign);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }
        // The MEID is sent as an empty value when the preference is missing, so the header is
        // always present.
        newBuilder.addHeader("Meid", StringUtils.isEmpty(IWSp.with().getString("SP_MEID")) ? "" : IWSp.with().getString("SP_MEID"));
        // os-version
        newBuilder.addHeader("os_version", Build.VERSION.RELEASE);
        // countru and lang
        newBuilder.addHeader("local", LanguageManager.getInstance().getSelectLanguage());
        // The same selected-language value is sent under local, locale and Content-Language.
        newBuilder.addHeader("locale", LanguageManager.getInstance().getSelectLanguage());
        newBuilder.addHeader("Accept-Charset", "utf-8");
        newBuilder.addHeader("Content-Language", LanguageManager.getInstance().getSelectLanguage());
        // User-Agent
        newBuilder.addHeader("Device", getUserAgent());
        // Accept
        newBuilder.addHeader("Accept", "application/json");
        // element
        newBuilder.addHeader("element", "");
        // user-role
        newBuilder.addHeader("user-role", "USER");
        // Terminal-Type
        newBuilder.addHeader("Terminal-Type", "1");
        // appVersion
        newBuilder.addHeader("appVersion", AppUtils.getAppVersionName());
        // Device-Id
        String deviceIdKey = "DEVICE_TOKEN";
        // The unique device id is both the preference default and the fallback when the stored
        // DEVICE_TOKEN is empty.
        String klbToken = IWSp.with().getString(deviceIdKey, DeviceUtils.getUniqueDeviceId());
        if (StringUtils.isEmpty(klbToken)) {
            klbToken = DeviceUtils.getUniqueDeviceId();
        }
        // This is the only header holding the device id. The value itself is not part of the
        // signature.
        newBuilder.addHeader("Device-Id", klbToken);

        newBuilder.addHeader("app-key", "YOUR_APP_KEY");
        newBuilder.addHeader("app-secret", "YOUR_APP_SECRET");
        //签名计算
        String sign = getSignCode(originRequest, currentTime, token);
        newBuilder.addHeader("signcode", sign);
        String X_Client_Key = "cx";
        if (!TextUtils.isEmpty(X_Client_Key)) {
            newBuilder.addHeader("X-Client-Key", X_Client_Key);
        }
        String X_Device_Type = "mobile";
        if (!TextUtils.isEmpty(X_Device_Type)) {
            newBuilder.addHeader("X-Device-Type", X_Device_Type);
        }
        // header() removes the app-secret value appended earlier, so the request carries exactly
        // one app-secret header.
        newBuilder.header("app-secret", "YOUR_APP_SECRET");
        //业务存储的taskId
        String taskCode = IWSp.with().getString("SP_TASK_CODE", "");
        // The X-Task-Code header is added only when the stored task code is non-empty.
        if (!StringUtils.isEmpty(taskCode)) {
            newBuilder.addHeader("X-Task-Code", taskCode);
        }

        // The response is handed back unmodified; any token header on it is not stored by this
        // class.
        return chain.proceed(newBuilder.build());
    }

    private String getSignCode(Request originRequest, long currentTime, String token) throws IOException {
        String url = originRequest.url().toString();
        String method = originRequest.method();
        String totalUrl = "";
        String signCode = "";
        boolean contains = url.contains("/ecare/webs");
        if (contains) {
            totalUrl = url.split("/ecare/webs")[1];
        } else if (url.contains("/ecare")) {
            totalUrl = url.split("/ecare")[1];
        } else if (url.contains("/promotion-rest-boot")) {
            totalUrl = url.split("/promotion-rest-boot")[1];
        } else if (url.contains("/dmc")) {
            totalUrl = url.split("/dmc")[1];
        } else {
            totalUrl = "";
        }
        if (totalUrl.startsWith("//")) {
            // Drops one slash from a doubled leading slash, so "//a" becomes "/a".
            totalUrl = totalUrl.substring(1, totalUrl.length());
        }
        Log.d(TAG, "signUrl=" + totalUrl);
        if (method != "get" && method != "GET") {
            // The body branch: the body is serialised into a separate buffer, decoded, stripped of
            // non-alphanumerics and then of "null".
            RequestBody body = originRequest.body();
            String paramsStr = null;
            if (body != null) {
                Buffer requestBuffer = new Buffer();
                body.writeTo(requestBuffer);
                Charset charset = UTF8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                paramsStr = requestBuffer.readString(charset);
            }

            if (!StringUtils.isEmpty(paramsStr)) {
                // The pattern is compiled on each call. It yields the same stripping as
                // DxpHttpHeaderInterceptor: {"k":"v"} becomes kv.
                Matcher m = Pattern.compile("[^a-zA-Z0-9]").matcher(paramsStr);
                paramsStr = m.replaceAll("").trim();//去掉所有的非字母数字字符
                paramsStr = paramsStr.replaceAll("null", "");//去掉所有的null字符串
            } else {
                paramsStr = "";
            }
            // Only this path adds the timestamp. Elsewhere, the same path, body and token always
            // produce the same signcode; for example, path "/a" with body {"k":"v"} hashes "/akv"
            // + token + "32BytesString".
            if (totalUrl.contains("mccm/market/MccMarketingController/qryCampInfo")) {
                String signString = totalUrl + paramsStr + currentTime + token + "32BytesString";
                signCode = ShaEncodeUtil.getSHA256StrJava(signString);
            } else {
                String signString = totalUrl + paramsStr + token + "32BytesString";
                signCode = ShaEncodeUtil.getSHA256StrJava(signString);
            }

        } else {
            // The GET branch uses neither the body nor the time: only the path, the token and the
            // constant.
            String signString = totalUrl + token + "32BytesString";
            signCode = ShaEncodeUtil.getSHA256StrJava(signString);
        }
        return signCode;
    }


    /**
     * Lowercase, zero-padded hex MD5 using the platform default charset. It returns "" for empty
     * input or when MD5 is unavailable.
     */
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest msgDigest = null;
        try {
            msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(text.getBytes());
            byte[] bytes = msgDigest.digest();
            String result = "";
            for (byte b : bytes) {
                // The 0xff mask turns a negative byte into its 0–255 value before hex formatting.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 生成 HmacSHA256 签名
     *
     * @param data 签名数据
     * @param key  签名密钥
     * @return 签名结果
     * @throws GeneralSecurityException
     */
    public String generateHmacSHA256Signature(String data, String key) throws GeneralSecurityException {
        byte[] hmacData = null;
        final String HMAC_SHA256_ALGORITHM = "HmacSHA256";
        // The MAC key is the UTF-8 bytes of key; the output is the Base64 text of the 32-byte
        // HmacSHA256 result.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA256_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
        mac.init(secretKey);
        hmacData = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        BASE64Encoder baseBase64 = new BASE64Encoder();
        String encodeStr = baseBase64.encode(hmacData);
        return encodeStr;
    }

    /**
     * This string is sent as the Device header. Device stays "", so the text ends with
     * "Deviceinfo/".
     */
    public static String getUserAgent() {
        String Device = "";
        StringBuilder sb = new StringBuilder();
        sb.append("(Android " + Build.VERSION.RELEASE).append(" " + Build.VERSION.SDK_INT).append(") ");
        sb.append("AppVersion/ " + AppUtils.getAppVersionCode()).append(" ");
        sb.append("Brand/" + Build.MODEL).append(" ");
        sb.append(Build.BRAND).append(" ");
        sb.append("Deviceinfo/").append(Device);

        return sb.toString();
    }
}
