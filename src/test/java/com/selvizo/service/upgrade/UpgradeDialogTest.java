/*
 * Checks the upgrade offer made at start-up against the stub server. The test raises the server's
 * latest app version and starts the launcher, then the page the launcher starts next. It waits for
 * a dialog that names that version and checks the dialog's text and title. It then taps the update
 * button and expects a view intent for the server's download path.
 */
package com.selvizo.service.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** When the server has a newer version, the app offers it as it starts, and "Now" opens its download. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedAtStart() {
        // The write is made while holding the state object's monitor, the same lock the other
        // tests take around their reads of it.
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().latestAppVersion = "99.0.0";
        }
        AppDriver.start(AppDriver.launcher());
        Intent next = AppDriver.nextStarted(10000);
        // The test looks for the dialog only after the launcher's next page has been started.
        AppDriver.start(next);

        Dialog[] dialog = new Dialog[1];
        // The one-slot array lets the lambda keep the dialog it found. The wait ends only when the
        // latest dialog's texts mention 99.0.0, so an earlier dialog without the version is passed
        // over.
        AppDriver.runUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && AppDriver.texts(dialog[0].getWindow().getDecorView()).toString().contains("99.0.0"), 10000);
        assertTrue("no upgrade offered", dialog[0] != null);
        assertTrue(AppDriver.texts(dialog[0].getWindow().getDecorView()).toString(),
                AppDriver.texts(dialog[0].getWindow().getDecorView()).toString().contains("Version 99.0.0 is available."));
        TextView title = dialog[0].findViewById(R.id.version_title);
        assertEquals("New App Version Available", title.getText().toString());

        // Empties the queue of started activities, so the intent read after the tap comes from the
        // tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages the app opened on its own are left unopened
        }
        AppDriver.tap(dialog[0].findViewById(R.id.update_btn));
        Intent download = AppDriver.nextStarted(5000);
        assertNotNull("Now opened nothing", download);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The expected data is the server's base URL plus /app/download/A/ and the offered
        // version, ending here in /app/download/A/99.0.0.
        assertEquals(AppDriver.server().baseUrl() + "/app/download/A/99.0.0", download.getDataString());
    }
}
