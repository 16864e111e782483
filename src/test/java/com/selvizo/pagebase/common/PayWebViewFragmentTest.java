/*
 * Signs in, picks the first top-up amount and goes through OnlineTopUpTest.throughPaymentPage to
 * get the pay_web intent. It starts that intent and waits for the gateway snippet from its
 * parameters to load. The test then calls the bridge registered as clp directly, twice. Before the
 * stub server marks the payment paid, it expects an error toast. After, it expects the PDF viewer
 * to start with a receipt named after the transaction.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubState;

/**
 * The payment page a top-up opens: it loads the gateway's page, and the page's bridge asks for the
 * receipt, which the server has only once the payment is completed; then the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewFragmentTest {

    @Test
    public void theGatewayPagesReceiptOpensOnceThePaymentIsCompleted() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
        // 600 ms of clock lets home settle before the top-up page is opened.
        AppDriver.runUntil(() -> false, 600);
        Activity topUp = AppDriver.open("/clp_topup/index");
        // 10.00 appears once the amount list has loaded, after which its first row is tapped.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(topUp.getWindow().getDecorView()).contains("10.00"), 10000));
        AppDriver.tap(((RecyclerView) topUp.findViewById(R.id.rv_amount_list)).getChildAt(0));
        AppDriver.tap(topUp.findViewById(R.id.btn_next));
        Intent payWeb = com.selvizo.rechargekit.OnlineTopUpTest.throughPaymentPage();
        assertEquals("/common/pay_web", payWeb.getStringExtra("url"));
        // The gateway snippet comes from the route parameters and is what the web view is expected
        // to load.
        String gateway = ((RouterParams) payWeb.getSerializableExtra("params")).getParams().get("htmlCodeSnippet");

        Activity page = AppDriver.start(payWeb);
        assertTrue(AppDriver.page(page) instanceof PayWebViewFragment);
        WebView web = AppDriver.first(page.getWindow().getDecorView(), WebView.class);
        // The shadow's last loaded URL must equal the snippet exactly.
        assertTrue(AppDriver.runUntil(() -> gateway.equals(shadowOf(web).getLastLoadedUrl()), 5000));
        CeeWebViewJsObject clp = (CeeWebViewJsObject) shadowOf(web).getJavascriptInterface("clp");
        StubState state = AppDriver.server().state();
        String transSn;
        // The last payment's transaction serial is read while holding the state lock.
        synchronized (state) {
            transSn = state.lastPayment().transactionSn;
        }
        // The receipt request the bridge receives carries the payment's serial and transType B.
        String receipt = "{\"transSN\":\"" + transSn + "\",\"transType\":\"B\"}";

        // not paid yet: the server has no receipt, and says so
        clp.viewReceipt(receipt);
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().contains("no receipt for this payment"), 5000));

        synchronized (state) {
            // setPaid must return true, which it does for the transaction just read.
            assertTrue(state.setPaid(transSn));
        }
        clp.viewReceipt(receipt);
        Intent pdf = AppDriver.nextStarted(10000);
        // If no intent starts within 10 s, the latest toast becomes the failure message.
        assertTrue(AppDriver.lastToast(), pdf != null);
        assertEquals(PdfViewActivity.class.getName(), AppDriver.name(pdf));
        // The PDF is named after the transaction serial plus .pdf, so a serial S1 gives S1.pdf.
        assertEquals(transSn + ".pdf", ((RouterParams) pdf.getSerializableExtra("params")).getParams().get("pdfName"));
    }
}
