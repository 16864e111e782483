/*
 * Abstract central registry that owns one ServerManager, which stores the named IWhaleService
 * objects and receives every application lifecycle event and serve request. A subclass implements
 * registerModule to add its services, and init must be called to run it and to subscribe to
 * foreground and background changes through AppUtils. The static instance is set only by build,
 * which MMBuilder calls. Module and ServiceModule read that instance for all their static helpers,
 * and until it is set getInstance returns null.
 */
package com.selvizo.service.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServerManager;
import com.selvizo.service.lifecycle.ActivityLifecycleObservable;
import com.selvizo.service.lifecycle.ActivityLifecycleObserver;

import java.util.Map;

public abstract class ModuleManager {

    private static String TAG = ModuleManager.class.getSimpleName();

    private Application mApplication;
    private ServerManager mServerManager;
    private ActivityLifecycleObservable mALObservable;

    /**
     * Written only by build. A second build replaces the first manager, and everything that calls
     * getInstance then sees the new one.
     */
    private static ModuleManager instance;

    public ModuleManager(Application application) {
        mApplication = application;
        // Each manager creates its own ServerManager, so services registered on one instance are
        // not visible through another.
        mServerManager = new ServerManager();
    }


    /**
     * Package-private, so code outside this package installs the instance through MMBuilder. A
     * null argument fails here rather than leaving getInstance returning null.
     */
    static ModuleManager build(ModuleManager moduleManager) {
        if (moduleManager == null) {
            throw new RuntimeException("moduleManager is null");
        }
        instance = moduleManager;
        return moduleManager;
    }

    void setActivityLifecycleObservable(ActivityLifecycleObservable alObservable) {
        mALObservable = alObservable;
    }

    protected abstract void registerModule();

    public void init(){
        // Services are registered before the status listener is added, so every foreground or
        // background event after init finds them in the ServerManager.
        registerModule();
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                ModuleManager.this.onApplicationOnForeground(activity);
            }

            @Override
            public void onBackground(Activity activity) {
                ModuleManager.this.onApplicationOnBackground(activity);
            }
        });
    }

    public void onApplicationCreate(IWhaleApplication application) {
        mServerManager.onApplicationCreate(application);
    }

    public void onApplicationExit(IWhaleApplication application) {
        mServerManager.onApplicationExit(application);
    }

    public void onApplicationDestroy(IWhaleApplication application) {
        mServerManager.onApplicationDestroy(application);
    }

    public void onApplicationOnForeground(Activity activity) {
        mServerManager.onApplicationOnForeground(activity);
    }

    public void onApplicationOnBackground(Activity activity) {
        mServerManager.onApplicationOnBackground(activity);
    }

    public void onAppClearData() {
        mServerManager.onAppClearData();
    }


    public static ModuleManager getInstance() {
        return instance;
    }


    public Map getServiceMap() {
        return mServerManager.getServerMap();
    }

    /**
     * 注册服务
     *
     * @param server  服务名
     * @param service 服务实现类
     */
    public void registerServer(String server, IWhaleService service) {
        // Only the service is checked. The name is handed to ServerManager as given.
        if (service == null) {
            throw new RuntimeException("server is null");
        }
        mServerManager.registerServer(server, service);
    }

    /**
     * 获取服务实现类
     *
     * @param server 服务名
     * @return 服务实现类
     */
    public IWhaleService getService(String server) {
        return mServerManager.getServer(server);
    }

    /**
     * 对一些特殊的跳转场景的支持，直接开放了context 和 bundle
     * @param context       上下文
     * @param server        哪个服务
     * @param bundle        参数包
     * @return              针对 server 的返回值，进行处理
     */
    boolean serve(Context context, String server, String s, Bundle bundle) {
        // Reached from the serve methods of ServiceModule and Module through getInstance.
        return mServerManager.serve(context, server, s, bundle);
    }


    Application getApplication() {
        return mApplication;
    }

    public void registerLifecycleModule(ActivityLifecycleObserver observer) {
        // mALObservable is the value given to MMBuilder.setActivityLifecycleObservable, and it
        // stays null if that setter was not called before build.
        mALObservable.addObserver(observer);
    }


}
