/*
 * Checks that reading a message lowers the unread count. The test signs in, opens the inbox, and
 * waits for an unread count of 2. It then taps "Your bill is ready" and waits for the detail page
 * to show the message body. When the inbox is opened again, the count it reads must be 1.
 */
package com.selvizo.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening an unread message shows it and lowers the unread count the inbox reads next time. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void readingAMessageLowersTheUnreadCount() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity inbox = AppDriver.open("/clp_notification/index");
        TextView unread = inbox.findViewById(com.selvizo.clp.tm.R.id.tvUnReadCount);
        // Two unread messages are what the stub server holds for this user at the start.
        AppDriver.runUntil(() -> "2".equals(unread.getText().toString()), 8000);
        assertEquals("2", unread.getText().toString());
        AppDriver.tap(inbox, "Your bill is ready");
        // Tapping the row starts the detail page. nextStarted captures its intent within 8 s, and
        // start builds it.
        Activity detail = AppDriver.start(AppDriver.nextStarted(8000));
        AppDriver.runUntil(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains("Your latest bill is ready to view."), 8000);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("Your bill is ready"));

        Activity again = AppDriver.open("/clp_notification/index");
        TextView unreadAgain = again.findViewById(com.selvizo.clp.tm.R.id.tvUnReadCount);
        // The reopened inbox reads the count from the server again, and after one read it must
        // show 1.
        AppDriver.runUntil(() -> "1".equals(unreadAgain.getText().toString()), 8000);
        assertEquals("1", unreadAgain.getText().toString());
    }
}
