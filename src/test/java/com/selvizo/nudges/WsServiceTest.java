/*
 * Covers three cases of the nudges socket service and its heartbeat. A start command with no
 * intent must return START_STICKY. A heartbeat run more than 20 s after the last pong must log
 * about the pong. After the service is destroyed, it must not connect to the socket server again.
 */
package com.selvizo.nudges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.ws.WsHeartManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** The system restarts the sticky nudges socket service after killing it, with no intent. */
@RunWith(RobolectricTestRunner.class)
public class WsServiceTest {

    @Test
    public void aRestartWithNoIntentDoesNotCrash() {
        WsService service = Robolectric.buildService(WsService.class).create().get();

        // This is a restart as the system delivers it: a null intent, the redelivery flag and
        // start id 2.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_REDELIVERY, 2));
    }

    @Test
    public void aPongFollowedBySilenceIsSeenAsATimeout() throws InterruptedException {
        WsHeartManager manager = new WsHeartManager(null);
        // Clearing the scheduled heart task means only the manual run below can log anything.
        manager.clearHeartTask();
        manager.onPong();
        // The sleep leaves the last pong more than 20 s old by the time the task runs.
        Thread.sleep(20_100);
        // The log is emptied so that only what the task writes is checked.
        ShadowLog.clear();

        // The inner task is built on this manager and run once, directly on the test thread.
        manager.new HeartTask().run();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("pong")));
    }

    @Test
    public void aDestroyedServiceNoLongerReconnects() throws Exception {
        // Port 0 lets the system pick a free local port for the service to connect to.
        try (ServerSocket server = new ServerSocket(0)) {
            server.setSoTimeout(5000);
            ServiceController<WsService> service = Robolectric.buildService(WsService.class,
                    new Intent().putExtra("configCode", "c1")).create();
            DxpNudgesUtil.setNudgesWsBaseUrl("ws://127.0.0.1:" + server.getLocalPort() + "/");
            service.startCommand(0, 1);
            // Blocks until the service opens its socket, or throws once the 5 s timeout runs out.
            Socket first = server.accept();

            // The service is destroyed before the connection closes, so closing it would normally
            // set off a reconnect.
            service.destroy();
            first.close();

            server.setSoTimeout(3000);
            // No new connection may arrive within 3 s. The timeout exception is the expected
            // result.
            assertThrows(SocketTimeoutException.class, server::accept);
        }
    }
}
