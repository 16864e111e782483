/*
 * Checks that an account number the stub server does not know brings up the check's refusal text
 * on the page and leaves Pay Now disabled.
 */
package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.mybillv2kit.fragment.MyBillV2PayForOtherFragment;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pay for Anyone with an account number no one has: the check's message shows under the number and Pay stays off. */
@RunWith(RobolectricTestRunner.class)
public class PayForAnyoneUnknownAccountTest {

    @Test
    public void anUnknownAccountNumberIsRefusedWithTheChecksMessage() {
        Activity page = PayForAnyoneTest.openPayForAnyone();
        MyBillV2PayForOtherFragment form = (MyBillV2PayForOtherFragment) AppDriver.page(page);
        // The number differs from the known 100040005 that the Pay for Anyone payment test uses.
        form.mBinding.etAccountNumber.setInputText("100099999");
        form.mBinding.etAmount.setText("50");
        AppDriver.tap(form.mBinding.btnPayNow);

        // Waits up to 10 s for the refusal text, which shows only after the tap asks for the
        // check.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView())
                .contains("No account matches the number you entered."), 10000));
        assertFalse(form.mBinding.btnPayNow.isEnabled());
    }
}
