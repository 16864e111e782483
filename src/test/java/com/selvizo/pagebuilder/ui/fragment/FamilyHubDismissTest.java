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

/** The owner dismisses the family group from the family hub's menu; none of its numbers is in it afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubDismissTest {

    @Test
    public void theOwnerDismissesTheGroup() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity hub = FamilyPages.openHubMenu();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.llDismissGroup).getVisibility());
        hub.findViewById(R.id.llDismissGroup).performClick();
        FamilyPages.confirm();

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(FamilyPages.dump(result), AppDriver.runUntil(() -> FamilyPages.shows(result, "Group Dismissed Successfully"), 5000));
        synchronized (AppDriver.server().state()) {
            assertNull(AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID));
            assertNull(AppDriver.server().state().familyGroupOf(FamilyPages.PREPAID));
        }
    }
}
