/*
 * Opens Change Plan with ChangePlanTest's helpers, picks Prepaid Max and taps Next. It then waits
 * for the newest dialog to read Verification Failed, and checks that it carries the server's full
 * balance message.
 */
package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A plan whose monthly fee the prepaid balance does not cover is refused by the pre-check, with the server's reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChangePlanPreCheckTest {

    @Test
    public void aPlanBeyondTheBalanceIsRefused() {
        Activity page = ChangePlanTest.changePlanShowing("Prepaid Max");
        ChangePlanTest.choose(page, "Prepaid Max");
        // The dialog may not exist yet, so the null check guards the lookup while runUntil polls
        // for up to 10 s.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && AppDriver.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Verification Failed"), 10000));
        Dialog error = ShadowDialog.getLatestDialog();
        String texts = AppDriver.texts(error.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("Verification Failed"));
        assertTrue(texts, texts.contains("Your balance of RM25.50 does not cover the monthly fee of Prepaid Max. Please top up first."));
        // The stub server still has subscriber 30001 on PRE_BASIC, so the refused plan was not
        // applied.
        assertEquals("PRE_BASIC", ChangePlanTest.planOf(30001));
    }
}
