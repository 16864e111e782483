/*
 * Drives the /tm_login/index page in its OTP mode from start to finish. The test fills the mobile
 * field and taps sign-in, reads back the OTP the server recorded for that number, types it into
 * the dialog's code view, and expects the home page to be the next page started. mobileField and
 * collect walk the whole view tree, because two views share the account id and findViewById
 * returns only the first match.
 */
package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On the sign-in page's default OTP mode, the code sent to the number signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    @Test
    public void theSmsCodeSignsInAndHomeOpens() {
        Activity page = AppDriver.open("/tm_login/index");
        mobileField(page).setText("0123456789");
        AppDriver.tap(page.findViewById(R.id.btnSignInMobile));
        // The tap must open a dialog holding the code view; getLatestDialog gives null if none
        // appeared, which the next assert catches.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String[] otp = new String[1];
        // The one-slot array lets the lambda keep the polled code. Polling ends when lastOtp stops
        // returning null, or after 10000 ms with the slot still null.
        AppDriver.runUntil(() -> (otp[0] = AppDriver.server().lastOtp("0123456789")) != null, 10000);
        assertNotNull("no OTP was sent", otp[0]);
        ((VerificationCodeView) dialog.findViewById(R.id.vc_password_code)).setInputEdit(otp[0]);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /** The number field of OTP mode: the page holds the account input twice, email first, then mobile. */
    static EditText mobileField(Activity page) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collect(page.getWindow().getDecorView(), R.id.et_account, found);
        // collect adds a parent before its children and visits children in order, so index 1 is
        // the second match. A layout with fewer than two such views throws
        // IndexOutOfBoundsException.
        return (EditText) found.get(1);
    }

    /**
     * This is a pre-order, depth-first search that appends every view whose id matches, so out
     * keeps layout order.
     */
    private static void collect(android.view.View v, int id, java.util.List<android.view.View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }
}
