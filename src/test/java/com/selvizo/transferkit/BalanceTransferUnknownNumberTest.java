package com.selvizo.transferkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer;
import stubserver.StubState;

/** A number no subscriber has is refused before the transfer, with the app's own message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BalanceTransferUnknownNumberTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aNumberNoSubscriberHasIsRefusedBeforeTheTransfer() throws Exception {
        Activity page = BalanceTransferTest.openTransfer();
        RecyclerView amounts = page.findViewById(R.id.amount_card_view).findViewById(R.id.rv_amount_list);
        BalanceTransferTest.find(page.getWindow().getDecorView(), SubsInput.class).get(0).getEditView().setText("199999999");
        amounts.getChildAt(0).performClick();
        View next = BalanceTransferTest.find(page.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class).get(0);
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        next.performClick();

        String message = page.getString(R.string.transferkit_tip_number_does_not_exist);
        assertTrue(AppDriver.runUntil(() -> message.equals(AppDriver.lastToast()), 10000));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog);
    }
}
