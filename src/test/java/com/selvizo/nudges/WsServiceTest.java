package com.selvizo.nudges;

import static org.junit.Assert.assertEquals;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system restarts the sticky nudges socket service after killing it, with no intent. */
@RunWith(RobolectricTestRunner.class)
public class WsServiceTest {

    @Test
    public void aRestartWithNoIntentDoesNotCrash() {
        WsService service = Robolectric.buildService(WsService.class).create().get();

        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_REDELIVERY, 2));
    }
}
