/*
 * Sets up a device that can authenticate with a strong biometric and turns biometric login on for
 * a returning user. It then launches the app and follows the pages it starts. The dialog activity
 * must end up on top and open a prompt, and a successful prompt must finish it, leaving home on
 * top and not finishing.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.module.Module;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.List;

/** With biometric login on, the app opens on the biometric dialog over home, which a passed prompt takes away. */
@RunWith(RobolectricTestRunner.class)
public class BiometricDialogTest {

    @Test
    public void aPassedPromptUncoversHome() {
        // The device is set up before launch so the app sees these capabilities when it starts.
        ShadowBiometricManager device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        device.setCanAuthenticate(true);
        device.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        AppDriver.returningUser();
        // The user turned biometric login on in settings before closing the app.
        ((BiometricService) Module.getService("biometric")).setOpenBiometricState(true);

        // follow collects the pages started from the launcher within 3 seconds, and top picks the
        // current one from that list.
        List<Activity> pages = AppDriver.follow(AppDriver.launcher(), 3000);
        Activity dialog = AppDriver.top(pages);
        assertEquals(BiometricDialogActivity.class, dialog.getClass());
        // The prompt may open after the activity does, so it is polled rather than checked once.
        assertTrue("no prompt", AppDriver.runUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 5000));

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(AppDriver.runUntil(dialog::isFinishing, 5000));
        // top is read again from the same list once the dialog has finished, and should now be
        // home.
        assertEquals(AppDriver.HOME, AppDriver.top(pages).getClass().getName());
        assertFalse(AppDriver.top(pages).isFinishing());
    }
}
