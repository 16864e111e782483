/*
 * Opens the success, error and order result routes through the router, starting from a bare
 * activity. It checks their texts, navigation titles and buttons. openFrom turns key-value pairs
 * into route parameters and starts the intent the router produced. title reads the navigation bar
 * and is also used by NotFoundTest.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * The common success and error pages as a finished order opens them: they show what the caller
 * hands them; Go leads on to the given page, Try again goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonResultPagesTest {

    @Test
    public void theSuccessPageShowsTheOrdersTextAndLeadsOnAndTheErrorPageGoesBack() {
        // Each key is followed by its value: successTitle, successTips and successButtonText set
        // the shown texts, and jumpUrl names the page that Go leads to.
        Activity success = openFrom("/common/common_success", "successTitle", "Top-up successful",
                "successTips", "RM10 was added to 0123456789.", "successButtonText", "Done", "jumpUrl", "/tm_app/home");
        // 300 ms of clock lets the page fill in before its texts are read.
        AppDriver.runUntil(() -> false, 300);
        java.util.List<String> texts = AppDriver.texts(success.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Top-up successful") && texts.contains("RM10 was added to 0123456789."));
        // The navigation title is fixed by the page and does not come from successTitle.
        assertEquals("Successful", title(success));
        AppDriver.tap(success.findViewById(R.id.btn_go));
        // Go starts home, the jumpUrl given above, and finishes the success page.
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(3000)));
        assertTrue(success.isFinishing());

        Activity error = openFrom("/common/common_error", "errTitle", "Payment failed", "errDetail", "The card was declined.");
        AppDriver.runUntil(() -> false, 300);
        texts = AppDriver.texts(error.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Payment failed") && texts.contains("The card was declined."));
        assertEquals("Unsuccessful", title(error));
        // Try Again finishes the error page, as the assertion below checks.
        AppDriver.tap(error, "Try Again");
        assertTrue(error.isFinishing());
    }

    @Test
    public void theOrderResultPageWithoutAResultCloses() {
        // With no parameters, the result page has nothing to show and closes itself.
        Activity result = openFrom("/common/result");
        AppDriver.runUntil(() -> false, 300);
        assertTrue(result.isFinishing());
    }

    static String title(Activity page) {
        return ((android.widget.TextView) page.findViewById(R.id.tv_nav_title)).getText().toString();
    }

    /** Opens a result route with parameters the way the pages that finish an order do. */
    private static Activity openFrom(String route, String... kv) {
        // A bare Activity is the context the router starts from, and its shadow records the intent
        // rather than launching it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterParams params = new RouterParams();
        HashMap<String, String> map = new HashMap<>();
        // Keys sit at even indices with their values just after. The i + 1 < length test drops a
        // trailing unpaired key: with 3 items, only the first pair is put.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        params.setParams(map);
        RouterUtils.jumpToFragmentPage(caller, route, params);
        // The intent the router produced is taken from the caller's shadow and started explicitly.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return AppDriver.start(intent);
    }
}
