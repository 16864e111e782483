/*
 * Runs the unbind-then-bind cycle of the ID number on My Profile for a signed-in user. Tapping the
 * row that shows ID opens the unbind page. Its dialog sends a code to the number shown in
 * tv_tips_value, refuses a wrong code with a toast, and accepts the recorded code, which finishes
 * the page. Binding goes through the Verify Now row, an ID type picked from a popup, the same ID,
 * and the code sent to AppDriver.USER. The profile must then show ID and no longer show Verify
 * Now.
 */
package com.selvizo.minekit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ID number row of My Profile: the bound ID is unbound with the code sent to the contact number (a wrong code is
 * refused), the row then offers binding, and the ID bound again with the code sent to its holder shows on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileIdNumberTest {

    /**
     * The profile row is found by this text, so the signed-in user's bound ID is expected to equal
     * it.
     */
    static final String ID = "900101145678";

    @Test
    public void theIdNumberIsUnboundWithItsCodeAndBoundAgain() {
        AppDriver.signedIn();
        AppDriver.tap(AppDriver.open("/clp_profile/index"), ID);
        Activity unbind = AppDriver.start(AppDriver.nextStarted(8000));
        AppDriver.tap(unbind, "Unbind");
        Dialog dialog = ShadowDialog.getLatestDialog();
        OTPInput otp = dialog.findViewById(com.selvizo.clp.tm.R.id.et_otp);
        AppDriver.tap(otp.getVerification());
        TextView sentTo = dialog.findViewById(com.selvizo.clp.tm.R.id.tv_tips_value);
        // Waits until the request has succeeded and the dialog shows the number the code went to,
        // because that number is the key for lastOtp below.
        AppDriver.runUntil(() -> otp.isGetSuccess() && sentTo.length() > 0, 8000);
        String code = AppDriver.lastOtp(sentTo.getText().toString());
        // Submits 000000 unless that is the real code, and then 111111, so the code is always
        // wrong.
        otp.getEditView().setText("000000".equals(code) ? "111111" : "000000");
        AppDriver.tapLabel(AppDriver.withText(dialog.getWindow().getDecorView(), "Confirm"));
        assertTrue(AppDriver.runUntil(() -> "The OTP is incorrect or has expired.".equals(AppDriver.lastToast()), 8000));
        // The otp and dialog views found after the first tap are used again below.
        AppDriver.tap(unbind, "Unbind");
        otp.getEditView().setText(""); // the wrong code is deleted before the right one is typed
        otp.getEditView().setText(code);
        AppDriver.tapLabel(AppDriver.withText(dialog.getWindow().getDecorView(), "Confirm"));
        // Success is the unbind page finishing within 8000 ms; otherwise the last toast is the
        // failure message.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(unbind::isFinishing, 8000));

        AppDriver.tap(AppDriver.open("/clp_profile/index"), "Verify Now");
        Activity bind = AppDriver.start(AppDriver.nextStarted(8000));
        View page = bind.getWindow().getDecorView();
        AppDriver.runUntil(() -> false, 1000); // the ID types arrive
        // first returns the first view of the given class under page; tapping its arrow opens the
        // ID type popup searched below.
        AppDriver.tap(AppDriver.first(page, CommonInputViewWithArrow.class).getArrowView());
        View[] found = new View[1];
        AppDriver.runUntil(() -> (found[0] = AppDriver.withText(Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "MyKad (NRIC)")) != null, 5000);
        AppDriver.tapLabel(found[0]);
        AppDriver.first(page, UserAccountInput.class).getEditView().setText(ID);
        CertOTPInput certOtp = AppDriver.first(page, CertOTPInput.class);
        AppDriver.tap(certOtp.getVerification());
        AppDriver.runUntil(certOtp::isGetSuccess, 8000);
        // The bind code is read under AppDriver.USER, not under the number the unbind dialog
        // showed.
        certOtp.getEditView().setText(AppDriver.lastOtp(AppDriver.USER));
        AppDriver.tap(bind, "Bind");
        // Binding counts as done when the page finishes, with the last toast as the failure
        // message.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(bind::isFinishing, 8000));

        Activity again = AppDriver.open("/clp_profile/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.withText(again.getWindow().getDecorView(), ID) != null, 8000));
        // Verify Now being gone shows the row no longer offers binding.
        assertEquals(null, AppDriver.withText(again.getWindow().getDecorView(), "Verify Now"));
    }
}
