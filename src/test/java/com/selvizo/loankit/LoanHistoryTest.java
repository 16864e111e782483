/*
 * Adds a second loan straight into the server's state after the loan page opens, then opens the
 * history page from the page's right nav icon. It checks both loan rows, then switches to the
 * repayment tab and checks for a repayment fee. Every wait is bounded, and each assertion message
 * carries the page's texts to show what was on screen.
 */
package com.selvizo.loankit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.StubState;

/** The loan page's history button lists the loans taken and, on its second tab, the repayments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LoanHistoryTest {

    /**
     * Pauses Robolectric's choreographer so a frame runs only when the clock advances 16 ms, which
     * ties layout and animation to the waits in runUntil.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void theHistoryListsLoansAndRepayments() {
        Activity page = LoanTest.openLoan();
        synchronized (AppDriver.server().state()) { // a loan of RM 2 today, besides last month's
            // The amount 200 is in cents and shows as "2.00" below; subsId 30001 is the subscriber
            // whose debts LoanTest reads.
            AppDriver.server().state().loans.add(Map.of("subsId", 30001L, "amount", 200L, "fee", 20L, "date", StubState.now()));
        }
        AppDriver.tap(page.findViewById(R.id.iv_nav_right_first));
        Activity history = AppDriver.start(AppDriver.nextStarted(10000));
        RecyclerView loans = history.findViewById(R.id.rv_loan_history);
        assertTrue("both loans, RM 2 and last month's RM 5: " + AppDriver.texts(history.getWindow().getDecorView()),
                AppDriver.runUntil(() -> loans.getChildCount() == 2 && AppDriver.texts(loans).containsAll(List.of("2.00", "5.00")), 10000));

        AppDriver.tap(history, "Repay History");
        assertTrue("its repayment, RM 5 and a fee of RM 0.50: " + AppDriver.texts(history.getWindow().getDecorView()),
                AppDriver.runUntil(() -> AppDriver.texts(history.findViewById(R.id.rv_repay_history)).contains("0.50"), 10000));
    }
}
