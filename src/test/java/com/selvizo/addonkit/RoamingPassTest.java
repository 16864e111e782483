package com.selvizo.addonkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/** A roaming pass: the Roaming Passes tab, a country from the picker, one of its passes bought from the balance. */
@RunWith(RobolectricTestRunner.class)
public class RoamingPassTest {

    @Test
    public void aCountrysPassIsBoughtAndHeld() {
        StubState state = AppDriver.server().state();
        long before = BuyAddOnTest.mainBalance(state);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        AppDriver.tap(page, "Roaming Passes");
        AppDriver.tap(page, "Thailand");
        View[] row = new View[1];
        assertTrue("Thailand's passes listed", AppDriver.runUntil(
                () -> (row[0] = BuyAddOnTest.rowWith(page.getWindow().getDecorView(), "Thailand 3-Day 3GB")) != null, 10000));
        BuyAddOnTest.finger(row[0]);
        View buy = page.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(buy::isEnabled, 3000));
        BuyAddOnTest.finger(buy);
        BuyAddOnTest.submit(AppDriver.start(AppDriver.nextStarted(10000)), "Thailand 3-Day 3GB", "12.00");
        assertEquals(before - 1200, BuyAddOnTest.mainBalance(state));
        synchronized (state) {
            List<StubState.OrderedPack> held = state.activePacks(state.users.get(0).subs.get(0));
            assertEquals("ROAM_TH_3GB_3DAY", held.get(held.size() - 1).pack.offerCode);
        }
    }
}
