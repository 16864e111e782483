/*
 * Checks a multiple-choice form nudge on the Settings page from the first tap to the server. The
 * test publishes the form, signs in, and opens Settings. It waits for the form dialog and changes
 * the ticked options, then presses Done. The feedback the stub server receives must name the nudge
 * and list the two options that are ticked at the end.
 */
package com.selvizo.nudges.widget.multichoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvizo.nudges.widget.nps.NpsDialogTest;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/** A multiple-choice form nudge on Settings: the options the user ticks reach the server. */
@RunWith(RobolectricTestRunner.class)
public class NudgesFormDialogTest {

    /**
     * The nudge is JSON. Its title, ownProp and buttons are themselves JSON written into strings,
     * which is why their quotes are escaped three times. ownProp asks for selectType M and lists
     * three options, and the single Done button carries the SUBMIT_FEEDBACK action.
     */
    static final String FORM = "{\"nudgesId\":\"N9001\",\"nudgesName\":\"Why Settings\",\"nudgesType\":\"9\","
            + "\"pageName\":\"/clp_setting/index\",\"accNbr\":\"123456789\",\"source\":1,\"messageId\":13,\"batchId\":23,"
            + "\"title\":\"{\\\"content\\\":\\\"What brings you here?\\\"}\","
            + "\"ownProp\":\"{\\\"selectType\\\":\\\"M\\\",\\\"title\\\":{\\\"content\\\":\\\"What brings you here?\\\"},"
            + "\\\"textProperties\\\":{\\\"options\\\":[\\\"Language\\\",\\\"Password\\\",\\\"Notifications\\\"]}}\","
            + "\"buttons\":\"{\\\"buttonList\\\":[{\\\"text\\\":{\\\"content\\\":\\\"Done\\\"},"
            + "\\\"action\\\":{\\\"type\\\":\\\"3\\\",\\\"invokeAction\\\":\\\"SUBMIT_FEEDBACK\\\"}}]}\"}";

    @Test
    public void theOptionsTickedReachTheServer() {
        StubState state = AppDriver.server().state();
        NpsDialogTest.signInWithNudgeAndOpen(FORM, "/clp_setting/index");
        Dialog[] form = new Dialog[1];
        // The lambda stores the dialog it finds in the array on the same call that tests it.
        assertTrue(AppDriver.runUntil(() -> (form[0] = NpsDialogTest.shownDialog(NudgesFormDialog.class)) != null, 10000));
        View root = form[0].getWindow().getDecorView();
        // This waits for the last option to render before any tap.
        assertTrue(AppDriver.runUntil(() -> AppDriver.withText(root, "Notifications") != null, 3000));

        // the first option comes ticked: the user unticks it and ticks two others
        AppDriver.tap(((View) AppDriver.withText(root, "Language").getParent()));
        AppDriver.tap(((View) AppDriver.withText(root, "Password").getParent()));
        AppDriver.tap(((View) AppDriver.withText(root, "Notifications").getParent()));
        AppDriver.tap(AppDriver.withText(root, "Done"));
        JsonObject[] sent = new JsonObject[1];
        assertTrue(AppDriver.runUntil(() -> {
            // Running scheduled jobs on each poll lets the queued feedback request go out.
            AppDriver.runScheduledJobs();
            return (sent[0] = NpsDialogTest.feedback(state)) != null;
        }, 10000));
        assertEquals("N9001", sent[0].get("nudgesId").getAsString());
        // Language started ticked and is unticked, then Password and Notifications are ticked.
        // That leaves the two of them, joined by a comma in list order.
        assertEquals("Password,Notifications", sent[0].get("options").getAsString());
    }
}
