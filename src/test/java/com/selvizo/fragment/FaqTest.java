/*
 * Opens an FAQ article by its title from the FAQ list and checks that the detail page shows the
 * title and loads the article body into its WebView. It also holds the WebView lookup that
 * FaqSearchTest reuses.
 */
package com.selvizo.fragment;

import static org.junit.Assert.assertEquals;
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

/** The FAQ page lists the catalog's articles, and an article opens with its content. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void anArticleOpensWithItsContent() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity faq = AppDriver.open("/clp_faq/index");
        AppDriver.tap(faq, "How do I pay my bill?");
        Activity detail = AppDriver.start(AppDriver.nextStarted(8000));
        WebView web = webView(detail.getWindow().getDecorView());
        // The body arrives as HTML through loadDataWithBaseURL, which Robolectric's shadow
        // records; null means nothing has been loaded yet.
        AppDriver.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 8000);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("How do I pay my bill?"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Open Bills and tap Pay Now."));
    }

    /**
     * Searches the view tree depth first and returns the first WebView met in child order, or null
     * when the tree holds none.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
