package com.selvizo.loankit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The loan page's history button lists the loans taken and, on its second tab, the repayments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LoanHistoryTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void theHistoryListsLoansAndRepayments() {
        Activity page = LoanTest.openLoan();
        AppDriver.tap(page.findViewById(R.id.iv_nav_right_first));
        Activity history = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue("last month's loan of RM 5: " + AppDriver.texts(history.getWindow().getDecorView()),
                AppDriver.runUntil(() -> AppDriver.texts(history.findViewById(R.id.rv_loan_history)).contains("5.00"), 10000));

        AppDriver.tap(history, "Repay History");
        assertTrue("its repayment, RM 5 and a fee of RM 0.50: " + AppDriver.texts(history.getWindow().getDecorView()),
                AppDriver.runUntil(() -> AppDriver.texts(history.findViewById(R.id.rv_repay_history)).contains("0.50"), 10000));
    }
}
