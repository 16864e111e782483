/*
 * Applies a cache policy to requests that carry a Cache-Control header and passes all other
 * requests through untouched. When there is no network, the request is switched to FORCE_CACHE.
 * After the call, the request's Cache-Control is copied onto the response, so OkHttp's cache
 * follows the client's rule rather than the server's. A cache hit is revalidated with a second
 * If-Modified-Since call. Because it may call proceed twice, this interceptor works only as an
 * application interceptor; the networkResponse/cacheResponse checks assume an OkHttp Cache is
 * configured.
 */
package com.selvizo.basemodule.net.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.annotations.EverythingIsNonNull;

public class HttpCacheInterceptor implements Interceptor {

    @EverythingIsNonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 没有Cache-Control 不支持缓存
        if (TextUtils.isEmpty(request.header("Cache-Control"))) {
            // Without a request Cache-Control header, the response is returned exactly as
            // received, with the server's caching headers.
            return chain.proceed(request);
        }
        // 构造 FORCE_CACHE 强制访问缓存
        Request forceRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        // 判断网络是否有链接，没有网络设置使用 FORCE_CACHE 策略
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            LogUtils.d("HttpCacheInterceptor", "没有网络,使用强制缓存策略");
            // With FORCE_CACHE and nothing cached, OkHttp returns a 504 that has neither a network
            // nor a cache response, so that 504 takes the final else branch.
            request = forceRequest;
        }
        // Read after the offline switch, so offline responses are tagged with the only-if-cached
        // policy, not the caller's.
        String cacheControl = request.cacheControl().toString();
        // 得到响应信息
        Response response = chain.proceed(request);
        // This is non-null whenever the network was contacted, including OkHttp's own conditional
        // revalidation.
        if (response.networkResponse() != null) {
            LogUtils.d("HttpCacheInterceptor", "响应200,返回 网络 响应");
            // 使用请求的 Cache-Control
            return response
                    .newBuilder()
                    .header("Cache-Control", cacheControl)
                    .build();
        } else if (response.cacheResponse() != null) {
            // 有本地缓存，请求头加入If-Modified-Since 校验服务端是否更新资源

            LogUtils.d("HttpCacheInterceptor", "有本地缓存，请求头加入If-Modified-Since 校验服务端是否更新资源");
            Request.Builder newBuild = request.newBuilder();
            //从响应中获取Last-Modified，拿不到值时使用空字符串
            newBuild.addHeader("If-Modified-Since", TextUtils.isEmpty(response.header("Last-Modified")) ? "" : response.header("Last-Modified"));
            Request checkTimeRequest = newBuild.build();
            // The first response is kept open until the check shows whether its cached body is
            // still needed; the response that is not returned is closed.
            Response responseCheckTime = chain.proceed(checkTimeRequest);
            // On a 304 the cached response is returned without rewriting Cache-Control.
            if (responseCheckTime.code() == 304) {
                LogUtils.d("HttpCacheInterceptor", "响应304,返回原来缓存 响应");
                responseCheckTime.close();
                return response;
            } else {
                LogUtils.d("HttpCacheInterceptor", "响应200,返回 网络 响应");
                response.close();
                // Any status other than 304 counts as fresh; the second response gets the
                // request's policy.
                return responseCheckTime.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .build();
            }
        } else {
            // 没有本地缓存的情况下 直接返回请求到的资源
            LogUtils.d("HttpCacheInterceptor", "没有本地缓存，返回原始 响应");
            // Reached when neither response is present, such as the offline 504 described above.
            return response
                    .newBuilder()
                    .header("Cache-Control", cacheControl)
                    .build();

        }
    }
}
