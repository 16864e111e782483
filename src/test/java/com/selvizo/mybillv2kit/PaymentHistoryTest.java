/*
 * Switches the signed-in user to number 198765432 and pays its 98.00 bill through the confirm
 * dialog and then the PIN dialog. It then follows the success page's button to the payment
 * history, which must list the payment with its balance method and number.
 */
package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A bill paid from the balance with the four-digit PIN its dialog asks for: the success page shows it, and its record button leads to the payment history, which lists it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    @Test
    public void aBillPaymentShowsInThePaymentHistory() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        // The switch finishes later. The wait ends only when the account id becomes 40002, within
        // 20 s, and the one-second pause then gives the app time to settle.
        AppDriver.switchNumber("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 20000));
        AppDriver.runUntil(() -> false, 1000);

        Activity page = AppDriver.open("/clp_paymentv2/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("98.00"), 10000));
        // Pay opens a confirm dialog first. Its confirm button opens the PIN dialog, which becomes
        // the latest dialog.
        AppDriver.tap(page.findViewById(R.id.btn_pay));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(pay.getWindow().getDecorView()).toString(),
                AppDriver.texts(pay.getWindow().getDecorView()).contains("Enter your PIN"));
        // the user fills every box the dialog shows: as many as the four characters it takes
        VerificationCodeView code = pay.findViewById(R.id.vc_password_code);
        // Four boxes are required, and each gets one digit, giving the PIN 1, 2, 3, 4.
        assertEquals(4, code.getChildCount());
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        AppDriver.tap(pay.findViewById(R.id.btnConfirm));

        // A correct PIN starts the success route within 10 s.
        Intent successIntent = AppDriver.nextStarted(10000);
        assertEquals("/clp_paymentv2/success", successIntent.getStringExtra("url"));
        Activity success = AppDriver.start(successIntent);
        assertTrue(AppDriver.texts(success.getWindow().getDecorView()).toString(),
                AppDriver.texts(success.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("98.00")));

        // Pauses before the next route opens.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(success.findViewById(R.id.btnContinue));
        Intent historyIntent = AppDriver.nextStarted(5000);
        assertEquals("/clp_paymentv2/history", historyIntent.getStringExtra("url"));
        Activity history = AppDriver.start(historyIntent);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(history.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("98.00")), 10000));
        List<String> rows = AppDriver.texts(history.getWindow().getDecorView());
        // The history row names Balance as the way it was paid and shows the number the payment
        // was made for.
        assertTrue(rows.toString(), rows.contains("Balance") && rows.contains("198765432"));
    }
}
