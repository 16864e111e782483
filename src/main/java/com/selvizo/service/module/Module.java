/*
 * Base class for modules that adds typed getters over the static name lookup in ServiceModule.
 * Each getter casts whatever IWhaleService is registered under a fixed key ("user", "menu", "subs"
 * or "balance") to its interface. Serve calls, lifecycle observer registration and clear-data
 * requests go to the single ModuleManager instance. registerLifecycleModule and onAppClearData log
 * an error and do nothing when no manager has been built.
 */
package com.selvizo.service.module;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.lifecycle.ActivityLifecycleObserver;
import com.selvizo.service.menu.MenuService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.user.UserService;

public abstract class Module extends ServiceModule {
    private static String TAG = Module.class.getSimpleName();


    @Override
    public boolean serve(Context context, String s,  String server, Bundle bundle) {
        // There is no null check here, so a ModuleManager must already have been built through
        // MMBuilder before this is called.
        ModuleManager moduleManager = ModuleManager.getInstance();
        return moduleManager.serve(context, s, server, bundle);
    }

    public static UserService getUserService() {
        // getService returns null when no manager exists, and the cast passes that null through. A
        // service of another type under this key throws ClassCastException.
        return (UserService) getService("user");
    }

    public static MenuService getMenuService() {
        return (MenuService) getService("menu");
    }

    public static SubsInfoService getSubsInfoService() {
        return (SubsInfoService) getService("subs");
    }

    public static BalanceService getBalanceService() {
        return (BalanceService) getService("balance");
    }
    /**
     * 注册 生命周期监听接口
     */
    public void registerLifecycleModule(ActivityLifecycleObserver observer) {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
        } else {
            moduleManager.registerLifecycleModule(observer);
        }
    }

    /**
     * Because the method is static, it hides ServiceModule.onAppClearData instead of overriding
     * it. Both versions do the same thing, but each logs under its own tag.
     */
    public static void onAppClearData() {
        ModuleManager moduleManager = ModuleManager.getInstance();
        if (moduleManager == null) {
            LogUtils.e(TAG, "moduleManager is null");
        } else {
            moduleManager.onAppClearData();
        }
    }
}
