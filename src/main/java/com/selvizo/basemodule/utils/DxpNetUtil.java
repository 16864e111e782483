/*
 * Wraps network setup and request subscription in static helpers. An init call stores the
 * Application and sets up the Retrofit helper, createApi builds service interfaces from the
 * helper's shared instance, and setSubscribe runs an Observable on a new thread and delivers
 * results on the main thread. When the caller is on the main thread and passes a LifecycleOwner,
 * the subscription is disposed automatically at ON_DESTROY. A single static token-invalid listener
 * is kept for the whole process.
 */
package com.selvizo.basemodule.utils;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.selvizo.basemodule.listener.TokenInvalidListener;
import com.selvizo.basemodule.net.DxpRetrofitHelper;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/**
 * 网络请求框架封装
 */
public class DxpNetUtil {
    private static Application sApp;
    /**
     * Only one listener is held; each setter call replaces the previous one.
     */
    private static TokenInvalidListener tokenInvalidListener;

    /**
     * 获取token失效监听
     */
    public static TokenInvalidListener getTokenInvalidListener() {
        return tokenInvalidListener;
    }

    /**
     * 设置token失效监听
     */
    public static void setTokenInvalidListener(TokenInvalidListener tokenInvalidListener) {
        DxpNetUtil.tokenInvalidListener = tokenInvalidListener;
    }

    public static void init(Application app) {
        // Only the first Application passed to a two- or three-argument init is stored; later
        // calls keep it.
        if (sApp == null)
            sApp = app;
        Utils.init(app);
        DxpRetrofitHelper.getInstance();
    }

    /**
     * Passes the given Gson and OkHttp builder to the helper but does not call Utils.init.
     */
    public static void init(Application app, Gson gson, OkHttpClient.Builder builder) {
        if (sApp == null)
            sApp = app;
        DxpRetrofitHelper.initOkHttpClient(gson, builder);
    }

    /**
     * Calls Utils.init but leaves sApp unchanged.
     */
    public static void init(Application app, OkHttpClient.Builder builder) {
        Utils.init(app);
        DxpRetrofitHelper.initOkHttpClient(builder);
    }

    /**
     * 创建api
     * @param clazz retrofit接口class
     * @param <T>   泛型
     * @return （T）retrofit.create(clazz)
     */
    public static <T> T createApi(Class<T> clazz) {
        return DxpRetrofitHelper.getInstance().create(clazz);
    }

    /**
     * 订阅网络请求
     */
    public static <T> void setSubscribe(Context context, Observable<T> observable, DxpCallBack<T> subscriber) {
        // All three conditions must hold for AutoDispose. A background-thread call, a null context
        // or a plain Context takes the else branch, where the subscription lasts until the
        // Observable finishes.
        if (ThreadUtils.isMainThread() && (null != context) && (context instanceof LifecycleOwner)) {
            //在主线程且context是LifecycleOwner时,随生命周期自动解除订阅
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(subscriber);//订阅
        } else {
            // newThread starts a fresh thread for each subscription rather than reusing a pool.
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);//订阅
        }
    }


}
