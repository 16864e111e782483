/*
 * Seeds the server so the plan's first supplementary line already holds an active GIFT_DATA_3GB
 * pack, then buys that same pass from the family plan page. With the eligibility check on, tapping
 * next brings up a ClpConfirmDialog that names the pass and says it will be replaced. Tapping OK
 * goes on to the confirm page, which must show the pass.
 */
package com.selvizo.familyplan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.Collections;

import stubserver.StubServer;
import stubserver.StubState;

/** A pass the line already holds: the eligibility check says it will be replaced, and the user is asked before going on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyPlanPassReplaceTest {

    @Test
    public void buyingAPassTheLineHoldsAsksFirst() {
        StubServer server = AppDriver.serverBeforeStart();
        synchronized (server.state()) {
            StubState state = server.state();
            // Only the eligibility check is set here; creditLimitNoTips is left out of
            // vasPurchase.
            state.properties.put("vasPurchase", Collections.singletonMap("vasEligibilityCheck", true));
            StubState.OrderedPack held = new StubState.OrderedPack();
            held.offerInstId = state.newId();
            held.subsId = state.familyPlanOf(state.subscriberByNumber(FamilyPages.POSTPAID)).members.get(0).subsId;
            held.pack = state.findPack("GIFT_DATA_3GB");
            // The held pack runs from one day ago to six days ahead, so it is current when the app
            // checks. Nanoseconds are dropped before formatting.
            held.effDate = StubState.fmt(LocalDateTime.now().withNano(0).minusDays(1));
            held.expDate = StubState.fmt(LocalDateTime.now().withNano(0).plusDays(6));
            held.state = "A";
            state.orderedPacks.add(held);
        }
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        assertTrue(AppDriver.runUntil(() -> page.findViewById(R.id.rel_buy_passes) != null
                && page.findViewById(R.id.rel_buy_passes).isShown(), 15000));
        AppDriver.tap(page.findViewById(R.id.rel_buy_passes));

        Activity buy = AppDriver.start(AppDriver.nextStarted(5000));
        RecyclerView passes = buy.findViewById(R.id.rvProducts);
        // The list must show Family Gift 3GB and have rows. The first row is then tapped without
        // matching its own text.
        assertTrue(AppDriver.runUntil(() -> FamilyPages.shows(buy, "Family Gift 3GB") && passes.getChildCount() > 0, 10000));
        AppDriver.tap(passes.getChildAt(0));
        View next = buy.findViewById(R.id.bottom_operate_view).findViewById(R.id.btn_next);
        assertTrue(AppDriver.runUntil(next::isEnabled, 5000));
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(next);

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ClpConfirmDialog ask = (ClpConfirmDialog) ShadowDialog.getLatestDialog();
        String question = String.join(" ", AppDriver.texts(ask.getWindow().getDecorView()));
        // The question's texts are joined with spaces and must contain both the pass name and
        // "replaced".
        assertTrue(question, question.contains("Family Gift 3GB") && question.contains("replaced"));
        AppDriver.tap(ask.findViewById(R.id.btn_ok));

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.runUntil(() -> FamilyPages.shows(confirm, "Family Gift 3GB"), 10000));
    }
}
