/*
 * Checks the multi-balance dashboard card on home against its detail activity. It also checks that
 * the detail activity finishes when opened by route without the data the card passes. The first
 * test waits for the card's balance, taps its arrow view, and compares the number and balance on
 * the started detail page.
 */
package com.selvizo.pagerbuild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The dashboard card's arrow opens the card's detail page with the same number and balance. */
@RunWith(RobolectricTestRunner.class)
public class MutiBalanceDashBoardTest {

    @Test
    public void theArrowOpensTheDetailOfTheCard() {
        Activity home = HomeTest.signedInHome();
        // 25.50 and 123456789 are the balance and number the test expects for the signed-in user.
        // Waiting for the balance makes sure the card is bound before its arrow is tapped.
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);
        AppDriver.tap(HomeTest.homePage(home).findViewById(R.id.ivDashBoardArrow));
        Intent opened = AppDriver.nextStarted(5000);
        assertEquals(MutiBalanceDashBoardActivity.class.getName(), AppDriver.name(opened));
        Activity detail = AppDriver.start(opened);
        AppDriver.runUntil(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains("25.50"), 10000);
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("123456789"));
        assertTrue(texts.toString(), texts.contains("25.50"));
    }

    @Test
    public void openedWithoutItsDataTheDetailCloses() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        // Opening the route directly passes no card data, so the page is expected to be finishing
        // as soon as it is created.
        Activity detail = AppDriver.open("/pbexpansion/muti_index");
        assertTrue(detail.isFinishing());
    }
}
