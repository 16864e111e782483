/*
 * The tests drive the balance transfer page on a 360×2000 dp screen. openTransfer signs in and
 * waits for the four preset amounts. transfer fills in the recipient and taps a preset. confirm
 * taps Transfer, requests an OTP, types the one the stub server recorded for the user and
 * confirms. Afterwards the tests check balances in the shared server state, the error dialog, the
 * form's texts or the history page; dump describes a RecyclerView and its parents for failure
 * messages.
 */
package com.selvizo.transferkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.subsInputView.SubsInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;
import stubserver.StubState;

/** Balance transfer from the signed-in prepaid number to another customer's number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BalanceTransferTest {

    static final String RECIPIENT = "111222333";

    @Before
    public void framesFollowTheClock() {
        // Pausing the choreographer with a 16 ms frame delay ties frames to Robolectric's clock,
        // so layout passes come as the clock advances.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aTransferMovesMoneyBetweenTheTwoNumbers() throws Exception {
        // Preset index 0 is the RM 5 amount; the server is returned so that its state can be
        // checked.
        StubServer server = transfer(RECIPIENT, 0); // the first preset, RM 5

        assertEquals("the app's result page, once it has the reply", "/clp_balance_transfer/result",
                AppDriver.nextStarted(10000).getStringExtra("url"));
        synchronized (server.state()) {
            // Balances are in hundredths of RM, as 500 stands for RM 5 in the history rows below:
            // the sender ends at 2050 and the recipient at 800.
            assertEquals(2050, main(server.state(), "123456789"));
            assertEquals(800, main(server.state(), RECIPIENT));
        }
    }

    @Test
    public void aRefusedTransferShowsTheServersMessage() throws Exception {
        transfer("198765432", 1); // the user's own postpaid number, RM 10

        // The refusal comes back as a TransferErrorDialog that carries the server's text in
        // tv_error.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof TransferErrorDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_error);
        assertEquals("Balance can only be transferred to a prepaid number.", message.getText().toString());
    }

    @Test
    public void aBalanceOnlyFormHasNoTransferItemToChoose() {
        Activity page = openTransfer();
        assertFalse(AppDriver.texts(page.getWindow().getDecorView()).contains("Transfer item"));
    }

    @Test
    public void theHistoryListsEveryTransferWithTheOtherNumber() {
        openTransfer();
        synchronized (AppDriver.server().state()) { // just these: RM 2 received from the recipient, then RM 5 sent to it
            AppDriver.server().state().transfers.clear(); // the class's other tests share the server
            AppDriver.server().state().transfers.add(Map.of("transactionId", "T1", "fromPrefix", "60", "fromAccNbr", RECIPIENT,
                    "toPrefix", "60", "toAccNbr", "123456789", "amount", 200L, "date", StubState.now()));
            AppDriver.server().state().transfers.add(Map.of("transactionId", "T2", "fromPrefix", "60", "fromAccNbr", "123456789",
                    "toPrefix", "60", "toAccNbr", RECIPIENT, "amount", 500L, "date", StubState.now()));
        }
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened within 500 ms of another
        Activity history = AppDriver.open("/clp_balance_transfer/history");
        // Polls until the list has laid out exactly two rows, one per seeded transfer; the result
        // feeds a failure message with the list's layout state and the page's texts.
        boolean shown = AppDriver.runUntil(() -> ((RecyclerView) history.findViewById(R.id.rvProducts)).getChildCount() == 2, 10000);
        RecyclerView rows = history.findViewById(R.id.rvProducts);
        assertTrue("both rows shown: " + dump(rows) + AppDriver.texts(history.getWindow().getDecorView()), shown);
        List<String> texts = AppDriver.texts(rows);
        // Keeps only the numbers and the texts starting with + or -. The expected list shows the
        // recipient with - on the first row and with + on the second, and the user's own number
        // appears on neither row.
        assertEquals(texts.toString(), List.of(RECIPIENT, "-", RECIPIENT, "+"), texts.stream()
                .filter(t -> t.equals(RECIPIENT) || t.equals("123456789") || t.matches("[+-].*")).toList());
    }

    /** Opens the transfer page and sends the preset amount to the number with the right OTP. */
    static StubServer transfer(String recipient, int preset) {
        Activity page = openTransfer();
        RecyclerView amounts = page.findViewById(R.id.amount_card_view).findViewById(R.id.rv_amount_list);
        AppDriver.first(page.getWindow().getDecorView(), SubsInput.class).getEditView().setText(recipient);
        // preset is the index of the amount card among the laid-out children; the callers use 0
        // for RM 5 and 1 for RM 10.
        AppDriver.tap(amounts.getChildAt(preset));
        return confirm(page);
    }

    /** Taps the page's Transfer button and confirms with the right OTP. */
    static StubServer confirm(Activity page) {
        View next = AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class);
        // The button is polled until it is enabled, for up to 5 s, before it is tapped.
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        AppDriver.tap(next);

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpCommonOtpConfirmDialog dialog = (ClpCommonOtpConfirmDialog) ShadowDialog.getLatestDialog();
        // Requests the OTP through the dialog's own input, then waits until the server has
        // recorded one for the signed-in user and types it.
        dialog.getOTPInputEdit().sendOtp();
        StubServer server = AppDriver.server();
        assertTrue(AppDriver.runUntil(() -> server.lastOtp(AppDriver.USER) != null, 10000));
        dialog.getOTPInputEdit().getEditView().setText(server.lastOtp(AppDriver.USER));
        // tvRightBtn2 is the dialog's confirm button; each caller waits for its own outcome.
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));
        return server;
    }

    static Activity openTransfer() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_balance_transfer/index");
        RecyclerView amounts = page.findViewById(R.id.amount_card_view).findViewById(R.id.rv_amount_list);
        assertTrue("the transfer amounts from the server's rules",
                AppDriver.runUntil(() -> amounts.getAdapter().getItemCount() == 4 && amounts.getChildCount() > 0, 15000) || fail(dump(amounts)));
        return page;
    }

    public static String dump(RecyclerView rv) {
        StringBuilder sb = new StringBuilder("items " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                + " children " + rv.getChildCount() + " size " + rv.getWidth() + "x" + rv.getHeight() + " shown " + rv.isShown()
                + " attached " + rv.isAttachedToWindow() + " lm " + rv.getLayoutManager());
        // Climbs every parent that is a View and adds its class, visibility and size, to show
        // which ancestor hides or squeezes the list.
        for (android.view.ViewParent p = rv.getParent(); p instanceof View; p = p.getParent()) {
            View v = (View) p;
            sb.append("\n  ").append(v.getClass().getSimpleName()).append(" vis ").append(v.getVisibility()).append(" ")
                    .append(v.getWidth()).append("x").append(v.getHeight());
        }
        return sb.toString();
    }

    /**
     * Declared boolean only so it can sit inside an expression, as in openTransfer's assertion; it
     * never returns.
     */
    static boolean fail(String why) {
        throw new AssertionError(why);
    }

    static long main(StubState state, String number) {
        // The real amount of the number's main balance item, in the same units as the balances
        // checked above.
        return state.mainBalanceItem(state.subscriberByNumber(number)).real;
    }
}
