package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.mysubscriptionkit.databinding.PagekitFragmentPackChangeBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubState;

/** Changing a held pack to another of its catalogue: the old one ends, the new one is held and paid from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PackChangeTest {

    /** The page sizes its backdrop on every layout pass; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aHeldPackChangesToAnotherOfItsCatalogue() {
        StubState state = AppDriver.server().state();
        long before;
        synchronized (state) {
            before = state.mainBalanceItem(state.users.get(0).subs.get(0)).real;
        }
        Activity page = MySubscriptionAutoRenewTest.subscriptionsShowing("Weekly 5GB");
        View change = MySubscriptionAutoRenewTest.row(page, "Weekly 5GB").findViewById(R.id.tvChange);
        assertEquals(View.VISIBLE, change.getVisibility());
        AppDriver.tap(change);

        Activity choose = AppDriver.start(AppDriver.nextStarted(10000));
        RecyclerView list = choose.findViewById(R.id.rvPackList);
        View[] row = new View[1];
        assertTrue("packs offered", AppDriver.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains("Daily 1GB")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 15000));
        AppDriver.tap(row[0]);
        PagekitFragmentPackChangeBinding b = DataBindingUtil.findBinding(list);
        assertTrue(b.btnConfirm.isEnabled());
        AppDriver.tap(b.btnConfirm);

        Intent confirmIntent = AppDriver.nextStarted(10000);
        assertNotNull("confirm page opened", confirmIntent);
        Activity confirm = AppDriver.start(confirmIntent);
        View submit = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        AppDriver.tap(submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));
        Intent result = AppDriver.nextStarted(10000);
        assertEquals("/clp_purchase/result", result.getStringExtra("url"));
        View shown = AppDriver.start(result).getWindow().getDecorView();
        assertTrue("the new pack on the result page", AppDriver.runUntil(() -> AppDriver.texts(shown).contains("Daily 1GB"), 5000));

        assertEquals("C", MySubscriptionAutoRenewTest.held("DATA_5GB_WEEKLY").state);
        assertEquals("A", MySubscriptionAutoRenewTest.held("DATA_1GB_DAILY").state);
        synchronized (state) {
            assertEquals(before - 300, state.mainBalanceItem(state.users.get(0).subs.get(0)).real);
        }
    }
}
