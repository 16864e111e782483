/*
 * Opens the tourist guide route and waits for the server's buttons to appear. It then taps "Sign
 * In" by its text and checks which activity class the tap starts.
 */
package com.selvizo.pagebuilder.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeMenusTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The guide shows the server's guide page buttons; a button opens its link. */
@RunWith(RobolectricTestRunner.class)
public class PbTouristGuideTest {

    @Test
    public void theGuidesSignInButtonOpensSignIn() {
        Activity guide = AppDriver.open("/cmspager/tourist_guide");
        // The buttons come from the server, so the test waits until "Sign In" is among the page's
        // texts.
        AppDriver.runUntil(() -> AppDriver.texts(guide.getWindow().getDecorView()).contains("Sign In"), 10000);
        List<String> texts = AppDriver.texts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Skip", "Sign In", "Sign Up")));

        // HomeMenusTest.tap finds the view by its text within the tree and taps it.
        HomeMenusTest.tap(guide.getWindow().getDecorView(), "Sign In");
        assertEquals("com.selvizo.login.ui.activity.LoginActivityNew", AppDriver.name(AppDriver.nextStarted(5000)));
    }
}
