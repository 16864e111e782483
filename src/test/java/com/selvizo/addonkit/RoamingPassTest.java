/*
 * Two tests of the Roaming Passes tab on the purchase page, each signing in and opening
 * /clp_purchase/index first. The first picks Thailand and selects its 3-day pass with
 * BuyAddOnTest's rowWith and finger. It then pays through BuyAddOnTest.submit and checks the
 * balance and the held pack on the stub server. The second opens the country search page and
 * checks the result count as the query grows from one match to none.
 */
package com.selvizo.addonkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
        // The balance is read before signing in, so the single check at the end covers the whole
        // flow.
        long before = BuyAddOnTest.mainBalance(state);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        AppDriver.tap(page, "Roaming Passes");
        AppDriver.tap(page, "Thailand");
        View[] row = new View[1];
        // Thailand's passes load after the country tap, so the row is polled for up to ten
        // seconds, with rowWith scrolling the list to it.
        assertTrue("Thailand's passes listed", AppDriver.runUntil(
                () -> (row[0] = BuyAddOnTest.rowWith(page.getWindow().getDecorView(), "Thailand 3-Day 3GB")) != null, 10000));
        BuyAddOnTest.finger(row[0]);
        View buy = page.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(buy::isEnabled, 3000));
        BuyAddOnTest.finger(buy);
        // The Buy tap starts the confirm page as the next Intent; it is started and paid at 12.00.
        BuyAddOnTest.submit(AppDriver.start(AppDriver.nextStarted(10000)), "Thailand 3-Day 3GB", "12.00");
        // 12.00 in hundredths: the balance must drop by exactly 1200.
        assertEquals(before - 1200, BuyAddOnTest.mainBalance(state));
        synchronized (state) {
            List<StubState.OrderedPack> held = state.activePacks(state.users.get(0).subs.get(0));
            assertEquals("ROAM_TH_3GB_3DAY", held.get(held.size() - 1).pack.offerCode);
        }
    }

    /** A search that comes to match nothing lists no country, not the matches of the shorter search. */
    @Test
    public void aSearchMatchingNothingListsNoCountry() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        AppDriver.tap(page, "Roaming Passes");
        // The tab's country list must show Thailand before the search box is tapped.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Thailand"), 10000));
        AppDriver.tap(page.findViewById(R.id.llSearchEdit));
        Activity search = AppDriver.start(AppDriver.nextStarted(5000));
        EditText query = search.findViewById(R.id.etSearch);
        RecyclerView list = search.findViewById(R.id.rvAllCountries);
        query.setText("Thai");
        // Thai matches one country in the search page's list, within three seconds.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 1, 3000));
        // One more letter makes the query match nothing; after a 300 ms wait the list must be
        // empty, not still holding the one match from Thai.
        query.setText("Thaiz");
        AppDriver.runUntil(() -> false, 300);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
