/*
 * Follows the same path as UsageRecordsTest.openVerified up to typing the code, then types a code
 * that cannot match the one sent. It checks three outcomes: the server's message is the last
 * toast, the verification dialog is still showing, and none of the usage records appear on the
 * page behind it.
 */
package com.selvizo.cdrs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selvizo.cdrs.ui.dialog.CdrVerificationDialog;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.CdrOTPInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Usage details stay closed behind the OTP check when the code typed is not the one sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UsageWrongOtpTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        // Frames advance only with the paused clock, 16 ms apart, as in the other usage tests.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndNoRecords() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_cdr/index");
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof CdrVerificationDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        CdrOTPInput input = AppDriver.first(dialog.getWindow().getDecorView(), CdrOTPInput.class);
        AppDriver.tap(input.mBinding.tvVerificationGet);
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastOtp(AppDriver.USER) != null && input.isGetSuccess(), 10000));
        // This types 111111 when the sent code happens to be 000000, and 000000 otherwise, so the
        // typed code never matches.
        input.getEditView().setText("000000".equals(AppDriver.lastOtp(AppDriver.USER)) ? "111111" : "000000");
        AppDriver.tap(AppDriver.first(dialog.getWindow().getDecorView(), IWButton.class));

        // The test waits until some toast has appeared, then compares its text exactly.
        assertTrue(AppDriver.runUntil(() -> !AppDriver.lastToast().isEmpty(), 10000));
        assertEquals("The OTP is incorrect or has expired.", AppDriver.lastToast());
        assertTrue("the check stays open for another try", dialog.isShowing());
        View root = page.getWindow().getDecorView();
        // A number from this month's records is absent, so no records loaded behind the dialog.
        assertFalse(AppDriver.texts(root).toString(), AppDriver.texts(root).contains("60122223333"));
    }
}
