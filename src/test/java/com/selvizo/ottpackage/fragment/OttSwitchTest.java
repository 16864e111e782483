/*
 * Opens the packages page, taps Switch, picks StreamBox Plus from a popup listing two offers, then
 * goes through a confirm page and a result page. Each page is taken from the next started intent,
 * so the order confirm then result must hold. Afterwards the stub record for OR9002 must name
 * offer OTT02, and the reloaded list must show the new service.
 */
package com.selvizo.ottpackage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** An active streaming package is switched to another service of its product; the next read lists the new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OttSwitchTest {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void switchingMovesThePackageToTheChosenService() {
        Activity page = OttActivateTest.openPackages();
        AppDriver.tap(page, "Switch");
        PopupWindow[] popup = new PopupWindow[1];
        // Waits until the popup is showing and both offers are laid out, because the search below
        // only looks at rows that are laid out.
        assertTrue("the services to switch to", AppDriver.runUntil(() -> (popup[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing() && ((RecyclerView) popup[0].getContentView().findViewById(R.id.rvList)).getChildCount() == 2, 10000));
        View content = popup[0].getContentView();
        RecyclerView offers = content.findViewById(R.id.rvList);
        // Keeps the row whose texts include StreamBox Plus. If several rows matched, the last one
        // would win, and if none matched, plus would stay null.
        View plus = null;
        for (int i = 0; i < offers.getChildCount(); i++) {
            if (AppDriver.texts(offers.getChildAt(i)).contains("StreamBox Plus")) {
                plus = offers.getChildAt(i);
            }
        }
        AppDriver.tap(plus);
        // btnChange submits the chosen offer, and a confirm page is expected next.
        AppDriver.tap(content.findViewById(R.id.btnChange));

        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("StreamBox Plus"));
        // Lets 600 ms of clock pass using a condition that is never true, so the confirm page
        // settles before its button is tapped.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(AppDriver.first(confirm.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));

        Activity result = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.texts(result.getWindow().getDecorView()).contains("Switched Successfully!"));
        // The stub record for OR9002 now points at offer OTT02.
        assertEquals("OTT02", OttActivateTest.inst("OR9002").offer.ottId);
        AppDriver.tap(AppDriver.first(result.getWindow().getDecorView(), com.selvizo.widgetbase.IWButton.class));
        // Leaving the result page reloads the list, which must then name the new service.
        assertTrue("the list read again shows the new service",
                AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("StreamBox Plus"), 10000));
    }
}
