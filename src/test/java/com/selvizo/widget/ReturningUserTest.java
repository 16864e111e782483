package com.selvizo.widget;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who has seen the guide and signed in goes from the splash straight home on the next start. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    @Test
    public void theNextStartGoesFromTheSplashStraightHome() {
        AppDriver.start(AppDriver.launcher());
        AppDriver.tap(AppDriver.start(AppDriver.nextStarted(10000)).findViewById(R.id.tv_skip));
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));

        ActivityUtils.finishAllActivities();
        AppDriver.runUntil(() -> false, 500);
        AppDriver.start(AppDriver.launcher());
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(10000)));
    }
}
