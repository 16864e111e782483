/*
 * Tests the settings list and Account Security against the stub server. verified opens an Account
 * Security row, passes the password check in its dialog and starts the change page that follows.
 * The email and mobile tests then enter a new value and its OTP, press Done and check the server's
 * user. Other tests follow rows to their routes, change the subscriber password with an OTP, and
 * switch the app's words to Malay and back through chooseLanguage, which returns the home intent.
 * of collects views of a type in layout order, so inputs and rows can be picked by position.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.ClpHomeActivity;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput2;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/**
 * The settings list, and its Account Security page, open the pages their rows name; the sign-in
 * email, and the sign-in mobile number to one no subscriber holds, change after the account is
 * verified, and the number's service password changes with the OTP sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theSignInEmailChangesAfterThePasswordIsChecked() {
        AppDriver.signedIn();

        Activity change = verified("demo.user@example.com");
        AppDriver.first(change.getWindow().getDecorView(), UserAccountInput.class).getEditView().setText("mail@example.org");
        OTPInput otp = AppDriver.first(change.getWindow().getDecorView(), OTPInput.class);
        // The OTP is entered for the new address, not the current one.
        AppDriver.enterOtp(otp, "mail@example.org");
        AppDriver.tap(change, "Done");
        // The page finishing is the sign of success. If it does not, the toast explains the
        // failure.
        AppDriver.runUntil(change::isFinishing, 8000);
        assertTrue(AppDriver.lastToast(), change.isFinishing());
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Read under the state's lock, as every other read and write of the stub state here
            // is.
            assertEquals("mail@example.org", state.findUser(AppDriver.USER).email);
        }
    }

    @Test
    public void theSignInEmailPageOpenedByItsRouteAloneSaves() {
        AppDriver.signedIn();

        // Without the route's params the page knows no address; the one typed is the account's own, which leaves the
        // account as the other cases find it.
        Activity change = AppDriver.open("/clp_setting/change_email");
        AppDriver.first(change.getWindow().getDecorView(), UserAccountInput.class).getEditView().setText("demo.user@example.com");
        AppDriver.enterOtp(AppDriver.first(change.getWindow().getDecorView(), OTPInput.class), "demo.user@example.com");
        AppDriver.tap(change, "Done");
        AppDriver.runUntil(change::isFinishing, 8000);
        // Finishing is required even though the page was opened without the route's params.
        assertTrue(AppDriver.lastToast(), change.isFinishing());
        Intent success = AppDriver.nextStarted(8000);
        // A null intent gives null, so a failure shows as a mismatched url.
        assertEquals("/clp_setting/settings_success", success == null ? null : success.getStringExtra("url"));
    }

    @Test
    public void theSignInMobileChangesToANumberNoSubscriberHolds() {
        AppDriver.signedIn();

        // 123456789 is the row text for the current mobile. The same number is the subscriber
        // whose service password changes in a later test.
        Activity change = verified("123456789");
        // The new mobile is requested through the Get Code text, and the code is read back for
        // that number once the request succeeds.
        AppDriver.first(change.getWindow().getDecorView(), UserAccountInput.class).getEditView().setText("176500002");
        OTPInput otp = AppDriver.first(change.getWindow().getDecorView(), OTPInput.class);
        AppDriver.tap(change, "Get Code");
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(otp::isGetSuccess, 8000));
        otp.getEditView().setText(AppDriver.lastOtp("176500002"));
        AppDriver.tap(change, "Done");
        AppDriver.runUntil(change::isFinishing, 8000);
        assertTrue(AppDriver.lastToast(), change.isFinishing());
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // The user's mobile on the server is now the new number.
            assertEquals("176500002", state.findUser(AppDriver.USER).mobile);
        }
    }

    /** Taps an Account Security row, proves the account by its password, and starts the change page that follows. */
    private static Activity verified(String row) {
        // The row is tapped on a fresh Account Security page. The verification page it starts is
        // read from the started intent.
        AppDriver.tap(AppDriver.open("/clp_setting/account_security"), row);
        Activity verify = AppDriver.start(AppDriver.nextStarted(8000));
        // The first way offered is the password.
        AppDriver.tap(AppDriver.first(verify.getWindow().getDecorView(), ClpLineLayoutItemView.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CommonInputView) dialog.findViewById(com.selvizo.clp.tm.R.id.et_pwd)).getEditView().setText(AppDriver.PASSWORD);
        AppDriver.tap(dialog.findViewById(com.selvizo.clp.tm.R.id.tvRightBtn2));

        Intent next = AppDriver.nextStarted(8000);
        // The message carries the last toast when verification starts no page.
        assertTrue("verified: " + AppDriver.lastToast(), next != null);
        return AppDriver.start(next);
    }

    @Test
    public void theServicePasswordChangesWithTheOtp() {
        AppDriver.signedIn();

        Activity page = AppDriver.open("/clp_setting/reset_subs_pwd");
        // Password inputs in layout order. The second and third get the same new password, 135790,
        // and the first is left untouched.
        java.util.List<PasswordInput2> inputs = of(page.getWindow().getDecorView(), PasswordInput2.class, new java.util.ArrayList<>());
        inputs.get(1).getEditView().setText("135790");
        inputs.get(2).getEditView().setText("135790");
        OTPInput otp = AppDriver.first(page.getWindow().getDecorView(), OTPInput.class);
        // The OTP is entered for the subscriber number 123456789.
        AppDriver.enterOtp(otp, "123456789");
        AppDriver.runUntil(() -> false, 600);
        // The button is scrolled into view before it is tapped.
        AppDriver.tap(AppDriver.scrollTo(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class)));
        Intent done = AppDriver.nextStarted(8000);
        // The last toast is the assertion message, so a failed save shows why.
        assertEquals(AppDriver.lastToast(), "/clp_setting/reset_subs_pwd_success", done == null ? null : done.getStringExtra("url"));
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // The subscriber for 123456789 now holds 135790 as its service password.
            assertEquals("135790", state.findSubs(state.findUser(AppDriver.USER), null, "123456789").subsPwd);
        }
    }

    @Test
    public void theAboutRowOpensAbout() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity settings = AppDriver.open("/clp_setting/index");
        AppDriver.runUntil(() -> false, 600);
        // Index 6 is the seventh row in layout order, which is About.
        AppDriver.tap(of(settings.getWindow().getDecorView(), ClpLineLayoutItemView.class, new java.util.ArrayList<>()).get(6));
        Intent about = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/about", about == null ? null : about.getStringExtra("url"));
        // Starting the About page checks that its route can open.
        AppDriver.start(about);
    }

    @Test
    public void accountSecurityRowsOpenTheirPages() {
        AppDriver.signedIn();

        AppDriver.tap(AppDriver.open("/clp_setting/index"), "Account Security");
        Intent security = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_security", security == null ? null : security.getStringExtra("url"));
        Activity page = AppDriver.start(security);
        // containsAll needs all four row labels among the page's texts, in any order.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Sign-in Mobile Number", "Sign-in Email", "Change Password", "Account Cancellation")));
        AppDriver.tap(page, "Change Password");
        Intent pwd = AppDriver.nextStarted(8000);
        assertEquals("/clp_change_pwd_prefix/index", pwd == null ? null : pwd.getStringExtra("url"));
        // The same page is tapped twice, and each started intent is read before the next tap.
        AppDriver.tap(page, "Account Cancellation");
        Intent cancel = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_cancellation", cancel == null ? null : cancel.getStringExtra("url"));
    }

    @Test
    public void theAppsWordsSwitchToMalayAndBack() {
        AppDriver.signedIn();

        // Home, where the choice leads, is closed again so that its pages hear nothing of the next test.
        org.robolectric.android.controller.ActivityController<?> home =
                org.robolectric.Robolectric.buildActivity(ClpHomeActivity.class, chooseLanguage("Language", "Bahasa Melayu")).setup();
        View shown = home.get().getWindow().getDecorView();
        // Utama is the word waited for on home once Malay is chosen.
        AppDriver.runUntil(() -> AppDriver.texts(shown).contains("Utama"), 8000);
        assertTrue(AppDriver.texts(shown).contains("Utama"));
        // Waits up to 15000 for home's texts to include 25.50 before closing it.
        AppDriver.runUntil(() -> AppDriver.texts(shown).contains("25.50"), 15000);
        home.pause().stop().destroy();
        // The settings list's row now reads in Malay ("Bahasa"); back in English it reads "Language" again.
        chooseLanguage("Bahasa", "English");
        // The English label on a freshly opened settings list shows the switch back took effect.
        assertTrue(AppDriver.texts(AppDriver.open("/clp_setting/index").getWindow().getDecorView()).contains("Language"));
    }

    /** Picks a language from the settings list's language row (named in the words shown); the page it leads to is home. */
    private static Intent chooseLanguage(String row, String language) {
        AppDriver.tap(AppDriver.open("/clp_setting/index"), row);
        // The language choice opens as a dialog. Its decor view is searched for the language and
        // for the confirming button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.withText(dialog, language) != null, 3000);
        // The tap goes to the text's parent, the item that holds it.
        AppDriver.tap(((View) AppDriver.withText(dialog, language).getParent()));
        AppDriver.tap(dialog.findViewById(com.selvizo.clp.tm.R.id.btnRight));
        Intent home = AppDriver.nextStarted(8000);
        // Fails unless the choice starts the home page.
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        return home;
    }

    /** The views of a type under a view, in layout order (the settings list's seventh row is "About"). */
    static <T extends View> java.util.List<T> of(View v, Class<T> type, java.util.List<T> out) {
        // A view of the type is added and its children are not searched, so a match nested inside
        // another match is left out.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                of(((android.view.ViewGroup) v).getChildAt(i), type, out);
            }
        }
        // The same list that was passed in is returned, filled.
        return out;
    }
}
