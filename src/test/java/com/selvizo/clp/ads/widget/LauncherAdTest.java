/*
 * Seeds one launch ad (adType "1") with a displayTime of 5, then starts the app as a returning
 * user. It checks that the welcome page shows the skip control and hides the first-start terms
 * row. Tapping the ad image starts pages, which are collected in order: the ad's page, then home.
 * After every activity is closed, a second launch must show the ad again.
 */
package com.selvizo.clp.ads.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A launch ad the server lists shows when a returning user starts the app; tapping it goes home and opens the ad's page.
 * The next start shows it again, after the first start stored which picture it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherAdTest {

    @Test
    public void theLaunchAdOpensHomeAndItsPage() {
        AppDriver.returningUser();
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("ruleType", "1");
        rule.put("displayTime", 5);
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("id", 2);
        pic.put("seq", 1);
        pic.put("adImg", "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        pic.put("adAppUrl", "/clp_topup/index");
        pic.put("schemaType", "1");
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("adId", 802);
        ad.put("adName", "Launch offer");
        ad.put("adType", "1");
        ad.put("seq", 1);
        ad.put("extData", rule);
        ad.put("adPicList", List.of(pic));
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().ads.add(ad);
        }

        Activity welcome = AppDriver.start(AppDriver.launcher());
        View skip = welcome.findViewById(R.id.ll_skip);
        // The skip control's visibility is the sign that the ad is showing. The assertion after
        // the wait reports the failure.
        AppDriver.runUntil(() -> skip.getVisibility() == View.VISIBLE, 15000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertFalse("no first-start terms row under the ad", welcome.findViewById(R.id.bottom_layout).isShown());
        AppDriver.tap(welcome.findViewById(R.id.iv_welcome));
        java.util.List<String> pages = new java.util.ArrayList<>();
        // The first wait is 5 s and the later ones 2 s, and the loop stops at the first null, so a
        // page started after a longer gap is not counted. Each page is recorded by its url extra
        // when there is one, otherwise by activity name.
        for (Intent next = AppDriver.nextStarted(5000); next != null; next = AppDriver.nextStarted(2000)) {
            pages.add(next.getStringExtra("url") != null ? next.getStringExtra("url") : AppDriver.name(next));
        }
        // Order matters: the ad's page is started before home.
        assertEquals(List.of("/clp_topup/index", AppDriver.HOME), pages);

        // Closing may request further pages. After a 500 ms run, the queue is drained with
        // zero-length waits so none of them is taken for a page of the second launch.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        AppDriver.runUntil(() -> false, 500);
        while (AppDriver.nextStarted(0) != null) {
            // pages asked for while closing are left unopened
        }
        View again = AppDriver.start(AppDriver.launcher()).findViewById(R.id.ll_skip);
        AppDriver.runUntil(() -> again.getVisibility() == View.VISIBLE, 15000);
        assertEquals(View.VISIBLE, again.getVisibility());
    }
}
