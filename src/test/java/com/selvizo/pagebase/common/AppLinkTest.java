package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A link in the generic clp: scheme, as the system hands it to the app, opens the page it names from home. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void aClpLinkOpensThePageItNames() {
        AppDriver.returningUser();

        List<Activity> pages = AppDriver.follow(AppDriver.view("clp:///clp_setting/about"), 3000);

        assertEquals(SchemeFilterActivity.class, pages.get(0).getClass());
        Activity top = AppDriver.top(pages);
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("/clp_setting/about")
                instanceof com.selvizo.settingskit.AboutFragment);
    }
}
