package com.selvizo.loginkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.loginkit.databinding.PageloginActivityLoginBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password sign-in on /clp_login/index shows the server's captcha image; a wrong code is refused
 * with the server's message, and the code of the new image signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaSignInTest {

    @Test
    public void theCaptchaCodeSignsIn() {
        Activity signIn = AppDriver.open("/clp_login/index");
        PageloginActivityLoginBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        String sn = page.etCodeInput.getCaptchaSn();
        assertTrue("no captcha image", AppDriver.runUntil(
                () -> page.etCodeInput.getVerificationCode().getDrawable() != null, 10000));
        AppDriver.runUntil(() -> false, 1000); // the page asks again as it resumes
        page.cvPhone.getEditView().setText(AppDriver.USER);
        page.llLoginPassword.getEditView().setText(AppDriver.PASSWORD);

        page.etCodeInput.getEditView().setText(captcha(sn).equals("0000") ? "1111" : "0000");
        AppDriver.tap(page.btnSignIn);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(signIn.getWindow().getDecorView())
                .contains("Incorrect verification code. Please try again."), 10000));
        assertNull(AppDriver.nextStarted(500));

        // the page asks for a new image after the refusal, and sign-in is back once the message goes
        assertTrue(AppDriver.runUntil(() -> captcha(sn) != null && page.btnSignIn.isEnabled(), 10000));
        page.etCodeInput.getEditView().setText(captcha(sn));
        AppDriver.tap(page.btnSignIn);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /** The code of the captcha image the server last served for this serial number. */
    private static String captcha(String sn) {
        synchronized (AppDriver.server().state()) {
            return AppDriver.server().state().captchas.get(sn);
        }
    }
}
