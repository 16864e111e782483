/*
 * Reaches the OTP step of the second stock SIM's activation with the SimActivateTest helpers, then
 * plays Play services' part by hand. It sends an SMS-retrieved broadcast carrying a consent
 * intent, then returns a consent result carrying the message. The app is expected to start the
 * consent intent for result under SmsManager.REQ_USER_CONSENT and to pull the code out of the
 * message text into the OTP field.
 */
package com.selvizo.sim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtarix.sim.databinding.FragmentSimActivateLayoutBinding;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBinding;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SMS OTP auto-fill on the SIM activation page: the OTP SMS arrives, the user allows the app to
 * read it on the system's consent screen, and the code fills the OTP field.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsOtpAutoFillTest {

    @Test
    public void theOtpFromTheSmsTheUserAllowsFillsTheField() {
        FragmentSimActivateLayoutBinding scan = SimActivateTest.openFromWelcomePage();
        scan.etSimCard.setText("8960120000000000045");
        AppDriver.tap(scan.btnNext);
        Activity host = AppDriver.start(SimActivateTest.nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));
        FragmentSimActivateOtpLayoutBinding otp = SimActivateTest.binding(AppDriver.page(host));
        AppDriver.runUntil(() -> otp.idType.isEnabled(), 5000);
        SimActivateTest.pick(otp.idType.getArrowView(), "MyKad (NRIC)");
        otp.etIdNumber.getEditView().setText("900101145678");
        AppDriver.runUntil(() -> otp.etOtp.getVerification().isEnabled(), 3000);
        String before = AppDriver.server().lastOtp("123456789");
        AppDriver.tap(AppDriver.scrollTo(otp.etOtp.getVerification()));
        String code = SimActivateTest.waitForOtp("123456789", before);

        // Play services hands the SMS over: first its consent screen, then the message the user allowed
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // A successful retrieval hands over only the consent intent; the SMS text itself comes
        // later, with the consent result.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // (only Play services may send it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
        // Gives the receiver time to start the consent screen before the host's started activities
        // are read.
        AppDriver.runUntil(() -> false, 300);
        Intent shown = null;
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // Drains every activity the host started for result and keeps the last one with the
        // consent request code; if none came, shown stays null and the next line throws.
        while ((next = shadowOf(host).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == SmsManager.REQ_USER_CONSENT) {
                shown = next.intent;
            }
        }
        assertEquals("com.google.android.gms.auth.api.phone.USER_CONSENT", shown.getAction());
        // Answers the consent screen as if the user allowed it, with an SMS whose text holds the
        // real code among other words, so the field must end up with just the code.
        shadowOf(host).receiveResult(shown, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is " + code + " (simActivate)"));

        assertEquals(code, otp.etOtp.getEditView().getText().toString());
    }
}
