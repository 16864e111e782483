/*
 * Drives the welcome-page activation of the second stock SIM through the shared SimActivateTest
 * helpers up to the OTP step. It then types a code that cannot match and checks the server's
 * refusal, shown as a toast.
 */
package com.selvizo.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.galtarix.sim.databinding.FragmentSimActivateLayoutBinding;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBinding;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong OTP on SIM activation is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class SimActivateWrongOtpTest {

    @Test
    public void aWrongOtpIsRefusedWithTheServersMessage() {
        FragmentSimActivateLayoutBinding scan = SimActivateTest.openFromWelcomePage();
        scan.etSimCard.setText("8960120000000000045");
        AppDriver.tap(scan.btnNext);
        Activity otpHost = AppDriver.start(SimActivateTest.nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));
        FragmentSimActivateOtpLayoutBinding otp = SimActivateTest.binding(AppDriver.page(otpHost));
        AppDriver.runUntil(() -> otp.idType.isEnabled(), 5000);
        SimActivateTest.pick(otp.idType.getArrowView(), "MyKad (NRIC)");
        otp.etIdNumber.getEditView().setText("900101145678");
        AppDriver.runUntil(() -> otp.etOtp.getVerification().isEnabled(), 3000);
        // Captured before the tap, so waitForOtp returns only the OTP this tap requests.
        String before = AppDriver.server().lastOtp("123456789");
        AppDriver.tap(AppDriver.scrollTo(otp.etOtp.getVerification()));
        String code = SimActivateTest.waitForOtp("123456789", before);
        // Any code other than the real one will do: if the server sent 000000 the test types
        // 111111, otherwise it types 000000, so the two never match.
        otp.etOtp.getEditView().setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.tap(otp.btnActivate);

        // Polls for up to 5 s because the refusal arrives as a toast after the server's reply.
        AppDriver.runUntil(() -> AppDriver.lastToast().contains("incorrect"), 5000);
        assertEquals("The verification code is incorrect.", AppDriver.lastToast());
    }
}
