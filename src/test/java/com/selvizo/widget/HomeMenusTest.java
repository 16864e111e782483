package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home's bottom tabs and side menu are the server's menus; a tab shows its page, an entry opens its route. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {

    /** Clicks the view that handles clicks for the visible text under root, as a tap on it does. */
    public static void tap(View root, String text) {
        View v = AppDriver.withText(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(root));
        }
        AppDriver.tapLabel(v);
    }

    private static View bottomBar(View view) {
        if (view instanceof com.selvizo.widgetbusiness.bottombar.IWBottomTabBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bottomBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String resumedTab(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                return f.getClass().getSimpleName();
            }
        }
        return "";
    }

    @Test
    public void theTabsAndSideMenuComeFromTheServerAndOpenTheirPages() {
        Activity home = HomeTest.signedInHome();
        // home's bottom bar (a page-builder floor on the first tab has a tab layout of its own)
        View tabs = bottomBar(home.getWindow().getDecorView());
        AppDriver.runUntil(() -> AppDriver.texts(tabs).size() == 3, 15000);
        assertEquals(List.of("Home", "Balance", "Me"), AppDriver.texts(tabs));

        tap(tabs, "Me");
        AppDriver.runUntil(() -> resumedTab(home).equals("MineFragment"), 5000);
        assertEquals("MineFragment", resumedTab(home));

        // The selected number is prepaid: the side menu has Top Up, not the postpaid My Bill.
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false); // open, as the left-edge swipe leaves it
        View menu = home.findViewById(R.id.rv_left_menu);
        AppDriver.runUntil(() -> AppDriver.texts(menu).contains("Top Up"), 10000);
        List<String> entries = AppDriver.texts(menu);
        assertTrue(entries.toString(), entries.contains("Settings"));
        assertFalse(entries.toString(), entries.contains("My Bill"));

        tap(menu, "Top Up");
        Intent opened = AppDriver.nextStarted(5000);
        assertEquals("/clp_topup/index", opened.getStringExtra("url"));
    }
}
