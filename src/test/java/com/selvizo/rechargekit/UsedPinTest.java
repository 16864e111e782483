package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.selvizo.rechargekit.TopUpTest.payWithPin;
import static com.selvizo.rechargekit.TopUpTest.topUpPage;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voucher PIN works once; the second time the server's message is shown. */
@RunWith(RobolectricTestRunner.class)
public class UsedPinTest {

    @Test
    public void aUsedPinGivesTheServersMessage() {
        Activity page = topUpPage();
        payWithPin(page, "555566667777888");
        assertEquals("/clp_topup/result", AppDriver.nextStarted(10000).getStringExtra("url"));

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity again = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("10.00"), 10000));
        payWithPin(again, "555566667777888");
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().equals("This PIN has already been used."), 10000));
    }
}
