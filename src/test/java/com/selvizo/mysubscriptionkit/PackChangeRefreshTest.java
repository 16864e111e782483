/*
 * Checks that refreshing the pack-change list drops packs the server no longer offers. The test
 * opens the change page for the held Weekly 5GB pack and waits until Daily 1GB is offered. It then
 * moves every other DATA_PASS pack in the stub catalogue out of that category and triggers a
 * refresh. After the refresh, Daily 1GB must be gone from the list.
 */
package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.BuyAddOnTest;
import com.selvizo.clp.tm.R;
import com.selvizo.mysubscriptionkit.databinding.PagekitFragmentPackChangeBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubserver.StubState;

/** A pull-to-refresh of the pack-change list after the server has nothing left to change to. It empties the catalogue, so it has a class of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PackChangeRefreshTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aRefreshWithNothingToChangeToEmptiesTheList() {
        Activity page = MySubscriptionAutoRenewTest.subscriptionsShowing("Weekly 5GB");
        // The tap on the row's Change link starts the pack-change page. nextStarted waits up to 10
        // s for that intent, and start builds the page from it.
        BuyAddOnTest.finger(MySubscriptionAutoRenewTest.row(page, "Weekly 5GB").findViewById(R.id.tvChange));
        Activity choose = AppDriver.start(AppDriver.nextStarted(10000));
        RecyclerView list = choose.findViewById(R.id.rvPackList);
        // The list must first show Daily 1GB, so that its later absence can only come from the
        // refresh.
        assertTrue("packs offered", AppDriver.runUntil(() -> AppDriver.texts(list).contains("Daily 1GB"), 15000));

        StubState state = AppDriver.server().state();
        synchronized (state) {
            for (StubState.Pack p : state.packs) {
                // Every DATA_PASS pack except the held weekly one is recategorised. This leaves
                // the held pack as the only one still in its category.
                if (!p.offerCode.equals("DATA_5GB_WEEKLY") && p.catgCode.equals("DATA_PASS")) {
                    p.catgCode = "NONE";
                }
            }
        }
        // The pull-to-refresh is started in code, through the fragment binding that is found from
        // the list view.
        DataBindingUtil.<PagekitFragmentPackChangeBinding>findBinding(list).smartRefreshLayout.autoRefresh();
        // The message lists the texts still in the list, in case Daily 1GB stays.
        assertTrue("no pack stays offered: " + AppDriver.texts(list),
                AppDriver.runUntil(() -> !AppDriver.texts(list).contains("Daily 1GB"), 10000));
    }
}
