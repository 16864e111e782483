/*
 * Removes the active network and stops the stub server, then launches a returning user's app. It
 * checks that the no-connection page ends up on top, that its title sits in the maintenance page's
 * title view, and that the page is still open after its quit button is tapped.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.selvizo.pagebase.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no network, the app's failed calls lead to the no-connection page, which stays while still offline. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {

    @Test
    public void aStartWithoutNetworkShowsTheNoConnectionPage() {
        AppDriver.returningUser();
        // Both the network info and the server are removed, so calls fail with no network at all
        // rather than only with server errors.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AppDriver.server().stop();

        Activity top = AppDriver.top(AppDriver.follow(AppDriver.launcher(), 3000));

        assertEquals(NoConnectionActivity.class, top.getClass());
        // The title is read from the view that has the maintenance page's id.
        assertEquals("No Connection", ((TextView) top.findViewById(R.id.tvMaintenanceTitle)).getText().toString());
        AppDriver.tap(top.findViewById(R.id.btnQuitApp));
        // Half a second of clock passes before checking that the page is not finishing.
        AppDriver.runUntil(() -> false, 500);
        assertFalse(top.isFinishing());
    }
}
