/*
 * Checks the Reload button against the voucher PIN typed on the page; nothing is sent. A 5-digit
 * PIN leaves the button off, a 15-digit one turns it on, and clearing the field turns it off
 * again. Each check follows setEditText with no wait, so the button's state must change at once.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.selvizo.rechargekit.TopUpTest.topUpPage;

import android.app.Activity;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.vccard.VcCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top-up page checks a voucher PIN's shape before it sends it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherPinShapeTest {

    @Test
    public void aPinOfTheWrongShapeCannotBeSent() {
        Activity page = topUpPage();
        AppDriver.tap(page.findViewById(R.id.tvRechargeSecond));
        ((VcCardView) page.findViewById(R.id.vc_card_view)).setEditText("12345");
        assertFalse(page.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void aClearedPinCannotBeSent() {
        Activity page = topUpPage();
        AppDriver.tap(page.findViewById(R.id.tvRechargeSecond));
        VcCardView card = page.findViewById(R.id.vc_card_view);
        card.setEditText("111122223333444");
        // Enabled first, so the disabled state below can only come from clearing the field.
        assertTrue(page.findViewById(R.id.btn_next).isEnabled());
        card.setEditText("");
        assertFalse(page.findViewById(R.id.btn_next).isEnabled());
    }
}
