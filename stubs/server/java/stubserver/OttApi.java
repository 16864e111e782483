/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static stubserver.StubServer.obj;

/**
 * Streaming (OTT) packages of the user's numbers: the list with the actions each one allows,
 * activation (by the app, or by a link page of this server), cancellation, switching to another
 * service of the same product, account recovery and changing the login ID.
 */
final class OttApi {

    static final String NO_MATCH = "40401003";
    static final String NOT_ALLOWED = "40905001";
    static final String BAD_LOGIN_ID = "40005001";
    static final String TAKEN = "40905002";
    /** The app's own rule for an email login ID (UserAccountInput). */
    static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    private final StubServer server;
    private final StubState state;

    private OttApi(StubServer server) {
        this.server = server;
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
        s.route("POST", "/ecare/tm/ott/account-recovery", Access.USER, api::accountRecovery);
        s.route("POST", "/ecare/tm/ott/login-id/verify", Access.USER, api::verifyLoginId);
        s.route("POST", "/ecare/tm/ott/login-id/change", Access.USER, api::changeLoginId);
        s.route("POST", "/ecare/tm/ott/activate-url", Access.USER, api::activateUrl);
        s.route("GET", "/app/ott/activate", Access.PUBLIC, api::activatePage);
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
                    "canRecoveryAccount", active && i.offer.activateMethod != 2 ? "Y" : "N", "canChangePlan", "N",
                    "canChangeLoginId", active && typedLoginId(i.offer) ? "Y" : "N",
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
        activate(i, loginId != null ? loginId : s.prefix + s.accNbr);
        return Reply.ok(obj("result", 1));
    }

