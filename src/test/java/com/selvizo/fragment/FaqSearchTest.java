/*
 * Drives the FAQ search from sign-in to an opened article: it opens the FAQ page, taps its search
 * bar to start the search page, types "bill" and searches, then checks the result list before
 * tapping a hit and reading the detail page's WebView. Each step waits on a condition with a time
 * limit, because pages and server replies arrive asynchronously.
 */
package com.selvizo.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the FAQ lists the articles whose title holds the word, and a hit opens with its content. */
@RunWith(RobolectricTestRunner.class)
public class FaqSearchTest {

    @Test
    public void aSearchListsTheMatchingArticlesAndAHitOpens() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Takes the page that sign-in starts, so the later nextStarted calls return the FAQ pages'
        // intents instead.
        AppDriver.nextStarted(15000);

        Activity faq = AppDriver.open("/clp_faq/index");
        AppDriver.runUntil(() -> faq.findViewById(com.selvizo.tt.R.id.ll_search) != null, 8000);
        AppDriver.tap(faq.findViewById(com.selvizo.tt.R.id.ll_search));
        Activity search = AppDriver.start(AppDriver.nextStarted(8000));
        EditText field = search.findViewById(com.selvizo.tt.R.id.etSearch);
        field.setText("bill");
        AppDriver.tap(search.findViewById(com.selvizo.tt.R.id.btnSearch));
        // Waits for the count line first, because the title and absence checks below only mean
        // something once the results are in.
        AppDriver.runUntil(() -> AppDriver.texts(search.getWindow().getDecorView()).contains("2 Results"), 8000);
        assertTrue(AppDriver.texts(search.getWindow().getDecorView()).contains("How do I pay my bill?"));
        assertTrue(AppDriver.texts(search.getWindow().getDecorView()).contains("2 Results"));
        assertFalse(AppDriver.texts(search.getWindow().getDecorView()).contains("Why is my internet slow?"));

        AppDriver.tap(search, "How do I pay my bill?");
        Activity detail = AppDriver.start(AppDriver.nextStarted(8000));
        WebView web = FaqTest.webView(detail.getWindow().getDecorView());
        AppDriver.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 8000);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Open Bills and tap Pay Now."));
    }
}
