/*
 * The organizer opens the hub card's edit popup, where the name field's input rule turns away a
 * name with "@". A valid name is then saved and the hub shows it. A second test seeds a data
 * allowance for the prepaid member in the owner's group and checks that the hub still lists all
 * three members in order.
 */
package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The organizer renames the family group with the hub card's edit icon; the name rule refuses a malformed name, and the hub shows the new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FamilyHubRenameTest {

    @Test
    public void theOrganizerRenamesTheGroup() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        FamilyPages.home();
        Activity hub = AppDriver.open("/cmspager/family_hub?pageCode=FAMILY_HUB");
        assertTrue(FamilyPages.dump(hub), AppDriver.runUntil(() -> FamilyPages.shows(hub, "Demo Family")
                && hub.findViewById(R.id.ig_edit).getVisibility() == View.VISIBLE, 10000));
        AppDriver.tap(hub.findViewById(R.id.ig_edit));

        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View edit = popup.getContentView();
        // The popup shows the name rule as text, which also tells the test that the popup content
        // is ready.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(edit).contains("Letters and spaces only, up to 30 characters."), 5000));
        EditText name = edit.findViewById(R.id.etEditName);
        AppDriver.tap(name);
        // The rule throws away the whole replacement, so the old name stays rather than a trimmed
        // version of the new one.
        name.setText("Tan@Family");
        assertEquals("the rule refuses a malformed name", "Demo Family", name.getText().toString());
        // Letters with a single space pass the rule, so this text stays in the field.
        name.setText("Tan Family");
        AppDriver.tap(edit.findViewById(R.id.btn_next));

        // Success means the popup has closed and the hub shows the new name.
        assertTrue(FamilyPages.dump(hub), AppDriver.runUntil(() -> !popup.isShowing() && FamilyPages.shows(hub, "Tan Family"), 10000));
    }

    /** A member sharing an allowance that gives no whole-number limit, in a group sharing none, is listed with the others. */
    @Test
    public void aMemberWhoseAllowanceHasNoWholeNumberLimitIsListed() {
        synchronized (AppDriver.server().state()) {
            // The entry is keyed by the prepaid member's number and added to the owner's group
            // before sign-in, so the hub reads it on its first load. Amounts and units are given
            // as strings.
            AppDriver.server().state().familyGroupOf(FamilyPages.POSTPAID).sharedBalances.put(FamilyPages.PREPAID, List.<Map<String, Object>>of(Map.of(
                    "usageType", "DATA", "limitAmount", "10", "limitAmountUnit", "GB", "consumeBalance", "4", "consumeBalanceUnit", "GB")));
        }
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        FamilyPages.home();
        Activity hub = AppDriver.open("/cmspager/family_hub?pageCode=FAMILY_HUB");
        // The members must appear in this exact order, organizer first, with names, numbers and
        // roles joined by " | ".
        assertTrue(FamilyPages.dump(hub), AppDriver.runUntil(() -> FamilyPages.dump(hub)
                .contains("Aiman | 198765432 | Organizer | Adam | 123456789 | Member | Sara | 198700001 | Member"), 10000));
    }
}
