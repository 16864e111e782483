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

/** Facebook sign-in without the Facebook app: its sign-in page, left without signing in, answers "not signed in" and the user stays signed out. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    @Test
    public void facebookAnswersNotSignedIn() {
        Activity page = AppDriver.open("/tm_login/index");
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.iv_facebook)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", asked.intent.getComponent().getClassName());
        // Facebook's sign-in page, started as the system would; the user leaves it without signing in
        Activity facebook = AppDriver.start(AppDriver.nextStarted(5000));
        AppDriver.runUntil(() -> false, 1000);
        facebook.onBackPressed();
        AppDriver.runUntil(facebook::isFinishing, 3000);
        assertTrue(facebook.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(facebook).getResultCode());
        shadowOf(page).receiveResult(asked.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        AppDriver.runUntil(() -> false, 1000);
        assertFalse(CEEUserInfoManage.getInstance().isLogin());
        assertFalse(page.isFinishing());
        assertNull(AppDriver.nextStarted(500));
    }
}
