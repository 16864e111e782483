/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/** Payment receipts as PDF (POST /ecare/common/down-receipt), which the payment page's bridge asks for. */
final class ReceiptApi {

    static final String NO_RECEIPT = "40401301";

    private final StubServer server;
    private final StubState state;

    private ReceiptApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        ReceiptApi api = new ReceiptApi(s);
        s.route("POST", "/ecare/common/down-receipt", Access.USER, api::receipt);
    }

    /**
     * POST /ecare/common/down-receipt {transSN, transType} : the receipt of the user's completed
     * payment; a payment not completed (or not the user's) has none, answered as an error.
     */
    Reply receipt(Req r) {
        StubState.Payment p = state.payments.get(r.trimmed("transSN"));
        if (p == null || !"C".equals(p.status) || state.findSubs(r.user(), null, p.accNbr) == null) {
            return Reply.error(404, NO_RECEIPT, "There is no receipt for this payment yet.");
        }
        String text = "BT /F1 12 Tf 72 760 Td 16 TL\n(Receipt " + p.transactionSn + ") Tj T*\n(Number " + p.accNbr
                + ") Tj T*\n(Amount " + state.currencySymbol + " " + server.money(p.amount) + ") Tj T*\n(Date " + p.date + ") Tj\nET";
        return Reply.raw("application/pdf", "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R"
                + "/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF");
    }
}
