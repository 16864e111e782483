/*
 * Walks one auto top-up plan through its life on shared server state: set up from the top-up page,
 * authorised through the gateway page, changed from the preview, then unsubscribed. Each reopening
 * of the top-up page waits for its prompt text, which shows the state the page read: TRY_AUTO with
 * no plan, CHANGE_AUTO with one. The server's autoReloads map is checked before authorisation and
 * again at the end. The steps must run in this order because each step reads the state the
 * previous one left.
 */
package com.selvizo.rechargekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/**
 * Auto top-up from the top-up page: set up (the card authorised on the payment gateway), changed,
 * and turned off; each time the top-up page shows the state the server holds on the next read.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTopUpTest {

    private static final String TRY_AUTO = "If you want to recharge your phone faster, try to Auto Top-up.";
    private static final String CHANGE_AUTO = "Click here to change your auto top-up plan.";

    /**
     * Opens a fresh top-up page and returns it only after it shows the given text, so callers get
     * a page that has read the expected plan state.
     */
    private static Activity topUpPageShowing(String text) {
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity page = AppDriver.open("/clp_topup/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains(text), 10000));
        return page;
    }


    /**
     * A short pause comes before tapping Submit, so the values just typed and tapped have been
     * handled first.
     */
    private static void submit(Activity reload) {
        AppDriver.runUntil(() -> false, 300);
        AppDriver.tap(reload, "Submit");
    }

    /**
     * Waits until the latest dialog is showing and holds the given button, then taps it. If the
     * wait times out, the lookup below finds no usable dialog.
     */
    private static void tapDialog(int button) {
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(button));
    }

    /**
     * With a plan saved, the same auto-reload view that opened the set-up page opens the preview
     * instead, as the route asserted here shows.
     */
    private static Activity previewFrom(Activity topUpPage) {
        AppDriver.tap(topUpPage.findViewById(R.id.ll_auto_reload));
        Intent preview = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/topup_reload_preview", preview.getStringExtra("url"));
        return AppDriver.start(preview);
    }

    @Test
    public void setChangedAndTurnedOff() {
        Activity page = TopUpTest.topUpPage();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains(TRY_AUTO), 10000));
        AppDriver.tap(page.findViewById(R.id.ll_auto_reload));
        Intent set = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/topup_reload", set.getStringExtra("url"));
        Activity reload = AppDriver.start(set);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(reload.getWindow().getDecorView()).contains("Card"), 10000));
        int[] label = new int[2];
        int[] methods = new int[2];
        android.view.View methodLabel = AppDriver.withText(reload.getWindow().getDecorView(), "Top-up method");
        methodLabel.getLocationInWindow(label);
        reload.findViewById(R.id.rv_paymethod).getLocationInWindow(methods);
        // The list's top must equal the label's top plus its height, so there is no gap or overlap
        // between them.
        assertEquals("the method's label sits on its list", label[1] + methodLabel.getHeight(), methods[1]);
        // The values 20 and 30 set here come back on the preview as 20.00 and 30.00. The second
        // amount row is taken to be 30.
        AppDriver.first(reload.getWindow().getDecorView(), CommonInputView.class).getEditView().setText("20");
        AppDriver.tap(((RecyclerView) reload.findViewById(R.id.rv_amount_list)).getChildAt(1)); // 30
        ((CheckBox) reload.findViewById(R.id.cb_i_agree)).setChecked(true);
        submit(reload);

        Intent payWeb = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertTrue(state.autoReloads.isEmpty()); // not before the gateway reports the card authorised
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
        }
        // The result page is started by the app once the payment is paid, without a tap from the
        // test.
        Intent result = AppDriver.nextStarted(15000);
        assertEquals("/common/result", result.getStringExtra("url"));
        assertTrue(AppDriver.texts(AppDriver.start(result).getWindow().getDecorView()).contains("Subscribed Successfully"));

        Activity preview = previewFrom(topUpPageShowing(CHANGE_AUTO));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(preview.getWindow().getDecorView()).containsAll(
                java.util.List.of("20.00", "30.00", "When balance falls below", "Top-up amount")), 5000));
        AppDriver.tap(preview.findViewById(R.id.btnAutoModify));
        Activity change = AppDriver.start(AppDriver.nextStarted(5000));
        // The change page is filled from the saved plan, so 20 appears before it is replaced with
        // 15.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(change.getWindow().getDecorView()).contains("20"), 10000));
        AppDriver.first(change.getWindow().getDecorView(), CommonInputView.class).getEditView().setText("15");
        submit(change);
        // Submitting a change first asks for confirmation. The success message appears in the
        // latest dialog after OK is tapped.
        tapDialog(R.id.btn_ok);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Modified Successfully"), 10000));

        Activity changed = previewFrom(topUpPageShowing(CHANGE_AUTO));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(changed.getWindow().getDecorView()).contains("15.00"), 5000));
        AppDriver.tap(changed.findViewById(R.id.btnAutoUnsubscribe));
        tapDialog(R.id.btn_ok);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Unsubscribed Successfully"), 10000));

        // With the plan removed, a fresh top-up page shows the try prompt again, and the server
        // holds no plan under 123456789.
        topUpPageShowing(TRY_AUTO);
        synchronized (state) {
            assertNull(state.autoReloads.get("123456789"));
        }
    }
}
