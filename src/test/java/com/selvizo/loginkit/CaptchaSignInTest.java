package com.selvizo.loginkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.selvizo.loginkit.databinding.PageloginActivityLoginBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password sign-in on /clp_login/index shows the server's captcha image; a wrong code is refused
 * with the server's message, and the code of the new image, which another image of that serial
 * shows too, signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaSignInTest {

    @Test
    public void theCaptchaCodeSignsIn() {
        Activity signIn = AppDriver.open("/clp_login/index");
        PageloginActivityLoginBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        String sn = page.etCodeInput.getCaptchaSn();
        ImageView image = page.etCodeInput.getVerificationCode();
        assertTrue("no captcha image", AppDriver.runUntil(() -> image.getDrawable() != null, 10000));
        AppDriver.runUntil(() -> false, 1000); // the page asks again as it resumes
        page.cvPhone.getEditView().setText(AppDriver.USER);
        page.llLoginPassword.getEditView().setText(AppDriver.PASSWORD);

        page.etCodeInput.getEditView().setText(captcha(sn).equals("0000") ? "1111" : "0000");
        Drawable refused = image.getDrawable();
        AppDriver.tap(page.btnSignIn);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(signIn.getWindow().getDecorView())
                .contains("Incorrect verification code. Please try again."), 10000));
        assertNull(AppDriver.nextStarted(500));

        // the page asks for a new image after the refusal, and sign-in is back once the message goes
        assertTrue(AppDriver.runUntil(() -> captcha(sn) != null && image.getDrawable() != refused
                && page.btnSignIn.isEnabled(), 10000));
        String code = captcha(sn);
        // a tap on the image asks again with the same serial: the code stays the one shown
        Drawable shown = image.getDrawable();
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(image);
        assertTrue(AppDriver.runUntil(() -> image.getDrawable() != shown, 10000));
        assertEquals(code, captcha(sn));
        page.etCodeInput.getEditView().setText(code);
        AppDriver.tap(page.btnSignIn);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /** A sign-in whose account check the server refuses shows the server's reason, not a missing account. */
    @Test
    public void aRefusedAccountCheckShowsTheServersReason() {
        Activity signIn = AppDriver.open("/clp_login/index");
        PageloginActivityLoginBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.runUntil(() -> false, 1000); // the page asks for its captcha as it resumes
        page.cvPhone.getEditView().setText("0000000000");
        page.llLoginPassword.getEditView().setText(AppDriver.PASSWORD);
        page.etCodeInput.getEditView().setText("0000");
        AppDriver.tap(page.btnSignIn);
        assertTrue(AppDriver.texts(signIn.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver
                .texts(signIn.getWindow().getDecorView()).contains("Please enter your mobile number."), 10000));
    }

    /** The code the server holds for this serial number's captcha images. */
    private static String captcha(String sn) {
        synchronized (AppDriver.server().state()) {
            return AppDriver.server().state().captchas.get(sn);
        }
    }
}
