package com.selvizo.minekit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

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

        // The system's photo picker answers with the photo the user picks.
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        File photo = new File(profile.getExternalFilesDir(null), "photo.png");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(COLOUR);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView avatar = profile.findViewById(com.selvizo.clp.tm.R.id.ivAvatar);
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> centre(avatar) == COLOUR, 10000));

        AppDriver.signedIn();
        ImageView again = AppDriver.open("/clp_profile/index").findViewById(com.selvizo.clp.tm.R.id.ivAvatar);
        assertTrue(AppDriver.runUntil(() -> centre(again) == COLOUR, 10000));
    }

    /** The colour at the centre of the picture an image view shows; 0 when it shows none. */
    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
