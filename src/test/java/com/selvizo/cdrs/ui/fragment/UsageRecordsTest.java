/*
 * End-to-end tests of the usage-details page. openVerified signs in through AppDriver, opens
 * /clp_cdr/index, passes the CdrVerificationDialog with the OTP recorded for the number, and
 * returns the page. Each test then polls the on-screen texts with runUntil until the expected
 * records appear, taps month chips or tabs, and checks which records show and which do not. The
 * @After hook clears the value stored under the account number, so every test meets the OTP check
 * afresh.
 */
package com.selvizo.cdrs.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.cdrs.ui.dialog.CdrVerificationDialog;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.CdrOTPInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/** Usage details: after the number is verified by OTP, the call records of the month chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UsageRecordsTest {

    @Before
    public void framesFollowTheClock() {
        // Frames are drawn only as the paused clock advances, 16 ms apart, so views lay out and
        // animate in step with the time the tests wait.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** The pass the server gave is kept per number; forgotten, the next test verifies by OTP again. */
    @After
    public void forgetTheUsagePass() {
        IWSp.with().put(CEEUserInfoManage.getInstance().getAccNbr(), "");
    }

    @Test
    public void showsTheCallsOfThisMonthThenOfLastMonth() {
        Activity page = openVerified(AppDriver.USER);
        View root = page.getWindow().getDecorView();
        // This waits up to 15 s for a number from this month's records, and on failure prints
        // every text on screen.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("60122223333"), 15000));
        List<String> now = AppDriver.texts(root);
        assertTrue(now.toString(), now.containsAll(List.of("60177778888", "1:00 Min", "2:05 Min", "RM 0.25", "Outgoing")));
        // A number from last month must not show yet, so the list holds the current month only.
        assertFalse(now.toString(), now.contains("60133334444"));
        // The chip's label is the month's short English name, for example "Mar", taken from
        // today's date so the test follows the calendar.
        TextView month = (TextView) AppDriver.withText(root, LocalDate.now().getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        assertTrue("the chosen month reads on its chip", AppDriver.readable(month));
        View label = AppDriver.withText(root, "Duration");
        View value = AppDriver.withText(root, "1:00 Min");
        // The label and value share a parent and the value's top equals the label's bottom, so
        // nothing sits between them.
        assertTrue("Duration sits just above its value", label.getParent() == value.getParent()
                && value.getTop() == label.getBottom());

        // The previous month's chip is found by the same naming rule, and tapping it loads that
        // month's records.
        AppDriver.tap(page, LocalDate.now().minusMonths(1).getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("60133334444"), 15000));
        List<String> before = AppDriver.texts(root);
        assertTrue(before.toString(), before.containsAll(List.of("5:00 Min", "RM 0.50")));
        // This month's number is gone, so the list was replaced rather than added to.
        assertFalse(before.toString(), before.contains("60122223333"));
    }

    @Test
    public void aTabTappedSoonAfterAnotherShowsItsOwnRecords() {
        Activity page = openVerified(AppDriver.USER);
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("60122223333"), 15000));

        AppDriver.tap(page, "Data");
        // A Data figure showing confirms the data tab has loaded before the quick switch to SMS.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("180.00 MB"), 15000));
        AppDriver.tapLabel(AppDriver.withText(root, "SMS")); // at once, within the app's double-tap window

        // The message to 60122223333 shows, and not the call to that number on the voice tab.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("60122223333")
                && !AppDriver.texts(root).contains("2:05 Min"), 15000));
    }

    /** Signs in, opens usage details as its link does, and passes the OTP check with the code sent to the number. */
    static Activity openVerified(String number) {
        // Sign-in always uses the fixed USER credentials; the number passed in only selects whose
        // OTP is read.
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // This waits for the activity that sign-in starts before the route is opened.
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_cdr/index");
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof CdrVerificationDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The OTP widget is looked up in the dialog's own window, not the page's.
        CdrOTPInput input = AppDriver.first(dialog.getWindow().getDecorView(), CdrOTPInput.class);
        AppDriver.tap(input.mBinding.tvVerificationGet);
        // Both conditions must hold, an OTP recorded for the number and the input reporting
        // success, so the code typed is the one just sent.
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastOtp(number) != null && input.isGetSuccess(), 10000));
        input.getEditView().setText(AppDriver.lastOtp(number));
        AppDriver.tap(AppDriver.first(dialog.getWindow().getDecorView(), IWButton.class));
        // The dialog closing is the sign that the code was accepted.
        assertTrue(AppDriver.runUntil(() -> !dialog.isShowing(), 10000));
        return page;
    }
}
