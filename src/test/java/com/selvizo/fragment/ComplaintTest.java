package com.selvizo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A complaint registered through its category pages shows in My Complaints and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /** Taps Submit on a form that lacks something: no case is sent, and the message shown is returned. */
    private static String refused(Activity form) {
        AppDriver.runUntil(() -> false, 600);
        form.findViewById(com.selvizo.tt.R.id.btnSubmit).performClick();
        assertNull(AppDriver.nextStarted(1000));
        return AppDriver.lastToast();
    }

    @Test
    public void aRegisteredComplaintShowsInTheListAndItsDetail() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity types = AppDriver.open("/clp_tt/my_register_type_select");
        AppDriver.tap(types, "Network");
        Activity subTypes = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.tap(subTypes, "No Signal");
        Activity form = AppDriver.start(AppDriver.nextStarted(10000));

        int[] ids = {com.selvizo.tt.R.id.commonInputContactName, com.selvizo.tt.R.id.commonInputContactNumber,
                com.selvizo.tt.R.id.commonInputContactEmail};
        AppDriver.runUntil(() -> ((CommonInputView) form.findViewById(ids[2])).getInputContent().length() > 0, 5000);
        ((CommonInputView) form.findViewById(ids[1])).getEditView().setText("123456789");
        // An empty contact name, then an empty description, is refused with the field's hint.
        CommonInputView name = form.findViewById(ids[0]);
        String filled = name.getInputContent();
        name.getEditView().setText("");
        assertEquals("Enter contact name", refused(form));
        name.getEditView().setText(filled);
        ((android.widget.CheckBox) form.findViewById(com.selvizo.tt.R.id.cb_i_agree)).setChecked(true);
        assertEquals(form.getString(com.selvizo.clp.tm.R.string.tt_description_hint), refused(form));
        ((EditText) form.findViewById(com.selvizo.tt.R.id.etDescriptionContent)).setText("No signal at home since Monday");
        ((android.widget.CheckBox) form.findViewById(com.selvizo.tt.R.id.cb_i_agree)).setChecked(true);
        AppDriver.runUntil(() -> false, 600);
        form.findViewById(com.selvizo.tt.R.id.btnSubmit).performClick();

        android.content.Intent done = AppDriver.nextStarted(10000);
        if (done == null) {
            throw new AssertionError("not sent: " + AppDriver.lastToast() + " " + AppDriver.texts(form.getWindow().getDecorView()));
        }
        Activity success = AppDriver.start(done);
        assertTrue(AppDriver.texts(success.getWindow().getDecorView()).contains("Submitted Successfully"));

        Activity cases = AppDriver.open("/clp_tt/my_case");
        AppDriver.runUntil(() -> AppDriver.withText(cases.getWindow().getDecorView(), "No Signal") != null, 8000);
        AppDriver.tap(cases, "No Signal");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.runUntil(() -> AppDriver.withText(detail.getWindow().getDecorView(), "In Progress") != null, 5000);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("No signal at home since Monday"));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("In Progress"));
    }
}
