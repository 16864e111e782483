/*
 * Follows the loan test's path up to the OTP dialog, then types a code that differs from the one
 * the server sent and confirms it. It checks that the server's rejection appears in the tips list
 * under the OTP field, that the dialog stays showing, and that the subscriber's debts stay at {0,
 * 0}.
 */
package com.selvizo.loankit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A wrong OTP lends nothing: the OTP dialog stays open with the server's message, so the user can try again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LoanWrongOtpTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aWrongOtpKeepsTheDialogOpenAndLendsNothing() {
        Activity page = LoanTest.openLoan();
        RecyclerView amounts = page.findViewById(R.id.balanceAmountCardView).findViewById(R.id.rv_amount_list);
        AppDriver.tap(amounts.getChildAt(0));
        View borrow = page.findViewById(R.id.btnAirtime);
        assertTrue(AppDriver.runUntil(borrow::isEnabled, 5000));
        AppDriver.tap(borrow);
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpCommonOtpConfirmDialog dialog = (ClpCommonOtpConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.getOTPInputEdit().sendOtp();
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastOtp(AppDriver.USER) != null, 10000));
        // Picks a code that cannot match: if the sent code is "000000" it uses "111111", and
        // otherwise "000000".
        String wrong = AppDriver.lastOtp(AppDriver.USER).equals("000000") ? "111111" : "000000";
        dialog.getOTPInputEdit().getEditView().setText(wrong);
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));

        assertTrue("the server's message under the OTP field: " + tips(dialog),
                AppDriver.runUntil(() -> tips(dialog).contains("The OTP is incorrect or has expired."), 10000));
        // This is checked after the message appears, so a dialog that closed on the error fails
        // here.
        assertTrue(dialog.isShowing());
        synchronized (AppDriver.server().state()) {
            assertArrayEquals("nothing owed", new long[] {0, 0}, AppDriver.server().state().loanDebts.get(30001L));
        }
    }

    /** The tips listed under the dialog's OTP field. */
    private static java.util.List<String> tips(ClpCommonOtpConfirmDialog dialog) {
        // Reads the tips from the adapter's data list rather than from the laid-out rows. It casts
        // the adapter and each item to the types this dialog uses, so a list with no adapter or
        // with another item type throws instead of returning.
        RecyclerView list = dialog.getOTPInputEdit().findViewById(R.id.rv_list);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object item : ((com.chad.library.adapter.base.BaseBinderAdapter) list.getAdapter()).getData()) {
            out.add(((com.selvizo.widgetbase.bean.CommonInputTipsListBean) item).getTips());
        }
        return out;
    }
}
