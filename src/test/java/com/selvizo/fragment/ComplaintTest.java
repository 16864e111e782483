package com.selvizo.fragment;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void aRegisteredComplaintShowsInTheListAndItsDetail() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity types = AppDriver.open("/clp_tt/my_register_type_select");
        click(types, "Network");
        Activity subTypes = AppDriver.start(AppDriver.nextStarted(10000));
        click(subTypes, "No Signal");
        Activity form = AppDriver.start(AppDriver.nextStarted(10000));

        int[] ids = {com.selvizo.tt.R.id.commonInputContactName, com.selvizo.tt.R.id.commonInputContactNumber,
                com.selvizo.tt.R.id.commonInputContactEmail};
        AppDriver.runUntil(() -> ((CommonInputView) form.findViewById(ids[2])).getInputContent().length() > 0, 5000);
        ((CommonInputView) form.findViewById(ids[1])).getEditView().setText("123456789");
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
        AppDriver.runUntil(() -> find(cases.getWindow().getDecorView(), "No Signal") != null, 8000);
        click(cases, "No Signal");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.runUntil(() -> find(detail.getWindow().getDecorView(), "In Progress") != null, 5000);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("In Progress"));
    }

    /** Taps the row or button showing a text, as a user does: not within the app's double-tap window. */
    static void click(Activity page, String text) {
        AppDriver.runUntil(() -> false, 600);
        View[] found = new View[1];
        AppDriver.runUntil(() -> (found[0] = find(page.getWindow().getDecorView(), text)) != null, 8000);
        if (found[0] == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(page.getWindow().getDecorView()));
        }
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
