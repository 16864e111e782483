package com.selvizo.mybillv1kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.service.module.Module;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubState;

/** The older bill page, opened by its route: the last cycle's bill of the postpaid number. */
@RunWith(RobolectricTestRunner.class)
public class MyBillV1Test {

    @Test
    public void theOlderBillPageShowsTheLastCyclesBill() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        Module.getSubsInfoService().switchSubs("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 5000));
        AppDriver.runUntil(() -> false, 1000);

        String billNbr;
        StubState state = AppDriver.server().state();
        synchronized (state) {
            billNbr = state.accountByNbr("A40002").bills.get(0).billNbr;
        }
        Activity bill = AppDriver.open("/clp_mybillv1/index");
        assertTrue(AppDriver.texts(bill.getWindow().getDecorView()).toString(),
                AppDriver.runUntil(() -> AppDriver.texts(bill.getWindow().getDecorView()).contains(billNbr), 10000));
        List<String> texts = AppDriver.texts(bill.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("A40002") && texts.contains("98.00"));
    }
}
