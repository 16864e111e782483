/*
 * Covers three features of My Bill for the postpaid number, each reached through postpaidBillPage,
 * which signs in, switches number and opens the page. The first test checks the amount due and
 * then reads the downloaded PDF from the file path passed to the preview page. It checks the PDF's
 * header, its amount line and its trailer before following the autopay link. The second builds
 * last year's annual statement and counts its bills. It then picks the year three back and expects
 * a refusal toast with no page started. The third posts a balance update event and checks that no
 * new dialog appears.
 */
package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.service.module.Module;
import com.selvizo.widget.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;

/** The postpaid number's bills on My Bill, and a bill downloaded as a PDF for the preview page. */
@RunWith(RobolectricTestRunner.class)
public class MyBillTest {

    /** Signs in, switches on home to the postpaid number and opens My Bill. */
    private static Activity postpaidBillPage() {
        // Each test signs in again, so the page always starts from a fresh sign-in.
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        // the number switch on home, to the postpaid number
        AppDriver.switchNumber("198765432");
        // Waits up to 20000 ms until the selected number's default account is the postpaid one, so
        // My Bill loads that account.
        assertTrue(AppDriver.runUntil(() -> "A40002".equals(Module.getSubsInfoService().getSelectionSubs().getDefaultAcctNbr()), 20000));
        // Lets 1000 ms pass before the route is opened.
        AppDriver.runUntil(() -> false, 1000);
        return AppDriver.open("/clp_mybillv2/index");
    }

    @Test
    public void theBillShowsWhatIsDueAndDownloadsAsAPdfOfItsFigures() throws Exception {
        Activity page = postpaidBillPage();
        // The due-date line shows once the bill has loaded.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("Bill to be paid before")), 10000));
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("RM 98.00"));

        // The download row is scrolled into view before it is tapped.
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.rl_download)));
        Intent preview = AppDriver.nextStarted(10000);
        assertEquals("com.selvizo.pagebase.common.PdfViewActivity", AppDriver.name(preview));
        // The preview page receives the PDF's file path among its router params.
        String path = ((RouterParams) preview.getSerializableExtra("params")).getParams().get("pdfFilePath");
        // Read as ASCII, the PDF's header, text operators and trailer can be matched as plain
        // strings.
        String pdf = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        // The amount due must appear as text drawn with the PDF Tj operator.
        assertTrue(pdf.contains("(Amount due RM 98.00) Tj"));
        // Trimmed so a trailing line break after the end marker does not fail the check.
        assertTrue(pdf.trim().endsWith("%%EOF"));

        AppDriver.tap(page, "Sign Up for Autopay");
        assertEquals("/clp_auto_pay/sign_up_auto_pay", AppDriver.nextStarted(5000).getStringExtra("url"));
    }

    @Test
    public void aYearsStatementOpensInThePreviewAndAYearWithoutBillsIsRefused() throws Exception {
        Activity page = postpaidBillPage();
        // The years are taken from the current calendar year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // last year, picked first, has its twelve bills in one statement
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.llDownloadAnnualBill)));
        // Confirming without picking a year takes the one the dialog selects first.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Intent preview = AppDriver.nextStarted(10000);
        assertEquals("com.selvizo.pagebase.common.PdfViewActivity", AppDriver.name(preview));
        String path = ((RouterParams) preview.getSerializableExtra("params")).getParams().get("pdfFilePath");
        String pdf = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.US_ASCII);
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("(Annual statement " + (year - 1) + ") Tj"));
        // n occurrences of the bill prefix split the text into n + 1 pieces, so 12 bills give 13
        // pieces, minus one is 12.
        assertEquals(12, pdf.split("\\(Bill B" + (year - 1)).length - 1);

        // three years back there are no bills: refused, with nothing to preview
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.llDownloadAnnualBill)));
        Dialog years = ShadowDialog.getLatestDialog();
        // A one-element array lets the lambda store the view it finds.
        android.view.View[] old = new android.view.View[1];
        // Waits until the dialog lists the year three back, then keeps that view.
        assertTrue(AppDriver.runUntil(() -> (old[0] = AppDriver.withText(years.getWindow().getDecorView(), String.valueOf(year - 3))) != null, 5000));
        AppDriver.tapLabel(old[0]);
        AppDriver.tap(years.findViewById(R.id.btn_confirm));
        // The last toast is both the failure message and the text that must match exactly.
        assertTrue(AppDriver.lastToast(), AppDriver.runUntil(() -> AppDriver.lastToast().equals("There are no bills for " + (year - 3) + "."), 10000));
        // nextStarted returns null when no page starts within 1000 ms.
        assertEquals(null, AppDriver.nextStarted(1000));
    }

    @Test
    public void aBalanceUpdateReloadsTheBillWithoutOpeningThePaymentDialog() {
        Activity page = postpaidBillPage();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("Due by")), 10000));
        // The latest dialog before the event, which may be none; the event must not replace it.
        Dialog before = ShadowDialog.getLatestDialog();
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_MY_BALANCE"));
        // Gives the event 2000 ms to take effect before the check.
        AppDriver.runUntil(() -> false, 2000);
        // The same object means no dialog opened after the event.
        assertSame("no payment dialog opens by itself", before, ShadowDialog.getLatestDialog());
    }
}
