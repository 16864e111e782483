package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import com.selvizo.changeplan.databinding.FragmentBroadbandPlanChangeBinding;
import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** The broadband line's change plan offers broadband plans only (a class of its own: the line it picks stays picked). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BroadbandChangePlanTest {

    @Test
    public void theBroadbandLineIsOfferedBroadbandPlans() {
        FamilyPages.signInOn("0387654321");
        Activity page = AppDriver.open("/clp_change_plan/broadband/index");
        // row may only scroll the list toward the plan and return null, so runUntil keeps calling
        // it until the row is laid out.
        assertTrue("broadband plans listed", AppDriver.runUntil(() -> ChangePlanTest.row(page, "Fibre 1Gbps") != null, 15000));
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        // Fibre plans appear and the prepaid plan does not, so the list holds broadband plans
        // only.
        assertTrue(texts.toString(), texts.contains("Fibre 300Mbps") && texts.contains("Fibre 100Mbps") && !texts.contains("Prepaid Plus"));
    }

    /** A second refusal of the plan shows the server's new reason, not the first one's. */
    @Test
    public void eachRefusalShowsItsOwnReason() {
        FamilyPages.signInOn("0387654321");
        Activity page = AppDriver.open("/clp_change_plan/broadband/index");
        assertTrue("broadband plans listed", AppDriver.runUntil(() -> ChangePlanTest.row(page, "Fibre 1Gbps") != null, 15000));
        AppDriver.tap(ChangePlanTest.row(page, "Fibre 1Gbps"));
        // The binding is reached through the list view, which gives access to btnNext.
        FragmentBroadbandPlanChangeBinding b = DataBindingUtil.findBinding(page.findViewById(R.id.recyclerView));
        StubState state = AppDriver.server().state();
        StubState.Subscriber fibre;
        // The server state is shared with the stub server, so every change is made while holding
        // its lock.
        synchronized (state) {
            fibre = state.findSubs(state.users.get(0), "30102", null);
            // With the line marked MOBILE, the server refuses the plan as unavailable for the
            // number.
            fibre.serviceTypeCode = "MOBILE";
        }
        try {
            AppDriver.tap(b.btnNext);
            assertTrue(AppDriver.runUntil(() -> refusal("This plan is not available for your number."), 10000));
            // The dialog is dismissed so the next check can only match a newly shown dialog.
            ShadowDialog.getLatestDialog().dismiss();
            synchronized (state) {
                fibre.serviceTypeCode = "BROADBAND";
                // The line is BROADBAND again but already on FIBRE_1G, the plan tapped, so the
                // server gives a different reason.
                fibre.offer.offerNbr = "FIBRE_1G";
            }
            AppDriver.tap(b.btnNext);
            assertTrue(AppDriver.runUntil(() -> refusal("You are already on this plan."), 10000));
        } finally {
            synchronized (state) {
                fibre.serviceTypeCode = "BROADBAND";
                fibre.offer.offerNbr = "FIBRE_300";
            }
        }
    }

    private static boolean refusal(String reason) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is true only when the newest dialog exists, is showing and contains the exact
        // reason text.
        return dialog != null && dialog.isShowing() && AppDriver.texts(dialog.getWindow().getDecorView()).contains(reason);
    }
}
