/*
 * Feeds ClpMessagingService intents carrying push fields and checks what the app does with them.
 * With showType "1", the service posts one notification. The test starts the intent saved in that
 * notification's tap, expects home to start, and resumes home so it opens the linked route. It
 * then expects the task id to be reported as opened. With showType "2", the service starts a
 * dialog activity whose tips text must lie above its OK button.
 */
package com.selvizo.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A delivered push message makes a notification whose tap reports the task and opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aTappedNotificationOpensTheNamedScreen() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        // The two tests differ in showType: "1" here leads to a notification, while the second
        // test's "2" leads to a dialog activity.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), ClpMessagingService.class)
                .putExtra("templateInfoType", "1").putExtra("showType", "1").putExtra("transId", "TASK-7")
                .putExtra("title", "Your bill is ready").putExtra("content", "Tap to see the FAQ")
                .putExtra("jumpUrl", "/clp_faq/index");
        // startCommand with flags 0 and start id 1 delivers the message as a single start of the
        // service.
        Robolectric.buildService(ClpMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // Drains the activities started so far, so the next started intent read below is the one
        // the tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // only what the tap starts counts
        }
        AppDriver.start(tap);
        Intent home = AppDriver.nextStarted(8000);
        assertEquals(AppDriver.HOME, AppDriver.name(home));
        // Home is resumed, where it takes up the pending link; its dashboard is not laid out here.
        Robolectric.buildActivity(com.selvizo.widget.ClpHomeActivity.class, home).create().start().resume();
        Intent opened = AppDriver.nextStarted(8000);
        assertEquals("/clp_faq/index", opened == null ? null : opened.getStringExtra("url"));
        // The report of the opened task may come after the route, so the test waits for it before
        // the check.
        AppDriver.runUntil(() -> AppDriver.pushTasksOpened().contains("TASK-7"), 5000);
        assertTrue(AppDriver.pushTasksOpened().contains("TASK-7"));
    }

    @Test
    public void aDialogMessageShowsItsWordsAboveItsButton() {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), ClpMessagingService.class)
                .putExtra("templateInfoType", "1").putExtra("showType", "2").putExtra("content", "Tap to see the FAQ");
        Robolectric.buildService(ClpMessagingService.class, message).create().startCommand(0, 1);
        android.app.Activity dialog = AppDriver.start(AppDriver.nextStarted(5000));
        android.view.View tips = dialog.findViewById(com.selvizo.push.R.id.tv_tips);
        android.view.View ok = dialog.findViewById(com.selvizo.push.R.id.btn_ok);
        // The test waits for the button's height as the sign of layout. Before layout both bounds
        // are zero, and the check below would pass without meaning.
        assertTrue(AppDriver.runUntil(() -> ok.getHeight() > 0, 3000));
        assertTrue("the words are drawn over the button", tips.getBottom() <= ok.getTop());
    }
}
