package com.selvizo.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galtarix.sim.databinding.FragmentSimActivateLayoutBinding;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBinding;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SIM activation from the welcome page: the SIM's ICCID (or its service number), the server's
 * pre-check, the ID and the OTP sent to the ID owner's number, then activation, after which the
 * number is active.
 */
@RunWith(RobolectricTestRunner.class)
public class SimActivateTest {

    private static final String NEW_SIM = "8960120000000000037";
    private static final String NEW_NUMBER = "187650001";
    /** The other stock SIM's service number (ICCID 8960120000000000045). */
    private static final String OTHER_NUMBER = "187650002";

    @Test
    public void aStockSimIsActivatedWithTheIdAndTheOtpAndThenCannotBeActivatedAgain() {
        FragmentSimActivateLayoutBinding scan = openFromWelcomePage();
        scan.etSimCard.setText(NEW_SIM);
        assertEquals("8960 1200 0000 0000 037", scan.etSimCard.getText().toString());
        AppDriver.tap(scan.btnNext);
        activateWithIdAndOtp(NEW_NUMBER);

        // the next read: its SIM no longer passes the pre-check
        FragmentSimActivateLayoutBinding again = openFromWelcomePage();
        again.etSimCard.setText(NEW_SIM);
        AppDriver.tap(again.btnNext);
        AppDriver.runUntil(() -> again.tvErrorTip.getVisibility() == View.VISIBLE, 5000);
        assertEquals("The SIM card not available.", again.tvErrorTip.getText().toString());
    }

    @Test
    public void aStockSimIsActivatedByItsServiceNumber() {
        FragmentSimActivateLayoutBinding scan = openFromWelcomePage();
        AppDriver.tap((Activity) scan.getRoot().getContext(), "Service number");
        scan.etSimCard.setText(OTHER_NUMBER);
        AppDriver.tap(scan.btnNext);
        activateWithIdAndOtp(OTHER_NUMBER);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * On the OTP page the SIM page opened: picks the ID type, types the ID and the OTP sent to its
     * owner, and activates; the result page offers to sign in and the number is the owner's now.
     */
    static void activateWithIdAndOtp(String number) {
        Activity otpHost = AppDriver.start(nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));
        FragmentSimActivateOtpLayoutBinding otp = binding(AppDriver.page(otpHost));

        AppDriver.runUntil(() -> otp.idType.isEnabled(), 5000);
        pick(otp.idType.getArrowView(), "MyKad (NRIC)");
        otp.etIdNumber.getEditView().setText("900101145678");
        AppDriver.runUntil(() -> otp.etOtp.getVerification().isEnabled(), 3000);
        String before = AppDriver.server().lastOtp("123456789");
        AppDriver.tap(AppDriver.scrollTo(otp.etOtp.getVerification()));
        String code = waitForOtp("123456789", before);
        otp.etOtp.getEditView().setText(code);
        AppDriver.tap(otp.btnActivate);

        Activity result = AppDriver.start(nextPage("com.selvizo.pagebase.common.CommonActivity", 10000));
        AppDriver.runUntil(() -> false, 500);
        Fragment done = AppDriver.page(result);
        assertTrue(done instanceof SimActivateResultFragment);
        // not signed in: the result page offers to sign in
        assertEquals(View.VISIBLE, ((com.galtarix.sim.databinding.FragmentSimActivateResultLayoutBinding) binding(done))
                .btnSign.getVisibility());
        synchronized (AppDriver.server().state()) {
            assertTrue(AppDriver.server().state().users.get(0).subs.stream()
                    .anyMatch(s -> s.accNbr.equals(number) && "A".equals(s.state)));
        }
    }

    /** The welcome page's "Activate SIM" button, and the SIM page it opens (over home). */
    static FragmentSimActivateLayoutBinding openFromWelcomePage() {
        Activity welcome = AppDriver.open("/tm_login/login_change");
        AppDriver.runUntil(() -> false, 1000);
        AppDriver.tap(welcome.findViewById(R.id.btn_activate_sim));
        Activity host = AppDriver.start(nextPage("com.selvizo.pagebase.common.CommonActivity", 5000));
        AppDriver.runUntil(() -> false, 1500);
        return binding(AppDriver.page(host));
    }

    static Intent nextPage(String className, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Intent i = AppDriver.nextStarted(end - System.currentTimeMillis());
            if (i != null && className.equals(AppDriver.name(i))) {
                return i;
            }
        }
        throw new AssertionError("no " + className + " opened; toast: " + AppDriver.lastToast());
    }

    /** The OTP the server sends to the number after the one it had sent before (if any). */
    static String waitForOtp(String number, String before) {
        String[] code = new String[1];
        AppDriver.runUntil(() -> (code[0] = AppDriver.server().lastOtp(number)) != null && code[0] != before, 5000);
        if (code[0] == null) {
            throw new AssertionError("no OTP sent; toast: " + AppDriver.lastToast());
        }
        return code[0];
    }

    /**
     * Opens a drop-down by its arrow and picks the entry with the text; while the page still loads
     * its entries the drop-down is empty, so it is closed and opened again, as a user does.
     */
    static void pick(View arrow, String text) {
        long end = System.currentTimeMillis() + 8000;
        View item = null;
        View content = null;
        while (item == null && System.currentTimeMillis() < end) {
            AppDriver.tap(arrow);
            android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View shown = content = popup.getContentView();
            AppDriver.runUntil(() -> AppDriver.withText(shown, text) != null, 1500);
            item = AppDriver.withText(shown, text);
            if (item == null) {
                popup.dismiss();
                AppDriver.runUntil(() -> false, 300);
            }
        }
        if (item == null) {
            throw new AssertionError(text + " not in " + AppDriver.texts(content));
        }
        AppDriver.tapLabel(item);
        AppDriver.runUntil(() -> false, 300);
    }

    @SuppressWarnings("unchecked")
    static <T> T binding(Fragment page) {
        try {
            for (Class<?> c = page.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals("getBinding") && m.getParameterCount() == 0) {
                        m.setAccessible(true);
                        return (T) m.invoke(page);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no binding on " + page);
    }
}
