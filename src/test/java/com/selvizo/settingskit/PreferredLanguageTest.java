/*
 * Tests choosing a subscriber number's preferred language against the stub server. The first test
 * reads English on the settings row, opens the language page from it, picks Bahasa Melayu and
 * confirms with the OTP sent to the account number. It then expects the success page, the row's
 * new text and the server's language code ms. The second test clears every subscriber's language
 * first and checks that the page still offers a choice and takes it. choose drives the language
 * popup, and the wrong-OTP tests reuse it.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.clp.tm.R;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

import stubserver.StubState;

/** The number's preferred language, picked from the server's languages and confirmed with an OTP, shows on settings and on the server. */
@RunWith(RobolectricTestRunner.class)
public class PreferredLanguageTest {

    @Test
    public void aChosenLanguageIsTheNumbersLanguage() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity settings = AppDriver.open("/clp_setting/index");
        SettingskitFragmentSettingBinding list = BiometricLoginTest.settingsOf(settings);
        // The row shows English before any change.
        assertTrue(AppDriver.runUntil(() -> "English".equals(list.llPreferredLanguage.getRightText()), 5000));

        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(list.llPreferredLanguage);
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        // The account number is read while the language page is up. The OTP is fetched for it
        // later, and the server's subscriber is found by it.
        String accNbr = CEEUserInfoManage.getInstance().getAccNbr();
        choose(page, "Bahasa Melayu");
        // texts is a list, so its string form is bracketed: a single entry reads [Bahasa Melayu].
        assertEquals("[Bahasa Melayu]", AppDriver.texts(page.findViewById(R.id.ll_language)).toString());

        OTPInput otp = AppDriver.first(page.getWindow().getDecorView(), OTPInput.class);
        // The code is requested by calling sendOtp directly, not by tapping a label.
        otp.sendOtp();
        assertTrue(AppDriver.runUntil(otp::isGetSuccess, 8000));
        otp.getEditView().setText(AppDriver.lastOtp(accNbr));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));

        Intent success = AppDriver.nextStarted(8000);
        // On failure the last toast stands in the assertion, so the app's message appears in the
        // mismatch.
        assertEquals("/clp_preferred_language/success", success == null ? AppDriver.lastToast() : success.getStringExtra("url"));
        Activity done = AppDriver.start(success);
        assertTrue(AppDriver.texts(done.getWindow().getDecorView()).contains("Language Changed Successfully!"));
        // The binding from before the language page is read again, so the row on the settings
        // page, still open behind, must have updated.
        assertEquals("Bahasa Melayu", list.llPreferredLanguage.getRightText());
        synchronized (AppDriver.server().state()) {
            StubState state = AppDriver.server().state();
            // The server stores Bahasa Melayu on the subscriber as the code ms.
            assertEquals("ms", state.findSubs(state.findUser(AppDriver.USER), null, accNbr).defLang);
        }
    }

    @Test
    public void aNumberWithNoLanguageYetCanPickOneFromItsLink() {
        synchronized (AppDriver.server().state()) {
            for (StubState.Subscriber s : AppDriver.server().state().findUser(AppDriver.USER).subs) {
                // Every subscriber of the user loses its language, whichever number the page then
                // shows.
                s.defLang = null;
            }
        }
        AppDriver.signedIn();
        Activity page = AppDriver.open("/clp_preferred_language/index");
        choose(page, "Bahasa Melayu");
        assertEquals("[Bahasa Melayu]", AppDriver.texts(page.findViewById(R.id.ll_language)).toString());
    }

    /** Opens the language list, ticks a language and confirms it, as a user does. */
    static void choose(Activity page, String language) {
        // A condition that never holds makes this a fixed 1500 wait before the row is tapped.
        AppDriver.runUntil(() -> false, 1500);
        AppDriver.tap(page.findViewById(R.id.ll_language));
        PopupWindow[] popup = new PopupWindow[1];
        // The wait ends only when the latest popup is showing and lists the language, so an
        // earlier popup is ignored.
        boolean shown = AppDriver.runUntil(() -> {
            popup[0] = ((ShadowApplication) Shadow.extract(RuntimeEnvironment.getApplication())).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing() && AppDriver.withText(popup[0].getContentView(), language) != null;
        }, 3000);
        assertTrue("no " + language + " in the language list", shown);
        View item = AppDriver.withText(popup[0].getContentView(), language);
        // Climbs from the language's text to the item's main layout, which is the view the tap
        // goes to.
        while (item.getId() != R.id.popup_item_main_layout) {
            item = (View) item.getParent();
        }
        AppDriver.tap(item);
        View confirm = popup[0].getContentView().findViewById(R.id.btnConfirm);
        assertEquals("Confirm", ((android.widget.TextView) confirm).getText().toString());
        AppDriver.tap(confirm);
        // The popup must close once Confirm is tapped.
        assertFalse(popup[0].isShowing());
    }
}
