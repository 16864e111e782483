/*
 * The terms route is opened directly with tcCode SIGN_UP_TERMS, with no sign-in. The test waits
 * for the content page's loaded text before checking the title and the full sentence.
 */
package com.selvizo.widget.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.pagebase.common.ContentPageTest;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms page shows the server's terms for its code. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsTest {

    @Test
    public void theTermsPageShowsTheServersTerms() {
        Activity page = AppDriver.open("/projectuniversal/terms_and_conditions?tcCode=SIGN_UP_TERMS");
        // The wait's result is not asserted; the last assertion fails instead if the terms never
        // arrive.
        AppDriver.runUntil(() -> ContentPageTest.loaded(page).contains("you agree to these terms"), 10000);
        // On failure the message lists every text in the window.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(),
                AppDriver.texts(page.getWindow().getDecorView()).contains("Terms and Conditions"));
        assertTrue(ContentPageTest.loaded(page).contains("By using this app you agree to these terms."));
    }
}
