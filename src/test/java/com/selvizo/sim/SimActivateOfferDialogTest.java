/*
 * Each test drives a signed-in activation through activateAndBind and then waits for the offer
 * dialog that the stub server's promotion offers produce on the result page. The first checks the
 * default offer's title in the dialog's web view, its accept label and the route it opens. The
 * second swaps the server's offers for a single share offer and checks that its OK needs a
 * friend's number. It restores the offers in a finally block, so tests sharing the server see the
 * originals.
 */
package com.selvizo.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galtarix.sim.databinding.FragmentSimActivateLayoutBinding;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBinding;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.recommenddialog.R;
import com.selvizo.recommenddialog.dialog.HomeTypeOneDialog;
import com.selvizo.recommenddialog.dialog.HomeTypeThreeDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;

/**
 * A signed-in customer activates a new SIM from the dashboard's activate-SIM link, binds it to the
 * account, and the result page shows the promotion engine's offer for a new SIM; accepting it
 * opens the offer's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SimActivateOfferDialogTest {

    @Test
    public void afterActivationTheServersOfferShowsAndAcceptingOpensItsPage() {
        activateAndBind("8960120000000000037");

        // The offer appears some time after the bind confirmation, so the latest dialog is polled
        // for up to 10 s until it is a showing HomeTypeOneDialog.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeTypeOneDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The title is loaded as data into the iv_title web view, so the check reads what
        // Robolectric's shadow last loaded rather than a text view.
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf((android.webkit.WebView) offer.findViewById(R.id.iv_title))
                .getLastLoadData().data).contains("5GB free data"));
        TextView accept = offer.findViewById(R.id.dialog_btn_ok);
        assertEquals("Top up now", accept.getText().toString());

        AppDriver.tap(accept);
        Intent next = AppDriver.nextStarted(5000);
        // Accepting starts a page whose url extra is the top-up route.
        assertEquals("/clp_topup/index", next.getStringExtra("url"));
    }

    @Test
    public void theOfferAskingForAFriendsNumberStaysOpenUntilOneIsTyped() {
        StubState state = AppDriver.server().state();
        // A single offer with templateId 3, which the app shows as HomeTypeThreeDialog, the dialog
        // with a friend's number field.
        StubState.PromotionOffer share = new StubState.PromotionOffer();
        share.promotionId = 7002;
        share.eventType = 15;
        share.templateId = 3;
        share.title = "Share 1GB with a friend";
        share.acceptName = "Send";
        share.acceptLink = "/clp_topup/index";
        List<StubState.PromotionOffer> seeded;
        // Copies the current offers and swaps in only the share offer while holding the state's
        // lock; the copy is what the finally block puts back.
        synchronized (state) {
            seeded = new ArrayList<>(state.promotionOffers);
            state.promotionOffers.clear();
            state.promotionOffers.add(share);
        }
        try {
            // Uses the other stock SIM, so the run does not depend on whether the first test
            // already activated 8960120000000000037, which would then fail the pre-check.
            activateAndBind("8960120000000000045");
            AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeTypeThreeDialog
                    && ShadowDialog.getLatestDialog().isShowing(), 10000);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer instanceof HomeTypeThreeDialog);

            // OK with no number typed: the dialog asks for one and stays open
            AppDriver.tap(offer.findViewById(R.id.dialog_btn_ok));
            // Runs the app for 500 ms so the toast has time to appear and an unwanted dismissal
            // has time to happen.
            AppDriver.runUntil(() -> false, 500);
            assertEquals("Please enter the destination mobile number", AppDriver.lastToast());
            assertTrue("offer closed without a number", offer.isShowing());

            ((TextView) offer.findViewById(R.id.friend_number)).setText("198765432");
            AppDriver.tap(offer.findViewById(R.id.dialog_btn_ok));
            // With a number typed, the same OK closes the dialog; this is polled for up to 2 s.
            AppDriver.runUntil(() -> !offer.isShowing(), 2000);
            assertFalse(offer.isShowing());
        } finally {
            synchronized (state) {
                state.promotionOffers.clear();
                state.promotionOffers.addAll(seeded);
            }
        }
    }

    /** Signs in, activates the stock SIM on the dashboard's activate-SIM page, and binds it to the account on the result page. */
    private static void activateAndBind(String iccid) {
        // Same steps as SimActivateTest.activateWithIdAndOtp but signed in first, so the result
        // page asks to bind the number instead of offering sign-in.
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));

        Activity scanHost = AppDriver.open("/sim/activate");
        AppDriver.runUntil(() -> false, 1500);
        FragmentSimActivateLayoutBinding scan = SimActivateTest.binding(AppDriver.page(scanHost));
        scan.etSimCard.setText(iccid);
        AppDriver.tap(scan.btnNext);
        Activity otpHost = AppDriver.start(SimActivateTest.nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));
        FragmentSimActivateOtpLayoutBinding otp = SimActivateTest.binding(AppDriver.page(otpHost));
        AppDriver.runUntil(() -> false, 2000); // the ID types arrive
        SimActivateTest.pick(otp.idType.getArrowView(), "MyKad (NRIC)");
        otp.etIdNumber.getEditView().setText("900101145678");
        AppDriver.runUntil(() -> otp.etOtp.getVerification().isEnabled(), 3000);
        // The last OTP sent to 123456789 before the tap, so that waitForOtp waits for a new one
        // rather than reusing it.
        String before = AppDriver.server().lastOtp("123456789");
        AppDriver.tap(AppDriver.scrollTo(otp.etOtp.getVerification()));
        otp.etOtp.getEditView().setText(SimActivateTest.waitForOtp("123456789", before));
        AppDriver.tap(otp.btnActivate);
        AppDriver.start(SimActivateTest.nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));

        // the result page asks to bind the new number to the account; confirming binds it
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClpConfirmDialog, 5000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.selvizo.clp.tm.R.id.btn_ok));
    }
}
