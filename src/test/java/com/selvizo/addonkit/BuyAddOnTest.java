/*
 * Drives the add-on purchase flow under Robolectric against a stub server and checks both the
 * screens and the server's recorded state. The static helpers form a chain that other test classes
 * reuse: buy signs in and selects an offer on the purchase page, confirmPageFor follows on to the
 * confirm page, and submit pays there and checks the result page. Taps go through finger, which
 * sends touch events, while rowWith and emptyAmounts walk the view tree. Reads of StubState happen
 * inside synchronized blocks on that state object. Balances are whole hundredths, so a figure of
 * 3.00 is 300.
 */
package com.selvizo.addonkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ap.drabelio.hummer.api.ZLZFacade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.clp.tm.R;
import com.selvizo.ekyc.fragment.EkycIdTypeSelectTest;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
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

    /** Signs in, opens the purchase page and taps the offer by its name, then Buy; returns the confirm page. */
    static Activity confirmPageFor(String offerName) {
        // buy leaves the confirm page as the next started Intent; it is taken within ten seconds
        // and launched, so the caller gets the confirm Activity itself.
        buy(offerName);
        Intent confirm = AppDriver.nextStarted(10000);
        return AppDriver.start(confirm);
    }

    /** Signs in, opens the purchase page and taps the offer by its name, then Buy; returns the purchase page. */
    static Activity buy(String offerName) {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Takes the Intent that signing in starts, within 15 seconds, and leaves it unstarted.
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        View root = page.getWindow().getDecorView();
        // item is a one-element array so the lambda can hand the found row out. The poll repeats
        // rowWith for up to 15 seconds because offers come from the server, and a row off screen
        // is bound only after rowWith has scrolled the list to it.
        View[] item = new View[1];
        assertTrue("offers listed", AppDriver.runUntil(() -> (item[0] = rowWith(root, offerName)) != null, 15000));
        finger(item[0]);
        View buy = page.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        // Waits up to three seconds for Buy to become enabled after the row tap.
        assertTrue(AppDriver.runUntil(buy::isEnabled, 3000));
        finger(buy);
        // Returns the purchase page, not the confirm page; the confirm page is still to be started
        // from the next Intent.
        return page;
    }

    /**
     * Taps a view as a finger does: scrolled into sight, then a touch at its centre sent to its window, so a view
     * drawn over it, hidden, disabled or of no size fails the tap or takes it instead.
     */
    public static void finger(View view) {
        AppDriver.scrollTo(view);
        // The condition never holds, so the whole 600 ms passes after the scroll before the view's
        // position is read.
        AppDriver.runUntil(() -> false, 600);
        // The checks mirror what a real finger needs: the view and its parents shown, the view
        // enabled, and some part of it on screen; a failure names the view.
        assertTrue(view + " can't be tapped", view.isShown() && view.isEnabled() && view.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the centre in window coordinates: a view at (40, 200) that is 100 by 48
        // is touched at (90, 224).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root view rather than the target, so normal touch dispatch picks
        // the receiver, and a view covering the centre takes the touch.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point with no move between, so it reads as
        // a tap rather than a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.runUntil(() -> true, 1000);
    }

    /** Sees the figure on the confirm page, taps Submit and the payment dialog's Confirm; waits for the result page to show the order. */
    public static void submit(Activity confirm, String offerName, String figure) {
        View root = confirm.getWindow().getDecorView();
        TextView submit = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        // Submit is polled for up to ten seconds before its label and the shown figure are
        // checked.
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        assertEquals("Submit", submit.getText().toString());
        assertTrue("the confirm page shows " + figure, AppDriver.texts(root).contains(figure));
        // A shown currency view with an empty figure is an amount the page left blank; there must
        // be none.
        assertEquals("amounts without a figure", 0, emptyAmounts(root));
        finger(submit);
        // Submit opens a payment dialog; tvRightBtn2 on the latest dialog is its Confirm, and that
        // tap is what leads to the result page.
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.tvRightBtn2));
        Intent result = AppDriver.nextStarted(10000);
        // Pages are routed by the url extra, so the check is on that string and not on an Activity
        // class.
        assertEquals("/clp_purchase/result", result.getStringExtra("url"));
        View shown = AppDriver.start(result).getWindow().getDecorView();
        StubState state = AppDriver.server().state();
        String order;
        synchronized (state) {
            // The newest entry of vasOrders gives the order number that the result page must show;
            // it is read under the state's lock.
            order = (String) state.vasOrders.get(state.vasOrders.size() - 1).get("custOrderNbr");
        }
        // The texts are polled for up to five seconds. The price must appear with the RM prefix,
        // for example RM3.00, and a failure message lists everything shown.
        assertTrue(AppDriver.texts(shown).toString(), AppDriver.runUntil(() -> AppDriver.texts(shown)
                .containsAll(List.of(offerName, "Balance", "RM" + figure, order)), 5000));
    }

    /** The currency views shown under a view whose figure is empty (the symbol alone). */
    static int emptyAmounts(View view) {
        // A CurrencySymbolView counts once when it is shown and its tv_value text is empty. The
        // loop still goes on into its children, since any ViewGroup is searched.
        int n = view instanceof CurrencySymbolView && view.isShown()
                && ((TextView) view.findViewById(R.id.tv_value)).getText().length() == 0 ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += emptyAmounts(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /** The row of a list under the view that shows the text, scrolling the list to it; null if none. */
    static View rowWith(View view, String text) {
        // A RecyclerView is searched first among its bound rows, and if none shows the text,
        // through its adapter's data for an offer of that name.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            // A match in the data only scrolls the list to that position and returns nothing on
            // this pass; the row is bound on a later layout, so callers poll rowWith until it
            // gives a view.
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
        // The depth-first recursion finds lists nested anywhere below. A view is only ever
        // returned as a bound child of some RecyclerView.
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

    /**
     * Returns the real field of the main balance item for the first user's first subscription,
     * read under the state's lock; tests compare it in hundredths before and after a purchase.
     */
    static long mainBalance(StubState state) {
        synchronized (state) {
            return state.mainBalanceItem(state.users.get(0).subs.get(0)).real;
        }
    }

    @Test
    public void aPackPaidFromBalanceLowersItAndIsHeld() {
        // Daily 1GB is paid at 3.00, so the balance must fall by exactly 300, and the newest
        // active pack must be DATA_1GB_DAILY.
        StubState state = AppDriver.server().state();
        long before = mainBalance(state);
        submit(confirmPageFor("Daily 1GB"), "Daily 1GB", "3.00");
        assertEquals(before - 300, mainBalance(state));
        synchronized (state) {
            List<StubState.OrderedPack> held = state.activePacks(state.users.get(0).subs.get(0));
            // Only the last held pack is checked, so packs the user already held before the
            // purchase do not affect the result.
            assertEquals("DATA_1GB_DAILY", held.get(held.size() - 1).pack.offerCode);
        }
    }

    /** The shown dialog once it shows the text, else fails. */
    static android.app.Dialog dialogWith(String text) {
        // shown carries the dialog out of the lambda. The poll needs a dialog that is still
        // showing and holds the text. On failure the message adds the last toast, which reveals an
        // error shown as a toast rather than in a dialog.
        android.app.Dialog[] shown = new android.app.Dialog[1];
        assertTrue("a dialog with " + text + "; toast: " + AppDriver.lastToast(), AppDriver.runUntil(() -> {
            shown[0] = ShadowDialog.getLatestDialog();
            return shown[0] != null && shown[0].isShowing()
                    && AppDriver.withText(shown[0].getWindow().getDecorView(), text) != null;
        }, 10000));
        return shown[0];
    }

    /** A user whose identity isn't verified yet goes through eKYC and the consent, and then orders the pack. */
    @Test
    public void aPackSoldAfterACreditCheckGoesThroughEkycAndConsentToTheOrder() throws Exception {
        // The first user is marked UNVERIFIED under the lock before the purchase starts, so the
        // server asks for the credit check.
        StubState state = AppDriver.server().state();
        StubState.User user;
        synchronized (state) {
            user = state.users.get(0);
            user.creditCheck = "UNVERIFIED";
        }
        // The two pictures are registered as a document and handed to the capture facade, giving
        // the eKYC step a card and a face; the finally block clears the capture even when an
        // assertion fails.
        byte[] card = EkycIdTypeSelectTest.picture(11);
        byte[] face = EkycIdTypeSelectTest.picture(12);
        EkycIdTypeSelectTest.registerDocument(card, face);
        ZLZFacade.supplyCapture(card, face);
        try {
            buy("Premium 60GB");
            // Tapping btn_right on the credit check dialog leads to the eKYC route, which is
            // checked next by its url extra.
            AppDriver.tap(dialogWith("Credit check required for Premium 60GB").findViewById(R.id.btn_right));
            Intent ekyc = AppDriver.nextStarted(10000);
            assertEquals("/tm_ekyc/id_select_index", ekyc.getStringExtra("url"));
            Activity idPage = AppDriver.start(ekyc);
            EkycIdTypeSelectTest.pickAndRegister(idPage, "MyKad (NRIC)");

            android.app.Dialog consent = dialogWith("Consent Declaration");
            assertTrue(AppDriver.texts(consent.getWindow().getDecorView()).toString(),
                    AppDriver.texts(consent.getWindow().getDecorView()).contains("I agree that my credit record is checked"
                            + " with a credit reporting agency before Premium 60GB is sold to me."));
            // The ID page must already be finishing when the consent dialog shows.
            assertTrue(idPage.isFinishing());
            AppDriver.tap(consent.findViewById(R.id.btn_right));
            Intent confirm = AppDriver.nextStarted(10000);
            assertTrue("no confirm page; toast: " + AppDriver.lastToast(), confirm != null);
            submit(AppDriver.start(confirm), "Premium 60GB", "20.00");
        } finally {
            ZLZFacade.supplyCapture(null, null);
        }
        synchronized (state) {
            // After the flow, the user's creditCheck on the stub server must have moved from
            // UNVERIFIED to CONSENTED.
            assertEquals("CONSENTED", user.creditCheck);
            List<StubState.OrderedPack> held = state.activePacks(user.subs.get(0));
            assertEquals("DATA_60GB_PREMIUM", held.get(held.size() - 1).pack.offerCode);
        }
    }

    /** A user the credit check refused is told the purchase failed, and nothing is ordered. */
    @Test
    public void aRefusedUserGetsNoOrder() {
        StubState state = AppDriver.server().state();
        int orders;
        // The order count is taken under the same lock that sets REFUSED, so the later comparison
        // sees only orders this test would add.
        synchronized (state) {
            state.users.get(0).creditCheck = "REFUSED";
            orders = state.vasOrders.size();
        }
        buy("Premium 60GB");
        AppDriver.tap(dialogWith("Transaction Unsuccessful!").findViewById(R.id.btn_right));
        // After the failure dialog is closed, no page may start within three seconds, and the
        // order count must be unchanged.
        assertEquals(null, AppDriver.nextStarted(3000));
        synchronized (state) {
            assertEquals(orders, state.vasOrders.size());
        }
    }

    /** An offer row's Details link opens the offer's popup, and its close icon closes it. */
    @Test
    public void anOffersDetailsOpenFromItsRowAndClose() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_purchase/index");
        View[] row = new View[1];
        assertTrue("offers listed", AppDriver.runUntil(() -> (row[0] = rowWith(page.getWindow().getDecorView(), "Weekly 5GB")) != null, 15000));
        // The Details label in the row opens a PopupWindow, which is fetched through the
        // application's shadow as the latest one.
        AppDriver.tapLabel(row[0].findViewById(R.id.tv_detail));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        List<String> texts = AppDriver.texts(popup.getContentView());
        assertTrue(texts.toString(), texts.contains("Weekly 5GB") && texts.contains("5GB of data for seven days"));
        // The close icon inside the popup's content must dismiss it.
        AppDriver.tap(popup.getContentView().findViewById(R.id.iv_close));
        assertFalse(popup.isShowing());
    }

    /** Auto renew, turned off on the confirm page, stays off and off in the order when the row is bound again (a scroll, the fee update). */
    @Test
    public void autoRenewTurnedOffStaysOffWhenTheRowIsBoundAgain() {
        Activity confirm = confirmPageFor("Weekly 5GB");
        RecyclerView list = confirm.findViewById(R.id.rvAdditionalServices);
        // The switch is in a row of rvAdditionalServices bound after the page loads, so the poll
        // waits for it to exist, be shown and start checked.
        assertTrue("auto renew offered, on", AppDriver.runUntil(() -> list.findViewById(R.id.auto_renew_switch) != null
                && list.findViewById(R.id.auto_renew_switch).isShown()
                && ((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked(), 10000));
        AppDriver.tap(list.findViewById(R.id.auto_renew_switch));
        assertFalse(((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked());

        // notifyDataSetChanged rebinds every row, as a scroll or a fee update would. After 600 ms
        // both the switch and the VasItemBean at position 0 of the adapter data must still say
        // off.
        list.getAdapter().notifyDataSetChanged();
        AppDriver.runUntil(() -> false, 600);
        assertFalse("the switch stays off", ((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked());
        assertFalse("the order asks no auto renew",
                ((PageBaseHotPackageListResp.VasItemBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).isCheckAutoRenew());
    }

    /** Auto renew, turned off, then pushed toward on by less than half its thumb and let go, stays off. */
    @Test
    public void autoRenewOffPushedLessThanHalfWayStaysOff() {
        // Same start as the test above: the Weekly 5GB confirm page, auto renew seen on, then
        // tapped off.
        Activity confirm = confirmPageFor("Weekly 5GB");
        RecyclerView list = confirm.findViewById(R.id.rvAdditionalServices);
        assertTrue("auto renew offered, on", AppDriver.runUntil(() -> list.findViewById(R.id.auto_renew_switch) != null
                && list.findViewById(R.id.auto_renew_switch).isShown()
                && ((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked(), 10000));
        AppDriver.tap(list.findViewById(R.id.auto_renew_switch));
        com.selvizo.widgetbase.switchbutton.IWSwitchButton autoRenew = list.findViewById(R.id.auto_renew_switch);
        assertFalse(autoRenew.isChecked());

        int[] at = new int[2];
        autoRenew.getLocationInWindow(at);
        float x = at[0] + autoRenew.getWidth() / 2f;
        float y = at[1] + autoRenew.getHeight() / 2f;
        // With a thumb 40 pixels wide the push is 12 pixels, under half the thumb.
        float push = autoRenew.getThumbWidth() * 0.3f; // to the right, toward on
        long now = SystemClock.uptimeMillis();
        View root = autoRenew.getRootView();
        // A down, a move 300 ms later and an up at 400 ms go to the root view as a short drag; the
        // switch must end off, so the release neither toggles it nor slides it on.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_MOVE, x + push, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x + push, y, 0));
        assertFalse("the switch stays off", autoRenew.isChecked());
    }
}
