package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The change-plan success page opened by its link, with no change to report (a class of its own: the page it leaves open stays open). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChangePlanSuccessLinkTest {

    /** Its copy button does nothing rather than crash the page. */
    @Test
    public void theCopyButtonCopiesNothing() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_change_plan/success");
        AppDriver.tap(page.findViewById(R.id.ivCopy));
        AppDriver.runUntil(() -> false, 500);
        assertTrue("the page stays open", !page.isFinishing());
    }
}
