/*
 * Taps the server-supplied banner on the top-up page twice and confirms activation in the dialog
 * each time. The first round must end in a success message and the second in a failure message.
 * Each round closes its result dialog before the next tap. Afterwards the stub server's set of
 * activated numbers must contain 30001.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Top Up's double-recharge banner (an ad position of the server) activates Double Recharge for the number once. */
@RunWith(RobolectricTestRunner.class)
public class DoubleRechargeBannerTest {

    @Test
    public void theDoubleRechargeBannerActivatesItOnce() {
        Activity page = TopUpTest.topUpPage();
        android.view.View banner = page.findViewById(R.id.img_banner);
        // The banner counts as shown only once it is visible and has a height, so a tap lands on a
        // laid-out view.
        assertTrue("the banner from the server", AppDriver.runUntil(() -> banner.isShown() && banner.getHeight() > 0, 10000));
        // The list order fixes each round's expected outcome: first activation, then the repeat.
        for (String outcome : List.of("Activated Successfully", "Activation Failed")) {
            AppDriver.tap(AppDriver.scrollTo(banner));
            // getLatestDialog is the most recently shown dialog, so this waits up to 5 s for the
            // confirm dialog to be on top and showing.
            assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.selvizo.pagebase.widget.ClpConfirmTitleDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 5000));
            AppDriver.tapLabel(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Activate Now"));
            assertTrue(outcome, AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.selvizo.pagebase.widget.ClpCommonErrorDialog
                    && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(outcome), 10000));
            AppDriver.tapLabel(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK, Got It"));
        }
        assertTrue(AppDriver.server().state().doubleRecharge.contains(30001L));
    }
}
