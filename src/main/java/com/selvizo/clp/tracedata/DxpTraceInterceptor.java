/*
 * OkHttp interceptor that records each call and passes its response on unchanged. It reads a copy
 * of the request body, times the rest of the chain, and reads the response body from a clone of
 * its buffer so the caller can still consume it. In debug builds it logs the exchange. For JSON
 * bodies that parse as TraceBaseResp and whose URL contains "ecare" or "dxp", it builds a map of
 * user, screen, timing and result fields and reports it to the trace service looked up at
 * "/dxp_trace/service", if one is registered.
 */
package com.selvizo.clp.tracedata;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.base.ITraceFragmentName;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.ITraceProvider;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.clp.tracedata.model.TraceBaseResp;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public class DxpTraceInterceptor implements Interceptor {

    /**
     * Default charset when a body declares none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        //请求体
        RequestBody requestBody = request.body();

        // 解析request content
        String requestBodyString = null;
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            // The body is written into a separate buffer for reading; the original request object
            // is still what gets passed to proceed.
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            requestBodyString = requestBuffer.readString(charset);
        }

        // Timing starts after the request body is read, so tookMs covers only the downstream
        // chain. For example, 1530 ms is logged and reported as 1.53 seconds.
        long startNs = System.nanoTime();
        //记录请求耗时
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        // 通过克隆body解析response content
        String responseBodyString = null;
        // Bodies with no content, and application/octet-stream bodies, are skipped, so binary
        // downloads are not pulled into memory and decoded as text.
        if (HttpHeaders.hasBody(response) && !isOctetStream(responseBody.contentType())) {
            BufferedSource source = responseBody.source();
            // Buffer the entire body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            responseBodyString = buffer.clone().readString(charset);
        }
        // 打印log
        if (AppDebugModeUtil.isAppDebug()) {
            LogUtils.d(
                    "========收到响应======== \n" + "请求url:" + response.request().url() + "\n" +
                            "请求 -> 响应耗时:" + (tookMs / 1000f) + "秒\n" +
                            "请求方式method:" + request.method() + "\n" +
                            "响应代码:" + response.code() + "\n" +
                            "请求头headers:" + "\n" + request.headers() + "\n" +
                            "响应头headers:" + "\n" + response.headers() + "\n" +
                            "请求body:" + "\n" + requestBodyString + "\n" +
                            "响应body:" + "\n" + responseBodyString + "\n"
            );
        }


        String serviceCode = response.request().url().toString();
        // An empty or unreadable body produces no report.
        if (!StringUtils.isEmpty(responseBodyString)) {
            // Any exception from parsing or reporting is swallowed, so tracing never changes the
            // response returned to the caller.
            try {
                TraceBaseResp baseResponse = JsonUtils.fromJson(responseBodyString, TraceBaseResp.class);
                if (baseResponse != null) {//只对接口进行上报
                    // A plain substring test, so "ecare" or "dxp" anywhere in the URL (host, path
                    // or query) qualifies the call.
                    if (serviceCode.contains("ecare") || serviceCode.contains("dxp")) {

                        HashMap<String, Object> params = new HashMap<>();
                        //发生交互动作的用户
                        params.put("userProfile", CEEUserInfoManage.getInstance().getUserRole());
                        //用户名
                        params.put("phoneNum", CEEUserInfoManage.getInstance().getAccNbr());
                        //邮箱地址
                        params.put("email", CEEUserInfoManage.getInstance().getEmail());
                        //请求返回code
                        params.put("httpCode", response.code());
                        //接口响应耗时
                        params.put("event_duration", tookMs / 1000f);
                        // The top activity is read when the response arrives, not when the request
                        // was made.
                        Activity activity = ActivityUtils.getTopActivity();
                        String className = null;
                        String url = null;
                        // When the activity supplies a router name, className stays null. If that
                        // name is empty, $url becomes null, and $screen_name is null too unless a
                        // fragment name is provided.
                        if (activity instanceof IRouterName) {
                            url = ((IRouterName) activity).getRouterName();
                        } else if (activity != null) {
                            className = activity.getClass().getSimpleName();
                        }
                        if (!StringUtils.isEmpty(url)) {
                            params.put("$url", url);
                        } else {
                            params.put("$url", className);
                        }
                        //获取当前显示的fragment的名称
                        String fragmentName = null;
                        if (activity instanceof ITraceFragmentName) {
                            fragmentName = ((ITraceFragmentName) activity).getFragmentClassName();
                        }
                        //获取当前显示的界面的名称
                        if (StringUtils.isEmpty(fragmentName)) {
                            params.put("$screen_name", className);
                        } else {
                            params.put("$screen_name", fragmentName);
                        }
                        params.put("serviceUrl", serviceCode);
                        // The path is sent only when the URL has an http or https scheme and at
                        // least one character after the host's slash.
                        String servicePath = extractPath(serviceCode);
                        if (!StringUtils.isEmpty(servicePath)) {
                            params.put("servicePath", servicePath);
                        }
                        String title = null;
                        if (activity instanceof ITraceNavName) {
                            title = ((ITraceNavName) activity).getNavTitle();
                        }
                        // $title is always present, as an empty string when the activity gives
                        // none.
                        if (!StringUtils.isEmpty(title)) {
                            params.put("$title", title);
                        } else {
                            params.put("$title", "");
                        }
                        //输入参数
                        params.put("inputParam", requestBodyString);
                        // Success needs both the body's own flag and HTTP 200. Otherwise errorCode
                        // falls back from resultCode to code, and failReason from resultMsg to
                        // message to the whole body.
                        if (baseResponse.isSuccess() && response.code() == 200) {
                            params.put("isSuccess", true);
//                    状态码不为 200 取 原因代码
                        } else {
                            if (!StringUtils.isEmpty(baseResponse.getResultCode())) {
                                params.put("errorCode", baseResponse.getResultCode());
                            } else if (!StringUtils.isEmpty(baseResponse.getCode())) {
                                params.put("errorCode", baseResponse.getCode());
                            }

                            params.put("failReason", !StringUtils.isEmpty(baseResponse.getResultMsg()) ?
                                    baseResponse.getResultMsg() : !StringUtils.isEmpty(baseResponse.getMessage()) ?
                                    baseResponse.getMessage() : responseBodyString);
                            //输出参数
                            params.put("outputParam", responseBodyString);
                            params.put("isSuccess", false);
                        }
                        trace(params);
                    }
                }

            } catch (Exception ex) {
            }
        }
        return response;
    }

    /**
     * Returns the text after the first slash that follows the host, up to but not including any
     * "?". For a URL whose path is /a/b and whose query is x=1, the result is "a/b". It returns
     * null when the scheme is missing or nothing follows the host's slash.
     */
    public static String extractPath(String url) {

        // 编写正则表达式
        Pattern pattern = Pattern.compile("https?://[^/]+/([^?]+)");

        // 创建一个匹配器
        Matcher matcher = pattern.matcher(url);

        // 查找第一个匹配的内容
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    private static boolean isOctetStream(MediaType mediaType) {
        // A null media type counts as not octet-stream, so such a body is still read.
        return mediaType != null && "application".equalsIgnoreCase(mediaType.type())
                && "octet-stream".equalsIgnoreCase(mediaType.subtype());
    }

    /**
     * Requires a FragmentActivity, since the cast fails otherwise. Returns the full class name of
     * the first visible fragment, or "" when none is visible.
     */
    private String getDisplayedFragments(Activity activity) {// 获取显示的Fragment信息

        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment.getClass().getName();
            }
        }
        return "";
    }

    private void trace(HashMap<String, Object> params) {

        // When no provider is registered at this path, the collected map is dropped without a
        // report.
        if (IWRouterServiceUtil.getInstance().isExist("/dxp_trace/service")) {
            ITraceProvider iMJCountProvider = IWRouterServiceUtil.getService("/dxp_trace/service", ITraceProvider.class);
            iMJCountProvider.traceReport("ServiceCallInfoCollection", params);
        }
    }
}
