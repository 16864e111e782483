package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.clp.tm.R;
import com.selvizo.login.ui.databinding.ActivityFindThePasswordBySmsTmpBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Forgot password" from the sign-in page: the OTP sent to the number and a new password, shown by its box's word,
 * refused in words while the two typed differ; the next sign-in takes the new password and refuses the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    static final String NEW_PASSWORD = "N3w-Passw0rd";

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() {
        Activity signIn = AppDriver.open("/tm_login/index");
        AppDriver.tap(AppDriver.scrollTo(signIn.findViewById(R.id.tv_forget)));
        Intent next = AppDriver.nextStarted(5000);
        assertEquals(FindThePwdBySMSOrEmailActivityTmp.class.getName(), AppDriver.name(next));
        Activity forgot = AppDriver.start(next);
        ActivityFindThePasswordBySmsTmpBinding page = binding(forgot);

        page.etAccount.setText("0123456789");
        AppDriver.tap(AppDriver.scrollTo(page.ivVerifySend));
        String[] otp = new String[1];
        AppDriver.runUntil(() -> (otp[0] = AppDriver.server().lastOtp("0123456789")) != null, 10000);
        assertNotNull("no OTP was sent", otp[0]);
        page.etSmsVcode.setText(otp[0]);
        page.etPwd.setText(NEW_PASSWORD);
        AppDriver.tap(forgot, "Show password"); // the new password's box, the first of the two
        assertTrue(page.etPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        page.etConfirmPwd.setText(NEW_PASSWORD + "x");
        AppDriver.tap(AppDriver.scrollTo(page.btnSubmit));
        AppDriver.runUntil(() -> AppDriver.lastToast().equals("The two passwords do not match."), 3000);
        assertEquals("The two passwords do not match.", AppDriver.lastToast());
        page.etConfirmPwd.setText(NEW_PASSWORD);
        AppDriver.tap(AppDriver.scrollTo(page.btnSubmit));
        assertTrue(AppDriver.runUntil(forgot::isFinishing, 10000));

        AppDriver.runUntil(() -> false, 1000); // the app ignores a page opened twice within half a second
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().contains("Incorrect password"), 10000));
        AppDriver.runUntil(() -> false, 1000); // the app ignores a page opened twice within half a second
        AppDriver.signIn(AppDriver.USER, NEW_PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    @SuppressWarnings("unchecked")
    static <T extends androidx.databinding.ViewDataBinding> T binding(Activity page) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }
}
