/*
 * Drives TokenInterceptor through RecordingChain with chosen status codes and checks its side
 * effects. Those effects are clearing the stored token and phone, calling the listener registered
 * on IWNetUtil with the request URL, and posting an EventMessage on the default EventBus. Setup
 * sets the ecare and dxp base URLs and a signed-in user, so each test's URL decides whether a
 * response counts as the backend's. Teardown unregisters the subscriber and clears the listener,
 * so nothing carries into later tests.
 */
package com.selvizo.basemodule.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWNetUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A 401 from the app's own backend signs the user out; a 593 under /ecare/ announces maintenance; other answers pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {

    public static class Events {
        final List<EventMessage> seen = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            seen.add(message);
        }
    }

    /**
     * The listener adds the URLs it receives here, in call order, through the method reference.
     */
    private final List<String> invalidated = new ArrayList<>();
    private final Events events = new Events();

    @Before
    public void signedInAgainstTheEcareBackend() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);
        // The 401 tests depend on this base: the same /ecare/ path on another host does not sign
        // the user out.
        AppEnvConfigManager.getInstance().setEcareServiceBaseUrl("https://selfcare.example/ecare/");
        AppEnvConfigManager.getInstance().setDxpBaseUrl("https://dxp.example/");
        CEEUserInfoManage.getInstance().setToken("tk-4711");
        CEEUserInfoManage.getInstance().setPhone("0123456789");
        IWNetUtil.setTokenInvalidListener(invalidated::add);
        EventBus.getDefault().register(events);
    }

    @After
    public void detach() {
        EventBus.getDefault().unregister(events);
        // The listener is reset to null so that no later test reports into this instance's list.
        IWNetUtil.setTokenInvalidListener(null);
    }

    @Test
    public void a401FromTheEcareBaseClearsTheUserAndCallsTheListener() throws Exception {
        answer("https://selfcare.example/ecare/balance", 401, "");

        assertEquals("", CEEUserInfoManage.getInstance().getToken());
        assertEquals("", CEEUserInfoManage.getInstance().getPhone());
        // The listener receives the full request URL exactly once.
        assertEquals(List.of("https://selfcare.example/ecare/balance"), invalidated);
    }

    @Test
    public void a401FromAnotherHostKeepsTheUser() throws Exception {
        // The path still starts with /ecare/, so only the host differs from the configured base.
        answer("https://maps.example/ecare/geocode", 401, "");

        assertEquals("tk-4711", CEEUserInfoManage.getInstance().getToken());
        assertTrue(invalidated.isEmpty());
    }

    @Test
    public void a593OnAnEcarePathPostsMaintenanceWithTheBody() throws Exception {
        // The body text becomes the event's message unchanged.
        answer("https://selfcare.example/ecare/balance", 593, "Back at 02:00");

        assertEquals(1, events.seen.size());
        assertEquals("EVENT_SHOW_MAINTENANCE", events.seen.get(0).getEventType());
        assertEquals("Back at 02:00", events.seen.get(0).getMsg());
    }

    @Test
    public void a200PassesUntouched() throws Exception {
        RecordingChain chain = new RecordingChain(get("https://selfcare.example/ecare/balance"), 200, "{}");

        Response response = new TokenInterceptor().intercept(chain);

        // assertSame shows the interceptor returns the chain's own response object and not a
        // rebuilt one, and its body is still readable afterwards.
        assertSame(chain.answered, response);
        assertEquals("{}", response.body().string());
        assertEquals("tk-4711", CEEUserInfoManage.getInstance().getToken());
        assertTrue(invalidated.isEmpty());
        assertTrue(events.seen.isEmpty());
    }

    private static void answer(String url, int code, String body) throws Exception {
        // The returned response is dropped, because these tests look only at side effects.
        new TokenInterceptor().intercept(new RecordingChain(get(url), code, body));
    }

    private static Request get(String url) {
        return new Request.Builder().url(url).build();
    }
}
