/*
 * Walks a DIY purchase through the stub server: the pack page with its sliders, the services page
 * with its order-details popup, the confirm dialog and the result page. It then checks the
 * balance, the data item and the service the server recorded. Native graphics and a paused
 * choreographer make layout and text measurement run frame by frame. allRowsShown and textsInside
 * check that rows have been laid out and that slider labels fit. Separate tests cover a result
 * page opened with only an order number, and the onboarding link for a user without a number.
 */
package com.selvizo.diykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import stubserver.StubState;

/** A DIY pack with an add-on service, paid from the prepaid balance: the amounts and the service are the number's after; a second order is payable too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
public class DiyPlanTest {

    /** The pages size their backdrop on layout passes; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        // When paused, frame callbacks wait for the clock to advance, and each frame is 16 ms
        // apart, roughly a 60 Hz display.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * Each page's bottom bar, found by its id, holds a btn_next. This helper returns that button.
     */
    private static View next(Activity page, int bar) {
        return page.findViewById(bar).findViewById(R.id.btn_next);
    }

    /** Whether a list has laid out as many rows as it holds, each with a height. */
    private static boolean allRowsShown(Activity page, int list, int rows) {
        return allRowsShown(page.getWindow().getDecorView(), list, rows);
    }

    /**
     * Returns false as soon as a child has no height, and also when the count differs from rows,
     * so a partial or overfull layout fails. An empty list passes only when rows is 0.
     */
    private static boolean allRowsShown(View root, int list, int rows) {
        ViewGroup rv = root.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).getHeight() <= 0) {
                return false;
            }
        }
        return rv.getChildCount() == rows;
    }

    /** Whether every text a view draws (centred, as the sliders draw theirs) lies within its width. */
    private static boolean textsInside(View view) {
        // An array, so that the anonymous Canvas subclass can update the flag.
        boolean[] inside = {true};
        // The view is drawn onto an off-screen bitmap of its own size. Only the drawText(String,
        // float, float, Paint) overload is intercepted, so text drawn by other overloads is not
        // checked. x is taken as the text's centre: a label 40 px wide at x = 10 would start at
        // -10 and fail.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float half = paint.measureText(text) / 2f;
                inside[0] &= x - half >= 0 && x + half <= view.getWidth();
            }
        });
        return inside[0];
    }

    @Test
    public void aDiyPackWithAServiceIsPaidAndHeld() {
        StubState state = AppDriver.server().state();
        StubState.Subscriber pre;
        long before;
        synchronized (state) {
            // The seeded user's first subscriber makes the purchase. Its real main balance is read
            // before anything is spent.
            pre = state.users.get(0).subs.get(0);
            before = state.mainBalanceItem(pre).real;
        }
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Waits for the page that signing in starts; its intent is not used.
        AppDriver.nextStarted(15000);
        Activity diy = AppDriver.open("/clp_diy/index");
        View buy = next(diy, R.id.ll_only_forself);
        assertTrue("priced", AppDriver.runUntil(buy::isEnabled, 15000));
        // Compared with the server's unit count, so every unit the stub offers must get a row with
        // a height.
        assertTrue("every slider shown", AppDriver.runUntil(() -> allRowsShown(diy, R.id.rv_seekbar, state.diyUnits.size()), 5000));
        ViewGroup sliders = diy.findViewById(R.id.rv_seekbar);
        for (int i = 0; i < sliders.getChildCount(); i++) {
            assertTrue("slider labels inside the bar", textsInside(sliders.getChildAt(i).findViewById(R.id.seek_bar)));
        }
        AppDriver.tap(buy);

        Activity services = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.tap(services, "Caller Tune");
        assertTrue("every service shown",
                AppDriver.runUntil(() -> allRowsShown(services, R.id.rv_diy_choose_additional, state.diyServices.size()), 5000));
        // Total opens the order details above the bar: its heading, the plan and the service, a row each; its close icon shuts it.
        AppDriver.tap(services.findViewById(R.id.bottom_operate_view).findViewById(R.id.text_total));
        // Robolectric records the latest PopupWindow shown by the application, which is the order
        // details just opened.
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("every order row shown", AppDriver.runUntil(() -> allRowsShown(details.getContentView(), R.id.recycler_view, 3), 5000));
        AppDriver.tap(details.getContentView().findViewById(R.id.iv_close));
        assertFalse("order details closed", details.isShowing());
        AppDriver.tap(next(services, R.id.bottom_operate_view));

        Intent confirmIntent = AppDriver.nextStarted(10000);
        assertNotNull("confirm page opened", confirmIntent);
        Activity confirm = AppDriver.start(confirmIntent);
        View pay = next(confirm, R.id.bottomOperateView);
        assertTrue("fee known", AppDriver.runUntil(pay::isEnabled, 15000));
        AppDriver.tap(pay);
        // Pay opens a confirmation dialog, and tapping tvRightBtn2 in it leads on to the result
        // page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(R.id.tvRightBtn2));
        Intent result = AppDriver.nextStarted(10000);
        assertEquals("/clp_diy/result", result.getStringExtra("url"));
        View shown = AppDriver.start(result).getWindow().getDecorView();
        assertTrue("the plan on the result page", AppDriver.runUntil(() -> AppDriver.texts(shown).contains("1GB + 50Min"), 5000));

        // Amounts are held in hundredths: 5.00 + 3.00 + 2.00 = 10.00, stored as 1000.
        synchronized (state) {
            // 1GB (5.00) and 50 minutes (3.00) picked by default, plus the service (2.00).
            assertEquals(before - 1000, state.mainBalanceItem(pre).real);
            boolean data = false;
            for (StubState.BalanceItem b : pre.balances) {
                // 1L << 30 is 1,073,741,824 bytes, that is 1 GiB. The |= lets any single DIY Data
                // item of exactly that size satisfy the check.
                data |= "DIY Data".equals(b.acctResName) && b.real == 1L << 30;
            }
            assertTrue("DIY data added", data);
            // The last active pack is the one this order added.
            assertEquals("VAS_CALLER_TUNE", state.activePacks(pre).get(state.activePacks(pre).size() - 1).pack.offerCode);
        }

        // A second order in the same session: the balance left covers it, so its Pay is enabled too.
        View buyAgain = next(AppDriver.open("/clp_diy/index"), R.id.ll_only_forself);
        // The second order keeps the defaults, passing straight through the services page to
        // confirm without picking a service.
        assertTrue("priced again", AppDriver.runUntil(buyAgain::isEnabled, 15000));
        AppDriver.tap(buyAgain);
        AppDriver.tap(next(AppDriver.start(AppDriver.nextStarted(10000)), R.id.bottom_operate_view));
        View secondPay = next(AppDriver.start(AppDriver.nextStarted(10000)), R.id.bottomOperateView);
        assertTrue("second order payable", AppDriver.runUntil(secondPay::isEnabled, 15000));
    }

    @Test
    public void aResultWithoutNumberOrDetailsShowsNoNull() {
        // Only orderNumber is passed, so every other field the result page shows has no value.
        // None of them may appear as the text "null".
        RouterParams params = new RouterParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNumber", "ORD123");
        params.setParams(map);
        // Opened through the router directly, without a purchase, so the result page receives only
        // these params.
        RouterUtils.jumpToFragmentPage(RuntimeEnvironment.getApplication(), "/clp_diy/result", params);
        View shown = AppDriver.start(AppDriver.nextStarted(5000)).getWindow().getDecorView();
        assertTrue("order number shown", AppDriver.runUntil(() -> AppDriver.texts(shown).contains("ORD123"), 5000));
        // The failure message is the page's full text, showing where "null" appeared.
        assertFalse(AppDriver.texts(shown).toString(), AppDriver.texts(shown).contains("null"));
    }

    /** A user with no number is offered to get one; the web page it opens has one server address, not two. */
    @Test
    public void aUserWithNoNumberIsLedToTheOnboardingPage() {
        synchronized (AppDriver.server().state()) {
            // A null second argument gives a user with no number. onboardingWebUrl is relative, so
            // the app has to join it to a server address.
            AppDriver.server().state().addUser("no.line@example.com", null, AppDriver.PASSWORD);
            AppDriver.server().state().globalProperties().put("onboardingWebUrl", "/onboarding");
        }
        AppDriver.signIn("no.line@example.com", AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity diy = AppDriver.open("/clp_diy/index");
        View go = diy.findViewById(R.id.btnGoRegistration);
        assertTrue("offered a number", AppDriver.runUntil(go::isShown, 15000));
        AppDriver.tap(go);
        Intent web = AppDriver.nextStarted(5000);
        assertNotNull(web);
        String url = String.valueOf(web.getStringExtra("url"));
        // Exactly one "://" means the relative path was joined to a single base address. A full
        // URL prefixed again would contain two.
        assertTrue(url, url.endsWith("/onboarding") && url.indexOf("://") == url.lastIndexOf("://"));
    }
}
