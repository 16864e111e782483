/*
 * Switches /clp_login/index to OTP sign-in, asks for a code for a number, and then submits a code
 * that differs from the one the server recorded. The tips are read from the adapter data of the
 * RecyclerView inside the OTP field, not from on-screen text. The test also checks that no page
 * starts within 500 ms.
 */
package com.selvizo.loginkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.clp.tm.R;

import com.selvizo.loginkit.databinding.PageloginActivityLoginBinding;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.bean.CommonInputTipsListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong OTP on the /clp_login/index sign-in page shows the page's own "Incorrect OTP" tip and signs nobody in. */
@RunWith(RobolectricTestRunner.class)
public class WrongOtpTest {

    @Test
    public void aWrongCodeShowsIncorrectOtp() {
        Activity signIn = AppDriver.open("/clp_login/index");
        PageloginActivityLoginBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.tap(page.tvOtherWaySign); // the page opens on password sign-in
        // Checks that the switch made the OTP field visible before the field is used.
        assertEquals(View.VISIBLE, page.cvOtp.getVisibility());
        page.cvPhone.getEditView().setText("0123456789");
        AppDriver.tap(page.cvOtp.getVerification());
        assertTrue("no OTP was sent", AppDriver.runUntil(page.cvOtp::isGetSuccess, 10000));
        String right = AppDriver.server().lastOtp("0123456789");
        // Submits 000000 unless that is the real code, and then 111111, so the submitted code
        // never matches. For example, a recorded 123456 gives 000000.
        page.cvOtp.getEditView().setText(right.equals("000000") ? "111111" : "000000");
        AppDriver.tap(page.btnSignIn);
        assertTrue(AppDriver.runUntil(() -> tips(page).contains("Incorrect OTP"), 10000));
        assertNull(AppDriver.nextStarted(500));
    }

    /** The tips listed under the OTP field. */
    private static java.util.List<String> tips(PageloginActivityLoginBinding page) {
        // rv_list is looked up inside the OTP field itself, so only that field's tips are read.
        RecyclerView list = page.cvOtp.findViewById(R.id.rv_list);
        java.util.List<String> out = new java.util.ArrayList<>();
        // The casts expect a BaseBinderAdapter whose items are all CommonInputTipsListBean; any
        // other item type throws ClassCastException. Tips come out in adapter order.
        for (Object item : ((BaseBinderAdapter) list.getAdapter()).getData()) {
            out.add(((CommonInputTipsListBean) item).getTips());
        }
        return out;
    }
}
