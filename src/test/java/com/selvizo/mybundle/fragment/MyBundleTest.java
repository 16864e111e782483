/*
 * Opens My Bundle after sign-in and checks the mobile lines it lists, their layout and a line's
 * plan. It then switches to the Broadband tab, whose line replaces the mobile ones.
 */
package com.selvizo.mybundle.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/** My bundle: the lines of the signed-in number's bundle as the server holds them, by service type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyBundleTest {

    /**
     * Pausing the choreographer makes frames come only as the clock moves, one every 16 ms.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void showsTheMobileLinesThenTheBroadbandLine() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_my_bundle/index");
        View root = page.getWindow().getDecorView();
        // The first line number is the signal that the data has arrived, and the other labels are
        // checked after it.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("198765432"), 15000));
        assertTrue(AppDriver.texts(root).containsAll(List.of("Mobile", "Broadband", "123456789")));
        assertTrue("the title reads on the header", AppDriver.readable((TextView) AppDriver.withText(root, "My Bundle")));
        int[] row = new int[2];
        AppDriver.withText(root, "123456789").getLocationInWindow(row);
        // A row starting at x = 0 would sit on the screen's edge.
        assertTrue("rows keep off the screen's edge", row[0] > 0);

        AppDriver.tap(page, "123456789");
        assertTrue("a line opens on its plan", AppDriver.runUntil(() -> AppDriver.texts(root).contains("Prepaid Basic"), 10000));

        AppDriver.tap(page, "Broadband");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("0387654321"), 10000));
        assertFalse(AppDriver.texts(root).toString(), AppDriver.texts(root).contains("123456789"));
    }
}
