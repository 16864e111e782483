/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/** The marketing engine's campaign contacts for a number (home pop-ups and MCCM banners). */
final class CampaignApi {

    private final StubState state;

    private CampaignApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        CampaignApi campaigns = new CampaignApi(s);
        s.route("POST", "/dmc/mccm/market/MccMarketingController/qryCampInfo", StubServer.Access.USER, campaigns::qryCampInfo);
    }

    /** QryMrkContactsReq {accNbr, adviceCode, ...} : bare {custId, subsMrkContactDtos} of the caller's number. */
    Reply qryCampInfo(Req r) {
        String accNbr = r.trimmed("accNbr");
        if (accNbr == null || state.findSubs(r.user(), null, accNbr) == null) {
            return Reply.fail(BalanceApi.NO_MATCH, "No number or account of yours matches the request.");
        }
        String advice = r.trimmed("adviceCode");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : state.campaigns) {
            if (accNbr.equals(c.get("accNbr")) && (advice == null || advice.equals(c.get("adviceCode")))) {
                out.add(new LinkedHashMap<>(c));
            }
        }
        StubState.User u = r.user();
        // The marketing engine answers the bare QryMrkContactsResp, without the ecare envelope.
        return Reply.bare(obj("custId", u.cust == null ? null : String.valueOf(u.cust.custId), "subsMrkContactDtos", out));
    }
}
