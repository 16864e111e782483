/*
 * Sets the shadow manager to report nothing enrolled, signs in, opens settings and taps the
 * biometric row. It then checks the toast, that no prompt opened, and that neither the service
 * flag nor the switch turned on. It reuses BiometricLoginTest's helpers for the shadow setup and
 * the binding lookup.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.module.Module;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** With no fingerprint enrolled, the row stays but asks the user to set biometrics up first, and nothing turns on. */
@RunWith(RobolectricTestRunner.class)
public class BiometricNotEnrolledTest {

    @Test
    public void theRowAsksToSetUpBiometricsFirst() {
        BiometricLoginTest.enrolled(false);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity settings = AppDriver.open("/clp_setting/index");
        SettingskitFragmentSettingBinding page = BiometricLoginTest.settingsOf(settings);
        // The row is still visible when nothing is enrolled.
        assertEquals(View.VISIBLE, page.llFingerprintIdentification.getVisibility());
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(page.llFingerprintIdentification);
        // The fixed 300 wait lets the tap's toast appear before it is read.
        AppDriver.runUntil(() -> false, 300);

        assertEquals("Please set up biometrics first!", AppDriver.lastToast());
        // No prompt may be raised when nothing is enrolled.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(((BiometricService) Module.getService("biometric")).isOpenBiometricSet());
        assertFalse(page.llFingerprintIdentification.getSwitchButton().isChecked());
    }
}
