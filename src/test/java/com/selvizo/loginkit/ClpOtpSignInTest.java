/*
 * Puts a login property into the server's state that sends OTP sign-in to a page of its own, then
 * launches the app so it fetches that setting. Next it enters a number on /clp_login/index and
 * expects LoginOtpActivity to open. On that page the OTP recorded for the number goes into the
 * code view, and sign-in must start the home page. The order matters: the state must change before
 * the launch that reads it.
 */
package com.selvizo.loginkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.loginkit.databinding.ActivityLoginOtpBinding;
import com.selvizo.loginkit.databinding.PageloginActivityLoginBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * With the operator's sign-in set to OTP on a page of its own (property login.otpElementType
 * "page"), the /clp_login/index sign-in opens /clp_login/otp, which sends the code and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClpOtpSignInTest {

    @Test
    public void theOtpPageSignsIn() {
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("otpElementType", "page");
        login.put("loginType", List.of("otpLogin"));
        // The server state is changed only while synchronized on it, the same lock the tests hold
        // around every access to it.
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().properties.put("login", login);
        }
        // the app reads the operator's settings when it comes to the foreground
        AppDriver.start(AppDriver.launcher());
        // The condition is never true, so this is a 2000 ms pause that gives the settings fetch
        // time to finish.
        AppDriver.runUntil(() -> false, 2000);

        Activity signIn = AppDriver.open("/clp_login/index");
        PageloginActivityLoginBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        page.cvPhone.getEditView().setText("0123456789");
        AppDriver.tap(page.btnSignIn);
        Intent next = AppDriver.nextStarted(10000);
        // LoginOtpActivity opening shows that the page-type setting took effect.
        assertEquals(LoginOtpActivity.class.getName(), AppDriver.name(next));
        Activity otpPage = AppDriver.start(next);
        ActivityLoginOtpBinding otp = DataBindingUtil.getBinding(
                ((ViewGroup) otpPage.findViewById(android.R.id.content)).getChildAt(0));
        String[] code = new String[1];
        // The polled code is kept in a one-slot array so it can be used after the lambda.
        AppDriver.runUntil(() -> (code[0] = AppDriver.lastOtp("0123456789")) != null, 10000);
        assertNotNull("no OTP was sent", code[0]);
        otp.vcOtpCode.setInputEdit(code[0]);
        AppDriver.tap(otp.btnSignIn);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }
}
