package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.widget.AppDriver;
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
 * email changes after the account is verified, and the number's service password changes with the
 * OTP sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theSignInEmailChangesAfterThePasswordIsChecked() {
        AppDriver.signedIn();

        AppDriver.tap(AppDriver.open("/clp_setting/account_security"), "demo.user@example.com");
        Activity verify = AppDriver.start(AppDriver.nextStarted(8000));
        // The first way offered is the password.
        AppDriver.tap(AppDriver.first(verify.getWindow().getDecorView(), ClpLineLayoutItemView.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CommonInputView) dialog.findViewById(com.selvizo.clp.tm.R.id.et_pwd)).getEditView().setText(AppDriver.PASSWORD);
        AppDriver.tap(dialog.findViewById(com.selvizo.clp.tm.R.id.tvRightBtn2));

        Intent next = AppDriver.nextStarted(8000);
        assertTrue("verified: " + AppDriver.lastToast(), next != null);
        Activity change = AppDriver.start(next);
        AppDriver.first(change.getWindow().getDecorView(), UserAccountInput.class).getEditView().setText("mail@example.org");
        OTPInput otp = AppDriver.first(change.getWindow().getDecorView(), OTPInput.class);
        AppDriver.enterOtp(otp, "mail@example.org");
        AppDriver.tap(change, "Done");
        AppDriver.runUntil(change::isFinishing, 8000);
        assertTrue(AppDriver.lastToast(), change.isFinishing());
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertEquals("mail@example.org", state.findUser(AppDriver.USER).email);
        }
    }

    @Test
    public void theServicePasswordChangesWithTheOtp() {
        AppDriver.signedIn();

        Activity page = AppDriver.open("/clp_setting/reset_subs_pwd");
        java.util.List<PasswordInput2> inputs = of(page.getWindow().getDecorView(), PasswordInput2.class, new java.util.ArrayList<>());
        inputs.get(1).getEditView().setText("135790");
        inputs.get(2).getEditView().setText("135790");
        OTPInput otp = AppDriver.first(page.getWindow().getDecorView(), OTPInput.class);
        AppDriver.enterOtp(otp, "123456789");
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.scrollTo(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class)));
        Intent done = AppDriver.nextStarted(8000);
        assertEquals(AppDriver.lastToast(), "/clp_setting/reset_subs_pwd_success", done == null ? null : done.getStringExtra("url"));
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertEquals("135790", state.findSubs(state.findUser(AppDriver.USER), null, "123456789").subsPwd);
        }
    }

    @Test
    public void theAboutRowOpensAbout() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity settings = AppDriver.open("/clp_setting/index");
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(of(settings.getWindow().getDecorView(), ClpLineLayoutItemView.class, new java.util.ArrayList<>()).get(6));
        Intent about = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/about", about == null ? null : about.getStringExtra("url"));
        AppDriver.start(about);
    }

    @Test
    public void accountSecurityRowsOpenTheirPages() {
        AppDriver.signedIn();

        AppDriver.tap(AppDriver.open("/clp_setting/index"), "Account Security");
        Intent security = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_security", security == null ? null : security.getStringExtra("url"));
        Activity page = AppDriver.start(security);
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Sign-in Mobile Number", "Sign-in Email", "Change Password", "Account Cancellation")));
        AppDriver.tap(page, "Change Password");
        Intent pwd = AppDriver.nextStarted(8000);
        assertEquals("/clp_change_pwd_prefix/index", pwd == null ? null : pwd.getStringExtra("url"));
        AppDriver.tap(page, "Account Cancellation");
        Intent cancel = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_cancellation", cancel == null ? null : cancel.getStringExtra("url"));
    }

    /** The views of a type under a view, in layout order (the settings list's seventh row is "About"). */
    static <T extends View> java.util.List<T> of(View v, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                of(((android.view.ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
