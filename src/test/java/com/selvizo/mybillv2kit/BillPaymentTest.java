package com.selvizo.mybillv2kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubserver.StubState;

/**
 * Paying the postpaid bill: part by card from My Bill, whose gateway page waits while unpaid and,
 * once the gateway reports it paid, gives way to the payment's result page; the rest on the bill
 * payment page. My Bill then shows it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    @Test
    public void aPaidBillShowsAsPaidOnMyBill() throws IOException {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        AppDriver.switchNumber("198765432");
        assertTrue(AppDriver.runUntil(() -> "40002".equals(CEEUserInfoManage.getInstance().getAcctId()), 20000));
        AppDriver.runUntil(() -> false, 1000);

        Activity myBill = AppDriver.open("/clp_mybillv2/index");
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(myBill.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("98.00")), 10000));
        AppDriver.tap(myBill, "Pay Bill");
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.etPrice)).setText("40.00");
        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a second tap within 500 ms
        assertTrue(amount.findViewById(R.id.btn_confirm).isEnabled());
        AppDriver.tap(amount.findViewById(R.id.btn_confirm));
        Intent payWebIntent = AppDriver.nextStarted(10000);
        assertEquals("/common/pay_web", payWebIntent.getStringExtra("url"));
        Activity payWeb = AppDriver.start(payWebIntent);
        assertNull(gatewayReturn(payWeb)); // unpaid: the gateway's page only waits
        assertFalse(payWeb.isFinishing());
        StubState state = AppDriver.server().state();
        synchronized (state) {
            assertTrue(state.setPaid(state.lastPayment().transactionSn));
        }
        assertNotNull(gatewayReturn(payWeb));
        assertTrue(payWeb.isFinishing());
        String result = pageShown(AppDriver.start(AppDriver.nextStarted(5000)));
        assertTrue(result, result.contains("Payment Successful") && result.contains("RM 40.00"));

        AppDriver.runUntil(() -> false, 600);
        Activity page = AppDriver.open("/clp_paymentv2/index");
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("58.00"), 10000));
        AppDriver.tap(page.findViewById(R.id.btn_pay));
        Dialog card = ShadowDialog.getLatestDialog();
        AppDriver.tap(card.findViewById(R.id.btn_confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((VerificationCodeView) pay.findViewById(R.id.vc_password_code)).setInputEdit("1234");
        AppDriver.tap(pay.findViewById(R.id.btnConfirm));

        Intent success = AppDriver.nextStarted(10000);
        assertEquals("/clp_paymentv2/success", success.getStringExtra("url"));

        AppDriver.runUntil(() -> false, 600); // a user's pause: the app drops a route opened twice within 500 ms
        Activity bills = AppDriver.open("/clp_mybillv2/index");
        assertTrue(AppDriver.texts(bills.getWindow().getDecorView()).toString(), AppDriver.runUntil(() -> AppDriver.texts(bills.getWindow().getDecorView())
                .contains("This bill is fully paid."), 10000));
    }

    /**
     * What a device's web view does on the gateway's page, which Robolectric doesn't load: asks the
     * gateway for it and, when the gateway sends the payer on, hands that redirect to the page's
     * WebViewClient. The address sent to, or null while the page only waits.
     */
    public static String gatewayReturn(Activity payWeb) throws IOException {
        WebView web = AppDriver.first(payWeb.getWindow().getDecorView(), WebView.class);
        assertTrue(AppDriver.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        c.setInstanceFollowRedirects(false);
        String location = c.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP ? c.getHeaderField("Location") : null;
        c.disconnect();
        if (location != null) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
                public Uri getUrl() { return Uri.parse(location); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return true; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return Map.of(); }
            });
        }
        return location;
    }

    /** The page a web view page loads, as its web view would show it (redirects followed). */
    public static String pageShown(Activity page) throws IOException {
        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        assertTrue(AppDriver.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
