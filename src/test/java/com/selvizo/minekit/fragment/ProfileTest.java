/*
 * Signs in, opens the profile page by its route and drives the page each profile row opens, then
 * checks the result on the stub server's state or on a freshly opened profile. Each test starts
 * from AppDriver.signedIn(). Every read or change of the server's StubState happens inside a block
 * synchronized on that object. The email and number tests end in doneShowsOnTheNextRead, which
 * other classes in this package reuse along with NEW_EMAIL and NEW_NUMBER.
 */
package com.selvizo.minekit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubState;

/**
 * A contact email or number (one no subscriber holds) changed with the OTP sent to it shows on the
 * profile the next time it is read; typing a nickname enables Done, and the name is stored and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Package-visible so other tests in this package can save the same values and look for them on
     * the profile.
     */
    static final String NEW_EMAIL = "new.mail@example.com";
    static final String NEW_NUMBER = "176543210";

    @Test
    public void aChangedNicknameIsStoredAndShown() {
        AppDriver.signedIn();

        Activity profile = AppDriver.open("/clp_profile/index");
        // The nickname row is the page's first row.
        View nickname = AppDriver.first(profile.getWindow().getDecorView(), ClpLineLayoutItemView.class);
        // The tap must wait until the row shows the first nickname, so the profile has finished
        // loading.
        AppDriver.runUntil(() -> AppDriver.withText(nickname, "Demo User") != null, 8000);
        // The condition is never true, so this only lets 600 ms pass before the tap.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(nickname);
        // The tap only asks for the change page; nextStarted waits up to 8000 ms for that intent
        // and start launches it.
        Activity change = AppDriver.start(AppDriver.nextStarted(8000));
        View done = AppDriver.withText(change.getWindow().getDecorView(), "Done");
        ((EditText) change.findViewById(com.selvizo.clp.tm.R.id.etName)).setText("Ali");
        // runUntil returns whether the condition came true in time, so Done must turn on within
        // 3000 ms of typing a name.
        assertTrue("Done stays off", AppDriver.runUntil(done::isEnabled, 3000));
        AppDriver.tap(change, "Done");
        AppDriver.runUntil(change::isFinishing, 8000);
        // The last toast is the failure message, so a refused save shows what the app reported.
        assertTrue(AppDriver.lastToast(), change.isFinishing());

        StubState state = AppDriver.server().state();
        // The server's state is read under its own lock, as every access in these tests is.
        synchronized (state) {
            assertEquals("Ali", state.findUser(AppDriver.USER).userName);
        }
        // The profile's first row must change to the stored name without the page being reopened.
        assertTrue(AppDriver.runUntil(() -> AppDriver.withText(nickname, "Ali") != null, 8000));
    }

    @Test
    public void aChangedEmailShowsOnTheNextRead() {
        AppDriver.signedIn();

        Activity profile = AppDriver.open("/clp_profile/index");
        // The row is found by the current email it shows.
        AppDriver.tap(profile, "demo.user@example.com");
        Activity change = AppDriver.start(AppDriver.nextStarted(8000));
        CommonInputView email = change.findViewById(com.selvizo.clp.tm.R.id.etEmail);
        OTPInput otp = change.findViewById(com.selvizo.clp.tm.R.id.et_otp);
        email.getEditView().setText(NEW_EMAIL);
        // The code is the one sent to the new address, so it proves the new address received it.
        AppDriver.enterOtp(otp, NEW_EMAIL);
        AppDriver.runUntil(() -> false, 600);
        doneShowsOnTheNextRead(change, AppDriver.withText(change.getWindow().getDecorView(), "Done"), NEW_EMAIL);
    }

    @Test
    public void aChangedContactNumberShowsOnTheNextRead() {
        AppDriver.signedIn();

        Activity profile = AppDriver.open("/clp_profile/index");
        // The row is found by the current contact number it shows.
        AppDriver.tap(profile, "123456789");
        Activity change = AppDriver.start(AppDriver.nextStarted(8000));
        // Exactly one Get Code label must be on the page.
        assertEquals(1, Collections.frequency(AppDriver.texts(change.getWindow().getDecorView()), "Get Code"));
        CommonInputView phone = change.findViewById(com.selvizo.clp.tm.R.id.etPhone);
        OTPInput otp = change.findViewById(com.selvizo.clp.tm.R.id.et_otp);
        phone.getEditView().setText(NEW_NUMBER);
        // Lets 600 ms pass after typing before a code is asked for.
        AppDriver.runUntil(() -> false, 600);
        otp.sendOtp();
        // Done is looked up only after the code request has succeeded.
        AppDriver.runUntil(otp::isGetSuccess, 8000);
        View done = AppDriver.withText(change.getWindow().getDecorView(), "Done");
        // Done stays off until a code has been entered.
        assertFalse(done.isEnabled());
        // Enters the last code sent to the new number.
        otp.getEditView().setText(AppDriver.lastOtp(NEW_NUMBER));
        AppDriver.runUntil(done::isEnabled, 3000);
        doneShowsOnTheNextRead(change, done, NEW_NUMBER);
    }

    @Test
    public void aContactNumberPassesWhenNoRuleIsConfigured() {
        // Removes the contact number rule from the server's config and keeps the removed value,
        // which the finally block puts back so later tests see the rule again.
        StubState state = AppDriver.server().state();
        com.google.gson.JsonElement rule;
        synchronized (state) {
            rule = state.config.remove("ecare.common.contact-number.regex");
        }
        try {
            AppDriver.signedIn();

            Activity profile = AppDriver.open("/clp_profile/index");
            // The row is found by its label, not by its current value.
            AppDriver.tap(profile, "Contact Number");
            Activity change = AppDriver.start(AppDriver.nextStarted(8000));
            CommonInputView phone = change.findViewById(com.selvizo.clp.tm.R.id.etPhone);
            OTPInput otp = change.findViewById(com.selvizo.clp.tm.R.id.et_otp);
            AppDriver.runUntil(() -> false, 600);
            phone.getEditView().setText("187654321");
            // With no rule, Get Code must turn on for the typed number within 3000 ms.
            assertTrue("Get Code stays off", AppDriver.runUntil(otp.getVerification()::isEnabled, 3000));
        } finally {
            synchronized (state) {
                state.config.put("ecare.common.contact-number.regex", rule);
            }
        }
    }

    /** Taps Done on a change page, which closes, and reopens the profile, which shows the new value. */
    static void doneShowsOnTheNextRead(Activity change, View done, String value) {
        AppDriver.tap(done);
        AppDriver.runUntil(change::isFinishing, 8000);
        // The last toast is the failure message if the page did not close.
        assertTrue(AppDriver.lastToast(), change.isFinishing());

        // A new profile page, so the value must come from a new read.
        Activity again = AppDriver.open("/clp_profile/index");
        AppDriver.runUntil(() -> AppDriver.withText(again.getWindow().getDecorView(), value) != null, 8000);
        // runUntil's result is not checked above; this assertion fails if the value never showed.
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).contains(value));
    }
}
