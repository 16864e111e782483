/*
 * Covers an NPS nudge from the moment it is published to the moment the score arrives at the
 * server. The shared helper adds the nudge to the stub server and signs in as the user does. It
 * waits on home until the app has stored the nudge, then opens the nudge's page on top. The test
 * waits for the dialog and checks its texts and panel background. It then waits for the show
 * report, picks 9, submits, and waits for that score. Helpers for dialog lookup, show count and
 * feedback are shared with the form nudge test.
 */
package com.selvizo.nudges.widget.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubState;

/**
 * An NPS nudge the operator published for the signed-in number: after sign-in the app fetches it
 * (QueryNudgesTask), shows it on its page, reports the show, and sends the score the user submits.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsDialogTest {

    /**
     * The nudge is JSON with its nested parts written as escaped JSON strings. It is for the
     * Settings page and the signed-in number, with npsType C, left and right labels, two colour
     * pairs, and one Submit button with the SUBMIT_FEEDBACK action.
     */
    static final String NPS = "{\"nudgesId\":\"N7001\",\"nudgesName\":\"Settings NPS\",\"nudgesType\":\"7\","
            + "\"pageName\":\"/clp_setting/index\",\"accNbr\":\"123456789\",\"source\":1,\"messageId\":11,\"batchId\":21,"
            + "\"title\":\"{\\\"content\\\":\\\"How likely are you to recommend us?\\\",\\\"color\\\":\\\"#1A1A1A\\\"}\","
            + "\"body\":\"{\\\"content\\\":\\\"0 is not at all, 10 is very likely\\\"}\","
            + "\"ownProp\":\"{\\\"npsType\\\":\\\"C\\\",\\\"leftText\\\":{\\\"content\\\":\\\"Unlikely\\\"},\\\"rightText\\\":{\\\"content\\\":\\\"Very likely\\\"},"
            + "\\\"scaleColor\\\":{\\\"selection\\\":\\\"#FFFFFF\\\",\\\"notSelection\\\":\\\"#1A1A1A\\\"},"
            + "\\\"npsColor\\\":{\\\"selection\\\":\\\"#834CFF\\\",\\\"notSelection\\\":\\\"#EEEEEE\\\"}}\","
            + "\"buttons\":\"{\\\"buttonList\\\":[{\\\"text\\\":{\\\"content\\\":\\\"Submit\\\"},"
            + "\\\"action\\\":{\\\"type\\\":\\\"3\\\",\\\"invokeAction\\\":\\\"SUBMIT_FEEDBACK\\\"}}]}\"}";

    @Test
    public void theUsersNpsNudgeShowsOnItsPageAndTheScoreReachesTheServer() {
        StubState state = AppDriver.server().state();
        signInWithNudgeAndOpen(NPS, "/clp_setting/index");
        Dialog[] nps = new Dialog[1];
        assertTrue(AppDriver.runUntil(() -> (nps[0] = shownDialog(NpsDialog.class)) != null, 10000));
        java.util.List<String> texts = AppDriver.texts(nps[0].getWindow().getDecorView());
        assertTrue(String.valueOf(texts), texts.contains("How likely are you to recommend us?"));
        assertTrue(String.valueOf(texts), texts.contains("Very likely"));
        // The NPS panel must have a background of its own.
        assertNotNull("the panel hides the page beneath", nps[0].findViewById(R.id.ll_nps).getBackground());
        assertTrue(AppDriver.runUntil(() -> {
            AppDriver.runScheduledJobs();
            // One show report must reach the stub server, which happens only after the scheduled
            // jobs have run.
            return shown(state) == 1;
        }, 10000));

        // the user picks 9 and submits
        AppDriver.tap(AppDriver.withText(nps[0].getWindow().getDecorView(), "9"));
        AppDriver.tap(AppDriver.withText(nps[0].getWindow().getDecorView(), "Submit"));
        // Submitting closes the dialog.
        assertTrue(AppDriver.runUntil(() -> !nps[0].isShowing(), 5000));
        JsonObject[] sent = new JsonObject[1];
        assertTrue(AppDriver.runUntil(() -> {
            AppDriver.runScheduledJobs();
            return (sent[0] = feedback(state)) != null;
        }, 10000));
        assertEquals("N7001", sent[0].get("nudgesId").getAsString());
        // The score arrives as the number 9 picked above.
        assertEquals(9, sent[0].get("score").getAsInt());
    }

    /**
     * Publishes a nudge, signs in as a user does, stays on home while the nudges come in the
     * background, then opens a route from there (pausing the pages below, as Android does).
     */
    public static void signInWithNudgeAndOpen(String nudge, String route) {
        // The nudge is added to the stub server before sign-in, so the app's query after login
        // finds it.
        StubState state = AppDriver.server().state();
        synchronized (state) {
            state.nudges.add(JsonParser.parseString(nudge).getAsJsonObject());
        }
        // the app settles after its start (its first nudges query, for no one yet)
        AppDriver.runUntil(() -> {
            // The first nudges query runs here and completes before any user is signed in.
            AppDriver.runScheduledJobs();
            return false;
        }, 1000);
        // The login page is built with nothing below it.
        ActivityController<? extends Activity> login = onTop(null, "/tm_login/index");
        Activity page = login.get();
        // This control is scrolled into view and tapped before the account and password fields are
        // filled.
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.tv_other_way_sign)));
        ((EditText) page.findViewById(R.id.et_account)).setText(AppDriver.USER);
        ((EditText) page.findViewById(R.id.et_password)).setText(AppDriver.PASSWORD);
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.btn_sign_in)));
        Intent homeIntent = AppDriver.nextStarted(15000);
        // A successful sign-in must start the home page.
        assertEquals(AppDriver.HOME, AppDriver.name(homeIntent));
        ActivityController<? extends Activity> home = onTop(login, homeIntent);
        AppDriver.runUntil(() -> {
            AppDriver.runScheduledJobs();
            return DxpNudgesUtil.getNudgesDataHelper().getAllNudges().size() == 1;
        }, 20000);
        // After waiting up to 20 s, the app must hold exactly the one published nudge before the
        // target page opens.
        assertEquals(1, DxpNudgesUtil.getNudgesDataHelper().getAllNudges().size());
        // The target route opens on top of home, which is paused and stopped first.
        onTop(home, route);
    }

    /** Opens a route on top of the page before it, which Android pauses and stops. */
    private static ActivityController<? extends Activity> onTop(ActivityController<? extends Activity> below, String route) {
        // The app's own router starts the route, and its intent is captured within 5 s.
        RouterUtils.jumpPageByUrl(RuntimeEnvironment.getApplication(), 1, route);
        return onTop(below, AppDriver.nextStarted(5000));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> onTop(ActivityController<? extends Activity> below, Intent intent) {
        if (below != null) {
            // The page below is paused and stopped before the new page is built, matching the
            // order in which Android leaves a page.
            below.pause().stop();
            // as Android's ActivityThread records it, which the host's controller leaves as it was
            Object thread = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                    NpsDialogTest.class.getClassLoader(), "android.app.ActivityThread"), "currentActivityThread");
            // The record in ActivityThread's activity map that belongs to the page below is marked
            // paused, so anything that reads that record sees the same state as the controller.
            for (Object record : ((java.util.Map<?, ?>) ReflectionHelpers.getField(thread, "mActivities")).values()) {
                if (ReflectionHelpers.getField(record, "activity") == below.get()) {
                    ReflectionHelpers.setField(record, "paused", true);
                }
            }
        }
        try {
            // The page class is loaded from the intent's component and built with that intent.
            // setup takes it through create, start and resume, and a class that cannot be found
            // becomes an IllegalStateException.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog of this type now on the screen, whichever others the pages show; null if none. */
    public static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Shown dialogs include ones that have since closed, so only a dialog of the requested
            // type that is still showing counts.
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /**
     * The number of nudge-show reports the stub server has recorded, read under the state's lock.
     */
    public static int shown(StubState state) {
        synchronized (state) {
            return state.nudgesShown.size();
        }
    }

    public static JsonObject feedback(StubState state) {
        synchronized (state) {
            // Returns the first feedback the server received, or null while there is none, so a
            // polling caller keeps waiting.
            return state.nudgesFeedback.isEmpty() ? null : state.nudgesFeedback.get(0);
        }
    }
}
