/*
 * Opens web views through app routes: the welcome page's FAQ link, and an outside address typed
 * into the route-test page. The tests read the loaded URL from the shadow WebView and fetch it
 * over HTTP from the stub server, because the shadow runs no page. They call the JS bridge objects
 * directly and check both file-access settings. Only the third test signs in, so that a real token
 * exists to look for.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.selvizo.basemodule.dxpwebview.DxpDefaultWebViewActivity;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The web view as the welcome page's FAQ link opens it: it loads the server's page with the app's
 * parameters, and the page's JS bridge ("clp") answers and acts. A file page in these views reaches
 * no other origin or file, and another site's page gets no token from a bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void theFaqLinkLoadsTheServersPageAndItsBridgeAnswers() throws Exception {
        Activity welcome = AppDriver.open("/tm_login/login_change");
        // The FAQ link becomes visible only after the welcome page loads, so the test waits before
        // tapping it.
        AppDriver.runUntil(() -> welcome.findViewById(R.id.tvFaq).getVisibility() == View.VISIBLE, 5000);
        AppDriver.tap(welcome.findViewById(R.id.tvFaq));
        Intent intent = AppDriver.nextStarted(5000);
        // The FAQ opens CommonActivity, which hosts a WebViewFragment.
        assertEquals(CommonActivity.class.getName(), AppDriver.name(intent));
        Activity page = AppDriver.start(intent);
        assertTrue(AppDriver.page(page) instanceof WebViewFragment);

        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        // The one-element array lets the lambda keep the last URL it read.
        String[] url = new String[1];
        AppDriver.runUntil(() -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null, 5000);
        // Only the prefix is checked, because the timestamp parameter changes on each load.
        assertTrue(String.valueOf(url[0]), url[0] != null && url[0].startsWith(AppDriver.server().baseUrl() + "/app/faq?timestamp="));
        // The URL is fetched directly because the shadow WebView loads nothing. No one is signed
        // in, so the page greets a guest.
        assertTrue(fetch(url[0]).contains("Hello, guest"));

        CeeWebViewJsObject clp = (CeeWebViewJsObject) shadowOf(web).getJavascriptInterface("clp");
        JSONObject info = new JSONObject(clp.getLoginInfo());
        assertEquals("android", info.getString("platform"));
        assertEquals("cx", info.getString("terminalType"));
        // setObject takes a JSON object string; getObject then reads the stored value back by its
        // key.
        clp.setObject("{\"faqSeen\":\"yes\"}");
        assertEquals("yes", clp.getObject("faqSeen"));
        // closePage finishes the hosting activity, which the next line checks.
        clp.closePage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFaqsWebViewKeepsFilePagesToThemselves() {
        Activity welcome = AppDriver.open("/tm_login/login_change");
        AppDriver.runUntil(() -> welcome.findViewById(R.id.tvFaq).getVisibility() == View.VISIBLE, 5000);
        AppDriver.tap(welcome.findViewById(R.id.tvFaq));
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        // Both file-URL access settings must be off for the FAQ's web view.
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void anotherSitesPageOpenedFromTheRouteTestGetsNoToken() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        String token = CEEUserInfoManage.getInstance().getToken();
        // A non-empty token matters, because every string contains the empty string and the final
        // check would then always fail.
        assertFalse(token.isEmpty());
        Activity routes = AppDriver.open("/common/route_test");
        ((EditText) routes.findViewById(R.id.etRouterName)).setText("https://partner.example/offer");
        ((EditText) routes.findViewById(R.id.etRouterType)).setText("10");
        // With these two fields filled in, the go button routes to DxpDefaultWebViewActivity, as
        // asserted below.
        AppDriver.tap(routes.findViewById(R.id.btn_go));
        Intent intent = AppDriver.nextStarted(5000);
        assertEquals(DxpDefaultWebViewActivity.class.getName(), AppDriver.name(intent));
        Activity page = AppDriver.start(intent);

        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://partner.example/offer", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        DxpDefaultWebViewActivity.DxpBridge dxp = (DxpDefaultWebViewActivity.DxpBridge) shadowOf(web).getJavascriptInterface("dxp");
        // String.valueOf turns a null token into "null", so a bridge that returns nothing also
        // passes.
        assertFalse(String.valueOf(dxp.getToken()).contains(token));
    }

    private static String fetch(String url) throws Exception {
        // The body is read fully and decoded as UTF-8. The content type is asserted first, so a
        // non-HTML reply fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertTrue(c.getContentType().startsWith("text/html"));
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
