/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * The live-chat page under the "ecare.ucc.webchat.url" config, which the app's chat page
 * (/tm_chat/index) loads with the customer's name, contact and service number filled in.
 */
final class WebChatPage {

    private final StubState state;

    private WebChatPage(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        WebChatPage page = new WebChatPage(s);
        s.route("GET", "/app/webchat", Access.PUBLIC, page::chat);
    }

    /**
     * GET /app/webchat?name=&contactno=&serviceNumber=&timestamp= : greets the customer by name and
     * opens a chat about the service number when it is one of the operator's; else asks for one.
     */
    Reply chat(Req r) {
        String name = r.q("name") == null || r.q("name").isEmpty() ? "guest" : r.q("name");
        String number = r.q("serviceNumber");
        String topic = number != null && state.isKnownNumber(number)
                ? "Chat about " + state.nationalNumber(number)
                : "Please enter your service number";
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Live chat</title></head><body>"
                + "<h1>Live chat</h1><p id=\"who\">Hello, " + escape(name) + "</p><p id=\"topic\">" + escape(topic) + "</p>"
                + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
