package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import stubserver.StubState;

/**
 * Paying the postpaid bill from My Bill when the gateway offers more than one method: the payment
 * page lets the user pick one, and once the gateway reports the order paid the bill's payment
 * result shows, once, though the gateway sends the payer back too.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentResultTest {

    @Test
    public void aBillPaidByAMethodPickedOnThePaymentPageShowsItsResult() throws IOException {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            state.onlineBankingForBills = true;
        }
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        AppDriver.switchNumber("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 20000));
        AppDriver.runUntil(() -> false, 1000);

        Activity bills = AppDriver.open("/clp_mybillv2/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(bills.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("98.00")), 10000));
        AppDriver.tap(bills.findViewById(R.id.llPay));
        Dialog amount = ShadowDialog.getLatestDialog();
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a second tap within 500 ms
        AppDriver.tap(amount.findViewById(R.id.btn_confirm));

        Intent payment = AppDriver.nextStarted(10000);
        assertEquals("/payment/index", payment.getStringExtra("url"));
        Activity page = AppDriver.start(payment);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView())
                .containsAll(List.of("98.00", "Card", "Online Banking")), 10000));
        // no currency sign without its amount; amounts as large as their labels; each method's icon and
        // radio beside its name; the rows off the screen's edges
        assertFalse("no charge-to-bill line on a bill", page.findViewById(com.selvizo.paymentkit.R.id.csBillPrice).isShown());
        TextView billAmount = (TextView) AppDriver.withText(page.getWindow().getDecorView(), "98.00");
        TextView billLabel = (TextView) AppDriver.withText(page.getWindow().getDecorView(), "Bill Amount");
        assertTrue(billAmount.getTextSize() + " px", billAmount.getTextSize() >= billLabel.getTextSize());
        assertTrue("the rows keep off the edge", AppDriver.onScreen(billLabel).left >= 16 * page.getResources().getDisplayMetrics().density);
        View method = AppDriver.withText(page.getWindow().getDecorView(), "Online Banking");
        View row = (View) method.getParent();
        View icon = row.findViewById(com.selvizo.paymentkit.R.id.ivPaymentIcon);
        View radio = row.findViewById(com.selvizo.paymentkit.R.id.ivSelect);
        android.graphics.Rect i = AppDriver.onScreen(icon);
        android.graphics.Rect m = AppDriver.onScreen(method);
        android.graphics.Rect r = AppDriver.onScreen(radio);
        assertTrue("icon, name and radio on one line", i.left < m.left && m.left < r.left
                && i.top < m.bottom && r.top < m.bottom && m.top < i.bottom && m.top < r.bottom);
        AppDriver.tap(page, "Online Banking");
        AppDriver.tap(page.findViewById(com.selvizo.paymentkit.R.id.btn_pay));

        Intent payWeb = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        Activity payWebPage = AppDriver.start(payWeb);
        synchronized (state) {
            assertEquals("U", state.lastPayment().status);
            assertEquals(9800, state.lastPayment().amount);
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
        }
        // the gateway sends the payer back as well; the payment page shows the one result
        assertNotNull(BillPaymentTest.gatewayReturn(payWebPage));
        Intent result = AppDriver.nextStarted(15000);
        assertEquals("/clp_mybillv2/payment_result", result.getStringExtra("url"));
        assertTrue(payWebPage.isFinishing());
        assertNull("one result page", AppDriver.nextStarted(3000));
        Activity resultPage = AppDriver.start(result);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(resultPage.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("98.00")), 5000));
    }

    @Test
    public void theResultPageOpenedWithoutAResultCloses() {
        assertTrue(AppDriver.open("/clp_mybillv2/payment_result").isFinishing());
    }
}
