package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The family hub shows the group's members; its owner dismisses the group from the hub's menu, and none of its numbers is in it afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubDismissTest {

    @Test
    public void theOwnerDismissesTheGroup() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity hub = FamilyPages.openHubMenu();
        // the hub's page shows the group: its organizer, then each member's name, number and role
        assertTrue(FamilyPages.dump(hub), AppDriver.runUntil(() -> FamilyPages.dump(hub).contains("Organizer: Aiman")
                && FamilyPages.dump(hub).contains("Aiman | 198765432 | Organizer | Adam | 123456789 | Member | Sara | 198700001 | Member"), 10000));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.llDismissGroup).getVisibility());
        AppDriver.tap(hub.findViewById(R.id.llDismissGroup));
        FamilyPages.confirm();

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(FamilyPages.dump(result), AppDriver.runUntil(() -> FamilyPages.shows(result, "Group Dismissed Successfully"), 5000));
        synchronized (AppDriver.server().state()) {
            assertNull(AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID));
            assertNull(AppDriver.server().state().familyGroupOf(FamilyPages.PREPAID));
        }
    }
}
