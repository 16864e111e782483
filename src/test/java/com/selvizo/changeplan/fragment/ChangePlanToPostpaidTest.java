package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubState;

/** A prepaid number moving to a postpaid plan: the customer's postpaid account is chosen and billed from then on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChangePlanToPostpaidTest {

    @Test
    public void thePrepaidNumberMovesToAPostpaidPlanOnTheChosenAccount() {
        Activity page = ChangePlanTest.changePlanShowing("Postpaid 98");
        ChangePlanTest.choose(page, "Postpaid 98");

        Intent accountsIntent = AppDriver.nextStarted(10000);
        assertNotNull("account choice opened", accountsIntent);
        Activity accounts = AppDriver.start(accountsIntent);
        RecyclerView list = accounts.findViewById(R.id.rv_list);
        View[] row = new View[1];
        assertTrue("postpaid accounts listed", AppDriver.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains("Account A40002")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 10000));
        row[0].performClick();
        View next = accounts.findViewById(R.id.btnSubmit);
        assertTrue(next.isEnabled());
        next.performClick();

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        View submit = confirm.findViewById(R.id.bottomOperateView).findViewById(R.id.btn_next);
        assertTrue("submit enabled", AppDriver.runUntil(submit::isEnabled, 10000));
        submit.performClick();
        assertNotNull("success page opened", AppDriver.nextStarted(10000));

        StubState state = AppDriver.server().state();
        synchronized (state) {
            StubState.Subscriber s = state.findSubs(state.users.get(0), "30001", null);
            assertEquals("POST_98", s.offer.offerNbr);
            assertEquals("1", s.paidFlag);
            assertEquals("A40002", s.acct.acctNbr);
        }
    }
}
