package com.selvizo.rechargekit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.selvizo.rechargekit.TopUpTest.payWithPin;
import static com.selvizo.rechargekit.TopUpTest.topUpPage;

import android.app.Activity;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.vccard.VcCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the top-up page and the server check in a voucher PIN. */
@RunWith(RobolectricTestRunner.class)
public class VoucherPinRulesTest {

    @Test
    public void anUnknownPinGivesTheServersMessage() {
        Activity page = topUpPage();
        payWithPin(page, "123451234512345");
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().startsWith("The PIN you entered is not valid"), 10000));
    }

    @Test
    public void aPinOfTheWrongShapeCannotBeSent() {
        Activity page = topUpPage();
        page.findViewById(R.id.tvRechargeSecond).performClick();
        ((VcCardView) page.findViewById(R.id.vc_card_view)).setEditText("12345");
        assertFalse(page.findViewById(R.id.btn_next).isEnabled());
    }
}
