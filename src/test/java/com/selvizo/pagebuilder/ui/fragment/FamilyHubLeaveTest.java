/*
 * Signs in on the prepaid number, which belongs to a member, then leaves the group through the
 * hub's menu and confirms. The test checks the result page and the stub server's groups. It then
 * reopens the hub and waits for a started intent whose extras name the path of the page that
 * creates a group.
 */
package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member leaves the family group from the family hub's menu; the group no longer lists the number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubLeaveTest {

    @Test
    public void aMemberLeavesTheGroup() {
        FamilyPages.signInOn(FamilyPages.PREPAID);
        Activity hub = FamilyPages.openHubMenu();
        // For a member the menu hides dismissing; only leaving is offered.
        assertEquals("a member is not offered to dismiss the group", android.view.View.GONE,
                hub.findViewById(R.id.llDismissGroup).getVisibility());
        AppDriver.tap(hub.findViewById(R.id.llLeaveGroup));
        FamilyPages.confirm();

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(FamilyPages.dump(result), AppDriver.runUntil(() -> FamilyPages.shows(result, "Left Group Successfully"), 5000));
        // The stub state is read while holding its monitor, the same monitor the tests use when
        // writing it.
        synchronized (AppDriver.server().state()) {
            assertNull(AppDriver.server().state().familyGroupOf(FamilyPages.PREPAID));
            // Two roles remain, one fewer than the three the owner test sees, so exactly the
            // leaving number was removed.
            assertEquals(2, AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID).roles.size());
        }
        // the hub, opened again, finds no group for the number and leads to the page that creates one
        AppDriver.runUntil(() -> false, 600);
        AppDriver.open("/cmspager/family_hub?pageCode=FAMILY_HUB");
        // The values of all extras from each started intent are collected across polls, so the
        // path is found whichever key carries it.
        StringBuilder opened = new StringBuilder();
        assertTrue(opened.toString(), AppDriver.runUntil(() -> {
            // Each call removes the intent it returns, so every poll sees the next started
            // activity, if any.
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getExtras() != null) {
                for (String key : next.getExtras().keySet()) {
                    opened.append(' ').append(next.getExtras().get(key));
                }
            }
            return opened.toString().contains("/digital/lotus/h5/FamilyHub");
        }, 10000));
    }
}
