/*
 * Checks the older bill page against the stub server's own data. The test signs in, switches to
 * the postpaid number and waits for the app's account id to follow. It takes the expected bill
 * number and period from the last bill the server holds for account A40002. It then goes from the
 * bill page to its detail and on to the payment history, recording a payment on the server in
 * between that the history must list.
 */
package com.selvizo.mybillv1kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubState;

/** The older bill page, opened by its route: the last cycle's bill of the postpaid number and its period, its account's bill detail and payment history. */
@RunWith(RobolectricTestRunner.class)
public class MyBillV1Test {

    @Test
    public void theOlderBillPageShowsTheLastCyclesBill() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // The first page started after sign-in must be home.
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        AppDriver.switchNumber("198765432");
        // Waits up to 20000 ms for the account id to change, since the bill page reads that
        // account.
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 20000));
        // Lets 1000 ms pass before the bill page is opened.
        AppDriver.runUntil(() -> false, 1000);

        String billNbr;
        String period;
        StubState state = AppDriver.server().state();
        synchronized (state) {
            List<StubState.Bill> bills = state.accountByNbr("A40002").bills;
            // The list's last bill is the one the page is expected to show.
            StubState.Bill b = bills.get(bills.size() - 1);
            billNbr = b.billNbr;
            // Each cycle date is read as year in characters 0–3, month in 4–5 and day in 6–7, and
            // rebuilt as day/month/year; "abcdefgh" becomes "gh/ef/abcd".
            period = b.cycleBegin.substring(6, 8) + "/" + b.cycleBegin.substring(4, 6) + "/" + b.cycleBegin.substring(0, 4)
                    + " ~ " + b.cycleEnd.substring(6, 8) + "/" + b.cycleEnd.substring(4, 6) + "/" + b.cycleEnd.substring(0, 4);
        }
        Activity bill = AppDriver.open("/clp_mybillv1/index");
        assertTrue(AppDriver.texts(bill.getWindow().getDecorView()).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(bill.getWindow().getDecorView()).contains(billNbr), 10000));
        List<String> texts = AppDriver.texts(bill.getWindow().getDecorView());
        // The account number, amount and period must all be on the page.
        assertTrue(texts.toString(), texts.contains("A40002") && texts.contains("98.00") && texts.contains(period));

        // the account's row leads to its bill detail, whose title bar leads to its history
        assertTrue(AppDriver.texts(bill.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> bill.findViewById(R.id.ll_view_bill) != null, 10000));
        // Lets 600 ms pass before the tap.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(bill.findViewById(R.id.ll_view_bill));
        android.content.Intent detailIntent = AppDriver.nextStarted(5000);
        // The route is checked on the intent before the detail page is started.
        assertEquals("/clp_mybillv1/detail", detailIntent.getStringExtra("url"));
        Activity detail = AppDriver.start(detailIntent);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains("Postpaid 98"), 10000));

        // a payment on the account shows in its history
        String paymentId;
        synchronized (state) {
            // The payment goes on the server before the history opens, so the history's first read
            // must include it; 4000 shows there as 40.00.
            paymentId = state.payBills(state.accountByNbr("A40002"), 4000, null, "Balance").transactionId;
        }
        AppDriver.runUntil(() -> false, 600);
        // The first right-hand icon in the detail page's title bar opens the history.
        AppDriver.tap(detail.findViewById(R.id.iv_nav_right_first));
        android.content.Intent historyIntent = AppDriver.nextStarted(5000);
        assertEquals("/clp_mybillv1/history", historyIntent.getStringExtra("url"));
        Activity history = AppDriver.start(historyIntent);
        // The payment's transaction id marks its row in the history.
        assertTrue(AppDriver.texts(history.getWindow().getDecorView()).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(history.getWindow().getDecorView()).contains(paymentId), 10000));
        List<String> rows = AppDriver.texts(history.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("40.00") && rows.contains("Balance"));
    }
}
