package com.selvizo.minekit.fragment;

import android.app.Activity;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The change email and change number pages opened by their routes alone (no params) save, and the
 * new values show on the profile. Apart from ProfileTest, whose cases read the first values.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRouteChangeTest {

    @Test
    public void theChangePagesOpenedByTheirRoutesAloneSave() {
        AppDriver.signedIn();

        Activity change = AppDriver.open("/clp_mine/change_email");
        CommonInputView email = change.findViewById(com.selvizo.clp.tm.R.id.etEmail);
        email.getEditView().setText(ProfileTest.NEW_EMAIL);
        AppDriver.enterOtp(change.findViewById(com.selvizo.clp.tm.R.id.et_otp), ProfileTest.NEW_EMAIL);
        AppDriver.runUntil(() -> false, 600);
        ProfileTest.doneShowsOnTheNextRead(change, AppDriver.withText(change.getWindow().getDecorView(), "Done"), ProfileTest.NEW_EMAIL);

        Activity number = AppDriver.open("/clp_mine/change_mobile_number");
        ((CommonInputView) number.findViewById(com.selvizo.clp.tm.R.id.etPhone)).getEditView().setText(ProfileTest.NEW_NUMBER);
        AppDriver.runUntil(() -> false, 600);
        AppDriver.enterOtp(number.findViewById(com.selvizo.clp.tm.R.id.et_otp), ProfileTest.NEW_NUMBER);
        AppDriver.runUntil(() -> false, 600);
        ProfileTest.doneShowsOnTheNextRead(number, AppDriver.withText(number.getWindow().getDecorView(), "Done"), ProfileTest.NEW_NUMBER);
    }
}
