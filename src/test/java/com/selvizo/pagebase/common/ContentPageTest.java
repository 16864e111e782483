/*
 * Opens the content route for a privacy policy and for terms that must be agreed. webView searches
 * the view tree depth first for the first WebView. loaded returns the HTML last passed to it
 * through loadDataWithBaseURL, which lets the tests read the page body.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The content page shows the server's content for its code: its title, and the text in its web view. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {

    /**
     * Searches depth first, visiting children in index order, and returns the first WebView found
     * or null if the tree has none.
     */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String loaded(Activity page) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL();
        // Returns an empty string before any load, so a poll can safely call contains on it.
        return data == null ? "" : data.data;
    }

    @Test
    public void thePrivacyPolicyShowsTheServersContent() {
        Activity page = AppDriver.open("/clp_content/index?contentCode=SIGN_UP_PRIVACY_POLICY");
        // Polls until the HTML arrives; the assertions below run whether or not it does.
        AppDriver.runUntil(() -> loaded(page).contains("We keep your data"), 10000);
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(),
                AppDriver.texts(page.getWindow().getDecorView()).contains("Privacy Policy"));
        // Checks the exact markup, tags included, not just the plain text.
        assertTrue(loaded(page), loaded(page).contains("<p>We keep your data <b>safe</b>.</p>"));
    }

    @Test
    public void termsThatMustBeAgreedCloseWhenAgreed() {
        Activity page = AppDriver.open("/clp_content/index?contentCode=SIGN_IN_TERMS&requireAgree=true");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Terms and Conditions"), 10000));
        webView(page.getWindow().getDecorView()).scrollTo(0, 1); // read to the end
        AppDriver.tap(page, "I Have Read and Agree");
        // Agreeing finishes the page at once, with no wait in between.
        assertTrue(page.isFinishing());
    }

}
