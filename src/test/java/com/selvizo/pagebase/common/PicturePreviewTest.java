/*
 * Seeds the stub server with one complaint that carries an 8×6 PNG attachment, before the app
 * starts. The test then goes from the case list to the case detail to the preview. It checks that
 * the downloaded image shows with the attached proportions and that its file name appears.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import stubserver.StubState;

/** A complaint's picture attachment, tapped in the complaint's detail, is downloaded and shown in the picture preview. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewTest {

    /** The user's complaint with a photo of the fault attached. */
    @BeforeClass
    public static void aComplaintWithAPhoto() throws Exception {
        StubState state = AppDriver.serverBeforeStart().state();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO encodes a blank 8×6 RGB image as PNG bytes in memory. These dimensions are what
        // the aspect check in the test relies on.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        // The case is built and added while holding the state's monitor, so code that locks the
        // same state never sees it half-filled.
        synchronized (state) {
            StubState.Case c = new StubState.Case();
            // The post-increment takes a fresh id and moves the counter on. The code and the URL
            // derive from that id: id 5 gives "TT5" and "/case/5/router.png".
            c.caseId = state.nextCaseId++;
            c.caseCode = "TT" + c.caseId;
            // The owner is the state's first user.
            c.owner = state.users.get(0);
            c.accNbr = "123456789";
            c.serviceTypeId = "1";
            c.serviceTypeCode = "NO_SIGNAL";
            c.serviceTypeName = "No Signal";
            c.content = "No signal at home";
            c.contactName = "Ali";
            c.state = "P";
            c.createdDate = StubState.now();
            StubState.CaseAttachment photo = new StubState.CaseAttachment();
            photo.name = "router.png";
            photo.url = "/case/" + c.caseId + "/router.png";
            photo.bytes = png.toByteArray();
            c.attachments.add(photo);
            state.cases.add(c);
        }
    }

    @Test
    public void aComplaintsPhotoOpensInThePreview() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        Activity cases = AppDriver.open("/clp_tt/my_case");
        // The case is tapped by its service type name, the text the list shows for it.
        AppDriver.tap(cases, "No Signal");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.tap(detail, "router.png");

        Activity preview = AppDriver.start(AppDriver.nextStarted(10000));
        ImageView photo = preview.findViewById(R.id.photoView);
        assertNotNull(photo);
        // The drawable appears only after the download finishes, so the test waits for it.
        assertTrue("picture shown", AppDriver.runUntil(() -> photo.getDrawable() != null, 10000));
        // 8 x 6 pixels as attached, whatever the screen density scales it to.
        assertEquals("the attached picture", photo.getDrawable().getIntrinsicWidth() * 6, photo.getDrawable().getIntrinsicHeight() * 8);
        // The preview also shows the attachment's file name.
        assertTrue(AppDriver.texts(preview.getWindow().getDecorView()).contains("router.png"));
    }
}
