/*
 * Checks that a finger pulling home down makes the dashboard load again. The test signs in, waits
 * for the first balance, changes the main balance of the selected number in the stub server's
 * state, then sends a synthetic touch gesture through the home window and waits for the new
 * figure. pullDown builds the gesture from a down event, ten move events and an up event, and
 * touch dispatches each event and runs the main looper after it.
 */
package com.selvizo.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubState;

/** Pulling home down with a finger reloads the dashboard: a balance changed on the server shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeRefreshTest {

    @Test
    public void pullingDownShowsTheBalanceTheServerHasNow() {
        Activity home = HomeTest.signedInHome();
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("25.50"), 15000);

        StubState state = TestClpApplication.server.state();
        // The state is changed only while its lock is held.
        synchronized (state) {
            for (StubState.Subscriber s : state.users.get(0).subs) {
                for (StubState.BalanceItem b : s.balances) {
                    // Only the main balance of the number ending in 123456789 changes, which is
                    // the number the home card shows.
                    if (b.mainBalance && s.accNbr.endsWith("123456789")) {
                        // The stored value 4075 is expected on screen as 40.75, in the same way
                        // that the starting figure appears as 25.50.
                        b.real = 4075;
                    }
                }
            }
        }
        pullDown(home, HomeTest.homePage(home).findViewById(R.id.rvList));
        AppDriver.runUntil(() -> HomeTest.homeTab(home).contains("40.75"), 15000);
        List<String> texts = HomeTest.homeTab(home);
        assertTrue(texts.toString(), texts.contains("123456789"));
        assertTrue(texts.toString(), texts.contains("40.75"));
    }

    /** A finger's pull: down on the top of the list, moved 300dp down in steps, then lifted, through the page's window. */
    private static void pullDown(Activity home, View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // Values in dp are turned into pixels with the display density: at density 2, the finger
        // lands 40 px below the top of the list and each step is 60 px.
        float y = at[1] + 20 * list.getResources().getDisplayMetrics().density;
        float step = 30 * list.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        touch(home, down, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 30 dp each give a pull of 300 dp in all, with the moves 16 ms apart, from
        // down+16 to down+160.
        for (int i = 1; i <= 10; i++) {
            touch(home, down, down + 16L * i, MotionEvent.ACTION_MOVE, x, y + step * i);
        }
        // The finger lifts at down+176, one step after the last move, at the place where the last
        // move ended.
        touch(home, down, down + 176, MotionEvent.ACTION_UP, x, y + step * 10);
    }

    private static void touch(Activity home, long down, long time, int action, float x, float y) {
        // All events share the down time of the gesture, as one touch stream needs; a metaState of
        // 0 means no modifier keys are held.
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        home.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
        // Running the main looper after each event lets any work posted by the list or by the
        // refresh run before the next event arrives.
        ShadowLooper.idleMainLooper();
    }
}
