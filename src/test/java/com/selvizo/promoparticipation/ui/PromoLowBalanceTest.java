/*
 * Sets the prepaid number's main balance to 100, then opens the promotion's confirmation through
 * PromoJoinTest.confirmationFromHome. It checks that the page shows the insufficient-balance text
 * and that Buy stays disabled even with the agreement checked. It also checks that the server
 * records no join for that number.
 */
package com.selvizo.promoparticipation.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.selvizo.clp.tm.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/** A pass that costs more than the prepaid balance can't be bought: the confirmation says so. */
@RunWith(RobolectricTestRunner.class)
public class PromoLowBalanceTest {

    @Test
    public void aBalanceBelowThePriceKeepsBuyOff() {
        StubState state = AppDriver.server().state();
        StubState.Subscriber prepaid;
        synchronized (state) {
            prepaid = state.users.get(0).subs.get(0);
            state.mainBalanceItem(prepaid).real = 100;
        }
        Activity confirm = PromoJoinTest.confirmationFromHome();
        // The text is looked up through IWI18n with its English default, so the test matches
        // whatever the app shows for that key.
        String insufficient = IWI18n.getInstance().t("lb_insufficient_balance_0", "Insufficient Balance");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(confirm.getWindow().getDecorView()).contains(insufficient), 10000));
        ((CheckBox) confirm.findViewById(R.id.cb_i_agree)).setChecked(true);
        View buy = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        // A half-second pause after checking the box gives a late enable time to happen before the
        // assertion reads Buy.
        AppDriver.runUntil(() -> false, 500);
        assertFalse("buy stays off", buy.isEnabled());
        synchronized (state) {
            assertFalse(state.promotionByContact("7001").joined.containsKey(prepaid.subsId));
        }
    }
}
