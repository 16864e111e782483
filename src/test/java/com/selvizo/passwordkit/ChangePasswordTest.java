/*
 * Changes the password on the change-password page, then signs in twice more to check that the old
 * password no longer reaches home and the new one does. Two recursive walks find the page's
 * PasswordInput views and its first IWButton by type rather than by id. The sign-ins run in order
 * against shared server state, and short pauses between them let the previous screen settle.
 */
package com.selvizo.passwordkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** After a password change the next sign-in takes the new password and not the old one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    static final String NEW_PASSWORD = "N3wPassw0rd!";

    @Test
    public void theNextSignInTakesTheNewPassword() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity page = AppDriver.open("/clp_change_pwd_prefix/index");
        List<PasswordInput> inputs = passwordInputs(page.getWindow().getDecorView(), new ArrayList<>());
        // A condition that never holds makes runUntil a plain one-second pause, so the page
        // finishes laying out before the inputs are filled.
        AppDriver.runUntil(() -> false, 1000);
        // Inputs are filled by position in layout order: current, new, confirm. A page with fewer
        // than three PasswordInputs fails here with an index error.
        inputs.get(0).getEditView().setText(AppDriver.PASSWORD);
        inputs.get(1).getEditView().setText(NEW_PASSWORD);
        inputs.get(2).getEditView().setText(NEW_PASSWORD);
        View submit = button(page.getWindow().getDecorView());
        AppDriver.tap(submit);
        Intent success = AppDriver.nextStarted(10000);
        // If no activity starts, the last toast is compared instead, so a failed change puts its
        // message into the assertion output.
        assertEquals("/clp_change_pwd_prefix/success", success == null ? AppDriver.lastToast() : success.getStringExtra("url"));

        AppDriver.runUntil(() -> false, 600);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        Intent withOld = AppDriver.nextStarted(5000);
        // A refused sign-in may start nothing; a null intent maps to null and passes, and any
        // screen that does start must not be home.
        assertNotEquals(AppDriver.HOME, withOld == null ? null : AppDriver.name(withOld));

        AppDriver.runUntil(() -> false, 600);
        AppDriver.signIn(AppDriver.USER, NEW_PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /** The page's submit button. */
    static View button(View v) {
        // The search is depth-first with children in index order. It returns the first IWButton it
        // meets, or null when the tree has none.
        if (v instanceof com.selvizo.widgetbase.IWButton) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = button(((ViewGroup) v).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The page's password inputs in layout order: current, new, confirm. */
    static List<PasswordInput> passwordInputs(View v, List<PasswordInput> out) {
        // A PasswordInput is added without looking inside it. The list passed in is filled in
        // place and returned, so callers start it empty.
        if (v instanceof PasswordInput) {
            out.add((PasswordInput) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                passwordInputs(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
