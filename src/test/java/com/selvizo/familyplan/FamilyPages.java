package com.selvizo.familyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.service.module.Module;
import com.selvizo.widget.AppDriver;

/** Steps the family tests share: signing in and picking which of the user's numbers the app is on. */
public final class FamilyPages {

    /** The user's postpaid number, which holds the seeded family plan and owns the family group. */
    public static final String POSTPAID = "198765432";
    /** The user's prepaid number, a member of that family group and in no family plan. */
    public static final String PREPAID = "123456789";

    /** The home page that signing in opened. */
    private static android.content.Intent home;

    private FamilyPages() {
    }

    /** Signs in, reaches home, and switches to a number as the home card's number picker does. */
    public static void signInOn(String number) {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        home = AppDriver.nextStarted(15000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        // home lists the numbers and loads the signed-in number's details first; a user picks another number after that
        AppDriver.runUntil(() -> !android.text.TextUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr()), 15000);
        AppDriver.runUntil(() -> false, 3000);
        Module.getSubsInfoService().switchSubs4Event(number, "EVENT_SUBS_CHANGE");
        assertTrue("the app did not switch to " + number, AppDriver.runUntil(() -> on(number), 10000));
        AppDriver.runUntil(() -> false, 1000);
        assertTrue("the app went back from " + number, on(number));
    }

    /** Shows the home page that signing in opened. */
    public static Activity home() {
        return AppDriver.start(home);
    }

    public static boolean on(String number) {
        return number.equals(Module.getSubsInfoService().getSelectionSubs().getAccNbr())
                && number.equals(CEEUserInfoManage.getInstance().getAccNbr());
    }

    public static boolean shows(Activity page, String text) {
        return AppDriver.texts(page.getWindow().getDecorView()).contains(text);
    }

    /** Opens the family hub from home, waits for its group, and opens the title bar's "more" menu. */
    public static Activity openHubMenu() {
        // home sets up the page builder's components, the family hub's among them
        AppDriver.start(home);
        Activity hub = AppDriver.open("/cmspager/family_hub?pageCode=FAMILY_HUB");
        android.view.View more = hub.findViewById(com.selvizo.clp.tm.R.id.iv_nav_right_second);
        android.view.View menu = hub.findViewById(com.selvizo.clp.tm.R.id.rl_more);
        assertTrue(dump(hub), AppDriver.runUntil(() -> {
            if (menu.getVisibility() != android.view.View.VISIBLE) {
                AppDriver.tap(more);
            }
            return menu.getVisibility() == android.view.View.VISIBLE;
        }, 10000));
        return hub;
    }

    /** Taps the right button of the hub's confirmation question. */
    public static void confirm() {
        assertTrue(AppDriver.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.selvizo.pagebuilder.ui.dialog.FamilyConfirmDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5000));
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.selvizo.clp.tm.R.id.btn_ok));
    }

    /** The credit limit and the amount a confirmation page's payment view shows, e.g. "RM 300.00 | RM8.00". */
    public static String creditAndAmount(Activity page) {
        return String.join("", AppDriver.texts(page.findViewById(com.selvizo.clp.tm.R.id.csvBalance))) + " | "
                + String.join("", AppDriver.texts(page.findViewById(com.selvizo.clp.tm.R.id.amount_money)));
    }

    public static String dump(Activity page) {
        return String.join(" | ", AppDriver.texts(page.getWindow().getDecorView()));
    }
}
