/*
 * Drives the balance transfer page through AppDriver on Robolectric's main looper. It types a
 * recipient number, picks the first amount, waits for the next button to enable and taps it. It
 * then expects the app's own toast, and expects no OTP confirmation dialog.
 */
package com.selvizo.transferkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.subsInputView.SubsInput;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;

/** A number no subscriber has is refused before the transfer, with the app's own message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BalanceTransferUnknownNumberTest {

    @Before
    public void framesFollowTheClock() {
        // With the choreographer paused, frames run only as the looper's clock moves, so each 100
        // ms step of AppDriver.runUntil draws about six 16 ms frames.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aNumberNoSubscriberHasIsRefusedBeforeTheTransfer() throws Exception {
        Activity page = BalanceTransferTest.openTransfer();
        RecyclerView amounts = page.findViewById(R.id.amount_card_view).findViewById(R.id.rv_amount_list);
        AppDriver.first(page.getWindow().getDecorView(), SubsInput.class).getEditView().setText("199999999");
        AppDriver.tap(amounts.getChildAt(0));
        View next = AppDriver.first(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class);
        // tap fails when the view it clicks stays disabled, so the test first waits up to 5 s for
        // next to enable.
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        AppDriver.tap(next);

        String message = "The recipient number does not exist.";
        // lastToast gives "" until a toast has shown, so the check stays false until the message
        // arrives.
        assertTrue(AppDriver.runUntil(() -> message.equals(AppDriver.lastToast()), 10000));
        // A null latest dialog also passes, since instanceof is false for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog);
    }
}
