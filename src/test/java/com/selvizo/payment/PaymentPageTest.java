/*
 * Runs a top-up from sign-in to its result page: it picks the first amount, chooses a method on
 * the payment page, and opens the gateway page. The test then checks the server's latest payment
 * record and marks it paid while holding the state's lock. It expects the app to start the result
 * route by itself within 15 seconds, with no further tap. A second test opens the success page
 * with no result and expects it to finish.
 */
package com.selvizo.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubState;

/**
 * The payment page a top-up reaches when the gateway offers more than one method: the user picks
 * one and pays on the gateway's page; once the gateway reports the order paid, the page moves on
 * to the top-up's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageTest {

    @Test
    public void aMethodPickedThenTheResultOnceTheGatewayReportsThePaymentPaid() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity topUp = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(topUp.getWindow().getDecorView()).contains("10.00"), 10000));
        // The first row of the amount list is expected to be the 10.00 waited for above. That
        // amount then shows on the payment page and in the server record.
        AppDriver.tap(((RecyclerView) topUp.findViewById(com.selvizo.rechargekit.R.id.rv_amount_list)).getChildAt(0));
        AppDriver.tap(topUp.findViewById(com.selvizo.rechargekit.R.id.btn_next));

        Intent payment = AppDriver.nextStarted(10000);
        assertEquals("/payment/index", payment.getStringExtra("url"));
        Activity page = AppDriver.start(payment);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView())
                .containsAll(List.of("123456789", "10.00", "Card", "Online Banking")), 10000));
        AppDriver.tap(page, "Online Banking");
        AppDriver.tap(page.findViewById(com.selvizo.paymentkit.R.id.btn_pay));

        Intent payWeb = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        AppDriver.start(payWeb);
        // The server state is read and changed only inside a synchronized block on the state
        // object, as every test here does.
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Before setPaid, the latest payment has status "U" and amount 1000 for the 10.00
            // picked. setPaid, given that record's transaction number, must return true.
            assertEquals("U", state.lastPayment().status);
            assertEquals(1000, state.lastPayment().amount);
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
        }
        // No tap follows. The result route is expected to start once the app sees the payment as
        // paid.
        Intent result = AppDriver.nextStarted(15000);
        assertEquals("/clp_topup/result", result.getStringExtra("url"));
        Activity resultPage = AppDriver.start(result);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(resultPage.getWindow().getDecorView()).contains("123456789"), 5000));
    }

    @Test
    public void theSuccessPageOpenedWithoutAResultCloses() {
        Activity page = AppDriver.open("/payment/success_page");
        assertTrue(page.isFinishing());
    }
}