    private static void activate(StubState.OttInst i, String loginId) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        i.state = "A";
        i.loginId = loginId;
        i.startDate = StubState.fmt(now);
        i.endDate = StubState.fmt(now.plusDays(30));
    }

    /** Whether the service's login ID is one the customer types (1 a mobile number, 4 an email), which can then be changed. */
    private static boolean typedLoginId(StubState.OttOffer offer) {
        return offer.activateMethod == 1 || offer.activateMethod == 4;
    }

    /** Why the login ID cannot be the service's: not a mobile number / email as the service wants, or held by another account; null if it can. */
    private Reply refusedLoginId(StubState.OttInst own, StubState.OttOffer offer, String loginId) {
        String rule = offer.activateMethod == 4 ? EMAIL : state.config.get("ecare.common.acc-nbr.reg-rule-config").getAsString();
        if (loginId == null || !loginId.matches(rule)) {
            return Reply.fail(BAD_LOGIN_ID, offer.activateMethod == 4 ? "The login ID must be an email address." : "The login ID must be a mobile number.");
        }
        for (StubState.OttInst o : state.ottInsts) {
            if (o != own && o.offer.productId.equals(offer.productId) && loginId.equalsIgnoreCase(o.loginId)) {
                return Reply.fail(TAKEN, "This login ID is already in use.");
            }
        }
        return null;
    }

    /**
     * POST /ecare/tm/ott/login-id/verify {subsId, ottRefNo, ottId, offerNbr, ottLoginId} : {result 1, referenceId}; checks a
     * login ID for the package's service (or one it may switch to), and keeps it under the reference for a change.
     */
    Reply verifyLoginId(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        StubState.OttOffer offer = state.ottOffer(r.trimmed("ottId"));
        if (i == null || offer == null || (offer != i.offer && !others(i.offer).contains(offer))) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        if (!typedLoginId(offer)) {
            return Reply.fail(NOT_ALLOWED, "This service takes no login ID.");
        }
        String loginId = r.trimmed("ottLoginId");
        Reply refused = refusedLoginId(i, offer, loginId);
        if (refused != null) {
            return refused;
        }
        StubState.OttLoginCheck c = new StubState.OttLoginCheck();
        c.inst = i;
        c.offer = offer;
        c.loginId = loginId;
        String referenceId = "LV" + state.newId();
        state.ottLoginChecks.put(referenceId, c);
        return Reply.ok(obj("result", 1, "referenceId", referenceId));
    }

    /** POST /ecare/tm/ott/login-id/change {oldOttLoginId, referenceId, watchUrl} : {result 1}; the package takes the checked login ID. */
    Reply changeLoginId(Req r) {
        String referenceId = r.trimmed("referenceId");
        StubState.OttLoginCheck c = referenceId == null ? null : state.ottLoginChecks.get(referenceId);
        if (c == null || state.findSubs(r.user(), String.valueOf(c.inst.subsId), null) == null || !state.ottInsts.contains(c.inst)) {
            return Reply.fail(NO_MATCH, "No checked login ID of yours matches the request.");
        }
        if (!"A".equals(c.inst.state) || c.offer != c.inst.offer || !Objects.equals(r.trimmed("oldOttLoginId"), c.inst.loginId)) {
            return Reply.fail(NOT_ALLOWED, "The package changed since the login ID was checked.");
        }
        Reply refused = refusedLoginId(c.inst, c.offer, c.loginId);
        if (refused != null) {
            return refused;
        }
        state.ottLoginChecks.remove(referenceId);
        c.inst.loginId = c.loginId;
        return Reply.ok(obj("result", 1));
    }

    /**
     * POST /ecare/tm/ott/account-recovery {subsId, ottRefNo, ottId, offerNbr} : {openId}; the account's password at the
     * service is set anew and sent to the customer's inbox; the answer is the account's public ID (its reference) to give
     * on the service's site.
     */
    Reply accountRecovery(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        if (i == null || !i.offer.ottId.equals(r.trimmed("ottId"))) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        if (!"A".equals(i.state) || i.offer.activateMethod == 2) {
            return Reply.fail(NOT_ALLOWED, "This package has no account to recover.");
        }
        i.password = String.format("%06d", state.newId() * 7919 % 1000000);
        List<StubState.Message> box = state.inbox.computeIfAbsent(r.user().userId, k -> new ArrayList<>());
        long id = 70001;
        for (List<StubState.Message> b : state.inbox.values()) {
            for (StubState.Message m : b) {
                id = Math.max(id, m.messageId + 1);
            }
        }
        box.add(0, StubState.message(id, "N", i.offer.offerName + " account recovery", "Sign in to " + i.offer.offerName
                + " with login ID " + i.loginId + " and the new password " + i.password + ". Public ID: " + i.ottRefNo + ".", "0"));
        return Reply.ok(obj("openId", i.ottRefNo));
    }

    /**
     * POST /ecare/tm/ott/activate-url {subsId, ottRefNo, ottId, offerNbr} : {activateUrl, schemaType 2}; a link to this
     * server's activation page for a waiting package its service activates by link (method 3).
     */
    Reply activateUrl(Req r) {
        StubState.Subscriber s = own(r);
        StubState.OttInst i = s == null ? null : state.ottInst(s.subsId, r.trimmed("ottRefNo"));
        if (i == null || !i.offer.ottId.equals(r.trimmed("ottId"))) {
            return Reply.fail(NO_MATCH, "No package of yours matches the request.");
        }
        if (!"P".equals(i.state) || i.offer.activateMethod != 3) {
            return Reply.fail(NOT_ALLOWED, "This package is not activated by a link.");
        }
        StubState.OttLink link = new StubState.OttLink();
        link.inst = i;
        link.loginId = s.prefix + s.accNbr;
        String token = "AL" + state.newId();
        state.ottLinks.put(token, link);
        return Reply.ok(obj("activateUrl", server.baseUrl() + "/app/ott/activate?token=" + token, "schemaType", 2));
    }

    /** GET /app/ott/activate?token= : the activation link's page; opening it activates the waiting package (again: already active). */
    Reply activatePage(Req r) {
        StubState.OttLink link = r.q("token") == null ? null : state.ottLinks.get(r.q("token"));
        String body;
        if (link == null || !state.ottInsts.contains(link.inst)) {
            body = "<h1>This link is not valid</h1><p>Ask for a new one in the app.</p>";
        } else if (!"P".equals(link.inst.state)) {
            body = "<h1>" + link.inst.offer.offerName + " is already active</h1>";
        } else {
            activate(link.inst, link.loginId);
            body = "<h1>" + link.inst.offer.offerName + " is active</h1><p>Login ID " + link.loginId + "</p>";
        }
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Activation</title></head><body>" + body
                + "</body></html>");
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
