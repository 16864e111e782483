/*
 * Wraps ARouter for looking up services. getInstance lazily creates the single instance,
 * initialising ARouter with the application from Utils first. getService resolves a route path to
 * a typed IWServiceProvider, and isExist checks whether a path resolves to any object.
 */
package com.selvizo.basemodule.router;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

public class IWRouterServiceUtil {

    private static volatile IWRouterServiceUtil instance;

    public static IWRouterServiceUtil getInstance() {
        // Double-checked locking on the volatile field makes ARouter.init and construction run
        // once, even when threads race here.
        if (instance == null) {
            synchronized (IWRouterServiceUtil.class) {
                if (instance == null) {
                    ARouter.init(Utils.getApp());
                    instance = new IWRouterServiceUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param path
     *            服务路径
     * @param clazz
     *            服务提供接口
     */
    public static <T extends IWServiceProvider> T getService(String path,
                                                             Class<T> clazz) {
        if (TextUtils.isEmpty(path)) {
            throw new NullPointerException("router path can`t be null");
        }

        // The cast is unchecked, so a path registered for another type fails only where the caller
        // uses the result.
        return (T) ARouter.getInstance().build(path).navigation();
    }

    public boolean isExist(String path) {
        return ARouter.getInstance().build(path).navigation() != null;
    }
}
