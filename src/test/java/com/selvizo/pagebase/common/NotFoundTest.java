/*
 * Follows a clp: link to a route the app does not have. It checks that the top page hosts
 * NoPageFragment under the not-found route's tag, shows the not-found string and has the title
 * Page Not Found.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A link to a route the app does not have opens the not-found page. */
@RunWith(RobolectricTestRunner.class)
public class NotFoundTest {

    @Test
    public void anUnknownRouteOpensTheNotFoundPage() {
        AppDriver.returningUser();

        List<Activity> pages = AppDriver.follow(AppDriver.view("clp:///clp_nowhere/index"), 3000);

        Activity top = AppDriver.top(pages);
        // The fragment is tagged with the /common/not_found route, not with the route that was
        // requested.
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().findFragmentByTag("/common/not_found")
                instanceof NoPageFragment);
        assertTrue(AppDriver.texts(top.getWindow().getDecorView())
                .contains(top.getString(R.string.pagebase_page_not_found)));
        // Reuses CommonResultPagesTest.title to read the navigation title.
        org.junit.Assert.assertEquals("Page Not Found", CommonResultPagesTest.title(top));
    }
}
