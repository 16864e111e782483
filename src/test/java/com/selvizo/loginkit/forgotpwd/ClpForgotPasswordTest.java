/*
 * Walks the forgot-password route. The number page sends an OTP, the OTP opens PwdResetActivity,
 * and the new password typed twice opens SetPasswordSuccessActivity. The test then reads the first
 * user's stored password straight from the server state, under the state's lock. binding() gets
 * each page's data binding from the first child of the content view.
 */
package com.selvizo.loginkit.forgotpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.loginkit.databinding.ActivityFindThePasswordBySmsBinding;
import com.selvizo.loginkit.databinding.ActivityResetPasswordBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forgot-password pages /clp_forget_pwd/*: the OTP sent to the number, a new password, and the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class ClpForgotPasswordTest {

    static final String NEW_PASSWORD = "N3w-Passw0rd";

    @Test
    public void theOtpAndANewPasswordResetThePassword() {
        // No page of the app links here (the sign-in pages' "Forgot" leads to /tm_login/forget_pwd): open it as a link would.
        Activity forgot = AppDriver.open("/clp_forget_pwd/index");
        // Comparing class names confirms the route opened FindThePwdBySMSOrEmailActivity.
        assertEquals(FindThePwdBySMSOrEmailActivity.class.getName(), forgot.getClass().getName());
        // next is reused for each page transition below.
        Intent next;
        ActivityFindThePasswordBySmsBinding page = binding(forgot);

        page.ciNumber.getEditView().setText("0123456789");
        AppDriver.tap(page.ciVerificationCode.getVerification());
        String[] otp = new String[1];
        // The OTP is polled from the server's record for up to 10000 ms and kept in the one-slot
        // array.
        AppDriver.runUntil(() -> (otp[0] = AppDriver.server().lastOtp("0123456789")) != null, 10000);
        assertNotNull("no OTP was sent", otp[0]);
        page.ciVerificationCode.getEditView().setText(otp[0]);
        AppDriver.tap(page.btnSubmit);
        next = AppDriver.nextStarted(10000);
        assertEquals(PwdResetActivity.class.getName(), AppDriver.name(next));
        Activity reset = AppDriver.start(next);
        ActivityResetPasswordBinding resetPage = binding(reset);
        resetPage.llNewPassword.getEditView().setText(NEW_PASSWORD);
        resetPage.llConfirmPassword.getEditView().setText(NEW_PASSWORD);
        AppDriver.tap(resetPage.btnSubmit);
        next = AppDriver.nextStarted(10000);
        assertEquals(SetPasswordSuccessActivity.class.getName(), AppDriver.name(next));
        synchronized (AppDriver.server().state()) {
            // Only the first user in the server state is checked; the reset is expected to have
            // changed that user's password.
            assertEquals(NEW_PASSWORD, AppDriver.server().state().users.get(0).password);
        }
    }

    /**
     * The cast to T is unchecked because T comes from the caller's assignment. A wrong type fails
     * with ClassCastException at that assignment, not here.
     */
    @SuppressWarnings("unchecked")
    static <T extends androidx.databinding.ViewDataBinding> T binding(Activity page) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }
}
