/*
 * Walks a first start of the app hand over hand: each page is started by the test from the intent
 * the page before it asked for, and the test checks the name of that intent's activity. The
 * launcher leads to the onboarding guide, whose Skip leads to the welcome page, whose Sign In
 * leads to sign-in. The second test opens the welcome page by route and checks that a guest who
 * skips it lands on home and is not sent anywhere else.
 */
package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.login.ui.databinding.ActivityNoviceGuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first start: the splash, the onboarding guide, then the welcome page that leads to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void theSplashLeadsThroughTheGuideToTheWelcomePageAndSignIn() {
        // The guide is asked for by the splash, which gets a longer wait (10000) than the later
        // steps (5000).
        AppDriver.start(AppDriver.launcher());
        Intent guide = AppDriver.nextStarted(10000);
        assertEquals("com.selvizo.login.ui.activity.NoviceGuideActivity", AppDriver.name(guide));

        Activity guidePage = AppDriver.start(guide);
        // The guide's data binding is taken from the root of the content view so that its pager
        // and button can be reached directly.
        ActivityNoviceGuideBinding cards = DataBindingUtil.getBinding(
                ((ViewGroup) guidePage.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, cards.btnGo.getVisibility());
        // Index 2 is the third card; passing false jumps there without the scroll animation, so
        // the visibility check below sees the result at once.
        cards.viewPager.setCurrentItem(2, false);
        assertEquals("the last card offers the way on", View.VISIBLE, cards.btnGo.getVisibility());
        AppDriver.tap(guidePage, "Skip");
        Intent welcome = AppDriver.nextStarted(5000);
        assertEquals("com.selvizo.login.ui.activity.LoginChangeActivity", AppDriver.name(welcome));

        Activity welcomePage = AppDriver.start(welcome);
        // The condition is never true, so this only lets the clock run the whole 1000 before the
        // tap.
        AppDriver.runUntil(() -> false, 1000);
        AppDriver.tap(welcomePage, "Sign In");
        assertEquals("com.selvizo.login.ui.activity.LoginActivityNew", AppDriver.name(AppDriver.nextStarted(5000)));
    }

    @Test
    public void aGuestWhoSkipsTheWelcomePageStaysOnHome() {
        Activity welcomePage = AppDriver.open("/tm_login/login_change");
        AppDriver.runUntil(() -> false, 1000);
        AppDriver.tap(welcomePage, "Skip");
        Intent home = AppDriver.nextStarted(5000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));

        Activity homePage = AppDriver.start(home);
        // A null result means home asked for no further activity within the wait.
        assertNull("home sent the guest away", AppDriver.nextStarted(5000));
        assertFalse(homePage.isFinishing());
    }
}
