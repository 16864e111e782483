package com.selvizo.addonkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.widget.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** Buying an add-on pack from the purchase page, paid from the prepaid number's balance. */
@RunWith(RobolectricTestRunner.class)
public class BuyAddOnTest {

    /** Signs in, opens the purchase page and picks the offer by its name; returns the confirm page. */
    static Activity confirmPageFor(String offerName) {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        View root = page.getWindow().getDecorView();
        View[] item = new View[1];
        assertTrue("offers listed", AppDriver.runUntil(() -> (item[0] = rowWith(root, offerName)) != null, 15000));
        AppDriver.tap(AppDriver.scrollTo(item[0]));
        View buy = page.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(buy::isEnabled, 3000));
        AppDriver.tap(buy);
        Intent confirm = AppDriver.nextStarted(10000);
        return AppDriver.start(confirm);
    }

    /** The row of a list under the view that shows the text, scrolling the list to it; null if none. */
    static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            if (list.getAdapter() instanceof BaseQuickAdapter) {
                List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof PageBaseAllPurchaseBean
                            && text.equals(((PageBaseAllPurchaseBean) data.get(i)).getAvailablePackagesResp().getOfferName())) {
                        list.scrollToPosition(i);
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    static long mainBalance(StubState state) {
        synchronized (state) {
            return state.mainBalanceItem(state.users.get(0).subs.get(0)).real;
        }
    }

    @Test
    public void aPackPaidFromBalanceLowersItAndIsHeld() {
        StubState state = AppDriver.server().state();
        long before = mainBalance(state);
        Activity confirm = confirmPageFor("Daily 1GB");
        View submit = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        AppDriver.tap(submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));
        Intent result = AppDriver.nextStarted(10000);
        assertEquals("/clp_purchase/result", result.getStringExtra("url"));
        List<String> shown = AppDriver.texts(AppDriver.start(result).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Daily 1GB") && shown.contains("RM3.00"));
        assertEquals(before - 300, mainBalance(state));
        synchronized (state) {
            List<StubState.OrderedPack> held = state.activePacks(state.users.get(0).subs.get(0));
            assertEquals("DATA_1GB_DAILY", held.get(held.size() - 1).pack.offerCode);
        }
    }
}
