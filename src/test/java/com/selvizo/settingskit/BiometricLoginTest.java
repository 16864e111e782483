/*
 * Tests turning biometric login on and off from the settings page, with Robolectric's biometric
 * shadows standing in for the device. enrolled sets what the shadow manager reports. settingsOf
 * waits for the settings page's data binding, and find searches the view tree for it. Other tests
 * in the package reuse these helpers. The test taps the row, passes the shadow prompt and waits
 * for the biometric service to report the setting on, then taps again and expects it off at once.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.module.Module;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** On a device with a fingerprint enrolled, the settings row turns biometric login on after the prompt passes, and off with a tap. */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginTest {

    @Test
    public void theRowTurnsBiometricLoginOnThroughThePromptAndOff() {
        // Must run before sign-in and before the settings page opens, so the page sees enrolled
        // hardware.
        enrolled(true);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity settings = AppDriver.open("/clp_setting/index");
        SettingskitFragmentSettingBinding page = settingsOf(settings);
        assertEquals(View.VISIBLE, page.llFingerprintIdentification.getVisibility());
        // The switch starts off for the signed-in user.
        assertFalse(page.llFingerprintIdentification.getSwitchButton().isChecked());

        // A condition that never holds makes runUntil spend the whole 600 before the tap.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(page.llFingerprintIdentification);
        // The prompt appears only once the tap is handled, so the test waits for it before passing
        // it.
        assertTrue("no prompt", AppDriver.runUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 5000));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        BiometricService service = (BiometricService) Module.getService("biometric");
        // The service flag is the condition being waited on. The switch is checked only after the
        // flag holds.
        assertTrue(AppDriver.runUntil(service::isOpenBiometricSet, 5000));
        assertTrue(page.llFingerprintIdentification.getSwitchButton().isChecked());

        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(page.llFingerprintIdentification);
        // Turning off needs no prompt. Both the flag and the switch are false right after the tap,
        // with no wait.
        assertFalse(service.isOpenBiometricSet());
        assertFalse(page.llFingerprintIdentification.getSwitchButton().isChecked());
    }

    /** The device's biometric hardware, with or without a fingerprint enrolled. */
    static void enrolled(boolean enrolled) {
        // Both settings go to the shadow of the application's BiometricManager.
        // setCanAuthenticate(false) stands for nothing enrolled, and the authenticator type is
        // strong biometrics either way.
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        shadow.setCanAuthenticate(enrolled);
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** The settings page's binding, once the page is up. */
    static SettingskitFragmentSettingBinding settingsOf(Activity host) {
        SettingskitFragmentSettingBinding[] page = new SettingskitFragmentSettingBinding[1];
        // Retries until a binding is found or 5000 passes. On timeout the slot is still null, and
        // null is returned.
        AppDriver.runUntil(() -> (page[0] = find(host.getWindow().getDecorView())) != null, 5000);
        return page[0];
    }

    /**
     * Depth-first search: a view's own binding is checked before its children, and the first match
     * in child order wins. A leaf that is not a view group ends at null.
     */
    private static SettingskitFragmentSettingBinding find(View v) {
        if (DataBindingUtil.getBinding(v) instanceof SettingskitFragmentSettingBinding) {
            return DataBindingUtil.getBinding(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SettingskitFragmentSettingBinding found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
