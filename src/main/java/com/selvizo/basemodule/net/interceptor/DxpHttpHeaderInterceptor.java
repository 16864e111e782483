/*
 * Adds device, app, language and auth headers to every outgoing OkHttp request except the OAuth
 * token endpoint, and attaches a SHA-256 "signcode" header. intercept builds the headers and reads
 * one timestamp, which goes both into the Timestamp header and into getSignCode, so the two values
 * always match. getSignCode strips the constructor's baseUrl from the URL and hashes the remaining
 * path with the timestamp, client key, token and, for non-GET requests, a stripped copy of the
 * body. After the call returns, a non-empty "token" response header replaces the token stored in
 * CEEUserInfoManage, so later requests send and sign with it.
 */
package com.selvizo.basemodule.net.interceptor;

import android.os.Build;
import android.text.TextUtils;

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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * description ： 请求头部.请求签名
 * <p>
 */

public class DxpHttpHeaderInterceptor implements Interceptor {

    /**
     * Fallback charset for decoding the request body when its Content-Type names none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Compiled once and shared. Every character outside ASCII letters and digits is removed from
     * the body before hashing, so {"a": 1} becomes a1.
     */
    private static final Pattern NON_ALPHANUMERIC_PATTERN = Pattern.compile("[^a-zA-Z0-9]");

    private final String TAG = "HttpHeaderInterceptorLOG";
    /**
     * Passed to String.replaceFirst as a regex. A '.' in it therefore matches any character,
     * including the literal dot it is meant to match.
     */
    private String baseUrl;
    /**
     * Sent as X-Client-Key and mixed into every signature; getSignCode treats null or empty as "".
     */
    private String clientKey;

    /**
     * 自定义代理相关的配置
     */
    private boolean proxyPathEnabled;
    private Map<String, String> proxyMap;

    /**
     * Both values are kept as given. baseUrl must be the exact prefix of request URLs, or the
     * whole URL is signed instead of just its path.
     */
    public DxpHttpHeaderInterceptor(String baseUrl, String clientKey) {
        this.baseUrl = baseUrl;
        this.clientKey = clientKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String originUrl = originRequest.url().toString();

        // Token requests skip every header, the signature and token capture, and are forwarded
        // exactly as built.
        if (originUrl.contains("/api/sg/v2/oauth/token")) {
            return chain.proceed(originRequest);
        }
        // header() replaces any existing Content-type. The addHeader calls below append, so a
        // header already on the request would appear twice.
        Request.Builder newBuilder = originRequest.newBuilder().header("Content-type", "application/json");
        // Milliseconds since the epoch. This single value must feed both the header and the
        // signature, or server-side verification would not match.
        long currentTime = new Date().getTime();
        newBuilder.addHeader("Timestamp", String.valueOf(currentTime));
        // token
        String token = CEEUserInfoManage.getInstance().getToken();

        // Normalising null to "" keeps the literal "null" out of the signed string; the Token
        // header is then sent only when a token exists.
        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        if (!StringUtils.isEmpty(token)) {
            newBuilder.addHeader("Token", token);
        }
        // os
        newBuilder.addHeader("Os", "android");
        // os-version
        newBuilder.addHeader("Os-Version", Build.VERSION.RELEASE);
        // device-id
        newBuilder.addHeader("Device-ID", DeviceUtils.getAndroidID());
        // device-model
        newBuilder.addHeader("Device-Model", DeviceUtils.getModel());
        // X-Client-Key
        newBuilder.addHeader("X-Client-Key", clientKey);
        // app-version
        newBuilder.addHeader("App-Version", AppUtils.getAppVersionName());
        // countru and lang
        newBuilder.addHeader("Accept-Language", LanguageManager.getInstance().getSelectLanguage());
        //签名计算
        String sign = getSignCode(originUrl, originRequest, currentTime, token, clientKey);
        // Computed from originRequest, the request before these headers are added; headers are not
        // part of the signed input.
        newBuilder.addHeader("signcode", sign);
        //业务存储的taskId
        String taskCode = IWSp.with().getString("SP_TASK_CODE", "");
        // The task code comes from the SP_TASK_CODE preference and is sent only when non-empty.
        if (!StringUtils.isEmpty(taskCode)) {
            newBuilder.addHeader("X-Task-Code", taskCode);
        }
        Response response = chain.proceed(newBuilder.build());
        //获取token
        String tokenHeader = response.header("token", "");
        // OkHttp header lookup is case-insensitive, so "Token" or "TOKEN" from the server is
        // captured as well.
        if (!TextUtils.isEmpty(tokenHeader)) {
            CEEUserInfoManage.getInstance().setToken(tokenHeader);
        }
        return response;
    }

