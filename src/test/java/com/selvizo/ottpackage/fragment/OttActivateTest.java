/*
 * Opens the streaming packages page, taps the waiting package's activate action and confirms in
 * the login ID dialog. It then checks the result page and the stub server's record, and finally
 * that the list reloads without the activate action. The static helpers openPackages and inst are
 * also used by the cancel and switch tests. They depend on the page showing exactly two rows and
 * on instances stored under key 30001.
 */
package com.selvizo.ottpackage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.ottpackage.dialog.SetLoginIdDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubState;

/** A streaming package waiting for activation is activated from its row, and shows as active on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OttActivateTest {

    @Before
    public void framesFollowTheClock() {
        // Pausing the choreographer and fixing a 16 ms frame delay means frames are produced only
        // as the clock advances during AppDriver's waits.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void activatingAWaitingPackageMakesItActive() {
        Activity page = openPackages();
        AppDriver.tap(page, "Activate for Free");
        // The confirmation is a SetLoginIdDialog, so the poll checks both its type and that it is
        // showing before the dialog is used.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetLoginIdDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("Would you like to activate StreamBox Basic?"));
        AppDriver.tap(dialog.findViewById(R.id.btnRight));

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.texts(result.getWindow().getDecorView()).contains("Activated Successfully!"));
        // The stub state is shared with the server's request handling, so it is read while holding
        // its lock.
        synchronized (AppDriver.server().state()) {
            assertEquals("A", AppDriver.server().state().ottInst(30001, "OR9001").state);
        }
        // The first IWButton on the result page leads back to the list, which is then expected to
        // reload.
        AppDriver.tap(AppDriver.first(result.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        assertTrue("the list read again shows the package active",
                AppDriver.runUntil(() -> !AppDriver.texts(page.getWindow().getDecorView()).contains("Activate for Free"), 10000));
    }

    /** Signs in and opens the streaming packages page; waits for its rows from the server. */
    static Activity openPackages() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_ott_package/index");
        RecyclerView list = page.findViewById(R.id.rvOttPackageList);
        assertTrue("the packages from the server: " + AppDriver.texts(page.getWindow().getDecorView()),
                AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, 15000));
        return page;
    }


    /**
     * Reads the stub record for a reference under key 30001 while holding the state lock.
     * OttCancelTest expects null here once a package is removed.
     */
    static StubState.OttInst inst(String ref) {
        synchronized (AppDriver.server().state()) {
            return AppDriver.server().state().ottInst(30001, ref);
        }
    }
}
