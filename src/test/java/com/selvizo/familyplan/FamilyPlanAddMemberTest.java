/*
 * Drives the family plan pages through AppDriver to add a member, and also tests AddMemberDialog
 * on its own in two cases. The end-to-end test signs in on the postpaid number and opens the plan
 * page. It picks "Existing Number" from the add popup, selects the prepaid number in the dialog,
 * and goes through the confirm page and the payment dialog. It then checks the result on the done
 * page, in the server's state and on a freshly opened plan page. The other two tests build the
 * dialog by hand over the plan page and set its counts or offer before show().
 */
package com.selvizo.familyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.databinding.DialogAddMemberBinding;
import com.selvizo.familyplan.databinding.FamilyPlanPaymentAmountDialogBinding;
import com.selvizo.familyplan.dialog.AddMemberDialog;
import com.selvizo.familyplan.dialog.PaymentAmountDialog;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;

/** Adding one of the user's own numbers to the family plan: pick it, see the fee, confirm, and the plan lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyPlanAddMemberTest {

    /** Measures and lays out a popup's content at the screen's width, as its window would. */
    static boolean layOut(View content) {
        // The width is fixed with EXACTLY and the height capped with AT_MOST at the screen's size.
        // A RecyclerView inside the content adds its row views only once it is laid out. The
        // method always returns true so it can sit at the front of a runUntil condition, re-laying
        // the popup on every poll.
        int width = content.getResources().getDisplayMetrics().widthPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(content.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return true;
    }

    @Test
    public void anExistingNumberJoinsThePlan() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        // 198700001 is the plan's first supplementary line, so seeing it means the member list has
        // loaded before the add button is used.
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, "198700001"), 15000));

        AppDriver.tap(page.findViewById(R.id.iv_add_member));
        // The add button shows a PopupWindow rather than an activity or a dialog, so it is read
        // from the application's shadow, which keeps the latest popup shown.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no choice of new or existing number", popup);
        RecyclerView kinds = popup.getContentView().findViewById(R.id.rv_drop_menus);
        // Two kinds of number are expected, and the row at index 1 must read "Existing Number"
        // before it is tapped.
        assertTrue(AppDriver.runUntil(() -> layOut(popup.getContentView()) && kinds.getChildCount() == 2, 5000));
        assertEquals("Existing Number", AppDriver.texts(kinds.getChildAt(1)).get(0));
        AppDriver.tap(kinds.getChildAt(1));

        // The failure message carries the last toast, so a run where the app shows an error
        // instead of the dialog reports it.
        assertTrue("no numbers to add " + AppDriver.lastToast(), AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AddMemberDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog choose = ShadowDialog.getLatestDialog();
        // The binding is found from a view inside the dialog, giving typed access to its list,
        // confirm button and tip.
        DialogAddMemberBinding chooser = DataBindingUtil.findBinding(choose.findViewById(R.id.rv_data));
        assertTrue(AppDriver.runUntil(() -> chooser.rvData.getChildCount() == 1, 5000));
        // Spaces are stripped before matching, so the prepaid number still matches if the row
        // shows it with spaces.
        assertTrue(AppDriver.texts(chooser.rvData).toString(), String.join("", AppDriver.texts(chooser.rvData)).replace(" ", "").contains(FamilyPages.PREPAID));
        AppDriver.tap(chooser.rvData.getChildAt(0));
        AppDriver.tap(chooser.tvConfirm);

        // nextStarted returns the intent the confirm tap launched, and start builds that activity
        // so the test can read it.
        Activity confirm = AppDriver.start(AppDriver.nextStarted(5000));
        BottomOperateView submit = confirm.findViewById(R.id.bottom_operate_view);
        assertTrue(FamilyPages.dump(confirm), AppDriver.runUntil(() -> FamilyPages.shows(confirm, "Family Supplementary 38"), 10000));
        AppDriver.runUntil(() -> false, 600);
        // The test waits until submit is enabled before it reads the amounts and taps it.
        assertTrue(FamilyPages.dump(confirm), AppDriver.runUntil(() -> submit.findViewById(R.id.btn_next).isEnabled(), 10000));
        // the plan's credit limit, and the one-time fee of adding a line (none)
        assertTrue(FamilyPages.creditAndAmount(confirm), AppDriver.runUntil(() -> "RM 300.00 | RM0.00".equals(FamilyPages.creditAndAmount(confirm)), 5000));
        AppDriver.tap(submit.findViewById(R.id.btn_next));

        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof PaymentAmountDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The binding is looked up from the right button's view, and that same button is then
        // tapped to accept the payment amount.
        FamilyPlanPaymentAmountDialogBinding pay = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.tvRightBtn));
        AppDriver.tap(pay.tvRightBtn);

        Activity done = AppDriver.start(AppDriver.nextStarted(10000));
        // The done page must name the new member and show the prepaid number, again compared with
        // spaces removed.
        assertTrue(FamilyPages.dump(done), AppDriver.runUntil(() -> FamilyPages.shows(done, "New Member 1")
                && String.join("", AppDriver.texts(done.getWindow().getDecorView())).replace(" ", "").contains(FamilyPages.PREPAID), 5000));
        // The state is read under its own monitor, the lock these tests hold whenever they read or
        // seed the server's state.
        synchronized (AppDriver.server().state()) {
            StubState state = AppDriver.server().state();
            // The server must now record a parent subscription id of 30100 for the prepaid
            // number's subscriber.
            assertEquals(30100L, (long) state.parentSubsId(state.subscriberByNumber(FamilyPages.PREPAID)));
        }
        AppDriver.runUntil(() -> false, 600);
        Activity again = AppDriver.open("/family_plan/index");
        // Reopening the plan page loads the members again, so the count reads 2/3 where the list
        // test sees 1/3, and the prepaid number is listed.
        assertTrue(FamilyPages.dump(again), AppDriver.runUntil(() -> FamilyPages.shows(again, "Supplementary Lines (2/3)")
                && FamilyPages.shows(again, FamilyPages.PREPAID), 15000));
    }

    @Test
    public void picksStopAtThePlansFreeSlots() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, "198700001"), 15000));
        // a plan of at most 2 supplementary lines that has 1, offered two numbers: one slot is free
        List<AddMemberListResp.SubsListBean> numbers = new ArrayList<>();
        // Two numbers are offered. The dialog is told below that the plan holds 1 line and allows
        // at most 2, so one slot is free.
        for (String nbr : new String[]{"123456781", "123456782"}) {
            AddMemberListResp.SubsListBean bean = new AddMemberListResp.SubsListBean();
            bean.setAccNbr(nbr);
            numbers.add(bean);
        }
        AddMemberDialog choose = new AddMemberDialog(page, numbers);
        choose.setCurrentMemberOfferListBean(new FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean());
        choose.setCurrentCount(1);
        choose.setMaxCount(2);
        List<List<AddMemberListResp.SubsListBean>> picked = new ArrayList<>();
        // Each confirm adds the picked list to picked. picked.size() therefore counts confirms,
        // and picked.get(0).size() counts the numbers chosen.
        choose.setOnConfirmListener(picked::add);
        choose.show();
        DialogAddMemberBinding chooser = DataBindingUtil.findBinding(choose.findViewById(R.id.rv_data));
        assertTrue(AppDriver.runUntil(() -> chooser.rvData.getChildCount() == 2, 5000));
        // Both rows are tapped, with a pause after each. With one free slot, the second pick must
        // not be added, so a single number is confirmed.
        AppDriver.tap(chooser.rvData.getChildAt(0));
        AppDriver.runUntil(() -> false, 300);
        AppDriver.tap(chooser.rvData.getChildAt(1));
        AppDriver.runUntil(() -> false, 300);
        AppDriver.tap(chooser.tvConfirm);
        assertEquals(1, picked.size());
        assertEquals(1, picked.get(0).size());
    }

    @Test
    public void aOneTimeFeeWithNoRentShowsTheFee() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, "198700001"), 15000));
        FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean offer = new FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean();
        offer.setOfferName("Family Supplementary 38");
        // Rent is zero and the one-time fee is 1000, displayed as 10.00. The tip must carry the
        // displayed form.
        offer.setRentPrice("0");
        offer.setDisplayRentPrice("0.00");
        offer.setOtcPrice("1000");
        offer.setDisplayOtcPrice("10.00");
        // The dialog is built with an empty number list, since only the tip text is checked.
        AddMemberDialog choose = new AddMemberDialog(page, new ArrayList<>());
        choose.setCurrentMemberOfferListBean(offer);
        choose.show();
        DialogAddMemberBinding chooser = DataBindingUtil.findBinding(choose.findViewById(R.id.rv_data));
        assertTrue(chooser.tvTip.getText().toString(), chooser.tvTip.getText().toString().contains("10.00"));
    }
}
