package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A link to a page that needs a user, opened while no one is signed in, leads to the sign-in page instead. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutAppLinkTest {

    @Test
    public void aLinkOpenedSignedOutLeadsToSignIn() {
        List<Activity> pages = AppDriver.follow(AppDriver.view("clp:///clp_setting/about"), 3000);

        assertEquals("com.selvizo.login.ui.activity.LoginChangeActivity", AppDriver.top(pages).getClass().getName());
    }
}
