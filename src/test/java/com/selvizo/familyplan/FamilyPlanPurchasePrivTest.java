/*
 * Checks the per-line "Allow to buy passes" switch on the family plan page and the ConfirmDialog
 * it uses. The first test taps the switch twice. Each time it confirms with the dialog's right
 * button, waits for the switch to show the new state and reads the server's packPurchasePriv for
 * the first line. The second test builds the dialog with a theme and checks that setTips reaches
 * its text view.
 */
package com.selvizo.familyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** A tap on a line's "Allow to buy passes" switch asks first; on Confirm the server stores the change and the switch shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyPlanPurchasePrivTest {

    @Test
    public void theSwitchAsksThenStoresTheLinesRight() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        assertTrue(AppDriver.runUntil(() -> page.findViewById(R.id.vSwitchBtn) != null
                && page.findViewById(R.id.vSwitchBtn).isShown(), 15000));
        // plan is the server's own object, so packPurchasePriv read inside the loop reflects what
        // the app has just stored.
        StubState.FamilyPlan plan = AppDriver.server().state().familyPlanOf(
                AppDriver.server().state().subscriberByNumber(FamilyPages.POSTPAID));
        long line = plan.members.get(0).subsId;
        // The loop expects the line to start off: the first confirm must turn it on and store Y,
        // and the second must turn it off and store N.
        for (String flag : new String[] {"Y", "N"}) {
            AppDriver.tap(page.findViewById(R.id.vSwitchBtn));
            assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.selvizo.familyplan.dialog.ConfirmDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 5000));
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
            boolean on = "Y".equals(flag);
            assertTrue(AppDriver.runUntil(() -> ((IWSwitchButton) page.findViewById(R.id.allow_buy_switch)).isChecked() == on, 10000));
            assertEquals(flag, plan.packPurchasePriv.get(line));
        }
    }

    @Test
    public void aConfirmDialogWithAThemeShowsItsTips() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/family_plan/index");
        com.selvizo.familyplan.dialog.ConfirmDialog dialog = new com.selvizo.familyplan.dialog.ConfirmDialog(page, R.style.CustomDialog);
        dialog.setTips("Remove this line?");
        dialog.show();
        assertEquals("Remove this line?", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
    }
}
