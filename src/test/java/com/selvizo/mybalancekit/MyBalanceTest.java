package com.selvizo.mybalancekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The balance page shows the signed-in number's balances as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyBalanceTest {

    /** The page sizes its backdrop on every layout pass; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void showsMainBonusAndBundleBalances() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_my_balance/index");
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("Bonus Credit"), 15000));

        List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Main Balance", "25.50RM", "Bonus Credit", "5.00RM",
                "Internet Data", "3.50GB", "Voice Calls", "64 Min", "SMS", "42SMS")));
        // the first row's used value, beside its "Used:" label
        assertEquals(texts.toString(), "1.50GB", texts.get(texts.indexOf("Used:") + 1));
    }
}
