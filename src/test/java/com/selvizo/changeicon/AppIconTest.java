package com.selvizo.changeicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.selvizo.widget.AppDriver;
import com.selvizo.widget.activity.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The icon the operator sets is the one the launcher shows once the user has left the app. */
@RunWith(RobolectricTestRunner.class)
public class AppIconTest {

    @BeforeClass
    public static void operatorChoosesTheSecondIcon() {
        synchronized (AppDriver.serverBeforeStart().state()) {
            AppDriver.serverBeforeStart().state().setAppIcon("2");
        }
    }

    @Test
    public void theLauncherShowsTheOperatorsIconAfterTheUserLeaves() {
        assertEquals(List.of(WelcomeActivity.class.getName()), launcherEntries());

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, AppDriver.launcher()).setup();
        AppDriver.runUntil(() -> false, 2000);
        // The user goes to the home screen.
        welcome.pause().stop();
        AppDriver.runUntil(() -> false, 500);

        assertEquals(List.of("com.selvizo.wdiget.app_icon_2"), launcherEntries());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
        // The icon shown is the chosen entry's own picture, not the first one's or the other choice's.
        int chosen = icon("com.selvizo.wdiget.app_icon_2");
        assertNotEquals(icon(WelcomeActivity.class.getName()), chosen);
        assertNotEquals(icon("com.selvizo.wdiget.app_icon_1"), chosen);
    }

    /** The icon resource of one of the app's launcher entries, enabled or not. */
    private static int icon(String name) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(
                    RuntimeEnvironment.getApplication(), name), PackageManager.MATCH_DISABLED_COMPONENTS).getIconResource();
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's entries the launcher lists. */
    private static List<String> launcherEntries() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            names.add(info.activityInfo.name);
        }
        assertTrue(names.size() <= 1);
        return names;
    }
}
