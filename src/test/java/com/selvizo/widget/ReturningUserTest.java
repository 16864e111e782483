/*
 * Checks that a signed-in user is remembered across starts. One test goes from the launcher past
 * the guide and sign-in to home, closes every page and launches again, expecting home next. The
 * other signs in, turns Touch ID on while the device reports no biometrics, and expects the splash
 * still to start some page.
 */
package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.hardware.biometrics.BiometricManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.service.biometric.utils.TouchIDUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** A user who has seen the guide and signed in goes from the splash straight home on the next start. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    @Test
    public void theNextStartGoesFromTheSplashStraightHome() {
        AppDriver.start(AppDriver.launcher());
        AppDriver.tap(AppDriver.start(AppDriver.nextStarted(10000)).findViewById(R.id.tv_skip));
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));

        // Finishing every page and idling 500 ms ends the first run, so the next launch starts
        // fresh from the splash with only the stored sign-in.
        ActivityUtils.finishAllActivities();
        AppDriver.runUntil(() -> false, 500);
        AppDriver.start(AppDriver.launcher());
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(10000)));
    }

    @Test
    public void withTouchIdOnAndNoBiometricsTheNextStartStillLeavesTheSplash() {
        AppDriver.signedIn();
        TouchIDUtils.setOpenTouchId(true);
        ShadowBiometricManager device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // The shadowed BiometricManager now reports that the device cannot authenticate.
        device.setCanAuthenticate(false);

        AppDriver.closeAll();
        AppDriver.start(AppDriver.launcher());
        // nextStarted gives null when no page starts within 10000 ms, the case this message names.
        assertNotNull("stuck on the splash", AppDriver.nextStarted(10000));
    }
}
