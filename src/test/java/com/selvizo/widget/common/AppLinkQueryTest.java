/*
 * Starts as a returning user and opens a tmclp: link whose encoded schemaUrl decodes to
 * /clp_setting/about?from=sms. It follows the pages it starts until none comes for 3000 ms, then
 * checks that the top page holds the About fragment.
 */
package com.selvizo.widget.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A tmclp: link whose page carries its own query (a value with "=") still opens that page. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkQueryTest {

    @Test
    public void aTmclpLinkWhosePageCarriesAQueryOpensThatPage() {
        AppDriver.returningUser();

        List<Activity> pages = AppDriver.follow(
                AppDriver.view("tmclp://schemaType=1&schemaUrl=%2Fclp_setting%2Fabout%3Ffrom%3Dsms"), 3000);

        Activity top = AppDriver.top(pages);
        // The fragment's tag is the path without its query, so the page counts as found although
        // the link carried ?from=sms.
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("/clp_setting/about")
                instanceof com.selvizo.settingskit.AboutFragment);
    }
}
