/*
 * Tests the language page's OTP step when a wrong code is entered. Both tests sign in, open the
 * language page from the settings row's text, choose Chinese and request a code for the account
 * number. The first enters a code that differs from the sent one in its first digit. It expects
 * the server's message, no new page, the page left open and the server's language still en. The
 * second types the wrong code, then the right one over it, and expects the success page.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/** A wrong OTP leaves the number's language as it was, with the server's message, and the page stays open. */
@RunWith(RobolectricTestRunner.class)
public class PreferredLanguageWrongOtpTest {

    @Test
    public void aWrongOtpChangesNothing() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity settings = AppDriver.open("/clp_setting/index");
        // Only waits for the settings page to be up; the binding itself is not used.
        BiometricLoginTest.settingsOf(settings);
        AppDriver.tap(settings, "Preferred Language");
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        String accNbr = CEEUserInfoManage.getInstance().getAccNbr();
        PreferredLanguageTest.choose(page, "Chinese");

        OTPInput otp = AppDriver.first(page.getWindow().getDecorView(), OTPInput.class);
        otp.sendOtp();
        assertTrue(AppDriver.runUntil(otp::isGetSuccess, 8000));
        String sent = AppDriver.lastOtp(accNbr);
        // Swaps the first digit and keeps the rest: a code starting with 0 gets 1, and any other
        // gets 0. For example, 4821 becomes 0821 and 0821 becomes 1821.
        otp.getEditView().setText(sent.startsWith("0") ? "1" + sent.substring(1) : "0" + sent.substring(1));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));

        // The server's message arrives as a toast, and the test waits for its exact text.
        assertTrue(AppDriver.runUntil(() -> "The OTP is incorrect or has expired.".equals(AppDriver.lastToast()), 8000));
        // Nothing may start within 500 after the failure.
        assertNull(AppDriver.nextStarted(500));
        assertFalse(page.isFinishing());
        synchronized (AppDriver.server().state()) {
            StubState state = AppDriver.server().state();
            // en is the subscriber's language before the change, and it must be untouched.
            assertEquals("en", state.findSubs(state.findUser(AppDriver.USER), null, accNbr).defLang);
        }
    }

    @Test
    public void aCodeEnteredOverAWrongOneChangesTheLanguage() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity settings = AppDriver.open("/clp_setting/index");
        BiometricLoginTest.settingsOf(settings);
        AppDriver.tap(settings, "Preferred Language");
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        String accNbr = CEEUserInfoManage.getInstance().getAccNbr();
        PreferredLanguageTest.choose(page, "Chinese");

        OTPInput otp = AppDriver.first(page.getWindow().getDecorView(), OTPInput.class);
        otp.sendOtp();
        assertTrue(AppDriver.runUntil(otp::isGetSuccess, 8000));
        String sent = AppDriver.lastOtp(accNbr);
        // Same swap as in the first test, so the field briefly holds a wrong code.
        otp.getEditView().setText(sent.startsWith("0") ? "1" + sent.substring(1) : "0" + sent.substring(1));
        // Setting the text again replaces the wrong code. getInputContent then shows the field
        // holds only the sent code.
        otp.getEditView().setText(sent);
        assertEquals(sent, otp.getInputContent());
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));

        android.content.Intent success = AppDriver.nextStarted(8000);
        assertEquals("/clp_preferred_language/success", success == null ? AppDriver.lastToast() : success.getStringExtra("url"));
    }
}
