package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubState;

/** My subscriptions, when the operator's OTP rule asks a code to cancel: Confirm waits for one; a wrong code keeps the pack, the code sent ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MySubscriptionCodedCancelTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void onlyTheCodeSentEndsThePack() {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            state.config.get("ecare.otp.rule").getAsJsonObject().addProperty("cancelVas", "Y");
        }
        Activity page = MySubscriptionAutoRenewTest.subscriptionsShowing("Weekly 5GB");
        for (boolean right : new boolean[]{false, true}) {
            View row = MySubscriptionAutoRenewTest.row(page, "Weekly 5GB");
            SwipeLayout swipe = row.findViewById(R.id.swipe);
            // The row is swiped open and kept open until the tap, as a finger does.
            AppDriver.runUntil(() -> {
                swipe.open();
                return false;
            }, 600);
            AppDriver.tap(row.findViewById(R.id.unsubscribe));
            Dialog coded = ShadowDialog.getLatestDialog();
            OTPInput otp = coded.findViewById(R.id.et_otp);
            View[] found = new View[1];
            AppDriver.runUntil(() -> (found[0] = AppDriver.withText(coded.getWindow().getDecorView(), "Confirm")) != null, 3000);
            View confirm = found[0];
            assertFalse("Confirm waits for a code", confirm.isEnabled());
            AppDriver.enterOtp(otp, AppDriver.USER);
            String sent = otp.getEditView().getText().toString();
            // Cleared first, as a finger deletes: the full field takes no more digits.
            otp.getEditView().setText("");
            otp.getEditView().setText(right ? sent : (sent.startsWith("0") ? "1" : "0") + sent.substring(1));
            AppDriver.tap(confirm);
            String answer = right ? "Unsubscribed Successfully" : "The OTP is incorrect or has expired.";
            assertTrue(answer, AppDriver.runUntil(() -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(answer), 10000));
            assertEquals(right ? "C" : "A", MySubscriptionAutoRenewTest.held("DATA_5GB_WEEKLY").state);
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
