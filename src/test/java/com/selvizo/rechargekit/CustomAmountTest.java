package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/**
 * A top-up of an amount the user types: it goes to the payment gateway, and once the gateway
 * reports it paid the top-up history lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAmountTest {

    /** Taps the amount card's own-amount entry (its last item) and types the amount. */
    static void typeAmount(Activity page, String amount) {
        RecyclerView amounts = page.findViewById(R.id.rv_amount_list);
        AppDriver.runUntil(() -> amounts.getChildCount() == amounts.getAdapter().getItemCount(), 3000);
        AppDriver.tap(AppDriver.scrollTo(amounts.getChildAt(amounts.getChildCount() - 1)));
        AppDriver.runUntil(() -> false, 300);
        EditText input = amounts.getChildAt(amounts.getChildCount() - 1).findViewById(R.id.et_input);
        input.setText(amount);
        AppDriver.runUntil(() -> false, 300);
    }

    @Test
    public void anAmountTypedIsPaidOnTheGatewayAndThenShownInTheHistory() {
        Activity page = TopUpTest.topUpPage();
        typeAmount(page, "25");
        AppDriver.tap(page.findViewById(R.id.btn_next));

        Intent payWeb = OnlineTopUpTest.throughPaymentPage();
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertEquals(2500, state.lastPayment().amount);
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
        }

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity again = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("50.50"), 10000));
        AppDriver.tap(again.findViewById(R.id.iv_nav_right_first));
        Intent history = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/topup_history", history.getStringExtra("url"));
        Activity historyPage = AppDriver.start(history);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(historyPage.getWindow().getDecorView()).contains("25.00"), 10000));
    }
}
