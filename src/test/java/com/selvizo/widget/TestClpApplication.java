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
        mainThreadRetrofitCallbacks();
        // A new process starts with no click history; the host keeps the app's statics across runs.
        clearClickHistory();
        Intent intent = new Intent(this, MultiInstanceInvalidationService.class);
        MultiInstanceInvalidationService service =
                Robolectric.buildService(MultiInstanceInvalidationService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(this, MultiInstanceInvalidationService.class), service.onBind(intent));
        super.onCreate();
    }

    /**
     * On a device Retrofit hands Call callbacks to the main thread; it tells a device by the VM's
     * name, read once when its Platform class loads. Load it under that name, then put the name back.
     */
    private void mainThreadRetrofitCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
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
}
