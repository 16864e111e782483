/*
 * Signs in, keeps the session token, signs out from the settings page through its confirmation
 * dialog, then checks both sides: the app is no longer logged in and the stub server has no
 * session for the old token. The settings page's binding is found by walking its view tree with
 * settingsOf, polled until the page has inflated.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpConfirmTitleDialog;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing out from the settings page ends the session: the old token no longer works on the server. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutEndsTheSessionOnTheServer() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        String token = CEEUserInfoManage.getInstance().getToken();
        // Proves the token is live on the server first, so the null check at the end shows that
        // sign-out removed it rather than that it never existed.
        assertNotNull(AppDriver.server().state().session(token));

        Activity settings = AppDriver.open("/clp_setting/index");
        SettingskitFragmentSettingBinding[] page = new SettingskitFragmentSettingBinding[1];
        // A one-slot array lets the polling lambda hand out the binding it found; settingsOf
        // returns null until the page is inflated, which keeps runUntil polling for up to 5 s.
        assertTrue(AppDriver.runUntil(() -> (page[0] = settingsOf(settings.getWindow().getDecorView())) != null, 5000));
        assertEquals(View.VISIBLE, page[0].llSignOut.getVisibility());
        // A user takes more than the app's double-tap guard between reaching home and signing out.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(page[0].llSignOut);
        Dialog confirm = null;
        // Keeps the last showing confirm dialog in Robolectric's shown list and skips any earlier
        // dialogs that are no longer showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ClpConfirmTitleDialog && d.isShowing()) {
                confirm = d;
            }
        }
        assertNotNull("no sign-out question", confirm);
        AppDriver.tap(confirm.findViewById(R.id.btn_ok));

        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(10000)));
        assertFalse(CEEUserInfoManage.getInstance().isLogin());
        // Holds the state's lock for the read, as other tests here do around server state.
        synchronized (AppDriver.server().state()) {
            assertNull(AppDriver.server().state().session(token));
        }
        // Sign-out also closes the settings page it started from.
        assertTrue(settings.isFinishing());
    }

    /** The settings page's binding, found from its root view. */
    private static SettingskitFragmentSettingBinding settingsOf(View v) {
        // Depth-first and pre-order: a view's own binding is checked before its children are
        // searched, and the first match wins; the result is null when nothing in the tree carries
        // the settings binding.
        if (DataBindingUtil.getBinding(v) instanceof SettingskitFragmentSettingBinding) {
            return DataBindingUtil.getBinding(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SettingskitFragmentSettingBinding found = settingsOf(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
