package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.clp.tm.R;
import com.selvizo.login.ui.databinding.ActivityAccountBindingBinding;
import com.selvizo.loginkit.dialog.BindOrSignUpDialog;
import com.selvizo.nudges.widget.nps.NpsDialogTest;
import com.selvizo.widget.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/**
 * Binding a sign-in provider's identity to an account, which the captcha sign-in offers for a Google identity bound to
 * none: the account's OTP binds it on the server and signs the user in, and the identity then signs in by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingTest {

    @BeforeClass
    public static void smeWelcomeConfig() {
        System.setProperty("stub.welcome", "sme");
    }

    @Test
    public void theOtpBindsTheIdentityAndSignsIn() {
        // the welcome page's Sign In opens the captcha sign-in (the stand-in's -Dstub.welcome=sme config)
        AppDriver.tap(SmeSignInTest.welcome().findViewById(R.id.tvSingIn));
        Activity signIn = AppDriver.start(AppDriver.nextStarted(5000));
        assertEquals(com.selvizo.loginkit.LoginActivity.class, signIn.getClass());
        AppDriver.tap(AppDriver.scrollTo(signIn.findViewById(R.id.iv_google)));
        ShadowActivity.IntentForResult asked = shadowOf(signIn).getNextStartedActivityForResult();
        AppDriver.nextStarted(5000);
        // Google's sign-in page needs Play services, which this host lacks: the test gives its answer, the account picked
        GoogleSignInAccount google = GoogleSignInAccount.zaa("google-open-id-1", "google-id-token-1",
                "user@example.com", "User", null, null, null, 0L, "google-open-id-1", new HashSet<>());
        shadowOf(signIn).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", google));
        // an identity bound to no account: the page offers to bind it
        Dialog[] offer = new Dialog[1];
        assertTrue("no bind offer", AppDriver.runUntil(() -> (offer[0] = NpsDialogTest.shownDialog(BindOrSignUpDialog.class)) != null, 10000));
        AppDriver.tap(offer[0].findViewById(R.id.btn_bind));
        Intent next = AppDriver.nextStarted(5000);
        assertEquals(AccountBindingActivity.class.getName(), AppDriver.name(next));
        Activity page = AppDriver.start(next);
        ActivityAccountBindingBinding form = ForgotPasswordTest.binding(page);

        form.etAccount.setText("0123456789");
        AppDriver.tap(form.tvGet);
        assertTrue("no OTP was sent", AppDriver.runUntil(() -> !form.tvGet.isEnabled(), 10000));
        form.etSms.setText(AppDriver.server().lastOtp("0123456789"));
        assertTrue(form.btnSubmit.isEnabled());
        AppDriver.tap(form.btnSubmit);

        assertTrue(AppDriver.runUntil(page::isFinishing, 15000));
        assertTrue(CEEUserInfoManage.getInstance().isLogin());
        synchronized (AppDriver.server().state()) {
            assertSame(AppDriver.server().state().findUser(AppDriver.USER),
                    AppDriver.server().state().oauthBindings.get("G|google-open-id-1"));
            assertNotNull(AppDriver.server().state().session(CEEUserInfoManage.getInstance().getToken()));
        }
    }
}
