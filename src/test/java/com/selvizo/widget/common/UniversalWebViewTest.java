/*
 * Both tests sign in, wait for home to start, open the web route with a url parameter, find the
 * page's WebView and poll Robolectric's shadow until it records a loaded address. They then call
 * the object registered under "clp" directly, as a page's script would, and check what it returns
 * and what the app keeps afterwards.
 */
package com.selvizo.widget.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.widget.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign web page (/projectuniversal/web) as a link opens it with the page's address: it
 * loads the server's page, and the page's bridge ("clp") answers with the signed-in user; another
 * site's page gets no login from the bridge and sets none.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalWebViewTest {

    @Test
    public void aCampaignLinkLoadsTheServersPageAndItsBridgeKnowsTheUser() throws Exception {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Waiting for home to start means sign-in has finished before the web route is opened.
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        // The care page is served by the same server the app talks to, so its address begins with
        // the server's base URL.
        String care = AppDriver.server().baseUrl() + "/app/care";
        Activity page = AppDriver.open("/projectuniversal/web?url=" + care);
        // the page's own fragment (Play services may add a headless one after it)
        assertTrue(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof WebViewFragment));

        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        String[] url = new String[1];
        // The one-element array lets the lambda keep the address it polled; polling stops at the
        // first non-null address or after ten seconds.
        assertTrue(AppDriver.runUntil(() -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null, 10000));
        // startsWith lets the loaded address carry more after the address passed in; the message
        // shows what was loaded if it differs.
        assertTrue(url[0], url[0].startsWith(care));
        // The bridge object comes from the shadow's registered interfaces and is called here on
        // the test thread, with no script run.
        CeeWebViewJsObject clp = (CeeWebViewJsObject) shadowOf(web).getJavascriptInterface("clp");
        JSONObject info = new JSONObject(clp.getLoginInfo());
        assertEquals("android", info.getString("platform"));
        // The signed-in user's number must appear somewhere in the JSON the bridge returns.
        assertTrue(info.toString(), info.toString().contains("123456789"));
    }

    @Test
    public void anotherSitesPageGetsNoLoginFromTheBridgeAndSetsNone() throws Exception {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        String token = CEEUserInfoManage.getInstance().getToken();
        // A non-empty token keeps the later contains checks meaningful, since any text contains
        // the empty string.
        assertFalse(token.isEmpty());
        String other = "https://partner.example/offer";
        Activity page = AppDriver.open("/projectuniversal/web?url=" + other);

        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        String[] url = new String[1];
        assertTrue(AppDriver.runUntil(() -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null, 10000));
        assertTrue(url[0], url[0].startsWith(other));
        CeeWebViewJsObject clp = (CeeWebViewJsObject) shadowOf(web).getJavascriptInterface("clp");
        String info = clp.getLoginInfo();
        // Neither the token nor the user's number may reach the other site through the bridge.
        assertFalse(info, info.contains(token) || info.contains("123456789"));
        // The key read here is the one the app's stored token is checked under at the end.
        assertFalse(String.valueOf(clp.getObject("sp_cached_user_infotoken")).contains(token));
        clp.setLoginInfo("{\"token\":\"other-token\",\"userInfo\":{\"custId\":\"1\",\"userId\":1,\"userName\":\"someone\"}}");
        clp.setObject("{\"sp_cached_user_infotoken\":\"other-token\"}");
        // The condition never holds, so runUntil just runs the app for one second, giving work
        // posted by the two calls above time to finish.
        AppDriver.runUntil(() -> false, 1000);
        // Both the in-memory token and the stored one must still be the signed-in user's.
        assertEquals(token, CEEUserInfoManage.getInstance().getToken());
        assertEquals(token, IWSp.with().getString("sp_cached_user_infotoken"));
    }
}
