package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.changeplan.adapter.PlanChangeAdapter;
import com.selvizo.changeplan.databinding.FragmentOrderConfirmBinding;
import com.selvizo.changeplan.databinding.FragmentPlanChangeNewBinding;
import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeMenusTest;
import com.selvizo.widget.HomeTest;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubState;

/** Changing a number's plan (the prepaid one's and the postpaid one's): the plans offered, the pre-check, the fee and the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChangePlanTest {

    /** Signs in and opens Change Plan; returns the page once it lists the plan. */
    static Activity changePlanShowing(String planName) {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        // A number an earlier test picked stays current until home's answer selects the sign-in number.
        AppDriver.runUntil(() -> FamilyPages.on(FamilyPages.PREPAID), 15000);
        Activity page = AppDriver.open("/clp_change_plan/index");
        assertTrue("plans listed", AppDriver.runUntil(() -> row(page, planName) != null, 15000));
        return page;
    }

    /** The row of the plan list that shows the plan's name, scrolling the list to it; null if none. */
    static View row(Activity page, String planName) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(planName)) {
                return list.getChildAt(i);
            }
        }
        if (list != null && list.getAdapter() instanceof PlanChangeAdapter) {
            List<AvailableChangePlanResp.AvailablePlanListDTO> plans = ((PlanChangeAdapter) list.getAdapter()).getData();
            for (int i = 0; i < plans.size(); i++) {
                if (planName.equals(plans.get(i).getOfferName())) {
                    list.scrollToPosition(i);
                }
            }
        }
        return null;
    }

    /** Picks the plan's row and taps Next. */
    static void choose(Activity page, String planName) {
        AppDriver.tap(row(page, planName));
        FragmentPlanChangeNewBinding b = DataBindingUtil.findBinding(page.findViewById(R.id.recyclerView));
        assertTrue(b.btnNext.isEnabled());
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(b.btnNext);
    }

    /** Submits the order on the confirm page that Next opened; returns the success page's intent. */
    static Intent submitted() {
        Intent confirmIntent = AppDriver.nextStarted(10000);
        assertNotNull("confirm page opened", confirmIntent);
        Activity confirm = AppDriver.start(confirmIntent);
        View submit = confirm.findViewById(R.id.bottomOperateView).findViewById(R.id.btn_next);
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        AppDriver.tap(submit);
        Intent success = AppDriver.nextStarted(10000);
        assertNotNull("success page opened", success);
        return success;
    }

    static String planOf(long subsId) {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            return state.findSubs(state.users.get(0), String.valueOf(subsId), null).offer.offerNbr;
        }
    }

    @Test
    public void theNumberMovesToTheChosenPlan() {
        Activity page = changePlanShowing("Prepaid Plus");
        choose(page, "Prepaid Plus");
        Intent success = submitted();
        assertEquals("PRE_PLUS", planOf(30001));
        // The page shows one of its two button rows, so one Back to Home.
        Activity done = AppDriver.start(success);
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(done.getWindow().getDecorView()), "Back to Home"));

        // Opened again, Change Plan reads the number's plan anew.
        AppDriver.runUntil(() -> false, 600);
        Activity again = AppDriver.open("/clp_change_plan/index");
        FragmentPlanChangeNewBinding b = DataBindingUtil.findBinding(again.findViewById(R.id.recyclerView));
        assertTrue(AppDriver.runUntil(() -> "Prepaid Plus".contentEquals(b.tvPlanNameValue.getText()), 10000));
    }

    /** The postpaid number, the primary line of a family plan, is offered the other postpaid plans of its kind. */
    @Test
    public void thePostpaidNumberMovesToAnotherPostpaidPlan() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        FamilyPages.home(); // the user is on home, which sets up its page's floors
        Activity page = AppDriver.open("/clp_change_plan/index");
        assertTrue("plans listed", AppDriver.runUntil(() -> row(page, "Postpaid 128") != null, 15000));
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), !texts.contains("Prepaid Plus") && !texts.contains("Fibre 1Gbps"));
        choose(page, "Postpaid 128");
        Intent success = submitted();
        assertEquals("POST_128", planOf(30002));

        // Back home, the number changes plan twice more, each time from the services page.
        success = changedFromHome(success, "Postpaid 98");
        assertEquals("POST_98", planOf(30002));
        changedFromHome(success, "Postpaid 128");
        assertEquals("POST_128", planOf(30002));
    }

    /** Chosen in a family-plan catalogue, the new plan's card on the confirm page shows its floor rent, as the plan list does. */
    @Test
    public void aFamilyPlanShowsItsFloorRentOnTheConfirmPage() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        AppDriver.runUntil(() -> FamilyPages.on(FamilyPages.PREPAID), 15000);
        // The values the plan list passes on for a plan of its FAMILY_PLAN tab.
        HashMap<String, String> map = new HashMap<>();
        String[] kv = {"accNbr", FamilyPages.PREPAID, "subsId", "30001", "offerCode", "PRE_PLUS", "offerNbr", "PRE_PLUS",
                "newPlan", "Prepaid Plus", "price", "0.00", "displayOtcPrice", "0.00", "rentPrice", "2000",
                "displayRentPrice", "20.00", "rentUnitType", "M", "rentDuration", "1", "floorRentPrice", "1500",
                "displayFloorRentPrice", "15.00", "catalogCode", "FAMILY_PLAN", "catalogName", "Family Plan"};
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        RouterParams params = new RouterParams();
        params.setParams(map);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.jumpToFragmentPage(caller, "/clp_change_plan/confirm", params);
        Activity confirm = AppDriver.start(shadowOf(caller).getNextStartedActivity());
        FragmentOrderConfirmBinding b = DataBindingUtil.findBinding(confirm.findViewById(R.id.tv_rent_new));
        assertEquals("15.00", b.csvBalancePlanNew.getValue());
        assertEquals(View.VISIBLE, b.tvRentNew.getVisibility());
    }

    /** From a change's success page: Back to Home, More, Change Plan, the plan, Next and submit; returns the new success page's intent. */
    private static Intent changedFromHome(Intent success, String planName) {
        AppDriver.tap(AppDriver.start(success), "Back to Home");
        // Back to Home opens a page for the home route, which starts home.
        Activity home = AppDriver.top(AppDriver.follow(AppDriver.nextStarted(5000), 2000));
        assertTrue("home shown", AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("More"), 15000));
        HomeMenusTest.tap(HomeTest.homePage(home), "More");
        Activity services = AppDriver.start(AppDriver.nextStarted(5000));
        AppDriver.tap(services, "Change Plan");
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        assertTrue("plans listed", AppDriver.runUntil(() -> row(page, planName) != null, 15000));
        choose(page, planName);
        return submitted();
    }
}
