/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * What a number has: the bundle its lines belong to (members by service type), the bundle's
 * contracts still running (all of them, or one line's own) with a contract's instalments, and the number's on/off services
 * next to its add-on packs. Services are free packs of the SERVICE catalogue, turned on and off
 * through the add-on order (calcVasFee, setVas), so a change shows on the next list.
 */
final class UsageApi {

    static final String NO_SUBS = "40401301";
    static final String NO_BUNDLE = "40401302";
    static final String NO_AGREEMENT = "40401303";

    private final StubServer server;
    private final StubState state;

    private UsageApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        UsageApi api = new UsageApi(s);
        s.state().seedUsageHistory();
        s.state().seedBundlesAndServices();
        s.route("POST", "/ecare/subs/bundle/memberList", Access.USER, api::bundleMemberList);
        s.route("POST", "/ecare/subs/bundle/agreement-info/active", Access.USER, api::bundleAgreementsActive);
        s.route("POST", "/ecare/subs/agreement-info/active", Access.USER, api::agreementsActive);
        s.route("POST", "/ecare/subs/agreement-inst/detail", Access.USER, api::agreementDetail);
        s.route("POST", "/ecare/tm/subs/service/list", Access.USER, api::serviceList);
        s.route("POST", "/ecare/subs/service/ordered", Access.USER, api::serviceOrdered);
        s.route("POST", "/ecare/subs/lifecycle-state", Access.USER, api::lifecycleState);
    }

    /** The user's own subscriber named by subsId or number, else the session's current one. */
    private StubState.Subscriber own(Req r, String subsIdKey) {
        String subsId = r.trimmed(subsIdKey);
        String accNbr = r.trimmed("accNbr");
        if ((subsId == null || "0".equals(subsId)) && accNbr == null) {
            return r.session.current;
        }
        return state.findSubs(r.user(), subsId, accNbr);
    }

    /** The bundle named by its own id or by one of its members' ids, holding a line of the user's; else null. */
    private StubState.Bundle bundle(Req r, String key) {
        String id = r.trimmed(key);
        StubState.Subscriber current = r.session.current;
        for (StubState.Bundle b : state.bundles) {
            boolean named = id == null ? current != null && has(b, current.subsId) : String.valueOf(b.bundleSubsId).equals(id);
            for (StubState.BundleMember m : b.members) {
                named |= id != null && String.valueOf(m.subsId).equals(id);
            }
            if (named && mine(r, b)) {
                return b;
            }
        }
        return null;
    }

    private static boolean has(StubState.Bundle b, long subsId) {
        for (StubState.BundleMember m : b.members) {
            if (m.subsId == subsId) {
                return true;
            }
        }
        return false;
    }

    private boolean mine(Req r, StubState.Bundle b) {
        for (StubState.Subscriber s : r.user().subs) {
            if (has(b, s.subsId)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ bundle

    /** POST /ecare/subs/bundle/memberList {subsId} : BundleListResp, the bundle's lines in order. */
    Reply bundleMemberList(Req r) {
        StubState.Bundle b = bundle(r, "subsId");
        if (b == null) {
            return Reply.fail(NO_BUNDLE, "This number is not in a bundle.");
        }
        List<Object> members = new ArrayList<>();
        for (StubState.BundleMember m : b.members) {
            StubState.Subscriber s = state.findSubs(r.user(), String.valueOf(m.subsId), null);
            members.add(obj("subsId", m.subsId, "accNbr", m.accNbr, "serviceTypeCode", m.serviceTypeCode,
                    "offerName", s != null ? s.offer.offerName : m.offerName, "offerId", s != null ? s.offer.offerId : null,
                    "primaryFlag", s != null ? s.primaryFlag : "N", "createdDate", m.createdDate,
                    "acctNbr", s != null ? s.acct.acctNbr : null, "acctId", s != null ? s.acct.acctId : null));
        }
        return Reply.ok(obj("subsId", b.bundleSubsId, "offerName", b.offerName, "bundleMemberList", members));
    }

    /**
     * POST /ecare/subs/bundle/agreement-info/active {bundleSubsId} : BundleAgreementInfoActiveResp.
     * Only contracts whose end is still ahead; the bundle's own at the top, each member line's in
     * subsAgreementList.
     */
    Reply bundleAgreementsActive(Req r) {
        StubState.Bundle b = bundle(r, "bundleSubsId");
        if (b == null) {
            return Reply.fail(NO_BUNDLE, "This number is not in a bundle.");
        }
        String now = StubState.now();
        Map<String, Object> top = lists(b, 0, now);
        List<Object> perLine = new ArrayList<>();
        for (StubState.BundleMember m : b.members) {
            Map<String, Object> line = lists(b, m.subsId, now);
            if (((List<?>) line.get("planAgreementList")).isEmpty() && ((List<?>) line.get("phoneAgreementList")).isEmpty()
                    && ((List<?>) line.get("addonAgreementList")).isEmpty()) {
                continue;
            }
            line.put("subsId", String.valueOf(m.subsId));
            line.put("accNbr", m.accNbr);
            line.put("serviceTypeCode", m.serviceTypeCode);
            perLine.add(line);
        }
        top.put("subsAgreementList", perLine);
        return Reply.ok(top);
    }

    /**
     * POST /ecare/subs/agreement-info/active {subsId, accNbr, prefix} : SubsAgreementInfoResp, the
     * line's own contracts whose end is still ahead, in the bundles it belongs to.
     */
    Reply agreementsActive(Req r) {
        StubState.Subscriber s = own(r, "subsId");
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<Object> plan = new ArrayList<>();
        List<Object> phone = new ArrayList<>();
        List<Object> addon = new ArrayList<>();
        for (StubState.Bundle b : state.bundles) {
            Map<String, Object> line = lists(b, s.subsId, StubState.now());
            plan.addAll((List<?>) line.get("planAgreementList"));
            phone.addAll((List<?>) line.get("phoneAgreementList"));
            addon.addAll((List<?>) line.get("addonAgreementList"));
        }
        return Reply.ok(obj("planAgreementList", plan, "phoneAgreementList", phone, "addonAgreementList", addon));
    }

    /**
     * POST /ecare/subs/agreement-inst/detail {agreementInstId} : AgreementDetailResp, a contract of
     * the user's own with its instalments: installmentCount phases of installmentAmount, one a
     * month from its start (tax none), and their total; no rebates.
     */
    Reply agreementDetail(Req r) {
        String id = r.trimmed("agreementInstId");
        for (StubState.Bundle b : state.bundles) {
            for (StubState.Agreement a : b.agreements) {
                if (!String.valueOf(a.agreementInstId).equals(id)
                        || (a.subsId == 0 ? !mine(r, b) : state.findSubs(r.user(), String.valueOf(a.subsId), null) == null)) {
                    continue;
                }
                LocalDateTime start = LocalDateTime.parse(a.effDate, DateTimeFormatter.ofPattern(StubState.TIME_PATTERN));
                List<Object> phases = new ArrayList<>();
                for (int seq = 1; seq <= a.installmentCount; seq++) {
                    phases.add(obj("seq", seq, "amount", a.installmentAmount, "amountDisplay", server.money(a.installmentAmount),
                            "tax", 0, "taxDisplay", server.money(0), "amountWithTax", a.installmentAmount,
                            "amountWithTaxDisplay", server.money(a.installmentAmount),
                            "installmentDate", StubState.fmt(start.plusMonths(seq - 1))));
                }
                long total = a.installmentAmount * a.installmentCount;
                return Reply.ok(obj("installmentCount", a.installmentCount, "installmentTotalAmountWithTax", total,
                        "installmentTotalAmountWithTaxDisplay", server.money(total), "installmentList", phases,
                        "rebateCount", 0, "rebateTotalAmount", 0, "rebateTotalAmountDisplay", server.money(0),
                        "rebateList", new ArrayList<>()));
            }
        }
        return Reply.fail(NO_AGREEMENT, "This agreement does not belong to your account.");
    }

    private Map<String, Object> lists(StubState.Bundle b, long subsId, String now) {
        List<Object> plan = new ArrayList<>();
        List<Object> phone = new ArrayList<>();
        List<Object> addon = new ArrayList<>();
        for (StubState.Agreement a : b.agreements) {
            if (a.subsId != subsId || a.expDate.compareTo(now) <= 0) {
                continue;
            }
            if ("PHONE".equals(a.kind)) {
                phone.add(obj("agreementInstId", a.agreementInstId, "agreementName", a.agreementName, "offerName", a.offerName,
                        "effDate", a.effDate, "expDate", a.expDate, "period", a.period, "periodUnit", a.periodUnit,
                        "installmentFlag", a.installmentCount > 0 ? "Y" : "N", "installmentCount", a.installmentCount,
                        "rebateFlag", "N", "rebateCount", 0, "offerAttrList", new ArrayList<>()));
            } else {
                (("PLAN".equals(a.kind)) ? plan : addon).add(obj("agreementName", a.agreementName, "effDate", a.effDate,
                        "expDate", a.expDate, "period", a.period, "periodUnit", a.periodUnit));
            }
        }
        return obj("planAgreementList", plan, "phoneAgreementList", phone, "addonAgreementList", addon);
    }

    // ------------------------------------------------------------------ services

    /**
     * POST /ecare/tm/subs/service/list {subsId, accNbr, offerId} : ServiceListResp. The number's
     * services that are on (offerType 3, can be turned off) and its other packs (offerType 2), then
     * the services it can turn on.
     */
    Reply serviceList(Req r) {
        StubState.Subscriber s = own(r, "subsId");
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<Object> held = new ArrayList<>();
        List<String> on = new ArrayList<>();
        for (StubState.OrderedPack o : state.activePacks(s)) {
            StubState.Pack p = o.pack;
            boolean service = state.serviceCatalog.equals(p.catgCode);
            if (service) {
                on.add(p.offerCode);
            }
            held.add(obj("offerInstId", String.valueOf(o.offerInstId), "subsId", String.valueOf(s.subsId),
                    "offerId", String.valueOf(p.offerId), "offerType", service ? "3" : "2", "offerName", p.offerName,
                    "offerCode", p.offerCode, "offerNbr", p.offerNbr, "offerDesc", p.brief, "brief", p.brief,
                    "state", o.state, "stateDate", o.effDate, "otcPrice", String.valueOf(p.price),
                    "displayOtcPrice", server.money(p.price), "rentPrice", "0", "displayRentPrice", server.money(0),
                    "effDate", o.effDate, "expDate", o.expDate, "renewDate", o.expDate, "cancellable", "Y", "canChange", "N",
                    "attrValueList", new ArrayList<>()));
        }
        List<Object> available = new ArrayList<>();
        for (StubState.Pack p : state.packs) {
            if (state.serviceCatalog.equals(p.catgCode) && !on.contains(p.offerCode)) {
                available.add(obj("offerId", String.valueOf(p.offerId), "offerName", p.offerName, "offerCode", p.offerCode,
                        "offerNbr", p.offerNbr, "offerType", "3", "brief", p.brief, "currencySymbol", state.currencySymbol,
                        "otcPrice", String.valueOf(p.price), "displayOtcPrice", server.money(p.price), "rentPrice", "0",
                        "displayRentPrice", server.money(0), "validityPeriod", String.valueOf(p.validityDays),
                        "validityPeriodUnit", "D"));
            }
        }
        return Reply.ok(obj("offerInstList", held, "availableOfferList", available));
    }

    /**
     * POST /ecare/subs/service/ordered {subsId, accNbr} : ServiceOrderedResp, the number's services that are on; each
     * instance id is its pack's, so the tab's unsubscribe (cancelVas) turns it off.
     */
    Reply serviceOrdered(Req r) {
        StubState.Subscriber s = own(r, "subsId");
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<Object> list = new ArrayList<>();
        for (StubState.OrderedPack o : state.activePacks(s)) {
            StubState.Pack p = o.pack;
            if (state.serviceCatalog.equals(p.catgCode)) {
                list.add(obj("prodInstId", o.offerInstId, "prodCode", p.offerCode, "prodName", p.offerName,
                        "prodDesc", p.brief, "offerCode", p.offerCode, "offerNbr", p.offerNbr,
                        "currencySymbol", state.currencySymbol, "displayOtcPrice", server.money(p.price),
                        "effDate", o.effDate, "expDate", o.expDate, "cancellable", "Y"));
            }
        }
        return Reply.ok(obj("orderedServiceList", list));
    }

    // ------------------------------------------------------------------ lifecycle

    /**
     * POST /ecare/subs/lifecycle-state {subsId, scopes} : LifecycleStateResp. An active prepaid line stays active
     * through the last day of its main balance and is suspended from the day after; other lines have no state to
     * come. Scope "FUTURE" gives only the states to come, any other the current state first.
     */
    Reply lifecycleState(Req r) {
        StubState.Subscriber s = own(r, "subsId");
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<Object> list = new ArrayList<>();
        if (!"FUTURE".equals(r.trimmed("scopes"))) {
            list.add(obj("state", s.state, "stateName", s.stateName, "stateDate", s.activeDate));
        }
        String expiry = null;
        for (StubState.BalanceItem b : s.balances) {
            if (b.mainBalance) {
                expiry = b.expDate;
            }
        }
        if ("A".equals(s.state) && "0".equals(s.paidFlag) && expiry != null) {
            LocalDateTime next = LocalDateTime.parse(expiry, DateTimeFormatter.ofPattern(StubState.TIME_PATTERN))
                    .toLocalDate().plusDays(1).atStartOfDay();
            list.add(obj("state", "D", "stateName", "Suspended", "stateDate", StubState.fmt(next)));
        }
        return Reply.ok(obj("lifecycleStateList", list));
    }
}
