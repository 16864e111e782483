/*
 * Signs in, reports the SIM lost from its page and confirms. It then signs in again so the page
 * reloads the numbers from the stub server, where the line shows as blocked on today's date with a
 * restore button, and restores it. confirm and dialogShows both work on the latest dialog
 * Robolectric recorded.
 */
package com.selvizo.simlostkit.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** A SIM reported lost reads back as blocked on the day of the report with a restore offer, and the restore goes through. */
@RunWith(RobolectricTestRunner.class)
public class SimLostTest {

    @Test
    public void aLostSimReadsBackBlockedAndCanBeRestored() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Only consumes the page started after sign-in; its name is not checked.
        AppDriver.nextStarted(15000);

        Activity page = AppDriver.open("/clp_sim_lost/index");
        AppDriver.tap(page, "Report Lost SIM Card");
        confirm();
        // Polls for up to 8 s until the latest dialog is showing and holds the success text.
        AppDriver.runUntil(() -> dialogShows("Suspended Successfully!"), 8000);
        assertTrue(dialogShows("Suspended Successfully!"));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.selvizo.clp.tm.R.id.btn_ok));

        // The next read: a new sign-in loads the numbers afresh.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity again = AppDriver.open("/clp_sim_lost/index");
        View root = again.getWindow().getDecorView();
        // Waiting for the restore button means the reloaded data has arrived before the page's
        // texts are read.
        AppDriver.runUntil(() -> AppDriver.withText(root, "Restore SIM Card") != null, 8000);
        assertTrue(AppDriver.texts(root).contains("Blocked"));
        // "Blocked on" reads the day of the report (today), not the line's activation.
        assertTrue(AppDriver.texts(root).contains(PropertyDateUtils.getStringByEcarePropertyFormat(StubState.now())));

        AppDriver.tap(again, "Restore SIM Card");
        confirm();
        AppDriver.runUntil(() -> dialogShows("Restored Successfully!"), 8000);
        assertTrue(dialogShows("Restored Successfully!"));
    }

    private static void confirm() {
        // Waits until the latest dialog is showing, then taps its OK; it serves both the report
        // and the restore confirmations.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.selvizo.clp.tm.R.id.btn_ok));
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && AppDriver.withText(d.getWindow().getDecorView(), text) != null;
    }
}
