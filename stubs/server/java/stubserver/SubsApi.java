/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/** The logged-in user's subscribers: list, list with bundles, detail (JSON keys of SubsDetail), service password. */
final class SubsApi {

    private final StubState state;

    SubsApi(StubServer server) {
        this.state = server.state();
    }

    /** POST /ecare/subs/list SubsListReq : {subsList}. */
    Reply subsList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        Reply refused = filtered(r, list);
        return refused != null ? refused : Reply.ok(obj("subsList", list));
    }

    /** POST /ecare/subs/list-with-bundle SubsListReq : {bundleSubsList, subsList}; the seeded numbers are in no bundle. */
    Reply subsListWithBundle(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        Reply refused = filtered(r, list);
        return refused != null ? refused : Reply.ok(obj("bundleSubsList", new ArrayList<>(), "subsList", list));
    }

    /**
     * Fills out with the user's subscribers that pass the request's filters (custId/custNbr must be
     * the user's own; acctId, acctNbr, paidFlags, states and serviceTypes narrow the list).
     * Returns a failure reply when the customer is someone else's, else null.
     */
    private Reply filtered(Req r, List<Map<String, Object>> out) {
        StubState.User u = r.user();
        String custId = r.trimmed("custId");
        String custNbr = r.trimmed("custNbr");
        if ((custId != null && !"0".equals(custId) && !String.valueOf(u.cust.custId).equals(custId))
                || (custNbr != null && !u.cust.custNbr.equals(custNbr))) {
            return Reply.fail(UserApi.NOT_YOURS, "This customer does not belong to your account.");
        }
        String acctId = r.trimmed("acctId");
        String acctNbr = r.trimmed("acctNbr");
        List<String> paidFlags = list(r.trimmed("paidFlags"));
        List<String> states = list(r.trimmed("states"));
        List<String> serviceTypes = list(r.trimmed("serviceTypes"));
        for (StubState.Subscriber s : u.subs) {
            if (acctId != null && !"0".equals(acctId) && !String.valueOf(s.acct.acctId).equals(acctId)) {
                continue;
            }
            if (acctNbr != null && !s.acct.acctNbr.equals(acctNbr)) {
                continue;
            }
            if ((paidFlags != null && !paidFlags.contains(s.paidFlag)) || (states != null && !states.contains(s.state))
                    || (serviceTypes != null && !serviceTypes.contains(s.serviceType) && !serviceTypes.contains(s.serviceTypeCode))) {
                continue;
            }
            out.add(detail(u, s));
        }
        return null;
    }

    private static List<String> list(String csv) {
        return csv == null ? null : Arrays.asList(csv.split("\\s*,\\s*"));
    }

    /**
     * POST /ecare/subs/detail {scopes, subsId, prefix, accNbr} : SubsDetail of one of the user's numbers; with
     * neither subsId nor accNbr, of the session's current number (as the bundle's member list answers).
     */
    Reply subsDetail(Req r) {
        String accNbr = r.trimmed("accNbr");
        String prefix = r.trimmed("prefix");
        if (accNbr != null && prefix != null && !accNbr.startsWith(prefix)) {
            accNbr = prefix + accNbr;
        }
        boolean unnamed = r.trimmed("subsId") == null && accNbr == null;
        if (unnamed && r.session.current == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "subsId or accNbr is required.");
        }
        StubState.Subscriber s = unnamed ? r.session.current : state.findSubs(r.user(), r.trimmed("subsId"), accNbr);
        if (s == null) {
            return Reply.fail(UserApi.NOT_YOURS, "This number does not belong to your account.");
        }
        return Reply.ok(detail(r.user(), s));
    }

    /**
     * POST /ecare/subs/password/resetSubsPwd {accNbr, otp, pwd (encrypted as at sign-in)} : no data; with the
     * "modSubsPwd" OTP sent to the number, the number's service password becomes the new one.
     */
    Reply resetSubsPwd(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), null, r.trimmed("accNbr"));
        if (s == null) {
            return Reply.fail(UserApi.NOT_YOURS, "This number does not belong to your account.");
        }
        String pwd = r.s("pwd") == null ? null : UserApi.PasswordCipher.decrypt(r.s("pwd"));
        if (pwd == null || pwd.isEmpty()) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter a new password.");
        }
        if (state.checkOtp(state.targetKey(s.accNbr), "modSubsPwd", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        s.subsPwd = pwd;
        return Reply.ok(null);
    }

    /** A subscriber in the JSON shape of repository/subs/entity/response/SubsDetail. */
    Map<String, Object> detail(StubState.User u, StubState.Subscriber s) {
        StubState.Offer o = s.offer;
        List<Object> accts = new ArrayList<>();
        accts.add(obj("acctId", s.acct.acctId, "acctNbr", s.acct.acctNbr, "paidFlag", s.acct.paidFlag));
        List<Object> offers = new ArrayList<>();
        offers.add(obj("offerInstId", o.offerInstId, "subsId", s.subsId, "offerId", o.offerId, "offerName", o.offerName,
                "state", "A", "stateName", "Active", "stateDate", o.effDate, "effDate", o.effDate, "expDate", o.expDate,
                "offerType", o.offerType, "attrValueList", new ArrayList<>()));
        List<Object> prodAttrs = new ArrayList<>();
        if (s.installationAddress != null) {
            prodAttrs.add(obj("attrCode", "INSTALLATION_ADDRESS", "attrName", "Installation Address", "value", s.installationAddress));
        }
        List<Object> prods = new ArrayList<>();
        prods.add(obj("prodId", String.valueOf(o.prodId), "subsId", String.valueOf(s.subsId),
                "prodInstId", String.valueOf(o.prodInstId), "prodName", o.prodName, "state", "A", "stateName", "Active",
                "effDate", o.effDate, "expDate", o.expDate, "attrValueList", prodAttrs));
        return obj("isBundleSubs", false, "acctList", accts, "custNbr", u.cust.custNbr,
                "offerEffDate", o.effDate, "offerExpDate", o.expDate, "mainOfferEffDate", o.effDate,
                "subsExtMap", obj("isVerified", "Y", "loginName", u.loginName, "blackList", "N",
                        "defLang", s.defLang, "defLangName", state.subsLanguageName(s.defLang)),
                "attrList", new ArrayList<>(), "subsRole", "NORMAL", "primaryFlag", s.primaryFlag,
                "serviceTypeCode", s.serviceTypeCode, "subsId", s.subsId, "offerId", o.offerId,
                "offerNbr", o.offerNbr, "offerName", o.offerName, "prodId", o.prodId, "prefix", s.prefix,
                "accNbr", s.accNbr, "defaultAcctId", s.acct.acctId, "defaultAcctNbr", s.acct.acctNbr,
                "custId", u.cust.custId, "useCustId", u.cust.custId, "state", s.state, "stateName", s.stateName,
                "stateDate", StubState.SIM_BLOCKED.equals(s.state) && s.blockedDate != null ? s.blockedDate : s.activeDate,
                "activeDate", s.activeDate, "iccid", s.iccid, "imsi", s.imsi,
                "offerInstId", o.offerInstId, "paidFlag", s.paidFlag, "serviceType", s.serviceType,
                "serviceTypeName", s.serviceTypeName, "offerInsList", offers, "prodInstsList", prods, "hasChild", "N",
                "parentSubsId", state.parentSubsId(s));
    }
}
