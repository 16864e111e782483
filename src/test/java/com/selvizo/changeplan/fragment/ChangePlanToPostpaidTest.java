/*
 * Drives the change-plan flow through the stub server: choosing the plan opens the account choice,
 * a new account is added with a billing email, the list then holds it chosen, and the confirm page
 * submits. Each AppDriver.nextStarted call picks up the intent the previous tap started, which the
 * test then starts itself. The steps have to run in this order. Server records are read while
 * holding the StubState object's lock, and the checks compare them with what the screens show.
 */
package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.changeplan.databinding.FragmentAddNewAccountBinding;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubState;

/**
 * A prepaid number moving to a postpaid plan: among the customer's postpaid accounts the user opens
 * a new one, billed by email, which the list then holds chosen, and the number is billed to it from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChangePlanToPostpaidTest {

    /** The row of the account list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows attached to the list are its children, so the search covers rows laid out now,
        // not the whole adapter. Callers poll it through runUntil until the row appears.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void thePrepaidNumberMovesToAPostpaidPlanOnANewAccount() {
        Activity page = ChangePlanTest.changePlanShowing("Postpaid 98");
        ChangePlanTest.choose(page, "Postpaid 98");

        Intent accountsIntent = AppDriver.nextStarted(10000);
        assertNotNull("account choice opened", accountsIntent);
        Activity accounts = AppDriver.start(accountsIntent);
        RecyclerView list = accounts.findViewById(R.id.rv_list);
        assertTrue("postpaid accounts listed", AppDriver.runUntil(() -> row(list, "Account A40002") != null, 10000));
        View next = accounts.findViewById(R.id.btnSubmit);
        // Next starts disabled, so its later enabling shows that the new account was selected
        // rather than anything preset.
        assertTrue("no account chosen yet", !next.isEnabled());

        AppDriver.tap(accounts.findViewById(R.id.ll_new));
        Activity add = AppDriver.start(AppDriver.nextStarted(10000));
        // The form's binding is found from its submit button's view, because the test holds only
        // the started activity.
        FragmentAddNewAccountBinding form = DataBindingUtil.findBinding(add.findViewById(R.id.btnSubmit));
        form.etEmail.getEditView().setText("bills@example.com");
        assertTrue(form.btnSubmit.isEnabled());
        AppDriver.tap(form.btnSubmit);
        // Waiting for the add page to finish means the new account exists before the state below
        // is read.
        assertTrue("the new account's page closed", AppDriver.runUntil(add::isFinishing, 10000));

        StubState state = AppDriver.server().state();
        StubState.Account opened;
        synchronized (state) {
            // Exactly one entry in the user's accounts means the form created one account, and
            // that entry is the one checked.
            assertEquals(1, state.users.get(0).accounts.size());
            opened = state.users.get(0).accounts.get(0);
            assertEquals("bills@example.com", opened.billEmail);
            assertEquals("1", opened.paidFlag);
        }
        // On return, the list must both show a row with the new account number and have Next
        // enabled. Both together show the account is held as the choice.
        assertTrue("the new account listed and chosen", AppDriver.runUntil(
                () -> row(list, "Account " + opened.acctNbr) != null && next.isEnabled(), 10000));
        AppDriver.tap(next);

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        View submit = confirm.findViewById(R.id.bottomOperateView).findViewById(R.id.btn_next);
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        AppDriver.tap(submit);
        assertNotNull("success page opened", AppDriver.nextStarted(10000));

        synchronized (state) {
            // Subscriber 30001 is the number being moved. After submit, its offer, paid flag and
            // account must be the new plan's and the one just opened.
            StubState.Subscriber s = state.findSubs(state.users.get(0), "30001", null);
            assertEquals("POST_98", s.offer.offerNbr);
            assertEquals("1", s.paidFlag);
            // Compared by reference: the subscriber must point to the very Account object created
            // above, not to an equal copy.
            assertTrue(s.acct == opened);
        }
    }
}
