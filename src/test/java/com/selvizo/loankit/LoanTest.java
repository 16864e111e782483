/*
 * Drives an airtime loan through the UI and checks both the screens and the server's state. The
 * loan page is opened and waited on until its amounts and debt load, an amount is chosen, and the
 * OTP dialog gets the code the server sent. The result page then shows the new balance, a reopened
 * page shows the debt, and a top-up through TopUpTest repays it. The other loan tests share
 * openLoan and openLoanPage, and they rely on these returning only once the form is ready.
 */
package com.selvizo.loankit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.rechargekit.TopUpTest;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubState;

/** An airtime loan on the prepaid number: the main balance rises by it, the debt shows on the next read and the next top-up repays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LoanTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aLoanRaisesTheBalanceAndIsOwed() {
        Activity page = openLoan();
        assertEquals("nothing owed yet", "0.00", price(page));
        RecyclerView amounts = page.findViewById(R.id.balanceAmountCardView).findViewById(R.id.rv_amount_list);
        AppDriver.tap(amounts.getChildAt(0)); // the first amount offered, RM 2
        View borrow = page.findViewById(R.id.btnAirtime);
        assertTrue(AppDriver.runUntil(borrow::isEnabled, 5000));
        AppDriver.tap(borrow);

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpCommonOtpConfirmDialog dialog = (ClpCommonOtpConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.getOTPInputEdit().sendOtp();
        // sendOtp asks the server for a code, and the test reads that code back rather than
        // guessing it.
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastOtp(AppDriver.USER) != null, 10000));
        dialog.getOTPInputEdit().getEditView().setText(AppDriver.lastOtp(AppDriver.USER));
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));

        // The result page's route travels in its "url" extra, so the intent is checked before the
        // page is started.
        Intent resultIntent = AppDriver.nextStarted(10000);
        assertEquals("/clp_loan/result", resultIntent.getStringExtra("url"));
        Activity result = AppDriver.start(resultIntent);
        assertTrue("the balance after the loan: " + AppDriver.texts(result.getWindow().getDecorView()), AppDriver.runUntil(
                () -> String.join(" ", AppDriver.texts(result.getWindow().getDecorView())).contains("27.50"), 5000));
        synchronized (AppDriver.server().state()) {
            StubState state = AppDriver.server().state();
            // Values are in cents: 2750 is the RM 27.50 shown above, and the debt {200, 20} is the
            // RM 2 loan plus its RM 0.20 fee.
            assertEquals(2750, state.mainBalanceItem(state.subscriberByNumber("123456789")).real);
            assertArrayEquals(new long[] {200, 20}, state.loanDebts.get(30001L));
        }

        // Runs the clock for 600 ms with nothing to wait for, putting time between the last page
        // opened and the next.
        AppDriver.runUntil(() -> false, 600);
        Activity again = openLoanPage();
        // The debt now read matches the loan: 2.00 is owed, and the 0.20 service charge is checked
        // next.
        assertTrue("the unpaid loan on the next read", AppDriver.runUntil(() -> "2.00".equals(price(again)), 10000));
        assertTrue(AppDriver.texts(again.findViewById(R.id.csServiceCharge)).contains("0.20"));

        AppDriver.runUntil(() -> false, 600);
        Activity topUp = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(topUp.getWindow().getDecorView()).contains("10.00"), 10000));
        TopUpTest.payWithPin(topUp, "111122223333444"); // RM 10: RM 2.20 repays the loan and its fee
        assertEquals("/clp_topup/result", AppDriver.nextStarted(10000).getStringExtra("url"));
        synchronized (AppDriver.server().state()) {
            StubState state = AppDriver.server().state();
            // In cents: 2750 plus the 1000 top-up is 3750, less the 220 that repays the loan and
            // its fee, which gives 3530; the debts drop to {0, 0}.
            assertEquals(3530, state.mainBalanceItem(state.subscriberByNumber("123456789")).real);
            assertArrayEquals(new long[] {0, 0}, state.loanDebts.get(30001L));
        }
        AppDriver.runUntil(() -> false, 600);
        Activity repaid = openLoanPage();
        assertTrue("nothing owed after the top-up", AppDriver.runUntil(() -> "0.00".equals(price(repaid)), 10000));
    }

    /** A link to the loan result that carries no outcome closes that page instead of breaking it. */
    @Test
    public void aResultWithoutItsOutcomeCloses() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity result = AppDriver.open("/clp_loan/result");
        // With no outcome the result page finishes itself, so the test only waits for isFinishing
        // to turn true.
        assertTrue(AppDriver.runUntil(result::isFinishing, 5000));
    }

    /** Signs in and opens the loan page. */
    static Activity openLoan() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        return openLoanPage();
    }

    /** Opens the loan page and waits for its offer: the amounts from the loan settings and the debt from the server. */
    static Activity openLoanPage() {
        Activity page = AppDriver.open("/clp_loan/index");
        RecyclerView amounts = page.findViewById(R.id.balanceAmountCardView).findViewById(R.id.rv_amount_list);
        // Four conditions must hold together: the form is shown, the adapter holds exactly three
        // amounts, at least one amount row is laid out so callers can tap getChildAt(0), and the
        // price has left its "--" placeholder, which means the debt has been read.
        assertTrue("the loan form with its amounts", AppDriver.runUntil(() -> page.findViewById(R.id.ll_set_data).isShown()
                && amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 3 && amounts.getChildCount() > 0
                && !"--".equals(price(page)), 15000));
        return page;
    }

    /**
     * Returns the first text under the price view's value field, or an empty string when there is
     * none; an empty string never equals "0.00" or "2.00", so waits on the price keep going.
     */
    static String price(Activity page) {
        java.util.List<String> texts = AppDriver.texts(page.findViewById(R.id.price).findViewById(R.id.tv_value));
        return texts.isEmpty() ? "" : texts.get(0);
    }
}
