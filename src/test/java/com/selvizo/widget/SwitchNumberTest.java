package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home card switches between the user's numbers (property global.canSwitchSubs): picking the postpaid one shows its number and bill (whose View My Bills opens the bills), and picking the prepaid one again its balance, also after the Balance tab was shown; the account id follows each switch. */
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

    /** Opens the number picker from home's card and picks a number. */
    private static void pick(Activity home, String number) {
        View change = HomeTest.homePage(home).findViewById(R.id.ivSubsChange);
        AppDriver.runUntil(() -> change.getVisibility() == View.VISIBLE, 10000);
        AppDriver.tap(change);
        View popup = windows().get(windows().size() - 1);
        AppDriver.runUntil(() -> AppDriver.texts(popup).contains(number), 5000);
        HomeMenusTest.tap(popup, number);
    }

    @Test
    public void pickingThePostpaidNumberAndBackShowsEachOnTheCard() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);
        // the Balance tab first: its page, gone after a switch, must not act on home's later layouts
        View tabs = AppDriver.first(home.getWindow().getDecorView(), com.selvizo.widgetbusiness.bottombar.IWBottomTabBar.class);
        AppDriver.runUntil(() -> AppDriver.texts(tabs).contains("Balance"), 15000);
        HomeMenusTest.tap(tabs, "Balance");
        View root = home.getWindow().getDecorView();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(root).contains("Bonus Credit"), 15000));
        HomeMenusTest.tap(tabs, "Home");
        AppDriver.runUntil(() -> HomeTest.homePage(home) != null, 5000);

        pick(home, "198765432");
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("98.00"), 15000);
        List<String> texts = HomeTest.homeTab(home);
        assertTrue(texts.toString(), texts.contains("198765432"));
        assertTrue(texts.toString(), texts.contains("Outstanding Bill"));
        assertTrue(texts.toString(), texts.contains("98.00"));
        HomeMenusTest.tap(HomeTest.homePage(home).findViewById(R.id.rlNoPointPayBillOrTopUp), "View My Bills");
        assertEquals("/clp_mybillv2/index", AppDriver.nextStarted(5000).getStringExtra("url"));

        pick(home, "123456789");
        assertTrue(HomeTest.homeTab(home).toString(), AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000));
        // switched with no refresh of home's list, back on the prepaid number its kept detail is used
        AppDriver.switchNumber("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 10000));
        AppDriver.switchNumber("123456789");
        assertTrue(AppDriver.runUntil(() -> "40001".equals(CEEUserInfoManage.getInstance().getAcctId()), 10000));
    }
}
