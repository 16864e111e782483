package com.selvizo.widget.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A tmclp: link, as the system hands it to the app, opens the page it names through the splash and home. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void aTmclpLinkOpensThePageItNames() {
        AppDriver.returningUser();

        List<Activity> pages = AppDriver.follow(AppDriver.view("tmclp://schemaType=1&schemaUrl=%2Fclp_setting%2Fabout"), 3000);

        assertEquals(SchemeFilterActivity.class, pages.get(0).getClass());
        Activity top = AppDriver.top(pages);
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("/clp_setting/about")
                instanceof com.selvizo.settingskit.AboutFragment);
    }
}
