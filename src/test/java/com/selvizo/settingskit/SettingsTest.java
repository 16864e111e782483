package com.selvizo.settingskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings list, and its Account Security page, open the pages their rows name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theAboutRowOpensAbout() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity settings = AppDriver.open("/clp_setting/index");
        AppDriver.runUntil(() -> false, 600);
        rows(settings.getWindow().getDecorView(), new java.util.ArrayList<>()).get(6).performClick();
        Intent about = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/about", about == null ? null : about.getStringExtra("url"));
        AppDriver.start(about);
    }

    @Test
    public void accountSecurityRowsOpenTheirPages() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        AppDriver.tap(AppDriver.open("/clp_setting/index"), "Account Security");
        Intent security = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_security", security == null ? null : security.getStringExtra("url"));
        Activity page = AppDriver.start(security);
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Sign-in Mobile Number", "Sign-in Email", "Change Password", "Account Cancellation")));
        AppDriver.tap(page, "Change Password");
        Intent pwd = AppDriver.nextStarted(8000);
        assertEquals("/clp_change_pwd_prefix/index", pwd == null ? null : pwd.getStringExtra("url"));
        AppDriver.tap(page, "Account Cancellation");
        Intent cancel = AppDriver.nextStarted(8000);
        assertEquals("/clp_setting/account_cancellation", cancel == null ? null : cancel.getStringExtra("url"));
    }

    /** The list's rows in layout order; the seventh is "About". */
    static java.util.List<android.view.View> rows(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof com.selvizo.pagebase.widget.ClpLineLayoutItemView) {
            out.add(v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                rows(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
