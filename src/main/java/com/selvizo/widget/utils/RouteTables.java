package com.selvizo.widget.utils;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Registers the app's generated ARouter tables, as ARouter's register plugin does at build time.
 * Without the plugin ARouter finds them by scanning the APK's dex files, which a JVM host has not.
 */
public class RouteTables {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    /** The modules' route roots (ARouter$$Root$$<module>), ARouter's own first. */
    private static final String[] ROOTS = {
            "arouterapi", "addonkit", "app", "autopaykit", "basemodule", "cdrskit", "changeicon", "changeplankit",
            "commonactivitytrace", "diykit", "familyplan", "homekit", "inboxkit", "loankit", "loginkit",
            "logintm", "minekit", "mybalancekit", "mybillv1kit", "mybillv2kit", "mybundlekit", "myservicekit",
            "mysubscriptionkit", "ottpackagekit", "pagebase", "pagebuilder", "passwordkit", "paymentkit",
            "pbexpansion", "promoparticipationkit", "qrscankit", "rechargekit", "settingskit", "simkit",
            "simlostkit", "supportkit", "themekit", "tmekyc", "tracedata", "transferkit", "vouchers",
            "widgetbusiness"};

    /** The modules that provide services: ARouter$$Providers$$<module>. */
    private static final String[] PROVIDERS = {
            "arouterapi", "basemodule", "changeicon", "pagebase", "pbexpansion", "tracedata", "widgetbusiness"};

    /** Starts ARouter with the tables loaded first, so that its own start finds its services. */
    public static void register(Application app) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROOTS) {
                register.invoke(null, ROUTES + "Root$$" + module);
            }
            for (String module : PROVIDERS) {
                register.invoke(null, ROUTES + "Providers$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter tables not registered", e);
        }
        ARouter.init(app);
    }
}
