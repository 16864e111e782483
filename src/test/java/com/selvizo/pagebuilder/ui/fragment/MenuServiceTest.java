/*
 * Drives the signed-in home screen through its quick access "More" entry, checks the route the app
 * starts, then starts that intent itself and reads the texts the services page lays out. Each test
 * gets home from HomeTest.signedInHome and waits for "More" to appear before tapping it, because
 * the home tab fills in after sign-in. The second test changes the RouterParams carried in the
 * intent before starting the page, so the services page gets a parameter set that home did not
 * send.
 */
package com.selvizo.pagebuilder.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeMenusTest;
import com.selvizo.widget.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home's quick access "More" opens the services page with the server's service menus; an entry opens its route. */
@RunWith(RobolectricTestRunner.class)
public class MenuServiceTest {

    @Test
    public void moreOpensTheServicesAndAServiceOpensItsPage() {
        Activity home = HomeTest.signedInHome();
        // Tapping before "More" is laid out would find nothing to tap, so the test waits up to 15
        // seconds for it.
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("More"), 15000);
        HomeMenusTest.tap(HomeTest.homePage(home), "More");
        Intent opened = AppDriver.nextStarted(5000);
        assertEquals("/cmspager/menu_service", opened.getStringExtra("url"));
        Activity services = AppDriver.start(opened);
        // Waiting for one service entry's text means the menus have arrived before the full text
        // list is read once below.
        AppDriver.runUntil(() -> AppDriver.texts(services.getWindow().getDecorView()).contains("My Balance"), 10000);
        List<String> texts = AppDriver.texts(services.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Top Up"));

        AppDriver.tap(services, "My Balance");
        Intent balance = AppDriver.nextStarted(5000);
        assertEquals("/clp_my_balance/index", balance.getStringExtra("url"));
    }

    @Test
    public void editWithoutAMenuTypeOpensTheEditor() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("More"), 15000);
        HomeMenusTest.tap(HomeTest.homePage(home), "More");
        Intent opened = AppDriver.nextStarted(5000);
        RouterParams params = (RouterParams) opened.getSerializableExtra("params");
        // The params are put back into the intent after the edit, since the object read out of the
        // extras need not be the one the intent holds.
        params.getParamsObj().remove("pbMenuType");
        params.getParamsObj().put("allowUserEdit", true);
        opened.putExtra("params", params);
        Activity services = AppDriver.start(opened);

        AppDriver.tap(services, "Edit");
        // The test takes a Save text after tapping Edit as the sign that the editor opened. The
        // result of runUntil is not checked here, so the assertion below is what fails.
        AppDriver.runUntil(() -> AppDriver.texts(services.getWindow().getDecorView()).contains("Save"), 5000);
        List<String> texts = AppDriver.texts(services.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Save"));
    }
}
