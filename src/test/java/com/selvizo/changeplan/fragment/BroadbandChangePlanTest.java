package com.selvizo.changeplan.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.familyplan.FamilyPages;
import com.selvizo.widget.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The broadband line's change plan offers broadband plans only (a class of its own: the line it picks stays picked). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BroadbandChangePlanTest {

    @Test
    public void theBroadbandLineIsOfferedBroadbandPlans() {
        FamilyPages.signInOn("0387654321");
        Activity page = AppDriver.open("/clp_change_plan/broadband/index");
        assertTrue("broadband plans listed", AppDriver.runUntil(() -> ChangePlanTest.row(page, "Fibre 1Gbps") != null, 15000));
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Fibre 300Mbps") && texts.contains("Fibre 100Mbps") && !texts.contains("Prepaid Plus"));
    }
}
