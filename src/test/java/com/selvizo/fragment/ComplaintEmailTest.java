/*
 * Signs in, picks the Billing complaint type, then fills the form with an email that has no at
 * sign, a description and the agreement box, and taps Submit. The form must toast its email error
 * and start no other activity within two seconds.
 */
package com.selvizo.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The complaint form checks the contact email before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintEmailTest {

    @Test
    public void aWrongEmailIsRefusedWithTheFormsMessage() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity types = AppDriver.open("/clp_tt/my_register_type_select");
        AppDriver.tap(types, "Billing");
        Activity form = AppDriver.start(AppDriver.nextStarted(10000));
        CommonInputView email = form.findViewById(com.selvizo.tt.R.id.commonInputContactEmail);
        // The test waits until the form has put in its own contact email before it replaces it.
        AppDriver.runUntil(() -> email.getInputContent().length() > 0, 5000);
        email.getEditView().setText("demo.user-at-example.com");
        ((EditText) form.findViewById(com.selvizo.tt.R.id.etDescriptionContent)).setText("Charged twice");
        ((android.widget.CheckBox) form.findViewById(com.selvizo.tt.R.id.cb_i_agree)).setChecked(true);
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(form.findViewById(com.selvizo.tt.R.id.btnSubmit));

        assertEquals("Please enter the correct email address", AppDriver.lastToast());
        assertEquals(null, AppDriver.nextStarted(2000));
    }

}
