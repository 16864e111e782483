package com.selvizo.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in with the seeded user and password lands on home. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void theSeededUserLandsHome() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }
}
