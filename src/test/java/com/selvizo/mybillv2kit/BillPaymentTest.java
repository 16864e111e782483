package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.service.module.Module;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying the postpaid bill on the bill payment page; My Bill then shows it paid. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    @Test
    public void aPaidBillShowsAsPaidOnMyBill() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        Module.getSubsInfoService().switchSubs("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 5000));
        AppDriver.runUntil(() -> false, 1000);

        Activity page = AppDriver.open("/clp_paymentv2/index");
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("98.00"), 10000));
        page.findViewById(R.id.btn_pay).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.btn_confirm).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((VerificationCodeView) pay.findViewById(R.id.vc_password_code)).setInputEdit("1234");
        pay.findViewById(R.id.btnConfirm).performClick();

        Intent success = AppDriver.nextStarted(10000);
        assertEquals("/clp_paymentv2/success", success.getStringExtra("url"));

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity bills = AppDriver.open("/clp_mybillv2/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(bills.getWindow().getDecorView())
                .contains("This bill is fully paid."), 10000));
    }
}
