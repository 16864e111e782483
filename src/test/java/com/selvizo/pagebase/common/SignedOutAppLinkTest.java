package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A link to a page that needs a user, opened while no one is signed in, leads to the sign-in choice page once;
 * after the user signs in from there, it ends on the link's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedOutAppLinkTest {

    @Test
    public void aLinkOpenedSignedOutLeadsToSignInThenToItsPage() {
        List<Activity> pages = AppDriver.follow(AppDriver.view("clp:///clp_setting/about"), 3000);

        Activity choice = AppDriver.top(pages);
        assertEquals("com.selvizo.login.ui.activity.LoginChangeActivity", choice.getClass().getName());
        assertEquals(1, pages.stream().filter(page -> page.getClass() == choice.getClass()).count());

        AppDriver.tap(choice.findViewById(R.id.tvSingIn));
        AppDriver.signIn(AppDriver.start(AppDriver.nextStarted(5000)), AppDriver.USER, AppDriver.PASSWORD);

        Activity top = AppDriver.top(AppDriver.follow(AppDriver.nextStarted(15000), 3000));
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("/clp_setting/about")
                instanceof com.selvizo.settingskit.AboutFragment);
    }
}
