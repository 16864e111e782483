/*
 * Process-wide entry point for key-value storage. The first call to with() or init() creates the
 * singleton and then picks one backend, which stays fixed for the life of the process. MMKV is
 * used when the router reports the MMKV service route; otherwise the SharedPreferences wrapper is
 * used. Callers reach all reads and writes through with().
 */
package com.selvizo.basemodule.sp;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.IMMKVBoosterProvider;

public class IWSp {

    private static volatile IWSp instance;
    private volatile IWSpBooster booster;

    /**
     * Double-checked locking. The volatile field ensures other threads never see a partly built
     * instance.
     */
    public static IWSp getInstance() {
        if (instance == null) {
            synchronized (IWSp.class) {
                if (instance == null) {
                    instance = new IWSp();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards to the chosen backend's init, so calling this first also settles which backend is
     * used.
     */
    public static void init(Application context) {
        IWSp.getInstance().getBooster().init(context);
    }

    public static IWSpBooster with () {
        return IWSp.getInstance().getBooster();
    }

    /**
     * The route check runs only once, inside the lock on IWSp.class. A service registered after
     * the first call is never picked up, because booster is already set.
     */
    private IWSpBooster getBooster() {
        if (booster == null) {
            synchronized (IWSp.class) {
                if (booster == null) {
                    if(IWRouterServiceUtil.getInstance().isExist("/dxp_mmkv/service")) {
                        // 使用 MMKV
                        booster = IWRouterServiceUtil.getService("/dxp_mmkv/service", IMMKVBoosterProvider.class).getMMKVBooster();
                        LogUtils.d("IWSp :使用 MMKV");
                    } else {
                        // 使用 SharedPreferences 封装类
                        booster = new BlankjSpBooster();
                        LogUtils.d("IWSp :使用 SP");
                    }
                }
            }
        }
        return booster;
    }

}