    private String getSignCode(String originUrl, Request request, long currentTime, String token, String clientKey) throws IOException {
        String method = request.method();
        String url = StringUtils.isEmpty(originUrl) ? request.url().toString() : originUrl;
        String signCode = "";
        String totalUrl = url.replaceFirst(baseUrl, "");
        // 去掉开头重复的“/”
        if (totalUrl.startsWith("//")) {
            // This handles a baseUrl without a trailing slash followed by a doubled slash: "//api"
            // becomes "/api". Only one slash is dropped.
            totalUrl = totalUrl.substring(1, totalUrl.length());
        }
        token = StringUtils.isEmpty(token) ? "" : token;
        clientKey = StringUtils.isEmpty(clientKey) ? "" : clientKey;
        // The comparison is case-insensitive. HEAD, DELETE and other bodiless methods go to the
        // else branch and sign with an empty params string.
        if ("get".equalsIgnoreCase(method)) {
            signCode = ShaEncodeUtil.getSHA256StrJava(totalUrl + currentTime + clientKey + token + "32BytesString");

        } else {
            RequestBody body = request.body();
            String paramsStr = null;
            if (body != null) {
                Buffer requestBuffer = new Buffer();
                // writeTo serialises the body into a separate buffer, so OkHttp still sends the
                // body on proceed.
                body.writeTo(requestBuffer);
                Charset charset = UTF8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // Returns the charset named in the Content-Type, or UTF-8 when none is given.
                    charset = contentType.charset(UTF8);
                }
                paramsStr = requestBuffer.readString(charset);
            }

            if (!StringUtils.isEmpty(paramsStr)) {
                Matcher m = NON_ALPHANUMERIC_PATTERN.matcher(paramsStr);
                paramsStr = m.replaceAll("").trim();//去掉所有的非字母数字字符
                // Runs after stripping, so {"v":null,"n":"a"} becomes vnullna and then vna.
                // Letters that spell "null" inside a value are removed too.
                paramsStr = paramsStr.replaceAll("null", "");//去掉所有的null字符串
            } else {
                paramsStr = "";
            }
            signCode = ShaEncodeUtil.getSHA256StrJava(totalUrl + paramsStr + currentTime + clientKey + token + "32BytesString");
        }
        return signCode;
    }


    /**
     * Returns a 32-character lowercase hex MD5 digest, or "" for null or empty input. getBytes
     * uses the platform default charset.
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
                // Masking with 0xff stops sign extension: byte -1 gives "ff" rather than
                // "ffffffff", and 0x0a gives "a", padded below to "0a".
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
        // Reached only when the MD5 provider is missing; the caller then gets "" instead of an
        // exception.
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
        // The key and the data are both encoded as UTF-8. The 32-byte MAC is returned
        // Base64-encoded.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA256_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
        mac.init(secretKey);
        hmacData = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        BASE64Encoder baseBase64 = new BASE64Encoder();
        String encodeStr = baseBase64.encode(hmacData);
        return encodeStr;
    }

    /**
     * Produces e.g. "(Android 13 33) AppVersion/ 42 Brand/Pixel 7 google Deviceinfo/". Device is
     * always "", so the string ends after "Deviceinfo/".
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
