package com.selvizo.nudges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;

import com.selvizo.nudges.ws.WsHeartManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The system restarts the sticky nudges socket service after killing it, with no intent. */
@RunWith(RobolectricTestRunner.class)
public class WsServiceTest {

    @Test
    public void aRestartWithNoIntentDoesNotCrash() {
        WsService service = Robolectric.buildService(WsService.class).create().get();

        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_REDELIVERY, 2));
    }

    @Test
    public void aPongFollowedBySilenceIsSeenAsATimeout() throws InterruptedException {
        WsHeartManager manager = new WsHeartManager(null);
        manager.clearHeartTask();
        manager.onPong();
        Thread.sleep(20_100);
        ShadowLog.clear();

        manager.new HeartTask().run();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("pong")));
    }
}
