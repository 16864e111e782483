package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.selvizo.mybillv2kit.fragment.MyBillV2PayForOtherFragment;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubState;

/**
 * Pay for Anyone: another customer's account is checked and its holder shown before paying; the
 * payment goes to the card gateway, whose page waits while unpaid; once the gateway (here the test)
 * reports it paid, it returns the payer to the payment's result page, the account owes less and the
 * payment shows in the Pay for Anyone history.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForAnyoneTest {

    @Test
    public void aPaymentForAnotherAccountShowsInThePayForAnyoneHistory() throws Exception {
        Activity page = openPayForAnyone();
        MyBillV2PayForOtherFragment form = (MyBillV2PayForOtherFragment) AppDriver.page(page);
        form.mBinding.etAccountNumber.setInputText("100040005");
        form.mBinding.etAmount.setText("50");
        assertTrue(form.mBinding.btnPayNow.isEnabled());
        AppDriver.tap(form.mBinding.btnPayNow);

        PopupWindow[] confirm = new PopupWindow[1];
        assertTrue(AppDriver.runUntil(() -> (confirm[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null, 10000));
        List<String> shown = AppDriver.texts(confirm[0].getContentView());
        assertTrue(shown.toString(), shown.contains("Family Member") && shown.contains("100040005") && shown.contains("RM50"));
        // a panel of its own over the page, its rows inset from the edge, and a close icon
        View panel = confirm[0].getContentView().findViewById(R.id.popup_content_layout);
        assertNotNull("the panel has a background", panel.getBackground());
        int[] at = new int[2];
        confirm[0].getContentView().findViewById(R.id.accountNumberTitle).getLocationInWindow(at);
        assertTrue("rows inset: " + at[0], at[0] > 0);
        assertNotNull("close shows an icon", ((ImageButton) confirm[0].getContentView().findViewById(R.id.ib_close)).getDrawable());
        AppDriver.tap(confirm[0].getContentView().findViewById(R.id.btn_confirm));

        Intent payWebIntent = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWebIntent.getStringExtra("url"));
        Activity payWeb = AppDriver.start(payWebIntent);
        assertNull(BillPaymentTest.gatewayReturn(payWeb)); // unpaid: the gateway's page only waits
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertEquals(12000, state.totalDue(state.accountByNbr("100040005")));
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
            assertEquals(7000, state.totalDue(state.accountByNbr("100040005")));
        }
        assertNotNull(BillPaymentTest.gatewayReturn(payWeb));
        assertTrue(payWeb.isFinishing());
        String result = BillPaymentTest.pageShown(AppDriver.start(AppDriver.nextStarted(5000)));
        assertTrue(result, result.contains("Payment Successful") && result.contains("RM 50.00") && result.contains("100040005"));

        AppDriver.tap(page, "Pay for Anyone History");
        Activity history = AppDriver.start(AppDriver.nextStarted(5000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(history.getWindow().getDecorView()).contains("100040005"), 10000));
        assertTrue(AppDriver.texts(history.getWindow().getDecorView()).toString(),
                AppDriver.texts(history.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("50.00")));
    }

    /** Signs in, then opens Pay for Anyone from My Bill and waits until it shows the user's e-mail. */
    static Activity openPayForAnyone() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.open("/clp_mybillv2/index"), "Pay for Others");
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("demo.user@example.com"), 10000));
        return page;
    }
}
