package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/**
 * An online top-up goes through the payment page to the payment gateway's page; the order stays
 * unpaid until the gateway (here the test) reports it paid, and only then does the balance rise.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTopUpTest {

    private static Activity topUpPage() {
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity page = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("10.00"), 10000));
        return page;
    }

    /**
     * The payment page a top-up opens (the gateway offers more than one method): taps Pay with the
     * first method and returns the gateway page's intent.
     */
    public static Intent throughPaymentPage() {
        Intent payment = AppDriver.nextStarted(10000);
        assertEquals("/payment/index", payment.getStringExtra("url"));
        Activity page = AppDriver.start(payment);
        AppDriver.tap(page.findViewById(com.selvizo.paymentkit.R.id.btn_pay));
        return AppDriver.nextStarted(10000);
    }

    @Test
    public void theBalanceRisesOnlyOnceTheGatewayReportsThePaymentPaid() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        Activity page = topUpPage();
        RecyclerView amounts = page.findViewById(R.id.rv_amount_list);
        AppDriver.tap(amounts.getChildAt(0)); // 10.00
        AppDriver.tap(page.findViewById(R.id.btn_next));

        Intent payWeb = throughPaymentPage();
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        String gateway = ((RouterParams) payWeb.getSerializableExtra("params")).getParams().get("htmlCodeSnippet");
        StubState state = AppDriver.server().state();
        StubState.Payment order;
        synchronized (state) {
            order = state.lastPayment();
            assertTrue(gateway.endsWith("/payment/gateway/" + order.paymentSn));
            assertEquals("U", order.status);
            assertEquals(1000, order.amount);
        }
        AppDriver.start(payWeb);

        Activity unpaid = topUpPage();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(unpaid.getWindow().getDecorView()).contains("25.50"), 10000));

        synchronized (state) {
            assertTrue(state.setPaid(order.transactionSn));
        }
        Activity paid = topUpPage();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(paid.getWindow().getDecorView()).contains("35.50"), 10000));
    }
}
