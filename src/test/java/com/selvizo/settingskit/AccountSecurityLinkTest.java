/*
 * Drives the Google row of Account Security through a link and then an unlink against the stub
 * server. The signed-in test waits for the row to read Bind, taps it, and answers the captured
 * sign-in request itself with a built account. It then waits for Unbind and for the server to map
 * the binding key to the user. A second tap raises a confirm dialog whose right button unlinks,
 * and both the row and the server's binding go back. google reads the row's state text for every
 * one of these waits.
 */
package com.selvizo.settingskit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import stubserver.StubState;

/** Account Security links a Google identity to the account, and unlinks it after asking; the row shows which. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityLinkTest {

    @Test
    public void googleLinksThenUnlinks() {
        AppDriver.signedIn();
        Activity page = AppDriver.open("/clp_setting/account_security");
        assertTrue(AppDriver.runUntil(() -> "Bind".equals(google(page)), 10000));

        AppDriver.tap(page, "Google");
        // The request is kept so that receiveResult below can answer the exact intent the tap
        // sent.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        AppDriver.nextStarted(5000);
        // Google's sign-in page needs Play services, which this host lacks: the test gives its answer, the account picked
        GoogleSignInAccount account = GoogleSignInAccount.zaa("google-open-id-2", "google-id-token-2",
                "user@example.com", "User", null, null, null, 0L, "google-open-id-2", new HashSet<>());
        // The result carries the built account under the extra googleSignInAccount, with
        // RESULT_OK.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> "Unbind".equals(google(page)), 10000));
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Bindings are keyed by G| followed by the open id. assertSame requires the key to map
            // to the very user object found for AppDriver.USER, not just an equal one.
            assertSame(state.findUser(AppDriver.USER), state.oauthBindings.get("G|google-open-id-2"));
        }

        AppDriver.tap(page, "Google");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof NormalDialog && ask.isShowing());
        // btn_right is the dialog's confirming button. The row reads Bind again only after it is
        // pressed.
        AppDriver.tap(ask.findViewById(R.id.btn_right));
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> "Bind".equals(google(page)), 10000));
        synchronized (state) {
            assertNull(state.oauthBindings.get("G|google-open-id-2"));
        }
    }

    /** The Google row's state text. */
    private static String google(Activity page) {
        // Starts from the view showing "Google" and climbs parents until it reaches the row view.
        View v = AppDriver.withText(page.getWindow().getDecorView(), "Google");
        while (v != null && !(v instanceof ClpLineLayoutItemView)) {
            v = (View) v.getParent();
        }
        // Gives null when no row encloses the text or the row is not shown, so a wait on "Bind" or
        // "Unbind" keeps going in that case.
        return v == null || !v.isShown() ? null : ((ClpLineLayoutItemView) v).getRightTextView().getText().toString();
    }
}
