package com.selvizo.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home card switches between the user's numbers (property global.canSwitchSubs): picking the postpaid one shows its number and bill. */
@RunWith(RobolectricTestRunner.class)
public class SwitchNumberTest {

    /** The windows the app has open besides its activities' (popups), newest last. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pickingThePostpaidNumberShowsItOnTheCard() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);
        View change = HomeTest.homePage(home).findViewById(R.id.ivSubsChange);
        AppDriver.runUntil(() -> change.getVisibility() == View.VISIBLE, 10000);
        change.performClick();
        View popup = windows().get(windows().size() - 1);
        AppDriver.runUntil(() -> AppDriver.texts(popup).contains("198765432"), 5000);
        HomeMenusTest.tap(popup, "198765432");
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("98.00"), 15000);
        List<String> texts = HomeTest.homeTab(home);
        assertTrue(texts.toString(), texts.contains("198765432"));
        assertTrue(texts.toString(), texts.contains("Outstanding Bill"));
        assertTrue(texts.toString(), texts.contains("98.00"));
    }
}
