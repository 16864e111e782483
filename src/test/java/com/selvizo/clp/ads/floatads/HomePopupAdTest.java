package com.selvizo.clp.ads.floatads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A pop-up ad the server lists for home's first tab shows over home when a signed-in user starts the app; "Claim It Now" opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupAdTest {

    /** A 1x1 picture, as the ad's image. */
    static final String PICTURE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Test
    public void theAdShowsOnHomeAndOpensItsPage() {
        AppDriver.returningUser();
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("layout", "2");
        rule.put("ruleType", "1");
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("id", 1);
        pic.put("adImg", PICTURE);
        pic.put("adAppUrl", "/clp_topup/index");
        pic.put("schemaType", "1");
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("adId", 801);
        ad.put("adName", "Top up bonus");
        ad.put("adType", "2");
        ad.put("pageUrl", "/cmspager/index");
        ad.put("seq", 1);
        ad.put("extData", rule);
        ad.put("adPicList", List.of(pic));
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().ads.add(ad);
        }

        // the app fetches the ads as it starts, then goes home
        AppDriver.start(AppDriver.launcher());
        Intent home = AppDriver.nextStarted(15000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        AppDriver.start(home);
        Intent next = AppDriver.nextStarted(15000);
        assertEquals(IWFloatDialogActivity.class.getName(), AppDriver.name(next));
        Activity popup = AppDriver.start(next);
        assertTrue(AppDriver.texts(popup.getWindow().getDecorView()).contains("Claim It Now"));
        AppDriver.tap(popup, "Claim It Now");
        Intent opened = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/index", opened.getStringExtra("url"));
        assertTrue(popup.isFinishing());
    }
}
