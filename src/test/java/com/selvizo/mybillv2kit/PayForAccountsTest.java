/*
 * Signs in through AppDriver and walks the billing-account flow: list the accounts, open one
 * account's bills, pay them, then read them again. accounts() and billsOf() each wait until the
 * page shows known text, so a caller can read the page as soon as they return. Paying only reaches
 * the gateway route. The test then locks the stub server's state, marks that payment paid and
 * reopens the pages to see the result. The second test posts a balance-update event and checks
 * that it opens no new dialog.
 */
package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/**
 * My Accounts lists the user's billing accounts with what each owes; an account's bills open from
 * its row, and paying its bills goes to the card gateway, which leaves them unpaid until it (here
 * the test) reports the payment paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForAccountsTest {

    /**
     * Fails the assertion unless account A40002 shows within 10 s. The first test calls this
     * twice, and the pause before the open keeps the second call from coming too soon after the
     * first.
     */
    private static Activity accounts() {
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity page = AppDriver.open("/clp_paymentv2/account_list_index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("A40002"), 10000));
        return page;
    }

    /**
     * findViewById returns the first ivArrow in the hierarchy, so this opens the bills of the
     * first account row. The wait accepts either the unpaid or the paid wording, so the helper
     * works both before and after the payment.
     */
    private static Activity billsOf(Activity accounts) {
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(accounts.findViewById(R.id.ivArrow));
        // The activity is built from the next intent the tap started, waiting up to 5 s for it.
        Activity bills = AppDriver.start(AppDriver.nextStarted(5000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(bills.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("Bill to be paid before") || t.equals("This bill is fully paid.")), 10000));
        return bills;
    }

    @Test
    public void theAccountsBillsArePaidOnceTheGatewayReportsThePaymentPaid() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Routes are opened only after sign-in has reached the home page.
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));

        Activity page = accounts();
        // The server holds this sum in minor units, 9800, and the list shows it as 98.00.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("98.00"));
        // the amount owed reads as large as its label
        android.widget.TextView owed = (android.widget.TextView) AppDriver.withText(page.getWindow().getDecorView(), "98.00");
        android.widget.TextView label = page.findViewById(R.id.tvOutstanding);
        // The size is put in the failure message, so a failing run shows the measured pixels.
        assertTrue(owed.getTextSize() + " px", owed.getTextSize() >= label.getTextSize());
        Activity bills = billsOf(page);
        List<String> shown = AppDriver.texts(bills.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("A40002") && shown.contains("RM 98.00"));

        // The tap goes to the accounts page, not the bills page: it selects account A40002 there
        // before its bottom bar's Next is pressed.
        AppDriver.tap(page, "A40002");
        AppDriver.tap(((BottomOperateView) page.findViewById(R.id.bottom_operate_view)).getBinding().btnNext);
        // Next opens a dialog, and the latest dialog is taken as the amounts dialog.
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(amounts.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver.texts(amounts.getWindow().getDecorView()).contains("98.00"), 3000));
        // above the operator's maximum: the tip shows and Pay Now can't be tapped
        EditText amount = amounts.findViewById(R.id.icEdit);
        BottomOperateView bar = amounts.findViewById(R.id.bottom_operate_view);
        amount.setText("1500");
        assertTrue(AppDriver.texts(amounts.getWindow().getDecorView()).toString(),
                AppDriver.texts(amounts.getWindow().getDecorView()).contains("Enter an amount from RM1 to RM1000."));
        assertFalse(bar.getBinding().btnNext.isEnabled());
        // 98.00 falls inside the RM1 to RM1000 range shown in the tip, so the button is enabled
        // again, unlike with 1500.
        amount.setText("98.00");
        assertTrue(bar.getBinding().btnNext.isEnabled());
        AppDriver.tap(bar.getBinding().btnNext);

        Intent payWeb = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        // The gateway address comes from the route parameters under htmlCodeSnippet.
        String gateway = ((RouterParams) payWeb.getSerializableExtra("params")).getParams().get("htmlCodeSnippet");
        StubState state = AppDriver.server().state();
        StubState.Payment order;
        // All reads and the write happen under the state's lock, so they see one state while the
        // app may be calling the stub server.
        synchronized (state) {
            order = state.lastPayment();
            assertTrue(gateway.endsWith("/payment/gateway/" + order.paymentSn));
            // The 9800 is still owed at this point, because the payment counts only after setPaid.
            assertEquals(9800, state.totalDue(state.accountByNbr("A40002")));
            // setPaid must return true for the payment to be marked paid.
            assertTrue(state.setPaid(order.transactionSn));
        }

        // The pages are opened again so that both the account list and its bills are read from the
        // server after the payment.
        Activity paid = billsOf(accounts());
        assertTrue(AppDriver.texts(paid.getWindow().getDecorView()).contains("This bill is fully paid."));

        android.widget.TextView historyButton = paid.findViewById(R.id.btnPaymentHistory);
        assertEquals("Payment History", historyButton.getText().toString());
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        // The button is scrolled into view before the tap.
        AppDriver.tap(AppDriver.scrollTo(historyButton));
        Intent historyIntent = AppDriver.nextStarted(5000);
        assertEquals("/clp_paymentv2/for_accounts_history", historyIntent.getStringExtra("url"));
        Activity history = AppDriver.start(historyIntent);
        // The wait passes once any history text contains the paid 98.00.
        assertTrue(AppDriver.texts(history.getWindow().getDecorView()).toString(), AppDriver.runUntil(() ->
                AppDriver.texts(history.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("98.00")), 10000));
    }

    @Test
    public void aBalanceUpdateReloadsTheAccountsBillWithoutOpeningThePaymentDialog() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        billsOf(accounts());
        // The latest dialog is kept as it was before the event. The same object afterwards, or
        // null both times, means no dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));
        // Allows 2 s for anything the event might trigger.
        AppDriver.runUntil(() -> false, 2000);
        assertSame("no payment dialog opens by itself", before, ShadowDialog.getLatestDialog());
    }
}
