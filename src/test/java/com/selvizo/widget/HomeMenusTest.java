package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.clp.tracedata.model.IWEventTraceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Home's bottom tabs and side menu are the server's menus; a tab shows its page, an entry opens its route. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {

    /** Some pages (balance, loan) size a view on every layout pass; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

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

    @Test
    public void eachEntryOfTheServicesMeAndTheDrawerOpensItsPage() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("More"), 15000);
        Activity[] services = new Activity[1];
        Runnable openServices = () -> {
            tap(HomeTest.homePage(home), "More");
            services[0] = AppDriver.start(AppDriver.nextStarted(5000));
            AppDriver.runUntil(() -> AppDriver.texts(services[0].getWindow().getDecorView()).contains("My Account"), 10000);
        };
        openServices.run();
        opensEach(() -> services[0].getWindow().getDecorView(), "Top Up", "RechargeFragment", "My Balance",
                "MyBalanceDetailFragment", "Usage Details", "WgtPageCheckUsageFragment", "Balance Transfer", "TransferFragment",
                "Loan", "LoanFragment", "Change Plan", "PlanChangeFragment", "Add-Ons", "AddOnV2Fragment", "DIY Plan",
                "DiyServiceMainFragment", "Entertainment Pack", "OTTPackageFragment", "Family Plan", "MyFamilyPlanFragment",
                "Family Hub", "FamilyPageBuilderFragment", "My Service", "MyServiceFragment", "My Bundle", "MyBundleFragment",
                "My Contract", "MyContractFragment");

        tap(bottomBar(home.getWindow().getDecorView()), "Me");
        AppDriver.runUntil(() -> AppDriver.texts(home.getWindow().getDecorView()).contains("SIM Lost / Restore"), 10000);
        Supplier<View> me = () -> ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getClass().getSimpleName().equals("MineFragment")).findFirst().get().getView();
        opensEach(me, "My Subscriptions", "MySubscriptionListFragment", "Settings", "SettingsFragment", "Inbox",
                "InBoxActivity", "Switch Themes", "SwitchThemeFragment", "Change Network Password", "ResetSubsPwdFragment",
                "SIM Lost / Restore", "SimLostFragment");

        DrawerLayout drawer = home.findViewById(R.id.drawer);
        Supplier<View> side = () -> {
            // back from an entry's page, the menu has slid shut (the entry closes it) before the user opens it again
            AppDriver.runUntil(() -> {
                drawer.computeScroll();
                return !drawer.isDrawerVisible(GravityCompat.START);
            }, 5000);
            drawer.openDrawer(GravityCompat.START, false);
            AppDriver.runUntil(() -> AppDriver.texts(home.findViewById(R.id.rv_left_menu)).contains("FAQs"), 10000);
            return home.findViewById(R.id.rv_left_menu);
        };
        opensEach(side, "Top Up", "RechargeFragment", "Settings", "SettingsFragment", "FAQs", "MySupportFragment",
                "Register Complaint", "MyRegisterTypeSelectFragment", "My Complaints", "MyComplaintFragment");

        // The broadband line (postpaid) gets its own plan change and the bill pages in the services page.
        services[0].finish();
        drawer.closeDrawer(GravityCompat.START, false); // the user closes the side menu, which lies over home
        AppDriver.switchNumber("0387654321");
        assertTrue(AppDriver.runUntil(() -> "0387654321".equals(
                com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getAccNbr()), 20000));
        openServices.run();
        opensEach(() -> services[0].getWindow().getDecorView(), "Change Plan", "BroadbandPlanChangeFragment", "My Bill",
                "MyBillV2Fragment", "Bill Payment", "MyBillV2PaymentFragment", "My Accounts", "AccountsFragment",
                "Monthly Bill", "MyBillV1Fragment");
    }

    @Test
    public void aTapOnASideMenuEntryIsTracedWithItsGroupAndName() {
        Activity home = HomeTest.signedInHome();
        List<EventTraceData> traced = new ArrayList<>();
        IWEventTrace before = IWEventTrace.iwEventTrace;
        IWEventTrace.iwEventTrace = new IWEventTrace() {
            @Override
            public void trace(EventTraceData data) {
                traced.add(data);
            }
        };
        IWEventTrace.iwEventTrace.initType(IWEventTraceConfig.ONLY_GA);
        try {
            ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
            View menu = home.findViewById(R.id.rv_left_menu);
            AppDriver.runUntil(() -> AppDriver.texts(menu).contains("FAQs"), 10000);
            tapShown(menu, "FAQs");
            assertTrue(traced.stream().anyMatch(d -> "SideMenuClick".equals(d.getEventName())
                    && "FAQs".equals(d.getProperties().get("secondCat"))
                    && "Help & Support".equals(d.getProperties().get("firstCat"))));
        } finally {
            IWEventTrace.iwEventTrace = before;
        }
    }

    /** For each entry word and page: taps the entry under the root as a finger does, checks that page opened, goes back. */
    private static void opensEach(Supplier<View> root, String... wordsAndPages) {
        for (int i = 0; i < wordsAndPages.length; i += 2) {
            String word = wordsAndPages[i];
            String page = wordsAndPages[i + 1];
            tapShown(root.get(), word);
            Intent intent = AppDriver.nextStarted(5000);
            assertNotNull("nothing opened for " + word, intent);
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            Activity opened = controller.get();
            AppDriver.runUntil(() -> pages(opened).contains(page), 5000);
            assertTrue(word + " opened " + pages(opened), pages(opened).contains(page));
            // The user reads the page once it has loaded (its texts stay the same a second), then goes back.
            List<List<String>> seen = new ArrayList<>(List.of(List.of()));
            long[] since = {System.currentTimeMillis()};
            AppDriver.runUntil(() -> {
                List<String> now = AppDriver.texts(opened.getWindow().getDecorView());
                if (!now.equals(seen.get(0))) {
                    seen.set(0, now);
                    since[0] = System.currentTimeMillis();
                }
                return System.currentTimeMillis() - since[0] > 1000;
            }, 10000);
            opened.onBackPressed();
            AppDriver.runUntil(opened::isFinishing, 5000);
            controller.pause().stop().destroy();
        }
    }

    /** The page an activity shows: its class and its fragments' classes. */
    private static List<String> pages(Activity activity) {
        List<String> names = new ArrayList<>(List.of(activity.getClass().getSimpleName()));
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.add(f.getClass().getSimpleName());
        }
        return names;
    }

    /** Taps the entry showing a text under root once it is scrolled into view, as a user scrolls to it and taps it. */
    private static void tapShown(View root, String text) {
        View v = AppDriver.withText(root, text);
        for (int i = 0; v == null && i < 10; i++) {
            // not in the part of the list laid out yet: the user scrolls the list on
            RecyclerView list = AppDriver.first(root, RecyclerView.class);
            list.scrollBy(0, list.getHeight() / 2);
            AppDriver.runUntil(() -> false, 300);
            v = AppDriver.withText(root, text);
        }
        if (v == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppDriver.scrollTo(v);
        AppDriver.runUntil(() -> false, 600);
        Rect shown = new Rect();
        assertTrue(text + " is not on screen", v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight());
        AppDriver.tap(v);
    }
}
