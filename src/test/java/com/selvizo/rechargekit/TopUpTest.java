/*
 * Provides the entry points the other top-up tests share and tests the page's layout and a
 * successful voucher top-up. topUpPage signs in and opens the page, and payWithPin sends a PIN
 * through the confirm dialog on the page topUpPage returned. The voucher test reads the balance as
 * 25.50 before and 35.50 after. The result page reports RM 10.00.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.vccard.VcCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Top-up with a voucher PIN on the app's top-up page. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    public static Activity topUpPage() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Sign-in counts as done when the next started activity is home, within 15 s.
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        Activity page = AppDriver.open("/clp_topup/index");
        // The text 10.00 is taken as the sign that the page has loaded.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("10.00"), 10000));
        return page;
    }

    /** Picks the voucher tab, types the PIN, taps Reload and confirms. */
    public static void payWithPin(Activity page, String pin) {
        // The PIN card sits under the second tab, so it is picked before the PIN is set.
        AppDriver.tap(page.findViewById(R.id.tvRechargeSecond));
        ((VcCardView) page.findViewById(R.id.vc_card_view)).setEditText(pin);
        AppDriver.tap(page.findViewById(R.id.btn_next));
        // Waits up to 2 s for any dialog; the latest one is then taken as the confirm dialog.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.findViewById(R.id.btn_ok));
    }

    @Test
    public void theTitlesClearTheStatusBarAndTheTabsRead() {
        Activity page = topUpPage();
        // Polled for up to 5 s, since positions are read from the laid-out views.
        assertTrue(AppDriver.runUntil(() -> belowStatusBar(page), 5000));
        assertTrue("the chosen tab reads", AppDriver.readable(page.findViewById(R.id.tvRechargeFirst)));
        AppDriver.tap(page.findViewById(R.id.iv_nav_right_first));
        Intent history = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/topup_history", history.getStringExtra("url"));
        Activity historyPage = AppDriver.start(history);
        assertTrue(AppDriver.runUntil(() -> belowStatusBar(historyPage), 5000));
    }

    /** The page's title and back icon start below the status bar, which the page draws under. */
    private static boolean belowStatusBar(Activity page) {
        int[] title = new int[2];
        int[] back = new int[2];
        page.findViewById(R.id.tv_nav_title).getLocationInWindow(title);
        page.findViewById(R.id.iv_back).getLocationInWindow(back);
        // With a measured bar height of 0 the check returns false, so it can't pass trivially. For
        // example, with bar 24, a title at y 24 passes and one at y 0 fails.
        int bar = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        return bar > 0 && title[1] >= bar && back[1] >= bar;
    }

    @Test
    public void aVoucherRaisesTheBalanceShownNextTime() {
        Activity page = topUpPage();
        // 25.50 is the balance before the voucher; the 10.00 voucher should bring it to 35.50
        // below.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("25.50"));

        payWithPin(page, "111122223333444");
        Intent result = AppDriver.nextStarted(10000);
        assertEquals("/clp_topup/result", result.getStringExtra("url"));
        // The result page must show the success line, the text 123456789 and the voucher amount RM
        // 10.00.
        assertTrue(AppDriver.texts(AppDriver.start(result).getWindow().getDecorView())
                .containsAll(List.of("Top-up Successful!", "123456789", "RM 10.00")));

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        // A fresh top-up page is opened so the balance is read again.
        Activity again = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("35.50"), 10000));
    }
}
