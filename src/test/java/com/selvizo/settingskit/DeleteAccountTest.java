/*
 * Deletes the signed-in account through the cancellation page, then shows that the same
 * credentials no longer reach home. Before sign-in, the server's user gets NEW_MOBILE as its
 * mobile, and the code requested in the dialog is read back for that number. After the dialog's
 * button, the started intent's url must be the settings success page. A second sign-in must then
 * start something other than the home page.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/**
 * A deleted account, confirmed with the OTP sent to its sign-in mobile, can no longer sign in; the
 * user here changed that mobile to a new number no subscriber holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    private static final String NEW_MOBILE = "176500002";

    @Test
    public void aDeletedAccountCannotSignIn() {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Changed under the state's lock, before sign-in.
            state.findUser(AppDriver.USER).mobile = NEW_MOBILE;
        }
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        android.app.Activity page = AppDriver.open("/clp_setting/account_cancellation");
        AppDriver.runUntil(() -> false, 600);
        // The first IWButton in the page's tree is the one that opens the confirmation dialog.
        AppDriver.tap(AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The number shows once, in the sentence above the code, and the title comes first.
        java.util.List<String> texts = AppDriver.texts(dialog.getWindow().getDecorView());
        // The expected number is the mobile the app itself holds after sign-in.
        assertEquals(1, java.util.Collections.frequency(texts, com.selvizo.basemodule.manager.CEEUserInfoManage.getInstance().getMobile()));
        assertEquals("Operation Confirmation", texts.get(0));
        OTPInput otp = AppDriver.first(dialog.getWindow().getDecorView(), OTPInput.class);
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tapLabel(AppDriver.withText(dialog.getWindow().getDecorView(), "Get Code"));
        // If the code request does not succeed within 8000, the failure message is the last toast.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(otp::isGetSuccess, 8000));
        // The code entered is the last one the stub sent to NEW_MOBILE.
        otp.getEditView().setText(AppDriver.lastOtp(NEW_MOBILE));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.first(dialog.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        Intent success = AppDriver.nextStarted(8000);
        // If nothing started, the last toast is compared instead, so a failure shows the app's
        // message.
        assertEquals("/clp_setting/settings_success", success == null ? AppDriver.lastToast() : success.getStringExtra("url"));

        AppDriver.runUntil(() -> false, 600);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        Intent next = AppDriver.nextStarted(5000);
        // A null intent also counts as not home, so the test passes whether the second sign-in
        // starts another page or none.
        assertNotEquals(AppDriver.HOME, next == null ? null : AppDriver.name(next));
    }

}
