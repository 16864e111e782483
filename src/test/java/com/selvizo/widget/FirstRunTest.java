package com.selvizo.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first start: the splash, the onboarding guide, then the welcome page that leads to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void theSplashLeadsThroughTheGuideToTheWelcomePageAndSignIn() {
        AppDriver.start(AppDriver.launcher());
        Intent guide = AppDriver.nextStarted(10000);
        assertEquals("com.selvizo.login.ui.activity.NoviceGuideActivity", AppDriver.name(guide));

        AppDriver.start(guide).findViewById(R.id.tv_skip).performClick();
        Intent welcome = AppDriver.nextStarted(5000);
        assertEquals("com.selvizo.login.ui.activity.LoginChangeActivity", AppDriver.name(welcome));

        Activity welcomePage = AppDriver.start(welcome);
        AppDriver.runUntil(() -> false, 1000);
        welcomePage.findViewById(R.id.tvSingIn).performClick();
        assertEquals("com.selvizo.login.ui.activity.LoginActivityNew", AppDriver.name(AppDriver.nextStarted(5000)));
    }
}
