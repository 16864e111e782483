/*
 * Sends a 15-digit PIN the server does not know and waits up to 10 s for a toast. Only the start
 * of the server's invalid-PIN message is matched, so any text after it may vary.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertTrue;
import static com.selvizo.rechargekit.TopUpTest.payWithPin;
import static com.selvizo.rechargekit.TopUpTest.topUpPage;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server checks a voucher PIN: an unknown one gives its message. */
@RunWith(RobolectricTestRunner.class)
public class VoucherPinRulesTest {

    @Test
    public void anUnknownPinGivesTheServersMessage() {
        Activity page = topUpPage();
        payWithPin(page, "123451234512345");
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().startsWith("The PIN you entered is not valid"), 10000));
    }
}
