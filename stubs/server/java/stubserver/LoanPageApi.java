/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import static stubserver.StubServer.obj;

/**
 * The checks a page runs on the chosen number before a subscriber event (e.g. a loan): only an
 * active prepaid number may take a loan. The loan page's settings are seeded with it.
 */
final class LoanPageApi {

    static final String NO_MATCH = "40401003";

    private final StubState state;

    private LoanPageApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        LoanPageApi api = new LoanPageApi(s);
        s.state().seedLoanPage();
        s.route("POST", "/ecare/subs/subsEvent/preCheck", Access.USER, api::subsEventPreCheck);
    }

    /** POST /ecare/subs/subsEvent/preCheck {subsId, prefix, accNbr, subsEvent} : {operateFlag Y|N, errorMsgList}. */
    Reply subsEventPreCheck(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.trimmed("subsId"), r.trimmed("accNbr"));
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number of yours matches the request.");
        }
        String why = null;
        if (!"A".equals(s.state)) {
            why = "This number is not active.";
        } else if ("LOAN".equals(r.trimmed("subsEvent")) && !"0".equals(s.paidFlag)) {
            why = "Only a prepaid number can take a loan.";
        }
        return Reply.ok(obj("operateFlag", why == null ? "Y" : "N",
                "errorMsgList", why == null ? new java.util.ArrayList<>() : java.util.Collections.singletonList(obj("errorMsg", why))));
    }
}
