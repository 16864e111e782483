/*
 * Types amounts into the top-up page's own-amount entry and checks the range message and the
 * Reload button. 501 is one above the 500 maximum the message names and must disable the button;
 * 500 must enable it again.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An amount typed outside the online top-up's range shows the range and can't be paid. */
@RunWith(RobolectricTestRunner.class)
public class CustomAmountRangeTest {

    @Test
    public void anAmountAboveTheMaximumShowsTheRangeAndKeepsReloadOff() {
        Activity page = TopUpTest.topUpPage();
        CustomAmountTest.typeAmount(page, "501");
        // The message is matched against every text in the window, so its wording must match
        // exactly, full stop included.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("Please enter an amount from 5 to 500."));
        assertFalse(page.findViewById(R.id.btn_next).isEnabled());

        CustomAmountTest.typeAmount(page, "500");
        assertTrue(page.findViewById(R.id.btn_next).isEnabled());
    }
}
