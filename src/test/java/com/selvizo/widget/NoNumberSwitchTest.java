/*
 * Turns the server's global canSwitchSubs property off before anyone signs in, then waits for
 * home's card to show the balance and checks the number switch stays hidden.
 */
package com.selvizo.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the operator's property global.canSwitchSubs off, the home card offers no switch between the user's numbers. */
@RunWith(RobolectricTestRunner.class)
public class NoNumberSwitchTest {

    @Test
    public void theCardHasNoSwitch() {
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().globalProperties().put("canSwitchSubs", false);
        }
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);
        // A condition that never holds just runs the clock 2000 ms more, so a late layout that
        // could show the switch happens before the check.
        AppDriver.runUntil(() -> false, 2000);
        assertEquals(View.GONE, HomeTest.homePage(home).findViewById(R.id.ivSubsChange).getVisibility());
    }
}
