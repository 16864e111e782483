/*
 * Base class whose static helpers give any code access to the single ModuleManager: lookup of a
 * service by name and the Application the manager was constructed with. Each method reads
 * ModuleManager.getInstance() on every call. All of them except serve log an error and return null
 * or do nothing when no manager has been built yet. The instance methods forward serve requests
 * and lifecycle observer registration to the manager.
 */
package com.selvizo.service.module;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.lifecycle.ActivityLifecycleObserver;

public abstract class ServiceModule {

    /**
     * Fixed log tag for these helpers. Module declares its own tag for its methods.
     */
    private static String TAG = "Module";

    /**
     * 对一些特殊的跳转场景的支持，直接开放了context 和 bundle
     *
     * @param context 上下文
     * @param server  哪个模块
     * @param bundle  参数包
     * @return 针对 server 的返回值，进行处理
     */
    public boolean serve(Context context, String server, String s, Bundle bundle) {
        ModuleManager moduleManager = ModuleManager.getInstance();
        // Unlike the other helpers, this one dereferences the manager without a null check, so
        // MMBuilder.build must have run first.
        return moduleManager.serve(context, server, s, bundle);
    }


    /**
     * 获取服务实现类
     *
     * @param server 服务名
     * @return 找到返回实现类，没有找到返回null
     */
    public static final IWhaleService getService(String server) {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
            return null;
        }
        return moduleManager.getService(server);
    }

    public static final Application getApplication() {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
            return null;
        } else {
            // This is the Application passed to the ModuleManager constructor.
            return moduleManager.getApplication();
        }
    }

    /**
     * 注册 生命周期监听接口
     */
    public void registerLifecycleModule(ActivityLifecycleObserver observer) {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
            return;
        }
        moduleManager.registerLifecycleModule(observer);
    }

    public static void onAppClearData() {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
        } else {
            moduleManager.onAppClearData();
        }
    }
}
