/*
 * Opens the float-ad route with query parameters that carry a target route and an inline data-URI
 * image. The test checks that ADDialogActivity shows and waits for the image to load. It then taps
 * the image and expects a started page whose url extra equals that target route.
 */
package com.selvizo.login.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad page /tm_login/float_ad, opened by a link that carries the ad (no page of the app links there): its picture opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
public class FloatAdLinkTest {

    @Test
    public void theAdPictureOpensItsPage() {
        Activity ad = AppDriver.open("/tm_login/float_ad?schemaType=1&adAppUrl=/clp_topup/index&adImg=data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg");
        assertEquals(ADDialogActivity.class, ad.getClass());
        ImageView picture = ad.findViewById(R.id.iv_ad);
        // The wait also stops if the page finishes, so a page that closes itself fails at the next
        // assert instead of after the full 10000 ms.
        AppDriver.runUntil(() -> picture.getDrawable() != null || ad.isFinishing(), 10000);
        assertNotNull("the ad's picture did not load", picture.getDrawable());
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(picture);
        Intent opened = AppDriver.nextStarted(5000);
        assertNotNull("nothing opened", opened);
        // The extra must equal the adAppUrl value from the link.
        assertEquals("/clp_topup/index", opened.getStringExtra("url"));
    }
}
