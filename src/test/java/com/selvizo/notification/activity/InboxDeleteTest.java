/*
 * Covers deleting inbox messages, both one at a time through the row's swipe action and all at
 * once through the repository. The first case deletes "Weekend data deal" and confirms the dialog.
 * It then reopens the inbox and expects an unread count of 1 with the bill message still listed.
 * The second case deletes everything, reopens, and expects the empty "No Data" state. Both cases
 * change the stub server's inbox for the same user, so the second one restores the seeded messages
 * when it finishes.
 */
package com.selvizo.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.clp.inbox.entity.response.MessageDeleteResp;
import com.selvizo.clp.inbox.repository.MessageRepository;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;

/**
 * Deleting an unread message from its row takes it off the list and the unread count the inbox reads next time;
 * deleting all messages leaves the inbox empty.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxDeleteTest {

    @Test
    public void aDeletedMessageIsGoneOnTheNextRead() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // This waits for the page that sign-in starts, so the inbox opens on a signed-in session.
        AppDriver.nextStarted(15000);

        Activity inbox = AppDriver.open("/clp_notification/index");
        TextView unread = inbox.findViewById(com.selvizo.clp.tm.R.id.tvUnReadCount);
        // The result is not asserted here. If the count never reaches 2 or the message never
        // appears, the steps below fail instead.
        AppDriver.runUntil(() -> "2".equals(unread.getText().toString())
                && AppDriver.texts(inbox.getWindow().getDecorView()).contains("Weekend data deal"), 8000);
        View row = AppDriver.withText(inbox.getWindow().getDecorView(), "Weekend data deal");
        // The tapped text sits deep in the row. Its ancestor with the id swipe is the SwipeLayout
        // that holds the delete action.
        while (row.getId() != com.selvizo.clp.tm.R.id.swipe) {
            row = (View) row.getParent();
        }
        ((com.daimajia.swipe.SwipeLayout) row).open(); // the user's swipe to the left shows the row's actions
        AppDriver.tap(row.findViewById(com.selvizo.clp.tm.R.id.ll_delete));
        // The latest dialog is the confirmation that the delete tap opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View yes = AppDriver.withText(confirm.getWindow().getDecorView(), "Yes");
        // The "Yes" text view is not clickable itself, so the loop climbs to the first clickable
        // ancestor, where the click listener is.
        while (!yes.isClickable()) {
            yes = (View) yes.getParent();
        }
        AppDriver.tap(yes);
        AppDriver.runUntil(() -> !AppDriver.texts(inbox.getWindow().getDecorView()).contains("Weekend data deal"), 8000);
        assertFalse(AppDriver.texts(inbox.getWindow().getDecorView()).contains("Weekend data deal"));

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity again = AppDriver.open("/clp_notification/index");
        TextView unreadAgain = again.findViewById(com.selvizo.clp.tm.R.id.tvUnReadCount);
        // Two messages were unread and one of them is gone, so the count must fall from 2 to 1
        // while the bill message stays.
        AppDriver.runUntil(() -> "1".equals(unreadAgain.getText().toString())
                && AppDriver.texts(again.getWindow().getDecorView()).contains("Your bill is ready"), 8000);
        assertEquals("1", unreadAgain.getText().toString());
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).contains("Your bill is ready"));
        assertFalse(AppDriver.texts(again.getWindow().getDecorView()).contains("Weekend data deal"));
    }

    @Test
    public void deletingAllMessagesLeavesTheInboxEmpty() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        // This is the live list the stub server keeps for this user's key, not a copy. Edits to it
        // change what the server returns.
        List<StubState.Message> box = AppDriver.server().state().inbox.get(10001L);
        List<StubState.Message> seeded = new ArrayList<>(box); // put back afterwards, for the other case of this class
        try {
            deleteAllAndReopen();
        } finally {
            // Clearing and refilling the same list object restores the seed in place. Because this
            // sits in finally, it runs even when an assertion inside fails.
            box.clear();
            box.addAll(seeded);
        }
    }

    /**
     * Calls the repository's delete-all directly rather than through the page, then reopens the
     * inbox to check that it is empty.
     */
    private static void deleteAllAndReopen() {
        Activity inbox = AppDriver.open("/clp_notification/index");
        AppDriver.runUntil(() -> AppDriver.texts(inbox.getWindow().getDecorView()).contains("Your bill is ready"), 8000);
        // Each callback adds one entry. "[ok]" requires exactly one success and no error.
        List<String> answers = new ArrayList<>();
        MessageRepository.getRepository().setMessageDeleteAll(new BaseResp.CallBack<MessageDeleteResp>() {
            @Override
            public void onSuccess(BaseResp<MessageDeleteResp> resp) {
                answers.add("ok");
            }

            @Override
            public void onError(BaseResp<MessageDeleteResp> resp) {
                answers.add("failed");
            }
        });
        AppDriver.runUntil(() -> !answers.isEmpty(), 8000);
        assertEquals("[ok]", answers.toString());

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity again = AppDriver.open("/clp_notification/index");
        // "No Data" is the text the inbox shows when it has no messages.
        AppDriver.runUntil(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("No Data"), 8000);
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).contains("No Data"));
        assertFalse(AppDriver.texts(again.getWindow().getDecorView()).contains("Your bill is ready"));
    }
}
