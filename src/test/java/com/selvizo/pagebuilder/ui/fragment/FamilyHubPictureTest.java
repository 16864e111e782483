package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The organizer picks a family picture in the hub card's edit popup; after Save the hub shows it, and a second one replaces it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubPictureTest {

    @Test
    public void thePickedPictureIsSavedAndShown() throws Exception {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        FamilyPages.home();
        Activity hub = AppDriver.open("/cmspager/family_hub?pageCode=FAMILY_HUB");
        assertTrue(FamilyPages.dump(hub), AppDriver.runUntil(() -> FamilyPages.shows(hub, "Demo Family")
                && hub.findViewById(R.id.ig_edit).getVisibility() == View.VISIBLE, 10000));
        pickAndSave(hub, 0xFFE53935);
        pickAndSave(hub, 0xFF1E88E5);
    }

    private static void pickAndSave(Activity hub, int colour) throws Exception {
        AppDriver.tap(hub.findViewById(R.id.ig_edit));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View edit = popup.getContentView();
        AppDriver.tap(edit.findViewById(R.id.igAvatar));

        // The system's photo picker answers with a picture of one colour.
        ShadowActivity.IntentForResult picker = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        File photo = new File(hub.getExternalFilesDir(null), Integer.toHexString(colour) + ".png");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(AppDriver.runUntil(() -> edit.findViewById(R.id.btn_next).isEnabled(), 5000));
        AppDriver.tap(edit.findViewById(R.id.btn_next));

        ImageView avatar = hub.findViewById(R.id.iv_avatar);
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> !popup.isShowing() && centre(avatar) == colour, 10000));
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
