/*
 * Taps the Google icon on the sign-in page, starts the activity that the page asked for as the
 * system would, and feeds that activity's cancelled result back into the sign-in page. It then
 * checks that the user is still signed out, the page stays open and no further page is started.
 */
package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Google sign-in without Google Play services: Google's own sign-in page answers "not signed in" and the user stays signed out. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void googleAnswersNotSignedIn() {
        Activity page = AppDriver.open("/tm_login/index");
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.iv_google)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivityNew.RC_SIGN_IN, asked.requestCode);
        // Google's sign-in page, started as the system would, answers at once
        Activity google = AppDriver.start(AppDriver.nextStarted(5000));
        // The page is already finishing once started, since Google's page answers during its own
        // start-up with no user step.
        assertTrue(google.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(google).getResultCode());
        shadowOf(page).receiveResult(asked.intent, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
        AppDriver.runUntil(() -> false, 1000);
        assertFalse(CEEUserInfoManage.getInstance().isLogin());
        assertFalse(page.isFinishing());
        // A null here means the cancelled result opened no page within 500 ms.
        assertNull(AppDriver.nextStarted(500));
    }
}
