package com.selvizo.service.upgrade;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** When the server has a newer version, the app offers it as it starts. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedAtStart() {
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().latestAppVersion = "99.0.0";
        }
        AppDriver.start(AppDriver.launcher());
        Intent next = AppDriver.nextStarted(10000);
        AppDriver.start(next);

        Dialog[] dialog = new Dialog[1];
        AppDriver.runUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && AppDriver.texts(dialog[0].getWindow().getDecorView()).toString().contains("99.0.0"), 10000);
        assertTrue("no upgrade offered", dialog[0] != null);
        assertTrue(AppDriver.texts(dialog[0].getWindow().getDecorView()).toString(),
                AppDriver.texts(dialog[0].getWindow().getDecorView()).toString().contains("Version 99.0.0 is available."));
    }
}
