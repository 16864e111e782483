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

/**
 * The postpaid number's balance summary prices an SMS once its bundle is used up. A class of its own: the app keeps the
 * number it is on in statics, which a JVM shares between a class's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyBalanceSmsPriceTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void anSmsCellWithNoSmsLeftShowsThePricePerSms() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        AppDriver.switchNumber("198765432"); // the postpaid plan's 100 SMS are used up; each further SMS costs RM 0.10
        Activity page = AppDriver.open("/clp_my_balance/index");
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(root).contains("RM0.10\nPer SMS"), 15000));
    }
}
