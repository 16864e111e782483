package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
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

/** My subscriptions: the prepaid number's held pack, its auto-renew turned on and off as the server then holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MySubscriptionAutoRenewTest {

    /** The page sizes its backdrop on every layout pass; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Signs in and opens My Subscriptions; returns the detail page it leads to once it lists the pack. */
    static Activity subscriptionsShowing(String offerName) {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        AppDriver.open("/clp_subscription/index");
        Activity page = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue("packs listed", AppDriver.runUntil(() -> row(page, offerName) != null, 15000));
        return page;
    }

    /** The row of the page's pack list that shows the offer name, or null. */
    static View row(Activity page, String offerName) {
        RecyclerView list = page.findViewById(R.id.rvList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(offerName)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static StubState.OrderedPack held(String offerCode) {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            for (StubState.OrderedPack o : state.orderedPacks) {
                if (o.pack.offerCode.equals(offerCode) && o.subsId == 30001) {
                    return o;
                }
            }
        }
        return null;
    }

    private static CompoundButton autoRenew(Activity page) {
        return row(page, "Weekly 5GB").findViewById(R.id.auto_renew_switch);
    }

    /** Taps the row's auto-renew switch and confirms; waits until the re-read list shows the switch so. */
    private static void setAutoRenew(Activity page, boolean on) {
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(autoRenew(page));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        AppDriver.tap(confirm.findViewById(R.id.btn_ok));
        assertTrue("switch shows " + on, AppDriver.runUntil(() -> row(page, "Weekly 5GB") != null
                && autoRenew(page).isChecked() == on && held("DATA_5GB_WEEKLY").autoRenew == on, 15000));
    }

    @Test
    public void autoRenewTurnsOnAndOffOnTheServer() {
        Activity page = subscriptionsShowing("Weekly 5GB");
        assertTrue("auto-renew off at first", AppDriver.runUntil(() -> autoRenew(page).getVisibility() == View.VISIBLE
                && !autoRenew(page).isChecked(), 5000));
        assertFalse(held("DATA_5GB_WEEKLY").autoRenew);

        setAutoRenew(page, true);
        setAutoRenew(page, false);
    }
}
