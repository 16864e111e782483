package com.selvizo.basemodule.net.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Per-request timeouts. A request may carry any of the headers CONNECT_TIMEOUT, READ_TIMEOUT and
 * WRITE_TIMEOUT with a value in seconds (e.g. Retrofit's {@code @Headers("READ_TIMEOUT:300")});
 * each one overrides the client's timeout for that request only. The headers are removed before
 * the request is sent. Requests without them, or with values that are not positive numbers, keep
 * the client's timeouts.
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int connectTimeout = parseSeconds(request.header(CONNECT_TIMEOUT));
        int readTimeout = parseSeconds(request.header(READ_TIMEOUT));
        int writeTimeout = parseSeconds(request.header(WRITE_TIMEOUT));
        if (connectTimeout <= 0 && readTimeout <= 0 && writeTimeout <= 0) {
            return chain.proceed(request);
        }
        Request cleaned = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build();
        Chain timedChain = chain;
        if (connectTimeout > 0) {
            timedChain = timedChain.withConnectTimeout(connectTimeout, TimeUnit.SECONDS);
        }
        if (readTimeout > 0) {
            timedChain = timedChain.withReadTimeout(readTimeout, TimeUnit.SECONDS);
        }
        if (writeTimeout > 0) {
            timedChain = timedChain.withWriteTimeout(writeTimeout, TimeUnit.SECONDS);
        }
        return timedChain.proceed(cleaned);
    }

    private static int parseSeconds(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
