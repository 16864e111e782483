/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * The web pages the app opens in its web views: the FAQ page of the welcome screen and the
 * customer-care page, each greeting the signed-in customer (from the token the app appends), or a
 * guest, and calling the app's JS bridge ("clp") for the login details; and where the card
 * gateway returns a paid bill payment or auto-pay sign-up: the return address the app gives
 * (callBack) and the payment result page it leads to (the property paycPayment.returnUrl).
 */
final class WebPages {

    private final StubServer server;
    private final StubState state;

    private WebPages(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        WebPages pages = new WebPages(s);
        s.route("GET", "/app/faq", Access.PUBLIC, pages::faq);
        s.route("GET", "/app/care", Access.PUBLIC, pages::faq);
        s.route("GET", "/ecare/payment/callBack", Access.PUBLIC, pages::paymentCallBack);
        s.route("GET", "/app/payment/result", Access.PUBLIC, pages::paymentResult);
    }

    /** GET /ecare/payment/callBack?url=&transactionSn= : the gateway's return; sends the payer on to url with the transactionSn. */
    Reply paymentCallBack(Req r) {
        String url = r.q("url");
        if (url == null || url.isEmpty()) {
            return Reply.error(404, "40400000", "No page to return to.");
        }
        return paymentReturn(url, r.q("transactionSn"));
    }

    /** Sends the payer on to a payment's return address, with its transactionSn when it has one. */
    static Reply paymentReturn(String url, String transactionSn) {
        return Reply.redirect(transactionSn == null ? url : url + (url.contains("?") ? "&" : "?") + "transactionSn=" + transactionSn);
    }

    /** GET /app/payment/result?transactionSn= : a card payment's result (a bill's with its accounts) as the gateway left it, with a way home. */
    Reply paymentResult(Req r) {
        StubState.Payment p = r.q("transactionSn") == null ? null : state.payments.get(r.q("transactionSn"));
        StubState.CardBillPayment c = p == null ? null : state.cardBillPayments.get(p.transactionSn);
        String result = p == null ? "<h1>No such payment</h1>"
                : "<h1>" + ("C".equals(p.status) ? "Payment Successful" : "Payment Pending") + "</h1><p>"
                + state.currencySymbol + " " + server.money(p.amount) + "</p>"
                + (c == null ? "" : "<p>Account " + escape(String.join(", ", c.parts.keySet())) + "</p>")
                + "<p>Transaction " + escape(p.transactionSn) + "</p>";
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>" + result
                + "<button onclick=\"clp.goBackHome()\">Back to Home</button></body></html>");
    }

    /** GET /app/faq?token=&timestamp= : an HTML page; with a known token it greets the customer. */
    Reply faq(Req r) {
        StubState.Session session = state.session(r.q("token") != null ? r.q("token") : r.token());
        String who = session == null ? "guest" : session.user.userName;
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Help</title></head><body>"
                + "<h1>Frequently asked questions</h1><p id=\"who\">Hello, " + escape(who) + "</p>"
                + "<script>if (window.clp) { var info = JSON.parse(clp.getLoginInfo());"
                + " document.getElementById('who').dataset.platform = info.platform; }</script>"
                + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
