/*
 * Opens My Contract from the My Bundle page and checks that the bundle's contract and its labels
 * show. The Mobile tab must then show the device plan but not the contract of the prepaid line.
 */
package com.selvizo.mybundle.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/** My contract, from the bundle page: the bundle's running contracts, and each line's; an ended one is not shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyContractTest {

    /**
     * With frames paused, each 16 ms of clock time brings one frame.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void showsTheBundlePlanThenTheMobileLinesDevicePlan() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity bundle = AppDriver.open("/clp_my_bundle/index");
        // The tap starts a new activity, which is then built from the next started intent.
        AppDriver.tap(bundle, "My Contract");
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(root).contains("Home Bundle 24-month plan"), 15000));
        List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Bundle", "Mobile", "Broadband", "Agreement Period")));

        // Switching to Mobile changes the list in the same activity, so the same root is read
        // again.
        AppDriver.tap(page, "Mobile");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("Smartphone instalment plan"), 10000));
        texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Smartphone X", "24 Months")));
        // The ended contract must be absent even though its line is on this tab.
        assertFalse("the prepaid line's contract has ended", texts.contains("Starter data contract"));
    }
}
