/*
 * Moves 500 MB of Internet Data on the data tab of the transfer page, then checks the balances the
 * StubServer holds. BalanceTransferTest opens the page and confirms the transfer, and hands back
 * the server. The test reads that server's state under the state's own lock. The helper data
 * totals one resource code for a number.
 */
package com.selvizo.transferkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.subsInputView.SubsInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubserver.StubServer;
import stubserver.StubState;

/** The data tab gives some of the prepaid number's data to the user's postpaid number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DataTransferTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aDataTransferMovesDataBetweenTheTwoNumbers() {
        Activity page = BalanceTransferTest.openTransfer();
        AppDriver.tapLabel(AppDriver.withText(page.getWindow().getDecorView(), "Data Transfer"));
        RecyclerView items = page.findViewById(R.id.rv_data_list);
        // The data list fills in only after the page loads it, so the test waits until exactly one
        // item is bound before tapping it.
        assertTrue(AppDriver.runUntil(() -> items.getChildCount() == 1, 10000));
        AppDriver.tap(items.getChildAt(0)); // Internet Data, 3.50 GB left
        AppDriver.first(page.getWindow().getDecorView(), SubsInput.class).getEditView().setText("198765432");
        ((EditText) page.findViewById(R.id.data_input).findViewById(R.id.etContent)).setText("500"); // MB
        StubServer server = BalanceTransferTest.confirm(page);

        // A finished transfer starts the result route, which the started intent carries in its
        // "url" extra.
        assertEquals("/clp_balance_transfer/result", AppDriver.nextStarted(10000).getStringExtra("url"));
        // AppDriver.pushTasksOpened also locks the state object before reading it.
        synchronized (server.state()) {
            // 7L << 29 is 3.5 GiB (3,758,096,384 bytes) and 500L << 20 is 500 MiB (524,288,000
            // bytes), so the sender must keep 3,233,808,384 bytes.
            assertEquals((7L << 29) - (500L << 20), data(server.state(), "123456789"));
            assertEquals(500L << 20, data(server.state(), "198765432"));
        }
    }

    /** The number's Internet Data item of the prepaid plan (2001), as the server holds it. */
    static long data(StubState state, String number) {
        // Adds up real over every balance with code 2001, so a number holding none of that item
        // gives 0.
        return state.subscriberByNumber(number).balances.stream().filter(b -> "2001".equals(b.acctResCode))
                .mapToLong(b -> b.real).sum();
    }
}
