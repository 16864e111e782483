/*
 * Tests the eKYC ID-type page against vendor records kept in StubState. registerDocument stores a
 * document with the SHA-256 of its picture and portrait, and ZLZFacade.supplyCapture sets the
 * pictures a capture returns. On success, the result arrives as an EventMessage that Caller
 * records; on a face mismatch, the page shows a toast. tearDown clears the supplied capture and
 * unregisters the listener after each test.
 */
package com.selvizo.ekyc.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ap.drabelio.hummer.api.ZLZFacade;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import stubserver.StubState;

/**
 * eKYC: the ID types come from the server; the document and face the camera would capture are
 * supplied pictures, which the SDK stand-in sends on; the server's check result decides.
 */
@RunWith(RobolectricTestRunner.class)
public class EkycIdTypeSelectTest {

    /** Stands for the page that started the check and waits for its result. */
    public static class Caller {
        /**
         * Stays null until a success event arrives, then holds String.valueOf of the event's
         * object.
         */
        String recognized;

        @Subscribe
        public void on(EventMessage m) {
            // Any other event type posted on the default bus is ignored.
            if ("EVENT_EKYC_SUCCESS".equals(m.getEventType())) {
                recognized = String.valueOf(m.getObject());
            }
        }
    }

    private final Caller listener = new Caller();

    @After
    public void tearDown() {
        // The capture is set through a static call, so it is reset after every test.
        ZLZFacade.supplyCapture(null, null);
        // Only the success test registers, so this check avoids unregistering a subscriber that
        // never registered.
        if (EventBus.getDefault().isRegistered(listener)) {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theHoldersIdAndFaceAreVerifiedAndTheIdsDataHandedOn() throws Exception {
        byte[] card = picture(1);
        byte[] face = picture(2);
        registerDocument(card, face);
        ZLZFacade.supplyCapture(card, face);
        // Registered before the page opens, so the success event cannot be posted before anyone
        // listens.
        EventBus.getDefault().register(listener);

        Activity page = pickAndRegister("MyKad (NRIC)");

        AppDriver.runUntil(() -> listener.recognized != null, 10000);
        assertTrue("no result; toast: " + AppDriver.lastToast(), listener.recognized != null);
        // The ID number from the registered document's OCR data must appear in the result handed
        // on.
        assertTrue(listener.recognized, listener.recognized.contains("900101145678"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anotherFaceThanTheHoldersIsRefused() throws Exception {
        byte[] card = picture(3);
        // The registered portrait is picture 4 but the capture supplies picture 5, so the card's
        // hash matches and the face's does not.
        registerDocument(card, picture(4));
        ZLZFacade.supplyCapture(card, picture(5));

        Activity page = pickAndRegister("MyKad (NRIC)");

        // Waits for any non-empty toast text, then checks it is the face-match refusal.
        AppDriver.runUntil(() -> AppDriver.lastToast().length() > 0, 10000);
        assertEquals("Face matching failed, please try again.", AppDriver.lastToast());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void registeringWithoutAnIdTypeAsksForOne() {
        Activity page = AppDriver.open("/tm_ekyc/id_select_index");
        // Lets 500 ms of scheduled work run so the page is set up before Register is tapped.
        AppDriver.runUntil(() -> false, 500);
        AppDriver.tap(page.findViewById(R.id.btnRegister));
        assertEquals("Please select the ID type you want to register.", AppDriver.lastToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the page, taps ID type (the list comes from the server), picks one and taps Register. */
    private static Activity pickAndRegister(String idType) {
        Activity page = AppDriver.open("/tm_ekyc/id_select_index");
        pickAndRegister(page, idType);
        return page;
    }

    /** On the open page, taps ID type (the list comes from the server), picks one and taps Register. */
    public static void pickAndRegister(Activity page, String idType) {
        AppDriver.runUntil(() -> false, 500);
        AppDriver.tap(page.findViewById(R.id.idType));
        View[] item = new View[1];
        // Polls for the latest popup and a view inside it with the ID type's text. The match is
        // kept in item so it outlives the lambda.
        AppDriver.runUntil(() -> {
            android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(
                    org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && (item[0] = AppDriver.withText(popup.getContentView(), idType)) != null;
        }, 5000);
        if (item[0] == null) {
            throw new AssertionError("no ID types; toast: " + AppDriver.lastToast());
        }
        View row = item[0];
        // The matched text sits inside a row. Climbing parents up to the RecyclerView's direct
        // child means the tap lands on the whole row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row);
        AppDriver.tap(page.findViewById(R.id.btnRegister));
    }

    /** The eKYC vendor knows the seeded customer's MyKad: its picture, its data and the holder's portrait. */
    public static void registerDocument(byte[] card, byte[] portrait) {
        StubState state = AppDriver.server().state();
        synchronized (state) {
            StubState.EkycDocument d = new StubState.EkycDocument();
            d.docType = "MYS_IDCARD";
            // The vendor record stores the SHA-256 of the picture bytes, not the bytes themselves.
            d.pictureSha256 = StubState.sha256(card);
            d.portraitSha256 = StubState.sha256(portrait);
            d.ocr.put("ID_NUMBER", "900101145678");
            d.ocr.put("FULL_NAME", "DEMO USER");
            d.ocr.put("DOB", "01/01/1990");
            state.ekycDocuments.add(d);
        }
    }

    /** A small distinct PNG. */
    public static byte[] picture(int seed) throws Exception {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 64; x++) {
                // Multiplication binds before &, which keeps the low 24 bits as RGB. At (0,0) with
                // seed 1: 97 × 2654435 = 257,480,195, masked to 5,821,955. Because that multiplier
                // is odd, seeds 1 to 5 give different pixels at (0,0), and so different hashes.
                img.setRGB(x, y, (x * 31 + y * 17 + seed * 97) * 2654435 & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
