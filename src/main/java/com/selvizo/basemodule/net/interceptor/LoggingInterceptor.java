/*
 * Logs each exchange as a single debug entry: URL, elapsed time, method, status, both header sets
 * and both bodies. The request body is serialised into a separate buffer before proceeding. The
 * response body is buffered in full and then read from a clone, so whoever consumes the response
 * later still gets the whole stream. The complete response body is held in memory for the log,
 * whatever its size.
 */
package com.selvizo.basemodule.net.interceptor;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 请求,响应拦截日志。
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Charset used when the Content-Type does not name one.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();
        String rBody = null;

        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            // The request body is written into a separate buffer, so it is still sent afterwards.
            // rBody stays null, and is logged as "null", for bodiless requests.
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            rBody = requestBuffer.readString(charset);
        }

        long t1 = System.nanoTime();//请求发起的时间
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间

        // nanoTime is monotonic, so the elapsed time ignores wall-clock changes. It is logged in
        // seconds: 1534 ms shows as 1.534.
        long responseTime = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，所以读取缓冲区的副本

        ResponseBody responseBody = response.body();
        String rrBody = null;
        // This is false for HEAD requests and 204/304 responses, in which case rrBody remains
        // null.
        if (HttpHeaders.hasBody(response)) {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes reads the whole body into the source's buffer
            // without consuming it.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    // If the named charset is unsupported, the UTF-8 default assigned above stays
                    // in effect.
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the source buffer intact for the caller's later read.
            rrBody = buffer.clone().readString(charset);
        }

        LogUtils.d("========收到响应======== " +
                "\n" +
                "请求url:" + response.request().url()+ "\n" +
                "请求 -> 响应耗时:" + responseTime/1000.0f + "秒" + "\n" +
                "请求方式method:" + request.method() + "\n" +
                "响应代码:" + response.code() +
                "\n" +
                "请求头headers:\n" + request.headers() + "\n" +
                "响应头headers:\n" + response.headers() + "\n" +
                "请求body:\n" + rBody + "\n" +
                "响应body:\n" + rrBody + "\n");

        return response;
    }
}
