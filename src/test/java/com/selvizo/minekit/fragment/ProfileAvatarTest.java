package com.selvizo.minekit.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The avatar of My Profile: a photo picked from the gallery is uploaded and shown, and after signing in again the
 * profile shows it from the address the server keeps for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAvatarTest {

    static final int COLOUR = 0xFF1E88E5;

    @Test
    public void aPickedPhotoIsKeptAndShown() throws Exception {
        AppDriver.signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA); // allowed before
        Activity profile = AppDriver.open("/clp_profile/index");
        AppDriver.runUntil(() -> false, 1000);
        AppDriver.tap(profile.findViewById(com.selvizo.clp.tm.R.id.ivAvatar));
        Dialog choose = ShadowDialog.getLatestDialog();
        AppDriver.tapLabel(AppDriver.withText(choose.getWindow().getDecorView(), "Choose from Gallery"));

        AppDriver.pickPicture(profile, COLOUR); // the system's photo picker answers with the photo the user picks
        ImageView avatar = profile.findViewById(com.selvizo.clp.tm.R.id.ivAvatar);
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> AppDriver.centreColour(avatar) == COLOUR, 10000));

        AppDriver.signedIn();
        ImageView again = AppDriver.open("/clp_profile/index").findViewById(com.selvizo.clp.tm.R.id.ivAvatar);
        assertTrue(AppDriver.runUntil(() -> AppDriver.centreColour(again) == COLOUR, 10000));
    }
}
