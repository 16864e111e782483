/*
 * Opens the voucher list from a tmclp link as a returning user, who goes home after sign-in, and
 * checks that only the valid vouchers show. It then opens one voucher's details and reads its
 * code. Last, it switches to the Used tab.
 */
package com.selvizo.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My vouchers from the app's link: the valid ones first, the used ones on their tab, and a voucher's details. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {

    @Test
    public void theValidVouchersListedThenTheUsedOnesAndAVouchersDetails() {
        AppDriver.returningUser();
        // follow starts each page the app asks for until none comes for 3 s, and top takes the
        // last one still open.
        Activity page = AppDriver.top(AppDriver.follow(
                AppDriver.view("tmclp://schemaType=1&schemaUrl=%2Fclp_voucher%2Findex"), 3000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView())
                .containsAll(List.of("RM5 Off Data Pass", "Free 1GB Weekend")), 10000));
        assertFalse(AppDriver.texts(page.getWindow().getDecorView()).contains("Movie Ticket"));

        AppDriver.tap(page, "RM5 Off Data Pass");
        Intent detail = AppDriver.nextStarted(5000);
        assertEquals("/clp_voucher/detail", detail.getStringExtra("url"));
        // Robolectric only records a started intent, so the detail page is started by hand.
        Activity detailPage = AppDriver.start(detail);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(detailPage.getWindow().getDecorView()).contains("VC81001"), 10000));

        // The list page stays open under the details, and tap waits 600 ms first so the app's
        // double-tap window doesn't swallow it.
        AppDriver.tap(page, "Used");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Movie Ticket"), 10000));
        assertFalse(AppDriver.texts(page.getWindow().getDecorView()).contains("RM5 Off Data Pass"));
    }
}
