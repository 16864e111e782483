/*
 * Signs in, switches to a second number and opens the packages page, then goes through the row's
 * More menu to reach the login ID dialog. The same dialog is used twice. First it gets an ID the
 * stub server refuses, which must show an error inside the dialog. Then it gets a free ID, which
 * leads to a result page and an updated stub record. openPackages is not used here because it
 * would not switch the number first.
 */
package com.selvizo.ottpackage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.selvizo.clp.tm.R;
import com.selvizo.ottpackage.dialog.SetLoginIdDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A service signed in with a mobile number takes a new login ID from its row's More menu; one another account holds is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OttChangeLoginIdTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aTakenLoginIdIsRefusedAndAFreeOneIsKept() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        // The number is switched before the page opens, so the list loads the services of
        // 198765432, whose login ID shows with a leading zero.
        AppDriver.switchNumber("198765432");
        Activity page = AppDriver.open("/clp_ott_package/index");
        View root = page.getWindow().getDecorView();
        // The page texts are used as the failure message in case the row never appears.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("Login ID: 0198765432"), 15000));
        AppDriver.tap(page, "More");
        // The More menu is a PopupWindow, found as the application's latest one. The wait only
        // passes once it is showing and contains the Change Number entry.
        PopupWindow[] more = new PopupWindow[1];
        assertTrue(AppDriver.runUntil(() -> (more[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && more[0].isShowing() && AppDriver.withText(more[0].getContentView(), "Change Number") != null, 5000));
        AppDriver.tapLabel(AppDriver.withText(more[0].getContentView(), "Change Number"));
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetLoginIdDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's first EditText is the login ID input, and the same view is used for both
        // attempts.
        EditText input = AppDriver.first(dialog.getWindow().getDecorView(), EditText.class);

        input.setText("0111222333");
        AppDriver.tap(dialog.findViewById(R.id.btnRight));
        // The refusal shows inside the dialog, which stays open, so the second attempt can reuse
        // the same input and button.
        assertTrue("another account's login ID is refused", AppDriver.runUntil(() ->
                AppDriver.texts(dialog.getWindow().getDecorView()).contains("This login ID cannot be used."), 5000));

        input.setText("0198700001");
        AppDriver.tap(dialog.findViewById(R.id.btnRight));
        // Only the accepted ID starts a new activity, the result page.
        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        // The stub record for key 30002 and reference OR9003 now holds the new login ID.
        assertEquals("0198700001", AppDriver.server().state().ottInst(30002, "OR9003").loginId);
        AppDriver.tap(AppDriver.first(result.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        // The list reloads after the result page is left and shows the new ID.
        assertTrue("the list read again shows the new login ID",
                AppDriver.runUntil(() -> AppDriver.texts(root).contains("Login ID: 0198700001"), 10000));
    }
}
