/*
 * The organizer opens the hub and uses the edit popup twice, each time picking a one-colour
 * picture and saving. NATIVE graphics mode makes images actually draw, so the avatar's centre
 * pixel can be compared with the picked colour. Two different colours show that a second save
 * replaces the first.
 */
package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        // The two colours differ, so the second check can pass only if the new picture replaced
        // the first.
        pickAndSave(hub, 0xFFE53935);
        pickAndSave(hub, 0xFF1E88E5);
    }

    private static void pickAndSave(Activity hub, int colour) throws Exception {
        AppDriver.tap(hub.findViewById(R.id.ig_edit));
        // The tap on the edit icon opens the popup, so it is the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View edit = popup.getContentView();
        AppDriver.tap(edit.findViewById(R.id.igAvatar));

        AppDriver.pickPicture(hub, colour); // the system's photo picker answers with a picture of one colour
        // Save stays disabled until the picked picture has loaded into the popup.
        assertTrue(AppDriver.runUntil(() -> edit.findViewById(R.id.btn_next).isEnabled(), 5000));
        AppDriver.tap(edit.findViewById(R.id.btn_next));

        ImageView avatar = hub.findViewById(R.id.iv_avatar);
        // The last toast serves as the failure message. Both must hold: the popup is closed, and
        // the avatar's centre pixel equals the colour exactly.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> !popup.isShowing() && AppDriver.centreColour(avatar) == colour, 10000));
    }
}
