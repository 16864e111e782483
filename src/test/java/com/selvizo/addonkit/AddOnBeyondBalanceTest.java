/*
 * Checks that a pack costing more than the main balance is refused before payment. The test reads
 * the stub server's main balance first. It then opens the confirm page for the dearer offer
 * through BuyAddOnTest's helpers and waits up to ten seconds for the "Insufficient Balance" text.
 * Finally it requires the bottom Submit button to be disabled and the balance to equal the value
 * read before, so a charge made anywhere on the way would show.
 */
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

/** A pack dearer than the balance can't be submitted, and the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class AddOnBeyondBalanceTest {

    @Test
    public void aPackDearerThanTheBalanceCannotBeSubmitted() {
        StubState state = AppDriver.server().state();
        long before = BuyAddOnTest.mainBalance(state);
        Activity confirm = BuyAddOnTest.confirmPageFor("Monthly 30GB");
        View root = confirm.getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("Insufficient Balance"), 10000));
        assertFalse(confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next).isEnabled());
        assertEquals(before, BuyAddOnTest.mainBalance(state));
    }
}
