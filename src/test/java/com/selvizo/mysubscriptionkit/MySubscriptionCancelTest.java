/*
 * Asks to unsubscribe the Weekly 5GB pack twice. No must close the question and leave the pack's
 * state "A" and its row listed. Yes must show the success dialog and leave the state "C". The page
 * is then opened anew, and the new read must no longer list the pack. ask() also checks the
 * question dialog's layout each time.
 */
package com.selvizo.mysubscriptionkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** My subscriptions: No keeps a held pack; Yes ends it on the server and it is gone on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MySubscriptionCancelTest {

    /** The page sizes its backdrop on every layout pass; frames come with the clock, as on a device. */
    @Before
    public void framesFollowTheClock() {
        // Frames follow the clock, 16 ms apart.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void unsubscribedPackLeavesTheList() {
        // Signs in and returns the list page once it shows the pack.
        Activity page = MySubscriptionAutoRenewTest.subscriptionsShowing("Weekly 5GB");
        Dialog asked = ask(page);
        // btn_cancel is the No button.
        AppDriver.tap(asked.findViewById(R.id.btn_cancel));
        assertFalse("No closes the question", asked.isShowing());
        // The one-second wait gives time for any request the No might have sent to reach the
        // server before the state is read.
        AppDriver.runUntil(() -> false, 1000);
        assertEquals("No keeps the pack", "A", MySubscriptionAutoRenewTest.held("DATA_5GB_WEEKLY").state);
        assertNotNull("still listed", MySubscriptionAutoRenewTest.row(page, "Weekly 5GB"));

        Dialog confirm = ask(page);
        AppDriver.tap(confirm.findViewById(R.id.btn_ok));

        // The success dialog must be a new dialog, not the question, within 15 s.
        assertTrue("success shown", AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != confirm
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Unsubscribed Successfully"), 15000));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("pack ended on the server", "C", MySubscriptionAutoRenewTest.held("DATA_5GB_WEEKLY").state);

        // Opened again, the page reads the packs anew: the ended pack is not among them.
        done.dismiss();
        // The old page is closed and the pause comes before the route is opened again.
        page.finish();
        AppDriver.runUntil(() -> false, 600);
        AppDriver.open("/clp_subscription/index");
        Activity again = AppDriver.start(AppDriver.nextStarted(10000));
        // Either the empty view or at least one row means the list has been read, and only then
        // can a missing row be trusted.
        assertTrue(AppDriver.runUntil(() -> again.findViewById(R.id.data_empty).getVisibility() == View.VISIBLE
                || ((RecyclerView) again.findViewById(R.id.rvList)).getChildCount() > 0, 15000));
        assertEquals(null, MySubscriptionAutoRenewTest.row(again, "Weekly 5GB"));
    }

    /** Opens the pack row's more menu and taps Unsubscribe; checks the question shows above No and Yes, side by side on a card. */
    private static Dialog ask(Activity page) {
        // The question opens from the row's more menu, then Unsubscribe.
        View row = MySubscriptionAutoRenewTest.row(page, "Weekly 5GB");
        AppDriver.tap(row.findViewById(R.id.img_more));
        AppDriver.tap(row.findViewById(R.id.tv_unsubscribe));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).toString(),
                AppDriver.texts(confirm.getWindow().getDecorView()).contains("Do you want to unsubscribe Weekly 5GB?"));
        View no = confirm.findViewById(R.id.btn_cancel);
        View yes = confirm.findViewById(R.id.btn_ok);
        // Waits for layout so the measured positions are final. The wait's result is not checked.
        AppDriver.runUntil(() -> no.getWidth() > 0 && !no.isLayoutRequested(), 3000);
        Rect question = AppDriver.onScreen(confirm.findViewById(R.id.tv_tips));
        Rect left = AppDriver.onScreen(no);
        Rect right = AppDriver.onScreen(yes);
        assertNotNull("on a card", confirm.findViewById(R.id.rl_dialog_main).getBackground());
        // Comparing bottom with top means the question may touch the buttons but not overlap them.
        assertTrue("question above the buttons", question.bottom <= left.top && question.bottom <= right.top);
        assertEquals("No and Yes side by side", left.top, right.top);
        // Equal tops alone would allow the buttons to overlap, so this check also requires them to
        // be apart.
        assertFalse("No and Yes apart: " + left + " " + right, Rect.intersects(left, right));
        return confirm;
    }
}
