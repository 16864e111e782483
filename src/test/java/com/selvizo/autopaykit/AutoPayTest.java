/*
 * Runs the autopay sign-up and cancel flow end to end against the stub server, entering the app
 * through the same deep link each time via autopayPage. The sign-up leg agrees to the terms and
 * continues to the payment web page. It then marks the stub payment paid and checks the return
 * address the web page leads to, before the result page. The manage leg shows the gateway card and
 * cancels through a confirm dialog. The last leg opens the history from the sign-up page's nav
 * icon.
 */
package com.selvizo.autopaykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selvizo.mybillv2kit.BillPaymentTest;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import stubserver.StubState;

/**
 * Autopay from the app's link: signed up once the gateway reports the card authorised, when the
 * gateway leads to the return address the app sent, then cancelled; the result page says so and
 * the autopay history lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPayTest {

    /**
     * schemaUrl carries the route /clp_auto_pay/sign_up_auto_pay percent-encoded; the same link
     * shows the sign-up or the manage page depending on the user's autopay state.
     */
    private static final String LINK = "tmclp://schemaType=1&schemaUrl=%2Fclp_auto_pay%2Fsign_up_auto_pay";

    private static Activity autopayPage(String showing) {
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        // follow opens the link with up to three seconds' wait, and top gives the Activity then in
        // front; its text is polled because it arrives from the server.
        Activity page = AppDriver.top(AppDriver.follow(AppDriver.view(LINK), 3000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains(showing), 10000));
        return page;
    }

    @Test
    public void signedUpThroughTheGatewayThenCancelled() throws IOException {
        AppDriver.returningUser();

        Activity signUp = autopayPage("Sign Up Autopay");
        // Ticks the agree checkbox held by the terms layout, then taps Continue.
        AppDriver.tap(((TermsAndConditionsLayout) signUp.findViewById(R.id.tcLayout)).getCbIAgree());
        AppDriver.tap(signUp, "Continue");
        Intent payWebIntent = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWebIntent.getStringExtra("url"));
        Activity payWeb = AppDriver.start(payWebIntent);
        StubState state = AppDriver.server().state();
        String sn;
        synchronized (state) {
            assertTrue(state.autoReloads.isEmpty()); // not before the gateway reports the card authorised
            // The transactionSn of the last payment is marked paid while the lock is held, and
            // setPaid must report true.
            sn = state.lastPayment().transactionSn;
            assertTrue(state.setPaid(sn));
        }
        String base = AppDriver.server().baseUrl();
        // The expected address sets the app's result page as the url parameter of the server's
        // callBack and adds the transaction number, both built on the stub server's base URL.
        assertEquals(base + "/ecare/payment/callBack?url=" + base + "/app/payment/result&transactionSn=" + sn,
                BillPaymentTest.gatewayReturn(payWeb)); // the return address the app sent
        String shown = BillPaymentTest.pageShown(AppDriver.start(AppDriver.nextStarted(5000)));
        assertTrue(shown, shown.contains("Payment Successful"));

        Activity manage = autopayPage("Manage Autopay");
        // The manage page must show the gatewayCard string held in the stub state.
        assertTrue(AppDriver.texts(manage.getWindow().getDecorView()).contains(state.gatewayCard));
        AppDriver.tap(manage, "Cancel Autopay");
        // The cancel confirmation is a Dialog; the wait ends once the latest one is showing, for
        // up to five seconds.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.findViewById(R.id.btn_ok));
        Intent result = AppDriver.nextStarted(10000);
        assertEquals("/clp_auto_pay/reload_result_index", result.getStringExtra("url"));
        assertTrue(AppDriver.texts(AppDriver.start(result).getWindow().getDecorView()).contains("Autopay Cancelled"));

        // After the cancel, the same link leads back to the sign-up page. Its right nav icon opens
        // the history, which must list both the cancel and the sign-up.
        Activity again = autopayPage("Sign Up Autopay");
        AppDriver.tap(again.findViewById(R.id.iv_nav_right_first));
        Intent history = AppDriver.nextStarted(5000);
        assertEquals("/clp_auto_pay/auto_pay_history_index", history.getStringExtra("url"));
        Activity historyPage = AppDriver.start(history);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(historyPage.getWindow().getDecorView())
                .containsAll(List.of("Cancel Autopay", "Autopay Sign-up")), 10000));
    }
}
