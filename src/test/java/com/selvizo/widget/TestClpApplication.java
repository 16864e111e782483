package com.selvizo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * The app under Robolectric, which finds this class by its name. It starts the stand-in server once
 * and points the app at it (clp.host) before the app reads its hosts, and, since the host binds no
 * declared service by itself, hands Room's invalidation service over as Android would bind it.
 */
public class TestClpApplication extends ClpApplication {

    static StubServer server;

    @Override
    public void onCreate() {
        startServer();
        mainThreadNetworkCallbacks();
        // A new process starts with no click history; the host keeps the app's statics across runs.
        clearClickHistory();
        // Nor has it an event bus with subscribers: pages an earlier run left open hear nothing of this one.
        newEventBus();
        // Nor a router holding an earlier run's application, which opens the pages asked for with no context.
        routerContext(this);
        Intent intent = new Intent(this, MultiInstanceInvalidationService.class);
        MultiInstanceInvalidationService service =
                Robolectric.buildService(MultiInstanceInvalidationService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(this, MultiInstanceInvalidationService.class), service.onBind(intent));
        // Android creates the manifest's content providers before the application; ML Kit starts in its own.
        try {
            com.google.mlkit.common.sdkinternal.MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider.class,
                    getPackageName() + ".mlkitinitprovider");
        }
        // The Facebook SDK starts in its own provider (FacebookInitProvider) too.
        if (!com.facebook.FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                    getPackageName() + ".FacebookInitProvider");
        }
        // WorkManager starts from androidx.startup's provider, as the manifest declares it.
        try {
            androidx.work.WorkManager.getInstance(this);
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                    getPackageName() + ".androidx-startup");
        }
        super.onCreate();
    }

    /** Starts the stand-in server once and points the app's hosts at it (clp.host); the app reads them as it starts. */
    static StubServer startServer() {
        if (server == null) {
            try {
                server = new StubServer(0);
                server.start();
                server.logRequests(Boolean.getBoolean("stub.log"));
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty("clp.host", server.baseUrl());
        }
        return server;
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on Android ("Dalvik") it hands call
     * results to the main thread, on a plain JVM it calls back on OkHttp's threads. The app is
     * written for the former (its callbacks touch views), so let Retrofit see the Android VM name.
     */
    private static void mainThreadNetworkCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestClpApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static void clearClickHistory() {
        try {
            java.lang.reflect.Field records = com.selvizo.basemodule.utils.FastDoubleClickUtil.class.getDeclaredField("records");
            records.setAccessible(true);
            ((java.util.Map<?, ?>) records.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void routerContext(android.content.Context app) {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
