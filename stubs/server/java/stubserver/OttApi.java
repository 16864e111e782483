/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Streaming (OTT) packages of the user's numbers: the list with the actions each one allows,
 * activation, cancellation, and switching to another service of the same product.
 */
final class OttApi {

    static final String NO_MATCH = "40401003";
    static final String NOT_ALLOWED = "40905001";

    private final StubState state;

    private OttApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        OttApi api = new OttApi(s);
        s.state().seedOtt();
        s.route("POST", "/ecare/tm/ott/ott-inst/list", Access.USER, api::list);
        s.route("POST", "/ecare/tm/ott/activate", Access.USER, api::activate);
        s.route("POST", "/ecare/tm/ott/cancel", Access.USER, api::cancel);
        s.route("POST", "/ecare/tm/ott/switchable-list", Access.USER, api::switchableList);
        s.route("POST", "/ecare/tm/ott/switch", Access.USER, api::switchOtt);
    }

    private StubState.Subscriber own(Req r) {
        String subsId = r.trimmed("subsId");
        return subsId == null ? r.session.current : state.findSubs(r.user(), subsId, null);
    }

    /** POST /ecare/tm/ott/ott-inst/list {subsId} : {ottInstList} with the actions each package allows. */
    Reply list(Req r) {
        StubState.Subscriber s = own(r);
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number of yours matches the request.");
        }
        List<Object> list = new ArrayList<>();
        for (StubState.OttInst i : state.ottInsts) {
            if (i.subsId != s.subsId) {
                continue;
            }
            boolean active = "A".equals(i.state);
            list.add(obj("ottId", i.offer.ottId, "productId", i.offer.productId, "offerName", i.offer.offerName,
                    "offerNbr", i.offer.offerNbr, "ottLoginId", i.loginId, "state", i.state,
                    "stateName", active ? "Active" : "Pending Activation", "startDate", i.startDate, "endDate", i.endDate,
                    "ottRefNo", i.ottRefNo, "activateMethod", i.offer.activateMethod,
                    "canActivate", active ? "N" : "Y", "canWatch", "N", "canUnauthorize", active ? "Y" : "N",
                    "canRecoveryAccount", "N", "canChangePlan", "N", "canChangeLoginId", "N",
                    "canSwitch", active && !others(i.offer).isEmpty() ? "Y" : "N"));
        }
        return Reply.ok(obj("ottInstList", list));
    }

    private List<StubState.OttOffer> others(StubState.OttOffer offer) {
        List<StubState.OttOffer> out = new ArrayList<>();
        for (StubState.OttOffer o : state.ottOffers) {
            if (o != offer && o.productId.equals(offer.productId)) {
                out.add(o);
            }
        }
        return out;
    }

    /** POST /ecare/tm/ott/activate {subsId, ottRefNo, ottId, ottLoginId} : {result 1}; a waiting package becomes active. */
    Reply activate(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        if (i == null || !i.offer.ottId.equals(r.trimmed("ottId"))) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        if (!"P".equals(i.state)) {
            return Reply.fail(NOT_ALLOWED, "This package is already active.");
        }
        String loginId = r.trimmed("ottLoginId");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        i.state = "A";
        i.loginId = loginId != null ? loginId : s.prefix + s.accNbr;
        i.startDate = StubState.fmt(now);
        i.endDate = StubState.fmt(now.plusDays(30));
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/tm/ott/cancel {subsId, ottRefNo} : {result 1}; an active package is removed. */
    Reply cancel(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        if (i == null) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        if (!"A".equals(i.state)) {
            return Reply.fail(NOT_ALLOWED, "Only an active package can be cancelled.");
        }
        state.ottInsts.remove(i);
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/tm/ott/switchable-list {ottId, productId} : {ottList}, the other services of the product. */
    Reply switchableList(Req r) {
        StubState.OttOffer from = state.ottOffer(r.trimmed("ottId"));
        if (from == null || !from.productId.equals(r.trimmed("productId"))) {
            return Reply.fail(NO_MATCH, "No service matches the request.");
        }
        List<Object> list = new ArrayList<>();
        for (StubState.OttOffer o : others(from)) {
            String price = String.valueOf(o.rent / 100) + "." + String.format("%02d", o.rent % 100);
            list.add(obj("ottId", o.ottId, "productId", o.productId, "offerNbr", o.offerNbr, "offerName", o.offerName,
                    "activateMethod", o.activateMethod, "otcPrice", 0, "displayOtcPrice", "0.00",
                    "rentPrice", o.rent, "displayRentPrice", price, "rentDuration", 1, "rentUnitType", "M",
                    "currencySymbol", state.currencySymbol, "sellableFlag", "Y"));
        }
        return Reply.ok(obj("ottList", list));
    }

    /** POST /ecare/tm/ott/switch {subsId, ottRefNo, productId, oldOttId, newOttId} : {result 1}; the package moves to the new service. */
    Reply switchOtt(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        if (i == null || !i.offer.ottId.equals(r.trimmed("oldOttId"))) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        StubState.OttOffer to = state.ottOffer(r.trimmed("newOttId"));
        if (!"A".equals(i.state) || to == null || !others(i.offer).contains(to)) {
            return Reply.fail(NOT_ALLOWED, "This package cannot be switched to that service.");
        }
        i.offer = to;
        String loginId = r.trimmed("ottLoginId");
        if (loginId != null) {
            i.loginId = loginId;
        }
        return Reply.ok(obj("result", 1));
    }
}
