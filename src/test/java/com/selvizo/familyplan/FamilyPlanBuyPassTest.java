/*
 * Buys passes for the plan's first supplementary line from the family plan page and checks what
 * the server stores. confirmPage seeds the server's vasPurchase properties, signs in on the
 * postpaid number, opens the pass list, picks a pass by its text and returns the confirm page. One
 * test pays with an OTP, then checks the line's active packs and the payer's unbilled charges. The
 * other makes a pass auto-renewable, turns auto renew off on the confirm page and rebinds the
 * list, expecting the switch and the item to stay off. await wraps runUntil so that a timeout
 * reports the page's texts and the last toast.
 */
package com.selvizo.familyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;
import stubserver.StubState;

/** The primary line buys a pass for a supplementary line from the family plan page: the line holds it, the bill has its price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyPlanBuyPassTest {

    /**
     * The number of the plan's first supplementary line, the line the passes are bought for.
     */
    private static final String LINE = "198700001";

    /** Picks a pass for the line from the family plan page and returns the confirm page showing it. */
    private static Activity confirmPage(StubServer server, String pass) {
        // The properties go into the server's state before signing in, so the requests of this run
        // already see them.
        synchronized (server.state()) {
            // the operator checks a pass's eligibility before it is bought, and a postpaid line's
            // passes go on its bill without a credit-limit check
            Map<String, Object> vasPurchase = new HashMap<>();
            vasPurchase.put("vasEligibilityCheck", true);
            vasPurchase.put("creditLimitNoTips", true);
            server.state().properties.put("vasPurchase", vasPurchase);
        }
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        // The wait needs both the line's number and a shown buy-passes entry, because tapping an
        // entry that is not yet shown would do nothing useful.
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, LINE)
                && page.findViewById(R.id.rel_buy_passes) != null && page.findViewById(R.id.rel_buy_passes).isShown(), 15000));
        AppDriver.tap(page.findViewById(R.id.rel_buy_passes));

        Activity buy = AppDriver.start(AppDriver.nextStarted(5000));
        RecyclerView passes = buy.findViewById(R.id.rvProducts);
        // A one-element array lets the lambda keep the matched row. The loop stops at the first
        // row whose texts include the pass name.
        View[] row = new View[1];
        await(buy, () -> {
            for (int i = 0; i < passes.getChildCount() && row[0] == null; i++) {
                row[0] = AppDriver.texts(passes.getChildAt(i)).contains(pass) ? passes.getChildAt(i) : null;
            }
            return row[0] != null;
        }, 10000);
        AppDriver.tap(row[0]);
        View next = buy.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        // The condition never holds, so this lets the app run for a full 600 ms before next is
        // tapped.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(next);

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        await(confirm, () -> FamilyPages.shows(confirm, LINE) && FamilyPages.shows(confirm, pass), 10000);
        return confirm;
    }

    @Test
    public void aPassBoughtForALineGoesToThatLineOnThePayersBill() {
        // The server is taken before the app starts, so its state can be read or seeded first.
        StubServer server = AppDriver.serverBeforeStart();
        long unbilled;
        synchronized (server.state()) {
            // The payer's unbilled charges are read before the purchase, so the later check is
            // relative to them.
            unbilled = server.state().subscriberByNumber(FamilyPages.POSTPAID).acct.unbilledCharges;
        }
        Activity confirm = confirmPage(server, "Family Gift 3GB");
        View submit = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        AppDriver.runUntil(() -> false, 600);
        await(confirm, submit::isEnabled, 10000);
        // RM 300.00 is the credit limit and RM8.00 is the pass's price.
        await(confirm, () -> "RM 300.00 | RM8.00".equals(FamilyPages.creditAndAmount(confirm)), 5000);
        AppDriver.tap(submit);

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpCommonOtpConfirmDialog dialog = (ClpCommonOtpConfirmDialog) ShadowDialog.getLatestDialog();
        // sendOtp has the server issue a code. The test waits for the code issued to the postpaid
        // number and types it in before confirming.
        dialog.getOTPInputEdit().sendOtp();
        assertTrue(AppDriver.runUntil(() -> server.lastOtp(FamilyPages.POSTPAID) != null, 10000));
        dialog.getOTPInputEdit().getEditView().setText(server.lastOtp(FamilyPages.POSTPAID));
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));

        Activity done = AppDriver.start(AppDriver.nextStarted(10000));
        await(done, () -> FamilyPages.shows(done, LINE) && FamilyPages.shows(done, "Family Gift 3GB"), 10000);
        synchronized (server.state()) {
            StubState state = server.state();
            // members.get(0) is the line whose number the pages showed; its accNbr is checked
            // against LINE first.
            StubState.Subscriber line = state.familyPlanOf(state.subscriberByNumber(FamilyPages.POSTPAID)).members.get(0);
            assertEquals(LINE, line.accNbr);
            List<StubState.OrderedPack> held = state.activePacks(line);
            assertEquals(1, held.size());
            assertEquals("GIFT_DATA_3GB", held.get(0).pack.offerCode);
            // The price goes on the payer's bill. The RM8.00 shown earlier is stored as 800, just
            // as an otcPrice of 1000 pairs with 10.00 elsewhere in these tests.
            assertEquals(unbilled + 800, state.subscriberByNumber(FamilyPages.POSTPAID).acct.unbilledCharges);
        }
    }

    /** Auto renew, turned off for a pass on the confirm page, stays off and off in the order when the row is bound again. */
    @Test
    public void autoRenewTurnedOffStaysOffWhenTheRowIsBoundAgain() {
        StubServer server = AppDriver.serverBeforeStart();
        synchronized (server.state()) {
            for (StubState.Pack p : server.state().packs) {
                // Using |= turns autoRenewable on for GIFT_DATA_10GB and leaves every other pack's
                // flag unchanged.
                p.autoRenewable |= "GIFT_DATA_10GB".equals(p.offerCode);
            }
        }
        Activity confirm = confirmPage(server, "Family Gift 10GB");
        RecyclerView list = confirm.findViewById(R.id.rvAdditionalServices);
        await(confirm, () -> list.findViewById(R.id.auto_renew_switch) != null && list.findViewById(R.id.auto_renew_switch).isShown()
                && ((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked(), 10000);
        AppDriver.tap(list.findViewById(R.id.auto_renew_switch));
        assertFalse(((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked());

        // notifyDataSetChanged rebinds the row, so after this the switch's state comes from the
        // bound item rather than from the tap.
        list.getAdapter().notifyDataSetChanged();
        AppDriver.runUntil(() -> false, 600);
        assertFalse("the switch stays off", ((CompoundButton) list.findViewById(R.id.auto_renew_switch)).isChecked());
        assertFalse("the order asks no auto renew",
                ((PageBaseHotPackageListResp.VasItemBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).isCheckAutoRenew());
    }

    private static void await(Activity page, java.util.function.BooleanSupplier shown, long ms) {
        // runUntil's result is asserted with the page's texts and the last toast as the message,
        // so a timeout shows what was on screen.
        boolean ok = AppDriver.runUntil(shown, ms);
        assertTrue(FamilyPages.dump(page) + " " + AppDriver.lastToast(), ok);
    }
}
