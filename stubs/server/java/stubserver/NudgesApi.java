/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import static stubserver.StubServer.obj;

/**
 * The nudges server under the "ecare.nudges.baseUrl" config (nudges.repository NudgesRepository):
 * the nudges for a number, the shows and the feedback the app reports. Its bodies carry no ecare
 * envelope: the contact query answers {contactList, frequency}, the reports {code, msg}.
 */
final class NudgesApi {

    static final String NO_SUCH_NUDGE = "404";

    private final StubState state;

    private NudgesApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        NudgesApi api = new NudgesApi(s);
        s.route("POST", "/nudges/contact", Access.PUBLIC, api::contact);
        s.route("POST", "/nudges/contact/resp", Access.PUBLIC, api::contactResp);
        s.route("POST", "/nudges/feedback", Access.PUBLIC, api::feedback);
    }

    /**
     * POST nudges/contact NudgesContactReq : the published nudges for the number asked about (and
     * those for everyone) that it has not answered yet; each with a contactId for this answer.
     */
    Reply contact(Req r) {
        String accNbr = r.trimmed("accNbr");
        JsonArray list = new JsonArray();
        for (JsonObject n : state.nudges) {
            String audience = n.has("accNbr") ? n.get("accNbr").getAsString() : null;
            String id = n.get("nudgesId").getAsString();
            if ((audience == null || audience.equals(accNbr)) && !state.answered(accNbr, id)) {
                JsonObject c = n.deepCopy();
                c.remove("accNbr");
                c.addProperty("contactId", String.valueOf(state.newId()));
                list.add(c);
            }
        }
        JsonObject body = new JsonObject();
        body.add("contactList", list);
        return Reply.raw("application/json", body.toString());
    }

    /** POST nudges/contact/resp NudgesContactRespReq : records that the app showed a published nudge. */
    Reply contactResp(Req r) {
        if (find(r.trimmed("nudgesId")) == null) {
            return Reply.bare(obj("code", NO_SUCH_NUDGE, "msg", "No such nudge."));
        }
        state.nudgesShown.add(r.body.deepCopy());
        return Reply.bare(obj("code", "200", "msg", "Success"));
    }

    /** POST nudges/feedback NudgesFeedBackReq : records the user's answer (score, comments) to a published nudge. */
    Reply feedback(Req r) {
        if (find(r.trimmed("nudgesId")) == null) {
            return Reply.bare(obj("code", NO_SUCH_NUDGE, "msg", "No such nudge."));
        }
        state.nudgesFeedback.add(r.body.deepCopy());
        return Reply.bare(obj("code", "200", "msg", "Success"));
    }

    private JsonObject find(String nudgesId) {
        for (JsonObject n : state.nudges) {
            if (n.get("nudgesId").getAsString().equals(nudgesId)) {
                return n;
            }
        }
        return null;
    }
}
