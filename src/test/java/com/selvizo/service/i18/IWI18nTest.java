package com.selvizo.service.i18;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.sp.IWSp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Where a label comes from once I18Service has started: the server's labels are merged over the
 * cached ones, the cache (when written by this app version) replaces the bundled raw/local, and
 * t(key, default) gives the default when no source has the key. The bundled raw/local holds none
 * of these keys, so for them only its replacement by the cache is observable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IWI18nTest {

    private static final String CACHE = "{\"en\":{\"lb_greeting\":\"Hello from cache\",\"lb_farewell\":\"Bye from cache\"}}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
        synchronized (server.state()) {
            server.state().labels.get("en").put("lb_greeting", "Hello from server");
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);
        AppEnvConfigManager.getInstance().setEcareServiceBaseUrl(server.baseUrl() + "/");
        AppEnvConfigManager.getInstance().setEcareLanguageJsonUrl(server.baseUrl() + "/i18n/app/cx/local.json");
        BaseNetApiManager.resetNetManager();
    }

    /** The client built for the stub server is dropped, so later tests build their own. */
    @After
    public void dropTheClient() {
        BaseNetApiManager.resetNetManager();
    }

    @Test
    public void serverLabelsWinOverCachedOnesWhichWinOverTheDefault() throws Exception {
        startWithCache(AppUtils.getAppVersionCode());

        assertEquals("Hello from server", IWI18n.getInstance().t("lb_greeting", "Default"));
        assertEquals("Bye from cache", IWI18n.getInstance().t("lb_farewell", "Default"));
        assertEquals("Default", IWI18n.getInstance().t("lb_not_anywhere", "Default"));
    }

    @Test
    public void aCacheFromAnotherAppVersionGivesWayToTheBundledLabels() throws Exception {
        startWithCache(AppUtils.getAppVersionCode() + 1);

        assertEquals("Hello from server", IWI18n.getInstance().t("lb_greeting", "Default"));
        assertEquals("Default", IWI18n.getInstance().t("lb_farewell", "Default"));
    }

    /** Seeds the label cache as I18Service writes it, starts the service and waits until the server's labels are in. */
    private static void startWithCache(int cachedForVersion) throws InterruptedException {
        IWSp.with().put("mmkv_language", CACHE);
        IWSp.with().put("mmkv_language_version", cachedForVersion);
        Application app = RuntimeEnvironment.getApplication();

        new I18Service().onApplicationCreate(() -> app);

        long deadline = System.currentTimeMillis() + 10_000;
        while (CACHE.equals(IWSp.with().getString("mmkv_language")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }
}
