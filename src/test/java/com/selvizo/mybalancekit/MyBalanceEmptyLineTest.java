package com.selvizo.mybalancekit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/**
 * A line with main credit only reads its data, voice and SMS as a zero with the type's unit. A class of its own: the
 * app keeps the number it is on in statics, which a JVM shares between a class's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyBalanceEmptyLineTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void summaryCellsOfALineWithoutBundlesReadZeroWithAUnit() {
        AppDriver.signIn("0111222333", "Other0ne!");
        AppDriver.nextStarted(15000);
        Activity page = AppDriver.open("/clp_my_balance/index");
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("Main Balance"), 15000));

        List<String> texts = AppDriver.texts(root);
        for (String title : new String[]{"Data", "Voice", "SMS"}) {
            String value = texts.get(texts.indexOf(title) + 1);
            assertTrue(texts.toString(), value.matches("0 (MB|GB|Min|SMS)"));
        }
        assertTrue(texts.toString(), !texts.toString().contains("null"));
    }
}
