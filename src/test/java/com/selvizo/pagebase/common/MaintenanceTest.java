package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.selvizo.pagebase.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** While the backend is being upgraded (HTTP 593), the app shows the maintenance page with the backend's notice. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Test
    public void aStartDuringAnUpgradeShowsTheMaintenancePage() {
        AppDriver.returningUser();
        AppDriver.server().state().startMaintenance("Upgrading", "We are back at 02:00.");

        java.util.List<Activity> pages = AppDriver.follow(AppDriver.launcher(), 3000);
        Activity top = AppDriver.top(pages);

        assertEquals(MaintenanceActivity.class, top.getClass());
        // Every 593 answer asks for the page, and each page open asks for another: one page stays.
        assertEquals(1, pages.stream().filter(p -> p instanceof MaintenanceActivity && !p.isFinishing()).distinct().count());
        assertEquals("Upgrading", ((TextView) top.findViewById(R.id.tvMaintenanceTitle)).getText().toString());
        assertEquals("We are back at 02:00.", ((TextView) top.findViewById(R.id.tvMaintenanceNotice)).getText().toString());
    }
}
