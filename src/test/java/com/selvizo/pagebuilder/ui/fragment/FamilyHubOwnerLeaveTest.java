/*
 * The owner signs in, chooses to leave from the hub's menu and confirms. The test waits for a
 * FamilyProcessFailedDialog and checks its title, then checks that the stub group still has three
 * roles with the owner's marked "O".
 */
package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.pagebuilder.ui.dialog.FamilyProcessFailedDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The group's owner can't leave it (only dismiss it): the hub says leaving failed and the group stays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubOwnerLeaveTest {

    @Test
    public void theOwnerCannotLeave() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity hub = FamilyPages.openHubMenu();
        AppDriver.tap(hub.findViewById(R.id.llLeaveGroup));
        FamilyPages.confirm();

        // The dialog must be the failure dialog's class and must be showing; a dismissed or
        // different dialog doesn't count.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof FamilyProcessFailedDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("Unable to Leave Group", ((TextView) failed.findViewById(R.id.tv_title)).getText().toString());
        synchronized (AppDriver.server().state()) {
            // The roles map is keyed by number; the owner's entry is still "O".
            assertEquals("O", AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID).roles.get(FamilyPages.POSTPAID));
            // All three roles remain, so the failed leave changed nothing on the server.
            assertEquals(3, AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID).roles.size());
        }
    }
}
