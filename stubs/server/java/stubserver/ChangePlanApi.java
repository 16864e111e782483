/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Changing a number's main plan: the plans it may move to (for its kind of line: its payment
 * type's, and postpaid ones for a prepaid number, billed to a postpaid account of the customer,
 * an existing one or one opened for it; a family plan's line asks by its plan and bundle), its current plan, the pre-check, the fee of the change
 * and the order, which puts the new plan on the number. Also opening a postpaid account to bill.
 */
final class ChangePlanApi {

    static final String NO_SUBS = "40401201";
    static final String NO_PLAN = "40401202";
    static final String SAME_PLAN = "40001203";
    static final String LOW_BALANCE = "40001204";
    static final String NO_ACCOUNT = "40001205";
    static final String NO_EMAIL = "40001206";

    private final StubServer server;
    private final StubState state;

    private ChangePlanApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        ChangePlanApi p = new ChangePlanApi(s);
        s.route("POST", "/ecare/subs/plan/available", Access.USER, p::available);
        s.route("POST", "/ecare/subs/bundleMember/plan/available", Access.USER, p::bundleMemberAvailable);
        s.route("POST", "/ecare/subs/planDetail", Access.USER, p::planDetail);
        s.route("POST", "/ecare/order/custOrder/changePlan/preCheck", Access.USER, p::preCheck);
        s.route("POST", "/ecare/order/custOrder/calcPlanFee", Access.USER, p::calcPlanFee);
        s.route("POST", "/ecare/order/userOrder/changePlan", Access.USER, p::changePlan);
        s.route("POST", "/ecare/acct/add", Access.USER, p::addAccount);
    }

    private StubState.Plan chosen(Req r) {
        String code = r.trimmed("offerCode");
        StubState.Plan p = code == null ? null : state.findPlan(code);
        return p != null ? p : state.findPlan(r.trimmed("offerNbr"));
    }

    private Map<String, Object> planJson(StubState.Plan p) {
        return obj("offerId", p.offerId, "offerNbr", p.offerNbr, "offerCode", p.offerNbr, "offerType", "1",
                "offerName", p.offerName, "brief", p.brief, "description", p.brief, "state", "A",
                "otcPrice", 0, "displayOtcPrice", server.money(0), "rentPrice", String.valueOf(p.rent),
                "displayRentPrice", server.money(p.rent), "rentUnitType", "M", "rentDuration", "1",
                "precision", state.currencyPrecision, "currencySymbol", state.currencySymbol,
                "postpaid", "1".equals(p.paidFlag) ? "Y" : "N");
    }

    /** Whether the number may move to the plan: one for its kind of line, of its own payment type or postpaid from prepaid. */
    private static boolean reachable(StubState.Subscriber s, StubState.Plan p) {
        return p.serviceTypeCode.equals(s.serviceTypeCode)
                && (p.paidFlag.equals(s.paidFlag) || ("0".equals(s.paidFlag) && "1".equals(p.paidFlag)));
    }

    /** POST /ecare/subs/plan/available AvailableChangePlanReq : {availablePlanList}, the other plans the number may move to. */
    Reply available(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        return Reply.ok(obj("availablePlanList", otherPlans(s)));
    }

    /** The plans the number may move to, other than its own. */
    private List<Map<String, Object>> otherPlans(StubState.Subscriber s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Plan p : state.plans) {
            if (reachable(s, p) && !p.offerNbr.equals(s.offer.offerNbr)) {
                list.add(planJson(p));
            }
        }
        return list;
    }

    /**
     * POST /ecare/subs/bundleMember/plan/available BundleMemberAvailablePlanReq {offerNbr, parentSubsId} :
     * {availablePlanList}, the other plans of the user's line in that family plan: the session's
     * number when it is one, else the one on that offer among several (else the first).
     */
    Reply bundleMemberAvailable(Req r) {
        String parent = r.trimmed("parentSubsId");
        String offerNbr = r.trimmed("offerNbr");
        List<StubState.Subscriber> lines = new ArrayList<>();
        for (StubState.Subscriber s : r.user().subs) {
            Long parentSubsId = state.parentSubsId(s);
            if (parentSubsId != null && String.valueOf(parentSubsId).equals(parent)) {
                lines.add(s);
            }
        }
        if (lines.isEmpty()) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        StubState.Subscriber line = lines.contains(r.session.current) ? r.session.current : null;
        for (StubState.Subscriber s : lines) {
            if (line == null && s.offer.offerNbr.equals(offerNbr)) {
                line = s;
            }
        }
        return Reply.ok(obj("availablePlanList", otherPlans(line != null ? line : lines.get(0))));
    }

    /** POST /ecare/subs/planDetail {subsId, accNbr} : {planDetail}, the number's plan now. */
    Reply planDetail(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        StubState.Plan p = state.findPlan(s.offer.offerNbr);
        long rent = p == null ? 0 : p.rent;
        return Reply.ok(obj("planDetail", obj("offerInstId", s.offer.offerInstId, "subsId", s.subsId,
                "offerId", s.offer.offerId, "offerName", s.offer.offerName, "offerCode", s.offer.offerNbr,
                "otcPrice", "0", "displayOtcPrice", server.money(0), "rentPrice", String.valueOf(rent),
                "displayRentPrice", server.money(rent), "rentUnitType", "M", "rentDuration", "1",
                "currencySymbol", state.currencySymbol, "state", "A", "effDate", s.offer.effDate,
                "expDate", s.offer.expDate, "offerType", "1")));
    }

    /**
     * Why the number may not move to the plan, or null when it may: the plan must be on sale for
     * its payment type and not the current one, and a prepaid balance must cover a month's rent.
     */
    private Reply refusal(StubState.Subscriber s, StubState.Plan p) {
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        if (p == null || !reachable(s, p)) {
            return Reply.fail(NO_PLAN, "This plan is not available for your number.");
        }
        if (p.offerNbr.equals(s.offer.offerNbr)) {
            return Reply.fail(SAME_PLAN, "You are already on this plan.");
        }
        StubState.BalanceItem main = state.mainBalanceItem(s);
        if ("0".equals(p.paidFlag) && (main == null || main.real < p.rent)) {
            return Reply.fail(LOW_BALANCE, "Your balance of " + state.currencySymbol + server.money(main == null ? 0 : main.real)
                    + " does not cover the monthly fee of " + p.offerName + ". Please top up first.");
        }
        return null;
    }

    /** POST /ecare/order/custOrder/changePlan/preCheck CheckChangePlanReq : nothing, or why not. */
    Reply preCheck(Req r) {
        Reply no = refusal(r.subs(state), chosen(r));
        return no != null ? no : Reply.ok(null);
    }

    /** POST /ecare/order/custOrder/calcPlanFee CalcPlanFeeReq : CalcVasFeeResp; a change has no one-off fee. */
    Reply calcPlanFee(Req r) {
        StubState.Subscriber s = r.subs(state);
        StubState.Plan p = chosen(r);
        if (s == null || p == null) {
            return Reply.fail(NO_PLAN, "This plan is not available for your number.");
        }
        return Reply.ok(obj("totalCharge", 0, "displayTotalCharge", server.money(0),
                "currencySymbol", state.currencySymbol, "orderFeeDetailList", new ArrayList<>()));
    }

    /** POST /ecare/order/userOrder/changePlan UserOrderChangePlanReq : {custOrderId, ...}; the number is on the new plan from now. */
    Reply changePlan(Req r) {
        StubState.Subscriber s = r.subs(state);
        StubState.Plan p = chosen(r);
        Reply no = refusal(s, p);
        if (no != null) {
            return no;
        }
        if (!p.paidFlag.equals(s.paidFlag)) {
            String email = newAccountEmail(r.body.get("acctInfo"));
            StubState.Account acct = email != null ? state.openAccount(r.user(), email)
                    : state.findAccount(r.user(), r.trimmed("acctId"), null);
            if (acct == null || !"1".equals(acct.paidFlag)) {
                return Reply.fail(NO_ACCOUNT, "Choose a postpaid account to bill this plan to.");
            }
            s.acct = acct;
            s.paidFlag = acct.paidFlag;
        }
        state.putOnPlan(s, p);
        long orderId = state.newId();
        return Reply.ok(obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId,
                "externalOrderId", "CO" + orderId, "externalOrderCode", "CO" + orderId));
    }

    /** The email of a billDeliveryInfo {email}, or null. */
    private static String billEmail(JsonElement delivery) {
        JsonElement e = delivery != null && delivery.isJsonObject() ? delivery.getAsJsonObject().get("email") : null;
        return e == null || e.isJsonNull() || e.getAsString().trim().isEmpty() ? null : e.getAsString().trim();
    }

    /** The email of the new postpaid account an order asks for (acctInfo {paidFlag "1", billDeliveryInfo}), else null. */
    private static String newAccountEmail(JsonElement acctInfo) {
        if (acctInfo == null || !acctInfo.isJsonObject()) {
            return null;
        }
        JsonObject info = acctInfo.getAsJsonObject();
        JsonElement paidFlag = info.get("paidFlag");
        return paidFlag != null && "1".equals(paidFlag.getAsString()) ? billEmail(info.get("billDeliveryInfo")) : null;
    }

    /** POST /ecare/acct/add AcctAddReq {billDeliveryInfo {email}} : {acctId, acctNbr} of the user's new postpaid account. */
    Reply addAccount(Req r) {
        String email = billEmail(r.body.get("billDeliveryInfo"));
        if (email == null) {
            return Reply.fail(NO_EMAIL, "Enter the email to send the account's bills to.");
        }
        StubState.Account a = state.openAccount(r.user(), email);
        return Reply.ok(obj("acctId", a.acctId, "acctNbr", a.acctNbr));
    }
}
