/*
 * Covers three sign-up paths: the sign-up fragment reached from /tm_login/index, that fragment's
 * password mismatch tip, and the sign-up switch on the page shown after an OTP sign-in. OTPs are
 * read from the server's record, not from a device. Each new account is proven by signing in with
 * AppDriver.signIn and waiting for the home page. signUpOf looks for the fragment's data binding
 * in the host's view tree, and the tests poll it because the fragment may not be attached yet when
 * the host starts.
 */
package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.selvizo.clp.tm.R;
import com.selvizo.login.ui.databinding.FragmentSignUpBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * "Sign up" from the sign-in page: email, its OTP, a mobile number and a password make a user who
 * can then sign in, and whose home shows that number and its balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    static final String EMAIL = "new.user@example.com";
    static final String PASSWORD = "Fresh-Passw0rd";
    /**
     * The home check expects 187654321, which is this number without its leading zero.
     */
    static final String MOBILE = "0187654321";

    @Test
    public void theNewUserSignsIn() {
        Activity signIn = AppDriver.open("/tm_login/index");
        AppDriver.tap(AppDriver.scrollTo(signIn.findViewById(R.id.tv_sign_up)));
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull("the sign-up page did not open", next);
        Activity host = AppDriver.start(next);
        FragmentSignUpBinding[] found = new FragmentSignUpBinding[1];
        // Polls for up to 5000 ms. Each attempt is stored in the one-slot array, so the binding
        // found inside the lambda can be used after it.
        assertTrue(AppDriver.runUntil(() -> (found[0] = signUpOf(host.getWindow().getDecorView())) != null, 5000));
        FragmentSignUpBinding page = found[0];

        page.etEmail.getEditView().setText(EMAIL);
        page.etMobile.getEditView().setText(MOBILE);
        page.etPassword.getEditView().setText(PASSWORD);
        page.etConfirmPassword.getEditView().setText(PASSWORD);
        AppDriver.tap(page.etSms.getVerification());
        // The code is read from the server only after the field reports a successful request, so
        // lastOtp(EMAIL) is not called before a code exists.
        assertTrue("no OTP was sent", AppDriver.runUntil(page.etSms::isGetSuccess, 10000));
        page.etSms.getEditView().setText(AppDriver.server().lastOtp(EMAIL));
        page.cbIAgree.setChecked(true);
        // Asserting the button is enabled here makes a disabled button fail at this line, rather
        // than later as a missing success page.
        assertTrue(page.btnSignUp.isEnabled());
        AppDriver.tap(AppDriver.scrollTo(page.btnSignUp));
        Intent success = AppDriver.nextStarted(10000);
        // Registration must start RegisterSuccessActivity within 10000 ms. That page is then
        // started so the flow continues from it.
        assertEquals(RegisterSuccessActivity.class.getName(), AppDriver.name(success));
        AppDriver.start(success);

        AppDriver.runUntil(() -> false, 1000); // the app ignores a page opened twice within half a second
        AppDriver.signIn(EMAIL, PASSWORD);
        Intent home = AppDriver.nextStarted(15000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        View homePage = AppDriver.start(home).getWindow().getDecorView();
        // The home page fills in after it starts, so its visible texts are polled. Both the number
        // without its leading zero and a 0.00 balance must appear, and the failure message lists
        // what was shown.
        assertTrue("home shows " + AppDriver.texts(homePage), AppDriver.runUntil(() ->
                AppDriver.texts(homePage).containsAll(List.of("187654321", "0.00")), 10000));
    }

    /** Correcting the password until it matches the confirmation takes the mismatch tip away. */
    @Test
    public void theMismatchTipGoesOnceThePasswordMatches() {
        Activity signIn = AppDriver.open("/tm_login/index");
        AppDriver.tap(AppDriver.scrollTo(signIn.findViewById(R.id.tv_sign_up)));
        Activity host = AppDriver.start(AppDriver.nextStarted(5000));
        FragmentSignUpBinding[] found = new FragmentSignUpBinding[1];
        assertTrue(AppDriver.runUntil(() -> (found[0] = signUpOf(host.getWindow().getDecorView())) != null, 5000));
        FragmentSignUpBinding page = found[0];
        String mismatch = "The confirm password does not match the new password.";

        page.etPassword.getEditView().setText("Fresh");
        page.etConfirmPassword.getEditView().setText(PASSWORD);
        // A five-letter password against the full confirmation must raise the tip within 3000 ms.
        assertTrue(AppDriver.texts(page.etConfirmPassword).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(page.etConfirmPassword).contains(mismatch), 3000));
        page.etPassword.getEditView().setText(PASSWORD);
        // The result of this wait is ignored. The assertFalse below checks the final state, so a
        // timeout still fails there with the field's texts in the message.
        AppDriver.runUntil(() -> !AppDriver.texts(page.etConfirmPassword).contains(mismatch), 3000);
        assertFalse(AppDriver.texts(page.etConfirmPassword).toString(), AppDriver.texts(page.etConfirmPassword).contains(mismatch));
    }

    /** The email page after an OTP sign-in, switched to sign-up: a new email gets its OTP and becomes a user who signs in. */
    @Test
    public void theEmailPageSignsUpANewEmail() {
        String email = "late.user@example.com";
        // OtpCompleteActivity is started directly with a phone extra, so the email page opens as
        // it would after an OTP sign-in for that number.
        Activity page = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), OtpCompleteActivity.class)
                .putExtra("phone", "0187650000"));
        AppDriver.tap(page.findViewById(R.id.tv_sign_up));
        ((EditText) page.findViewById(R.id.etEmail)).setText(email);
        AppDriver.tap(page.findViewById(R.id.tv_get));
        // The last toast is added to the message so that a refused send shows its reason.
        assertTrue("no OTP was sent, " + AppDriver.lastToast(), AppDriver.runUntil(() -> AppDriver.lastOtp(email) != null, 10000));
        ((EditText) page.findViewById(R.id.etEmailOtp)).setText(AppDriver.lastOtp(email));
        ((EditText) page.findViewById(R.id.et_pwd)).setText(PASSWORD);
        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText(PASSWORD);
        AppDriver.tap(page.findViewById(R.id.btnSubmit));
        // Sign-up counts as done when the page finishes within 10000 ms.
        assertTrue("not signed up, " + AppDriver.lastToast(), AppDriver.runUntil(page::isFinishing, 10000));
        AppDriver.signIn(email, PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /**
     * Returns the first FragmentSignUpBinding in depth-first order, or null when none is attached.
     * The null lets the runUntil callers keep polling.
     */
    private static FragmentSignUpBinding signUpOf(View v) {
        if (DataBindingUtil.getBinding(v) instanceof FragmentSignUpBinding) {
            return DataBindingUtil.getBinding(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FragmentSignUpBinding found = signUpOf(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
