/*
 * Drives home down to its promotions floor, opens the confirmation for the "Weekend 5GB Pass"
 * offer, buys it, and checks both the server state and the success page. confirmationFromHome is
 * shared with PromoLowBalanceTest. While it waits, it keeps scrolling every list on home so that
 * cards further down can be laid out. Another test rebinds the home card to an offer with no
 * price, and a third opens the success page without an offer.
 */
package com.selvizo.promoparticipation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.pagerbuild.binder.adapter.PromoOfferListAdapter;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** Joining a promotion from home's promotions floor, paid from the prepaid number's balance. */
@RunWith(RobolectricTestRunner.class)
public class PromoJoinTest {

    /** Scrolls each list under the view to its end, as a user scrolling down home does. */
    private static void scrollDown(View view) {
        // Each list with an adapter is sent to its last position, and the walk still goes into its
        // children, so nested lists scroll too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns the y of the view with the given id inside the card, in window coordinates. Two
     * views with equal tops sit on the same line.
     */
    private static int top(View card, int id) {
        int[] at = new int[2];
        card.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    /** Signs in, scrolls home down to the promotions floor and taps the pass; returns the confirmation page. */
    static Activity confirmationFromHome() {
        Activity home = HomeTest.signedInHome();
        // Scrolling is repeated on every check, because each pass can bring in new cards and
        // nested lists that the next pass scrolls in turn.
        assertTrue("promotion on home", AppDriver.runUntil(() -> {
            View page = HomeTest.homePage(home);
            if (page != null) {
                scrollDown(page);
            }
            return HomeTest.homeTab(home).contains("Weekend 5GB Pass");
        }, 20000));
        // The card is taken to be the title view's parent, and both price parts are looked up
        // inside it.
        View card = (View) AppDriver.withText(home.getWindow().getDecorView(), "Weekend 5GB Pass").getParent();
        // The whole and fractional parts of the price are separate TextViews; equal tops mean they
        // are drawn on one line.
        assertEquals("the price on one line", top(card, R.id.tvIntValue), top(card, R.id.tvFloatValue));
        AppDriver.tap(home, "Weekend 5GB Pass");
        Intent next = AppDriver.nextStarted(10000);
        assertNotNull("confirmation opened", next);
        return AppDriver.start(next);
    }

    @Test
    public void joiningAPromotionPaysForItAndShowsItJoined() {
        // The first subscriber of the first user is taken as the prepaid number. Its main balance
        // is read before buying so the drop can be checked afterwards.
        StubState state = AppDriver.server().state();
        StubState.Subscriber prepaid;
        long before;
        synchronized (state) {
            prepaid = state.users.get(0).subs.get(0);
            before = state.mainBalanceItem(prepaid).real;
        }
        Activity confirm = confirmationFromHome();
        List<String> texts = AppDriver.texts(confirm.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Weekend 5GB Pass"));

        ((CheckBox) confirm.findViewById(R.id.cb_i_agree)).setChecked(true);
        View buy = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        // After the agreement box is checked, the test waits up to 10 seconds for Buy to turn on
        // before tapping it.
        assertTrue("buy enabled", AppDriver.runUntil(buy::isEnabled, 10000));
        AppDriver.tap(buy);
        // Tapping Buy shows a dialog, and the test taps its tvRightBtn2 view to go on to the
        // success page.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvRightBtn2));
        Intent success = AppDriver.nextStarted(10000);
        assertNotNull("success page opened", success);
        Activity done = AppDriver.start(success);
        // A short pause lets the success page bind its texts before they are read.
        AppDriver.runUntil(() -> false, 300);

        String order;
        synchronized (state) {
            // The promotion is looked up by "7001". Its joined map, read with the subscriber id,
            // gives the order text that the success page must show.
            StubState.Promotion promo = state.promotionByContact("7001");
            order = promo.joined.get(prepaid.subsId);
            assertNotNull("the number joined the promotion", order);
            // After one purchase, the remaining count is 99 and the main balance is 500 lower than
            // the value read before buying.
            assertEquals(99, promo.remain);
            assertEquals(before - 500, state.mainBalanceItem(prepaid).real);
        }
        List<String> shown = AppDriver.texts(done.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("You have successfully purchased "));
        assertTrue(shown.toString(), shown.contains("Weekend 5GB Pass"));
        assertTrue(shown.toString(), shown.contains(order));
    }

    @Test
    public void aCardReboundToAnOfferWithoutAPriceShowsNoEarlierPrice() {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Home offers the pass only to a number that has not joined it.
            state.promotionByContact("7001").joined.clear();
        }
        Activity home = HomeTest.signedInHome();
        assertTrue("promotion on home", AppDriver.runUntil(() -> {
            View page = HomeTest.homePage(home);
            if (page != null) {
                scrollDown(page);
            }
            return HomeTest.homeTab(home).contains("Weekend 5GB Pass");
        }, 20000));
        View shown = AppDriver.withText(home.getWindow().getDecorView(), "Weekend 5GB Pass");
        // The walk goes up from the title to the RecyclerView's direct child, which is the whole
        // card the adapter bound.
        while (!(shown.getParent() instanceof RecyclerView)) {
            shown = (View) shown.getParent();
        }
        PromoOfferListAdapter adapter = (PromoOfferListAdapter) ((RecyclerView) shown.getParent()).getAdapter();
        // Before rebinding, the card shows a whole price part of 5. The empty texts checked at the
        // end therefore show that the old price was cleared.
        assertEquals("5", ((TextView) shown.findViewById(R.id.tvIntValue)).getText().toString());

        // The same card now holds an offer whose price string is empty.
        QueryPromotionsResp.DataDTO.OfferListDTO free = new QueryPromotionsResp.DataDTO.OfferListDTO();
        free.setOfferName("Weekend Free Pass");
        // setList replaces the adapter's items with one offer that has only a name, so the same
        // card is bound again without a price.
        adapter.setList(List.of(free));
        assertTrue(AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("Weekend Free Pass"), 5000));
        View card = AppDriver.withText(home.getWindow().getDecorView(), "Weekend Free Pass");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // Both price parts must be empty rather than keep the 5 of the earlier offer.
        assertEquals("", ((TextView) card.findViewById(R.id.tvIntValue)).getText().toString());
        assertEquals("", ((TextView) card.findViewById(R.id.tvFloatValue)).getText().toString());
    }

    @Test
    public void theSuccessPageOpenedWithoutAnOfferCloses() {
        // Opened by route with no offer in its params, the success page is expected to be
        // finishing at once.
        Activity page = AppDriver.open("/clp_promo_participation/success");
        assertTrue(page.isFinishing());
    }
}
