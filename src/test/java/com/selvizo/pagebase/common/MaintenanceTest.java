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

        Activity top = AppDriver.top(AppDriver.follow(AppDriver.launcher(), 3000));

        assertEquals(MaintenanceActivity.class, top.getClass());
        assertEquals("Upgrading", ((TextView) top.findViewById(R.id.tvMaintenanceTitle)).getText().toString());
        assertEquals("We are back at 02:00.", ((TextView) top.findViewById(R.id.tvMaintenanceNotice)).getText().toString());
    }
}
