/*
 * Walks the trouble-ticket pages against the server: category pages, the form, My Complaints and a
 * case's detail. The first test checks two refusals, attaches two generated pictures through the
 * gallery, submits, and checks the case on screen and in the server's stored attachments. The
 * other tests add a case built by slowInternetCase to the server's state and open its detail. One
 * grants the call permission and expects a call intent, one expects the order's plan name, and one
 * leaves the detail before a PDF download ends and expects nothing to start afterwards.
 */
package com.selvizo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubState;

/** A complaint registered through its category pages, with two pictures attached, shows in My Complaints and opens its detail with both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ComplaintTest {

    /** Taps Submit on a form that lacks something: no case is sent, and the message shown is returned. */
    private static String refused(Activity form) {
        // A refused form starts no activity within a second, and the toast it showed is returned
        // for the caller to compare.
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(form.findViewById(com.selvizo.tt.R.id.btnSubmit));
        assertNull(AppDriver.nextStarted(1000));
        return AppDriver.lastToast();
    }

    @Test
    public void aRegisteredComplaintShowsInTheListAndItsDetail() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);

        Activity types = AppDriver.open("/clp_tt/my_register_type_select");
        AppDriver.tap(types, "Network");
        Activity subTypes = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.tap(subTypes, "No Signal");
        Activity form = AppDriver.start(AppDriver.nextStarted(10000));

        int[] ids = {com.selvizo.tt.R.id.commonInputContactName, com.selvizo.tt.R.id.commonInputContactNumber,
                com.selvizo.tt.R.id.commonInputContactEmail};
        // The test waits for the prefilled email, so the form's own values are in place before any
        // field is edited.
        AppDriver.runUntil(() -> ((CommonInputView) form.findViewById(ids[2])).getInputContent().length() > 0, 5000);
        ((CommonInputView) form.findViewById(ids[1])).getEditView().setText("123456789");
        // An empty contact name, then an empty description, is refused with the field's hint.
        CommonInputView name = form.findViewById(ids[0]);
        // The prefilled name is kept so it can be put back after the empty-name check.
        String filled = name.getInputContent();
        name.getEditView().setText("");
        assertEquals("Enter contact name", refused(form));
        name.getEditView().setText(filled);
        ((android.widget.CheckBox) form.findViewById(com.selvizo.tt.R.id.cb_i_agree)).setChecked(true);
        // With the name restored and the box ticked, the description is what is missing, so the
        // refusal must equal the description hint string.
        assertEquals(form.getString(com.selvizo.clp.tm.R.string.tt_description_hint), refused(form));
        ((EditText) form.findViewById(com.selvizo.tt.R.id.etDescriptionContent)).setText("No signal at home since Monday");
        // Each attach waits for the running count: the first picture gives "1/5 files" and the
        // second "2/5 files".
        for (int i = 0; i < PHOTOS.length; i++) {
            attach(form, PHOTOS[i], (i + 1) + "/5 files");
        }
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(form.findViewById(com.selvizo.tt.R.id.btnSubmit));

        android.content.Intent done = AppDriver.nextStarted(10000);
        // A null intent means nothing was sent. The error then carries the toast and the form's
        // texts.
        if (done == null) {
            throw new AssertionError("not sent: " + AppDriver.lastToast() + " " + AppDriver.texts(form.getWindow().getDecorView()));
        }
        Activity success = AppDriver.start(done);
        assertTrue(AppDriver.texts(success.getWindow().getDecorView()).contains("Submitted Successfully"));

        Activity cases = AppDriver.open("/clp_tt/my_case");
        // The result is not asserted; this waits up to 8 seconds for the case row to appear before
        // it is tapped.
        AppDriver.runUntil(() -> AppDriver.withText(cases.getWindow().getDecorView(), "No Signal") != null, 8000);
        AppDriver.tap(cases, "No Signal");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        AppDriver.runUntil(() -> AppDriver.withText(detail.getWindow().getDecorView(), "In Progress") != null, 5000);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("No signal at home since Monday"));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("In Progress"));

        StubState state = AppDriver.server().state();
        synchronized (state) {
            // The new case is the last one in the server's list, because the cases list is
            // appended to.
            StubState.Case stored = state.cases.get(state.cases.size() - 1);
            assertEquals(2, stored.attachments.size());
            assertEquals(PHOTOS[1], stored.attachments.get(1).name);
            // The stored bytes must be as long as the file attach wrote, so the whole picture was
            // uploaded.
            assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), PHOTOS[1]).length(),
                    stored.attachments.get(1).bytes.length);
        }
        for (String photo : PHOTOS) {
            assertTrue(photo + " listed", AppDriver.withText(detail.getWindow().getDecorView(), photo) != null);
        }
    }

    /** Tapping the technician of a complaint without the call permission asks for it; granting it calls the technician. */
    @Test
    public void grantingTheCallPermissionCallsTheTechnician() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        StubState state = AppDriver.server().state();
        synchronized (state) {
            // Technician details fill the maintenance personnel section of the detail, the section
            // this test taps.
            StubState.Case c = slowInternetCase(state);
            c.contactName = "Ali";
            c.technicianName = "Hafiz";
            c.technicianPhoneNumber = "0123334444";
            state.cases.add(c);
        }
        Activity cases = AppDriver.open("/clp_tt/my_case");
        AppDriver.tap(cases, "Slow Internet");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        View technician = detail.findViewById(com.selvizo.tt.R.id.llMaintenancePersonnelInformation);
        AppDriver.runUntil(() -> technician.getVisibility() == View.VISIBLE, 5000);
        // scrollTo brings the section into view, and the tap goes to the view it returns.
        AppDriver.tap(AppDriver.scrollTo(technician));

        // No call permission is held yet, so the tap records a permission request instead of
        // starting a call.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The permission is granted in the application's shadow first, then the result callback is
        // called by hand with the request's code, as the system would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = AppDriver.nextStarted(3000);
        assertTrue("no call made", call != null && Intent.ACTION_CALL.equals(call.getAction()));
        // The call's data must end with the technician's number.
        assertTrue(call.getDataString(), call.getDataString().endsWith("0123334444"));
    }

    /** A case about an order with no installation shows the order's plan in its detail. */
    @Test
    public void anOrderCaseWithNoInstallationShowsItsPlan() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        StubState state = AppDriver.server().state();
        synchronized (state) {
            StubState.Case c = slowInternetCase(state);
            // Only the order's plan name is set, with no installation details, and the detail must
            // show it.
            c.offerName = "Fibre 100";
            state.cases.add(c);
        }
        Activity cases = AppDriver.open("/clp_tt/my_case");
        AppDriver.tap(cases, "Slow Internet");
        Activity detail = AppDriver.start(AppDriver.nextStarted(10000));
        assertTrue(AppDriver.runUntil(() -> AppDriver.withText(detail.getWindow().getDecorView(), "Fibre 100") != null, 5000));
    }

    /** A PDF attachment whose download ends after the user has left the complaint's detail opens no preview. */
    @Test
    public void aDownloadEndingAfterLeavingTheDetailOpensNothing() throws ClassNotFoundException {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        StubState state = AppDriver.server().state();
        synchronized (state) {
            StubState.Case c = slowInternetCase(state);
            StubState.CaseAttachment a = new StubState.CaseAttachment();
            a.name = "speedtest.pdf";
            a.url = "/case/speedtest.pdf";
            // The bytes start with a PDF header, which is enough for the attachment to be treated
            // as a PDF.
            a.bytes = "%PDF-1.4".getBytes();
            c.attachments.add(a);
            state.cases.add(c);
        }
        Activity cases = AppDriver.open("/clp_tt/my_case");
        AppDriver.tap(cases, "Slow Internet");
        Intent opened = AppDriver.nextStarted(10000);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> detail = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(AppDriver.name(opened)), opened).setup();
        AppDriver.tap(detail.get(), "speedtest.pdf");
        // The detail is torn down right after the tap, so the download ends with no detail left on
        // screen.
        detail.pause().stop().destroy();
        File saved = new File(com.selvizo.basemodule.utils.LocalFileUtils.getDownloadDir(), "speedtest.pdf");
        // The file must still reach the download directory.
        assertTrue("downloaded", AppDriver.runUntil(saved::exists, 5000));
        Intent late = AppDriver.nextStarted(1000);
        // Nothing may start once the file is saved; a failure names the activity that did start.
        assertNull(late == null ? null : AppDriver.name(late), late);
    }

    /** A pending "Slow Internet" case of the signed-in user's number, for a test to fill in and add. */
    private static StubState.Case slowInternetCase(StubState state) {
        StubState.Case c = new StubState.Case();
        // caseId takes the server's next id and advances the counter, and caseCode is "TT"
        // followed by that id.
        c.caseId = state.nextCaseId++;
        c.caseCode = "TT" + c.caseId;
        // The first user and the number 123456789 make the case belong to the signed-in user's
        // number, so it shows in My Complaints.
        c.owner = state.users.get(0);
        c.accNbr = "123456789";
        c.serviceTypeId = "112";
        c.serviceTypeCode = "SLOW_DATA";
        c.serviceTypeName = "Slow Internet";
        c.content = "Slow internet every evening";
        c.state = "P";
        c.createdDate = StubState.now();
        return c;
    }

    /**
     * Two picture names, written to the cache directory by attach and later compared with the
     * server's stored attachment names.
     */
    private static final String[] PHOTOS = {"router.png", "cable.png"};

    /** Attaches a picture as a user does: taps the upload button and picks it in the gallery; the page then counts it. */
    private static void attach(Activity form, String name, String count) {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            // An 8 by 6 RGB image is written as a PNG, and the gallery result points at this file.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        AppDriver.runUntil(() -> false, 600);
        AppDriver.tap(form.findViewById(com.selvizo.clp.tm.R.id.crButton));
        Intent gallery = AppDriver.nextStarted(5000);
        // The upload button must launch an ACTION_PICK intent. The shadow then delivers RESULT_OK
        // with the file's Uri, as a gallery would.
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The count is waited for first, then asserted with the last toast, so a failed upload
        // shows its message.
        AppDriver.runUntil(() -> AppDriver.withText(form.getWindow().getDecorView(), count) != null, 8000);
        assertTrue("uploaded: " + AppDriver.lastToast(), AppDriver.withText(form.getWindow().getDecorView(), count) != null);
        assertTrue(name + " listed", AppDriver.withText(form.getWindow().getDecorView(), name) != null);
    }
}
