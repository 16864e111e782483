/*
 * Checks that the prepaid number's next-state date and its active services appear where expected.
 * The date is worked out from the stub server's balance data and then looked for on two pages. The
 * test opens My Subscriptions with the Weekly 5GB pack showing, taps See More and waits for the
 * date. It then switches to the Value-Added Services tab and waits for Caller ID to be listed
 * without the pack. Finally it opens My Service and waits for the same date there.
 */
package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.StubState;

/**
 * The prepaid number's next state comes the day after its main balance runs out: My Subscriptions and My Service show
 * that date; My Subscriptions' services tab lists the services the number has on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MySubscriptionLifecycleTest {

    @Before
    public void framesFollowTheClock() {
        // With the choreographer paused, frames only arrive as the clock advances, every 16 ms, so
        // layout keeps pace with the waits in AppDriver.runUntil.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void nextStateDateAndServicesShow() {
        Activity page = MySubscriptionAutoRenewTest.subscriptionsShowing("Weekly 5GB");
        // The expected text is read from the server's state before any tap, so both pages are
        // checked against one value.
        String next = nextStateDate();
        View root = page.getWindow().getDecorView();
        AppDriver.tap(page, "See More");
        // The failure message is every text on screen, which shows what the page held instead of
        // the date.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains(next), 8000));

        AppDriver.tap(page, "Value-Added Services");
        // The tab must hold a Caller ID row and must no longer hold the Weekly 5GB row, which was
        // listed on the previous tab.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> MySubscriptionAutoRenewTest.row(page, "Caller ID") != null
                && MySubscriptionAutoRenewTest.row(page, "Weekly 5GB") == null, 10000));

        Activity service = AppDriver.open("/clp_my_service/index");
        View card = service.getWindow().getDecorView();
        assertTrue(AppDriver.texts(card).toString(), AppDriver.runUntil(() -> AppDriver.texts(card).contains(next), 15000));
    }

    /** The day after the prepaid number's main balance expires, as the pages write dates. */
    private static String nextStateDate() {
        StubState state = AppDriver.server().state();
        // The state is read under its own lock, which every test here takes before touching it.
        synchronized (state) {
            for (StubState.BalanceItem b : state.subscriberByNumber("123456789").balances) {
                if (b.mainBalance) {
                    // The expiry is parsed with the server's pattern, moved one day on, and
                    // written as day/month/year. An expiry on the last day of a month comes out as
                    // the first of the next month, because plusDays rolls the month and the year.
                    return LocalDateTime.parse(b.expDate, DateTimeFormatter.ofPattern(StubState.TIME_PATTERN))
                            .plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                }
            }
        }
        // Reached only when none of the number's balance items is flagged as the main balance.
        throw new AssertionError("no main balance");
    }
}
