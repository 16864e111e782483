package com.selvizo.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubState;

/** Pulling home down reloads the dashboard: a balance changed on the server shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeRefreshTest {

    @Test
    public void pullingDownShowsTheBalanceTheServerHasNow() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);

        StubState state = TestClpApplication.server.state();
        synchronized (state) {
            for (StubState.Subscriber s : state.users.get(0).subs) {
                for (StubState.BalanceItem b : s.balances) {
                    if (b.mainBalance && s.accNbr.endsWith("123456789")) {
                        b.real = 4075;
                    }
                }
            }
        }
        ((SmartRefreshLayout) HomeTest.homePage(home).findViewById(R.id.smart_layout)).autoRefresh();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("40.75"), 15000);
        List<String> texts = HomeTest.homeTab(home);
        assertTrue(texts.toString(), texts.contains("123456789"));
        assertTrue(texts.toString(), texts.contains("40.75"));
    }
}
