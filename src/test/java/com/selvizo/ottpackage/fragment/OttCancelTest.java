/*
 * Opens the packages page through OttActivateTest.openPackages, taps Cancel on a row and answers
 * Yes in the confirm dialog. It then checks the result page, that the stub record is gone, and
 * that the reloaded list no longer names the package.
 */
package com.selvizo.ottpackage.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** An active streaming package is cancelled from its row, after the app asks; the next read no longer lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OttCancelTest {

    @Before
    public void framesFollowTheClock() {
        // Uses the same paused frame clock as the other package tests, so frames advance only
        // during waits.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void cancellingAnActivePackageTakesItOffTheList() {
        Activity page = OttActivateTest.openPackages();
        AppDriver.tap(page, "Cancel");
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Joining the texts with spaces lets the check match the question even if it is spread
        // over several text views.
        assertTrue(String.join(" ", AppDriver.texts(dialog.getWindow().getDecorView())).contains("Would you like to cancel Cinema Club"));
        AppDriver.tap(AppDriver.withText(dialog.getWindow().getDecorView(), "Yes"));

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.texts(result.getWindow().getDecorView()).contains("Cancelled Successfully!"));
        // Once the package is cancelled, the stub state has no instance left for OR9002.
        assertNull(OttActivateTest.inst("OR9002"));
        AppDriver.tap(AppDriver.first(result.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        // Leaving the result page reloads the list, so the test waits for the package name to
        // disappear.
        assertTrue("the list read again no longer has the package",
                AppDriver.runUntil(() -> !AppDriver.texts(page.getWindow().getDecorView()).contains("Cinema Club"), 10000));
    }
}
