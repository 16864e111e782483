/*
 * Turns services on and off on My Services, answering each confirmation with its right button.
 * After each change it reads the stub server's active packs for number 123456789. open() waits for
 * the list, row() finds a shown row by its text, and confirm() answers the question and waits for
 * the success dialog. The second test signs in on the postpaid number and checks its Device Bundle
 * contracts and their instalment sheet.
 */
package com.selvizo.myservicekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.clp.tm.R;
import com.selvizo.familyplan.FamilyPages;
import com.selvizo.myservicekit.bundle.AgreementInfoDialog;
import com.selvizo.widget.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;

/**
 * My services: turning a service on and another off, each confirmed, and the list as the server holds it next time;
 * a postpaid number's contracts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyServiceTest {

    /**
     * Frames come only as the clock moves, 16 ms apart.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void turnsVoicemailOnAndCallerIdOff() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity page = open();
        // An off service's row carries switch_button_2, and that switch is tapped to turn
        // Voicemail on.
        AppDriver.tap(row(page, "Voicemail").findViewById(R.id.switch_button_2));
        confirm("Ready to activate the Voicemail?");
        // Only the order of activePacks decides the list's order. Caller ID was on before, so both
        // are now on.
        assertEquals(List.of("SVC_CALLER_ID", "SVC_VOICEMAIL"), servicesOn());

        AppDriver.runUntil(() -> false, 600);
        // The page is opened again after the pause so the list is read from the server anew.
        page = open();
        // An on service's row carries switch_button, so finding it on Voicemail shows that the
        // change held.
        assertNotNull("voicemail is now among the services that are on", row(page, "Voicemail").findViewById(R.id.switch_button));
        AppDriver.tap(row(page, "Caller ID").findViewById(R.id.switch_button));
        confirm("Do you want to unsubscribe the Caller ID ?");
        assertEquals("the success's second button has a word", "Cancel",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_left)).getText().toString());
        // Turning off Caller ID leaves only Voicemail on.
        assertEquals(List.of("SVC_VOICEMAIL"), servicesOn());
    }

    /**
     * Fails unless Voicemail shows within 15 s.
     */
    static Activity open() {
        Activity page = AppDriver.open("/clp_my_service/index");
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("Voicemail"), 15000));
        return page;
    }

    /** The list row showing an offer name. */
    static View row(Activity page, String name) {
        // Only rows the list has created as children are searched, so a name off screen is not
        // found and the AssertionError is thrown.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Answers yes to the confirmation showing the question, and waits for the app's result dialog. */
    static void confirm(String question) {
        // The question must be a showing NormalDialog within 5 s.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) ask.findViewById(R.id.tv_tips)).getText().toString());
        AppDriver.tap(ask.findViewById(R.id.btn_right));
        // The result counts only as a different NormalDialog from the question, so the question
        // itself cannot pass the wait.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof NormalDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals("Successfully!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /** The services the prepaid number has on, as the server holds them. */
    static List<String> servicesOn() {
        // Only packs whose category equals serviceCatalog are counted, and the lock is held while
        // the state is read.
        StubState state = AppDriver.server().state();
        List<String> on = new ArrayList<>();
        synchronized (state) {
            for (StubState.OrderedPack o : state.activePacks(state.subscriberByNumber("123456789"))) {
                if (state.serviceCatalog.equals(o.pack.catgCode)) {
                    on.add(o.pack.offerCode);
                }
            }
        }
        return on;
    }

    /** On the postpaid number, the Device Bundle tab lists the line's own running contracts; a phone contract's details give its instalments. */
    @Test
    public void thePostpaidNumbersDeviceBundleListsItsAgreements() {
        FamilyPages.signInOn(FamilyPages.POSTPAID);
        Activity page = AppDriver.open("/clp_my_service/index");
        View root = page.getWindow().getDecorView();
        AppDriver.tap(page, "Device Bundle");
        assertTrue(AppDriver.texts(root).toString(), AppDriver.runUntil(() -> AppDriver.texts(root).contains("Smartphone instalment plan"), 10000));
        List<String> texts = AppDriver.texts(root);
        // The router rental must not be listed even though it is a device contract.
        assertTrue(texts.toString(), texts.contains("Smartphone X") && texts.contains("Agreement Period") && !texts.contains("Wi-Fi router rental"));

        AppDriver.tap(page, "View Details");
        // On timeout, the last toast becomes the failure message.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementInfoDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(sheet).toString(), AppDriver.runUntil(() -> AppDriver.texts(sheet).contains("Phase 1"), 5000));
        // The match is on the whole text, prefix and amount together.
        TextView amount = (TextView) AppDriver.withText(sheet, "Installment Payment : RM99.00");
        assertNotNull(AppDriver.texts(sheet).toString(), amount);
        assertTrue("the phase's amount reads on the sheet", AppDriver.readable(amount));
    }
}
