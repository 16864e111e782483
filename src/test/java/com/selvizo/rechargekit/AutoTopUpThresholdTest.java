/*
 * Drives the top-up page into the auto-reload settings page and checks the balance-threshold input
 * against that page's submit button. Each test signs in through TopUpTest.topUpPage, taps the
 * auto-reload row, starts the activity that tap requested, and waits for the page to render. It
 * then picks an amount and ticks the agreement box before typing two thresholds: one the button
 * must refuse, then one it must accept. The amount and agreement are set before any threshold is
 * typed, so each assertion changes only the threshold.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An auto top-up's balance threshold: the field shows its range, and a value outside it can't be submitted. */
@RunWith(RobolectricTestRunner.class)
public class AutoTopUpThresholdTest {

    @Test
    public void theFieldShowsItsRangeAndAThresholdAboveItCantBeSubmitted() {
        Activity page = TopUpTest.topUpPage();
        // runUntil returns false on timeout, so assertTrue turns a row that never shows within 10
        // s into a failure rather than a tap on a hidden view.
        assertTrue(AppDriver.runUntil(() -> page.findViewById(R.id.ll_auto_reload).isShown(), 10000));
        AppDriver.tap(page.findViewById(R.id.ll_auto_reload));
        // Under Robolectric the tap only records the requested intent; nextStarted returns it
        // within 5 s and start launches it.
        Intent set = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/topup_reload", set.getStringExtra("url"));
        Activity reload = AppDriver.start(set);
        // The text "Card" marks the settings page as rendered.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(reload.getWindow().getDecorView()).contains("Card"), 10000));
        // Child 1 is the second item of the amount list.
        AppDriver.tap(((RecyclerView) reload.findViewById(R.id.rv_amount_list)).getChildAt(1)); // 30
        ((CheckBox) reload.findViewById(R.id.cb_i_agree)).setChecked(true);
        // The threshold is the first CommonInputView in the window's view tree, and the submit
        // button is the first IWButton inside the next-step layout.
        CommonInputView threshold = AppDriver.first(reload.getWindow().getDecorView(), CommonInputView.class);
        View submit = AppDriver.first(reload.findViewById(R.id.ll_next_layout), com.selvizo.widgetbase.IWButton.class);

        // The hint gives the inclusive range 5 to 100, so 101 is the first integer above it and
        // 100 is its top.
        assertEquals("Please fill in an integer from 5 to 100", String.valueOf(threshold.getEditView().getHint()));
        threshold.getEditView().setText("101");
        // A condition that is never true makes runUntil just run the app for 300 ms, so the
        // field's listeners can update the button before it is checked.
        AppDriver.runUntil(() -> false, 300);
        assertFalse(submit.isEnabled());

        threshold.getEditView().setText("100");
        // This wait instead polls for up to 2 s until the button turns on.
        assertTrue(AppDriver.runUntil(submit::isEnabled, 2000));
    }

    @Test
    public void aThresholdThatIsNotAWholeNumberCantBeSubmitted() {
        Activity page = TopUpTest.topUpPage();
        assertTrue(AppDriver.runUntil(() -> page.findViewById(R.id.ll_auto_reload).isShown(), 10000));
        AppDriver.tap(page.findViewById(R.id.ll_auto_reload));
        // Same path as the first test, but the started intent is launched without checking its
        // route.
        Activity reload = AppDriver.start(AppDriver.nextStarted(5000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(reload.getWindow().getDecorView()).contains("Card"), 10000));
        AppDriver.tap(((RecyclerView) reload.findViewById(R.id.rv_amount_list)).getChildAt(1)); // 30
        ((CheckBox) reload.findViewById(R.id.cb_i_agree)).setChecked(true);
        CommonInputView threshold = AppDriver.first(reload.getWindow().getDecorView(), CommonInputView.class);
        View submit = AppDriver.first(reload.findViewById(R.id.ll_next_layout), com.selvizo.widgetbase.IWButton.class);

        // 12.5 lies inside 5 to 100, so only its fraction can keep the button off; 12 then has to
        // pass.
        threshold.getEditView().setText("12.5");
        AppDriver.runUntil(() -> false, 300);
        assertFalse(submit.isEnabled());

        threshold.getEditView().setText("12");
        assertTrue(AppDriver.runUntil(submit::isEnabled, 2000));
    }
}
