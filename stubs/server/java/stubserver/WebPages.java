/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * The web pages the app opens in its web views: the FAQ page of the welcome screen and the
 * customer-care page. Each greets the signed-in customer (from the token the app appends), or a
 * guest, and calls the app's JS bridge ("clp") for the login details.
 */
final class WebPages {

    private final StubState state;

    private WebPages(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        WebPages pages = new WebPages(s);
        s.route("GET", "/app/faq", Access.PUBLIC, pages::faq);
        s.route("GET", "/app/care", Access.PUBLIC, pages::faq);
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
