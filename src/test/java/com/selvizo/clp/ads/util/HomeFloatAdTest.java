/*
 * Seeds the stub server with one floating ad (adType "3") whose picture links to the top-up page,
 * then starts the app as a returning user. On home it waits for the window held in the static
 * IWFloatAdsShowUtil.suspensionToast and taps its image. The ad map's keys are the field names the
 * app reads from the server, and drageFlag is passed as given.
 */
package com.selvizo.clp.ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A floating ad the server lists for home's first tab floats over home; tapping it opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFloatAdTest {

    @Test
    public void theFloatingAdOpensItsPage() {
        AppDriver.returningUser();
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("ruleType", "1");
        rule.put("drageFlag", "N");
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("id", 3);
        pic.put("seq", 1);
        pic.put("adImg", "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        pic.put("adAppUrl", "/clp_topup/index");
        pic.put("schemaType", "1");
        pic.put("width", "80");
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("adId", 803);
        ad.put("adName", "Top up reminder");
        ad.put("adType", "3");
        ad.put("pageUrl", "/cmspager/index");
        ad.put("seq", 1);
        ad.put("extData", rule);
        ad.put("adPicList", List.of(pic));
        // The ad is added under the state's lock before launch, so the fetch at start already
        // includes it.
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().ads.add(ad);
        }

        // the app fetches the ads as it starts, then goes home
        AppDriver.start(AppDriver.launcher());
        Intent home = AppDriver.nextStarted(15000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        AppDriver.start(home);
        // The window is reached only through a static field, so the wait polls until that field is
        // set and reports showing. runUntil's result is ignored; the asserts below give the
        // failure message.
        AppDriver.runUntil(() -> IWFloatAdsShowUtil.suspensionToast != null && IWFloatAdsShowUtil.suspensionToast.isShowing(), 15000);
        assertNotNull("no floating ad", IWFloatAdsShowUtil.suspensionToast);
        assertTrue(IWFloatAdsShowUtil.suspensionToast.isShowing());
        // A condition that never holds just lets 600 ms of scheduled work run before the tap.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(IWFloatAdsShowUtil.suspensionToast.getContentView().findViewById(R.id.ivAd));
        Intent opened = AppDriver.nextStarted(5000);
        assertNotNull("nothing opened", opened);
        // The started intent carries the picture's adAppUrl as its url extra.
        assertEquals("/clp_topup/index", opened.getStringExtra("url"));
    }
}
