/*
 * Signs in on the postpaid number, opens the family plan page and checks what the server's seeded
 * plan shows. It expects the first supplementary line, the plan's name, the line count 1/3 and the
 * member offer's name. The last check asks AppDriver whether the header's "Manage Family Plan"
 * text view is readable.
 */
package com.selvizo.familyplan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The family plan page lists the plan of the number the app is on and its supplementary lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyPlanListTest {

    @Test
    public void thePlanAndItsLinesComeFromTheServer() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        // Waiting for the line's number means the member list has loaded, so the later checks read
        // the page without waiting.
        assertTrue(FamilyPages.dump(page), AppDriver.runUntil(() -> FamilyPages.shows(page, "198700001"), 15000));
        assertTrue(FamilyPages.dump(page), FamilyPages.shows(page, "Family Share 158"));
        assertTrue(FamilyPages.dump(page), FamilyPages.shows(page, "Supplementary Lines (1/3)"));
        assertTrue(FamilyPages.dump(page), FamilyPages.shows(page, "Family Supplementary 38"));
        assertTrue("the title reads on the header", AppDriver.readable((android.widget.TextView)
                AppDriver.withText(page.getWindow().getDecorView(), "Manage Family Plan")));
    }
}
