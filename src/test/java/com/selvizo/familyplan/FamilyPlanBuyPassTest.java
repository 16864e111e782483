package com.selvizo.familyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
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

    private static final String LINE = "198700001";

    @Test
    public void aPassBoughtForALineGoesToThatLineOnThePayersBill() {
        StubServer server = AppDriver.serverBeforeStart();
        long unbilled;
        synchronized (server.state()) {
            // the operator checks a pass's eligibility before it is bought, and a postpaid line's
            // passes go on its bill without a credit-limit check
            Map<String, Object> vasPurchase = new HashMap<>();
            vasPurchase.put("vasEligibilityCheck", true);
            vasPurchase.put("creditLimitNoTips", true);
            server.state().properties.put("vasPurchase", vasPurchase);
            unbilled = server.state().subscriberByNumber(FamilyPages.POSTPAID).acct.unbilledCharges;
        }
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, LINE)
                && page.findViewById(R.id.rel_buy_passes) != null && page.findViewById(R.id.rel_buy_passes).isShown(), 15000));
        AppDriver.tap(page.findViewById(R.id.rel_buy_passes));

        Activity buy = AppDriver.start(AppDriver.nextStarted(5000));
        RecyclerView passes = buy.findViewById(R.id.rvProducts);
        await(buy, () -> FamilyPages.shows(buy, "Family Gift 3GB") && passes.getChildCount() > 0, 10000);
        AppDriver.tap(passes.getChildAt(0));
        View next = buy.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(next);

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        View submit = confirm.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        await(confirm, () -> FamilyPages.shows(confirm, LINE) && FamilyPages.shows(confirm, "Family Gift 3GB"), 10000);
        AppDriver.runUntil(() -> false, 600);
        await(confirm, submit::isEnabled, 10000);
        await(confirm, () -> "RM 300.00 | RM8.00".equals(FamilyPages.creditAndAmount(confirm)), 5000);
        AppDriver.tap(submit);

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpCommonOtpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpCommonOtpConfirmDialog dialog = (ClpCommonOtpConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.getOTPInputEdit().sendOtp();
        assertTrue(AppDriver.runUntil(() -> server.lastOtp(FamilyPages.POSTPAID) != null, 10000));
        dialog.getOTPInputEdit().getEditView().setText(server.lastOtp(FamilyPages.POSTPAID));
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));

        Activity done = AppDriver.start(AppDriver.nextStarted(10000));
        await(done, () -> FamilyPages.shows(done, LINE) && FamilyPages.shows(done, "Family Gift 3GB"), 10000);
        synchronized (server.state()) {
            StubState state = server.state();
            StubState.Subscriber line = state.familyPlanOf(state.subscriberByNumber(FamilyPages.POSTPAID)).members.get(0);
            assertEquals(LINE, line.accNbr);
            List<StubState.OrderedPack> held = state.activePacks(line);
            assertEquals(1, held.size());
            assertEquals("GIFT_DATA_3GB", held.get(0).pack.offerCode);
            assertEquals(unbilled + 800, state.subscriberByNumber(FamilyPages.POSTPAID).acct.unbilledCharges);
        }
    }

    private static void await(Activity page, java.util.function.BooleanSupplier shown, long ms) {
        boolean ok = AppDriver.runUntil(shown, ms);
        assertTrue(FamilyPages.dump(page) + " " + AppDriver.lastToast(), ok);
    }
}
