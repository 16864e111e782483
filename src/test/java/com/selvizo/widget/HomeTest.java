/*
 * Tests home after sign-in. signedInHome signs in and starts home from the intent that sign-in
 * asks for; homePage and homeTab find the resumed page-builder fragment and read its texts, and
 * the other test classes use these as well. Several tests change the stub server's HOME_PAGE
 * floors or promotions before signing in and undo the change in a finally block, so the tests that
 * follow see the usual page. Most checks poll with AppDriver.runUntil until the server-built
 * content has loaded.
 */
package com.selvizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.timer.CLPTimerBooster;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebuilder.ui.fragment.PageBuilderFragment;
import com.selvizo.pagebuilder.ui.widgets.PBCommonToolBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubState;

/** After sign-in, home's first tab is the server's page-builder page with the subscriber card, whose Top Up opens top-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Home's first tab, the page-builder page, while it is shown; else null. */
    public static View homePage(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // A fragment counts only when it is resumed and has a view, so while another tab is in
            // front or the view is not yet created, the result is null.
            if (f instanceof PageBuilderFragment && f.isResumed() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The texts of home's first tab, or none while it is not shown. */
    public static List<String> homeTab(Activity home) {
        View page = homePage(home);
        // Returning an empty list instead of null lets a polling condition call this at any moment
        // and simply get false.
        return page == null ? List.of() : AppDriver.texts(page);
    }

    public static Activity signedInHome() {
        // The fixed test user signs in; home is waited for for up to 15000 because it arrives only
        // after the sign-in round trip.
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        Intent home = AppDriver.nextStarted(15000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        return AppDriver.start(home);
    }

    @Test
    public void theDashboardShowsTheSelectedNumberAndItsBalance() {
        Activity home = signedInHome();
        // Waiting for the balance text first keeps the assertions below from running against a
        // page that is still loading.
        AppDriver.runUntil(() -> homeTab(home).contains("25.50"), 15000);
        List<String> texts = homeTab(home);
        assertTrue(texts.toString(), texts.contains("123456789"));
        assertTrue(texts.toString(), texts.contains("Your Balance"));
        assertTrue(texts.toString(), texts.contains("25.50"));

        // Each entry opens its page through a route carried in the "url" extra of the started
        // intent, so the route is what gets checked.
        HomeMenusTest.tap(homePage(home).findViewById(R.id.rlNoPointPayBillOrTopUp), "Top Up");
        assertEquals("/clp_topup/index", AppDriver.nextStarted(5000).getStringExtra("url"));
        AppDriver.tap(homePage(home).findViewById(R.id.ivViewDetail));
        assertEquals("/clp_my_balance/index", AppDriver.nextStarted(5000).getStringExtra("url"));
    }

    @Test
    public void theTitleBarMenuIconOpensTheSideMenu() {
        Activity home = signedInHome();
        AppDriver.runUntil(() -> homeTab(home).contains("25.50"), 15000);
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The side menu must start closed, so the open state checked below can only come from the
        // tap.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        // The server's title bar (page config "NewToolbar"): its first icon is the menu icon.
        AppDriver.tap(AppDriver.first(AppDriver.first(homePage(home), PBCommonToolBar.class), ImageView.class));
        // The host draws no frames: the drawer slides in as each frame's computeScroll moves it.
        assertTrue(AppDriver.runUntil(() -> {
            // Each poll calls computeScroll to move the drawer one step along its slide, until it
            // reports itself fully open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 5000));
    }

    @Test
    public void theMenuFloorShowsItsEntriesWithThePromotionsRightBelow() {
        Activity home = signedInHome();
        AppDriver.runUntil(() -> homeTab(home).contains("More"), 15000);
        // rvSheet1 holds the menu floor; every text it shows must be at least partly on screen,
        // and getGlobalVisibleRect returns false for a view that is wholly clipped.
        View floor = homePage(home).findViewById(R.id.rvSheet1);
        for (String entry : AppDriver.texts(floor)) {
            assertTrue(entry, AppDriver.withText(floor, entry).getGlobalVisibleRect(new Rect()));
        }
        // No gap under the entries: the next floor's words follow right below them.
        AppDriver.runUntil(() -> homeTab(home).contains("Weekend 5GB Pass"), 5000);
        View promotion = AppDriver.withText(homePage(home), "Weekend 5GB Pass");
        int[] floorAt = new int[2];
        int[] promotionAt = new int[2];
        floor.getLocationOnScreen(floorAt);
        promotion.getLocationOnScreen(promotionAt);
        // The gap is the promotion's top minus the floor's bottom: with the floor at 400 and 300
        // tall and the promotion at 750, the gap is 50, which is under 200.
        assertTrue(homeTab(home).toString(), promotionAt[1] - floorAt[1] - floor.getHeight() < 200);
    }

    @Test
    public void theTypeFourCardOffersPayForTheBillOfThePostpaidNumber() {
        // The operator's type-four card (dashboard type 4, normal theme) at the top of home.
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("dashboardType", "4");
        props.put("themeType", "1");
        // Each of the four colour keys gets a colour and an opacity, for example balanceColor and
        // balanceColorOpacity.
        for (String c : new String[] {"phoneNumberBg", "balance", "phoneNumber", "points"}) {
            props.put(c + "Color", "#1A1A1A");
            props.put(c + "ColorOpacity", 100);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "dashboard-4");
        card.put("type", "TypeFourDashboard");
        card.put("props", props);
        // The floors are changed before the app starts; inserting at index 1 places the card
        // directly after the first floor.
        List<Map<String, Object>> floors = AppDriver.serverBeforeStart().state().cmsPages.get("HOME_PAGE").floors;
        floors.add(1, card);
        try {
            payOnTheTypeFourCard();
            // The number is switched back only after the payment steps pass; the card is removed
            // in every case.
            AppDriver.switchNumber("123456789"); // the next test signs in to the sign-in number again
        } finally {
            floors.remove(card);
        }
    }

    /** The type-four card on home's first tab, or null while it is not shown. */
    private static View typeFour(Activity home) {
        View page = homePage(home);
        // Null while the first tab is not shown, so pollers can call this safely.
        return page == null ? null : page.findViewById(R.id.dashboard_view_type_four);
    }

    private static void payOnTheTypeFourCard() {
        Activity home = signedInHome();
        // The card must be present and show the sign-in number before its number row is tapped.
        AppDriver.runUntil(() -> typeFour(home) != null && AppDriver.texts(typeFour(home)).contains("123456789"), 15000);

        // Its number row opens the number picker: the postpaid number, whose bill is due.
        AppDriver.tap(typeFour(home).findViewById(R.id.ll_top_tips));
        // The last window in the list is taken to be the number picker that the tap just opened.
        View popup = SwitchNumberTest.windows().get(SwitchNumberTest.windows().size() - 1);
        AppDriver.runUntil(() -> AppDriver.texts(popup).contains("198765432"), 5000);
        HomeMenusTest.tap(popup, "198765432");
        // After the postpaid number is picked, the card loads again and must show that number's
        // bill of 98.00.
        AppDriver.runUntil(() -> typeFour(home) != null && AppDriver.texts(typeFour(home)).contains("98.00"), 15000);
        View four = typeFour(home);
        assertTrue(AppDriver.texts(four).toString(), AppDriver.texts(four).contains("98.00"));

        View pay = four.findViewById(R.id.btn_pay);
        // The pay button has to be visible before it is tapped, so the tap cannot hit a hidden
        // view.
        assertEquals(View.VISIBLE, pay.getVisibility());
        AppDriver.tap(pay);
        assertEquals("/mybill/index", AppDriver.nextStarted(5000).getStringExtra("url"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoPromotionsFloorsEachShowTheirOwnOffers() {
        StubState state = AppDriver.server().state();
        StubState.Promotion night = new StubState.Promotion();
        night.contactId = 7002;
        night.batchId = 72;
        night.campaignCode = "CAMP_NIGHT";
        night.campaignName = "Night Special";
        // adSlot is the slot that the second floor's ad placement points to, so that floor shows
        // this offer and not the first floor's.
        night.adSlot = "APP_HOME_PROMO_NIGHT";
        night.offerNbr = "PROMO_PASS_2GB";
        night.offerName = "Night 2GB Pass";
        night.offerType = "4";
        night.price = 300;
        night.rewardId = 8002;
        night.validityDays = 1;
        night.remain = 100;
        List<Map<String, Object>> floors;
        Map<String, Object> second;
        synchronized (state) {
            floors = state.cmsPages.get("HOME_PAGE").floors;
            // The existing floor with id promotions-1 serves as the template; get() throws if it
            // is absent.
            Map<String, Object> first = floors.stream().filter(f -> "promotions-1".equals(f.get("id"))).findFirst().get();
            // The props are copied so the first floor keeps its own ad placement; the second floor
            // is a shallow copy of the first, with a new id and these props.
            Map<String, Object> props = new LinkedHashMap<>((Map<String, Object>) first.get("props"));
            props.put("adPlacement", Map.of("adviceChannelCode", night.adSlot));
            second = new LinkedHashMap<>(first);
            second.put("id", "promotions-2");
            second.put("props", props);
            // The new floor goes directly after its template, so scrolling down reaches it.
            floors.add(floors.indexOf(first) + 1, second);
            state.promotions.add(night);
        }
        try {
            Activity home = signedInHome();
            // The first floor's offer must appear before the second floor's offer is looked for.
            assertTrue(homeTab(home).toString(), AppDriver.runUntil(() -> homeTab(home).contains("Weekend 5GB Pass"), 20000));
            // Scrolled down, the second floor shows the offer of its own slot.
            assertTrue(homeTab(home).toString(), AppDriver.runUntil(() -> {
                // Each poll scrolls every list to its end again, so the lower floor is laid out
                // and bound once data arrives.
                scrollDown(homePage(home));
                return homeTab(home).contains("Night 2GB Pass");
            }, 10000));
        } finally {
            synchronized (state) {
                floors.remove(second);
                state.promotions.remove(night);
            }
        }
    }

    @Test
    public void aBundleCardWithoutAccountPicturesShowsItsDetails() {
        StubState state = AppDriver.server().state();
        Map<String, Object> props = new LinkedHashMap<>();
        for (String c : new String[] {"line", "subInfo", "dashText"}) {
            props.put(c + "Color", "#1A1A1A");
            props.put(c + "ColorOpacity", 100);
        }
        // With showDue set to N the card leaves out its due figure, and the test expects the plan
        // details.
        props.put("showDue", "N");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "bundle-1");
        card.put("type", "BundleDashboard");
        card.put("props", props);
        List<Map<String, Object>> floors;
        synchronized (state) {
            floors = state.cmsPages.get("HOME_PAGE").floors;
            // The bundle card is inserted directly after the floor with id dashboard-1.
            floors.add(floors.indexOf(floors.stream().filter(f -> "dashboard-1".equals(f.get("id"))).findFirst().get()) + 1, card);
        }
        try {
            Activity home = signedInHome();
            assertTrue(homeTab(home).toString(), AppDriver.runUntil(() -> homeTab(home).contains("Main Plan"), 20000));
        } finally {
            synchronized (state) {
                floors.remove(card);
            }
        }
    }

    @Test
    public void aCountdownFloorBoundAgainKeepsOneTimer() throws Exception {
        Map<String, Object> props = new LinkedHashMap<>();
        // An expiry far in the future keeps the countdown running, so its timer stays registered
        // during the test.
        props.put("expireTime", "2099-01-01T00:00:00.000Z");
        Map<String, Object> countdown = new LinkedHashMap<>();
        countdown.put("id", "countdown-1");
        countdown.put("type", "CountdownPost");
        countdown.put("props", props);
        StubState state = AppDriver.server().state();
        List<Map<String, Object>> floors;
        synchronized (state) {
            floors = state.cmsPages.get("HOME_PAGE").floors;
            floors.add(1, countdown);
        }
        try {
            Activity home = signedInHome();
            assertTrue(AppDriver.runUntil(() -> homePage(home) != null && homePage(home).findViewById(R.id.tv_hours) != null, 20000));
            View hours = homePage(home).findViewById(R.id.tv_hours);
            View parent = hours;
            // The parent views are followed up to the list that holds the countdown row.
            while (!(parent instanceof RecyclerView)) {
                parent = (View) parent.getParent();
            }
            RecyclerView list = (RecyclerView) parent;
            // The timer's observer set is read by reflection from the private field
            // clpTimerObservable of the instance that CLPTimer.with() returns.
            java.lang.reflect.Field timers = CLPTimerBooster.class.getDeclaredField("clpTimerObservable");
            timers.setAccessible(true);
            java.util.Observable observable = (java.util.Observable) timers.get(CLPTimer.with());
            // The baseline is taken after the first bind, which has already registered the row's
            // timer.
            int before = observable.countObservers();
            // Scrolling the floor out and back binds its row again, here three times.
            RecyclerView.ViewHolder row = list.findContainingViewHolder(hours);
            for (int i = 0; i < 3; i++) {
                // The same holder is bound three more times at its own position; if each bind
                // added an observer, the count would be three higher than the baseline.
                list.getAdapter().bindViewHolder(row, row.getBindingAdapterPosition());
            }
            assertEquals(before, observable.countObservers());
        } finally {
            synchronized (state) {
                floors.remove(countdown);
            }
        }
    }

    /** Scrolls each list under the view to its end, as a user scrolling down home does. */
    private static void scrollDown(View view) {
        // Scrolls to the last item so that lower rows are laid out; a list with no adapter yet is
        // skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        // Recursion reaches lists nested inside other lists, such as a floor's own list inside the
        // page list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
