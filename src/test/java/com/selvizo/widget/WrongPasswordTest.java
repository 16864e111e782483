package com.selvizo.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong password shows the server's message and keeps the user on the sign-in page. */
@RunWith(RobolectricTestRunner.class)
public class WrongPasswordTest {

    @Test
    public void theServersMessageShowsAndNoPageOpens() {
        AppDriver.signIn(AppDriver.USER, "wrong-pass");
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().contains("Incorrect password"), 10000));
        assertNull(AppDriver.nextStarted(500));
    }
}
