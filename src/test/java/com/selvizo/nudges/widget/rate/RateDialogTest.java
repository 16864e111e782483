/*
 * Signs in with one rating nudge for the balance page, waits for the rate dialog, taps thumbs-down
 * and Send, then polls the stub state until feedback arrives and checks three of its fields.
 * Sign-in, dialog lookup and the feedback read all come from NpsDialogTest helpers, so this test
 * depends on how they behave.
 */
package com.selvizo.nudges.widget.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.selvizo.clp.tm.R;
import com.selvizo.nudges.widget.nps.NpsDialogTest;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/** A thumbs rating nudge on the balance page: the user's thumbs-down reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * The nudge payload as the server sends it. title, body, ownProp and buttons are JSON encoded
     * again as strings, so their quotes are escaped twice. Its one button is labelled Send.
     * nudgesId and accNbr are the values the feedback must carry.
     */
    static final String RATE = "{\"nudgesId\":\"N8001\",\"nudgesName\":\"Balance rating\",\"nudgesType\":\"8\","
            + "\"pageName\":\"/clp_my_balance/index\",\"accNbr\":\"123456789\",\"source\":1,\"messageId\":12,\"batchId\":22,"
            + "\"title\":\"{\\\"content\\\":\\\"Was this page helpful?\\\"}\","
            + "\"body\":\"{\\\"content\\\":\\\"Tell us with a thumb\\\"}\","
            + "\"ownProp\":\"{\\\"rateType\\\":\\\"T\\\",\\\"rateStyle\\\":{}}\","
            + "\"buttons\":\"{\\\"buttonList\\\":[{\\\"text\\\":{\\\"content\\\":\\\"Send\\\"},"
            + "\\\"action\\\":{\\\"type\\\":\\\"3\\\",\\\"invokeAction\\\":\\\"SUBMIT_FEEDBACK\\\"}}]}\"}";

    @Test
    public void aThumbsDownOnTheBalanceRatingReachesTheServer() {
        StubState state = AppDriver.server().state();
        NpsDialogTest.signInWithNudgeAndOpen(RATE, "/clp_my_balance/index");
        // A one-element array lets the polling lambda keep the dialog it finds, because a lambda
        // can only capture effectively final locals.
        Dialog[] rate = new Dialog[1];
        assertTrue(AppDriver.runUntil(() -> (rate[0] = NpsDialogTest.shownDialog(RateDialog.class)) != null, 10000));
        assertTrue(AppDriver.texts(rate[0].getWindow().getDecorView()).contains("Was this page helpful?"));

        AppDriver.tap(rate[0].findViewById(R.id.iv_thumb_down));
        AppDriver.tap(AppDriver.withText(rate[0].getWindow().getDecorView(), "Send"));
        // The Send tap closes the dialog at once, but the feedback reaches the server later, so it
        // is polled below.
        assertFalse(rate[0].isShowing());
        JsonObject[] sent = new JsonObject[1];
        assertTrue(AppDriver.runUntil(() -> {
            // Scheduled jobs run on every poll so that a deferred upload can reach the stub server
            // within the 10 second limit.
            AppDriver.runScheduledJobs();
            return (sent[0] = NpsDialogTest.feedback(state)) != null;
        }, 10000));
        assertEquals("N8001", sent[0].get("nudgesId").getAsString());
        // A thumbs-down is reported as the string "0".
        assertEquals("0", sent[0].get("thumbResult").getAsString());
        assertEquals("123456789", sent[0].get("accNbr").getAsString());
    }
}
