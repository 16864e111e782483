/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Family plan and family group. The plan (ecare): its lines, the user's numbers that may join it,
 * the fee of adding lines and the order that adds them. The group (DXP, the family hub): its
 * members and roles, a member leaving (or the owner taking one out) and the owner dismissing it.
 */
final class FamilyApi {

    static final String NO_PLAN = "40401401";
    static final String NOT_ADDABLE = "40001402";
    static final String FULL = "40001403";
    static final String NO_MEMBERS = "40001404";
    static final String NO_GROUP = "FAMILY-404";
    static final String NOT_IN_GROUP = "FAMILY-403";
    static final String OWNER_QUITS = "FAMILY-409";
    static final String BAD_NAME = "FAMILY-400";
    static final String NO_AVATAR = "FAMILY-404-2";
    static final String NOT_A_LINE = "40401405";
    static final String NO_PASS = "40401406";
    static final String BAD_FLAG = "40001407";

    private final StubServer server;
    private final StubState state;

    private FamilyApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        FamilyApi f = new FamilyApi(s);
        s.route("POST", "/ecare/subs/familyPlan/memberList", Access.USER, f::memberList);
        s.route("POST", "/ecare/subs/familyPlan/addMember/available", Access.USER, f::addable);
        s.route("POST", "/ecare/order/userOrder/addBundleMember/calcFee", Access.USER, f::calcFee);
        s.route("POST", "/ecare/order/userOrder/addBundleMember", Access.USER, f::addMembers);
        s.route("POST", "/ecare/online/subs/setMemberSpecialPurchasePriv", Access.USER, f::setPurchasePriv);
        s.route("POST", "/ecare/subs/gift-4-others/package/available", Access.USER, f::giftOffers);
        s.route("POST", "/ecare/online/order/modify-offer/eligibility-check", Access.USER, f::passEligibility);
        s.route("GET", "/dxp/product-ordering/v1/family-group", Access.USER, f::group);
        s.route("POST", "/dxp/product-ordering/v1/family-group/{familyGroupId}/members/quit", Access.USER, f::quit);
        s.route("DELETE", "/dxp/product-ordering/v1/family-group/{familyGroupId}", Access.USER, f::dismiss);
        s.route("PUT", "/dxp/product-ordering/v1/family-group/{familyGroupId}", Access.USER, f::modify);
        s.route("GET", "/dxp/product-ordering/v1/family-group/avatar/{fileId}", Access.USER, f::avatar);
    }

    /** The family plan of a bundle subsId whose primary line is one of the user's, or null. */
    private StubState.FamilyPlan plan(Req r) {
        StubState.FamilyPlan p = state.familyPlanByBundle(r.trimmed("subsId"));
        return p != null && r.user().subs.contains(p.primary) ? p : null;
    }

    /** POST /ecare/subs/familyPlan/memberList {subsId (the bundle)} : FamilyPlanMemberListResp. */
    Reply memberList(Req r) {
        StubState.FamilyPlan p = plan(r);
        if (p == null) {
            return Reply.fail(NO_PLAN, "This number has no family plan.");
        }
        List<Object> lines = new ArrayList<>();
        for (StubState.Subscriber m : p.members) {
            lines.add(obj("subsId", String.valueOf(m.subsId), "accNbr", m.accNbr, "acctId", String.valueOf(m.acct.acctId),
                    "acctNbr", m.acct.acctNbr, "offerId", p.memberOfferId, "offerNbr", p.memberOfferNbr,
                    "offerName", p.memberOfferName, "primeryFlag", "N", "packPurchasePriv", p.packPurchasePriv.getOrDefault(m.subsId, "N"),
                    "createdDate", p.joined.get(m.subsId), "rentPrice", String.valueOf(p.memberRent),
                    "displayRentPrice", server.money(p.memberRent), "rentDuration", "1", "rentUnitType", "M"));
        }
        List<Object> offers = new ArrayList<>();
        offers.add(obj("offerId", p.memberOfferId, "offerNbr", p.memberOfferNbr, "offerCode", p.memberOfferNbr,
                "offerName", p.memberOfferName, "offerType", "1", "state", "A",
                "rentPrice", String.valueOf(p.memberRent), "displayRentPrice", server.money(p.memberRent),
                "rentDuration", "1", "rentUnitType", "M", "otcPrice", String.valueOf(p.memberFee),
                "displayOtcPrice", server.money(p.memberFee), "currencySymbol", state.currencySymbol,
                "subsList", lines));
        List<Object> groups = new ArrayList<>();
        groups.add(obj("alias", "Supplementary Lines", "mandatoryFlag", "N", "minNum", String.valueOf(p.minMembers),
                "maxNum", String.valueOf(p.maxMembers), "currentNum", String.valueOf(p.members.size()),
                "memberOfferList", offers));
        return Reply.ok(obj("subsId", p.bundleSubsId, "accNbr", p.primary.accNbr, "offerNbr", p.offerNbr,
                "offerName", p.offerName, "bundleMemberList", groups));
    }

    /** POST /ecare/subs/familyPlan/addMember/available : {subsList} of the user's mobile lines in no family plan. */
    Reply addable(Req r) {
        List<Object> list = new ArrayList<>();
        for (StubState.Subscriber s : r.user().subs) {
            if ("MOBILE".equals(s.serviceTypeCode) && state.familyPlanOf(s) == null) {
                list.add(obj("subsId", String.valueOf(s.subsId), "prefix", s.prefix, "accNbr", s.accNbr,
                        "offerName", s.offer.offerName, "offerCode", s.offer.offerNbr, "primeryFlag", s.primaryFlag,
                        "packPurchasePriv", "N"));
            }
        }
        return Reply.ok(obj("subsList", list));
    }

    /** The lines a request's memberList adds, or a refusal: each must be the user's, in no family plan, and the plan not full. */
    private Object joining(Req r, StubState.FamilyPlan p) {
        JsonElement e = r.body.get("memberList");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            return Reply.fail(NO_MEMBERS, "Choose at least one number to add.");
        }
        List<StubState.Subscriber> out = new ArrayList<>();
        for (JsonElement m : (JsonArray) e) {
            JsonObject o = m.getAsJsonObject();
            String subsId = o.has("subsId") && !o.get("subsId").isJsonNull() ? o.get("subsId").getAsString() : null;
            String accNbr = o.has("accNbr") && !o.get("accNbr").isJsonNull() ? o.get("accNbr").getAsString() : null;
            StubState.Subscriber s = state.findSubs(r.user(), subsId, accNbr);
            if (s == null || state.familyPlanOf(s) != null || out.contains(s)) {
                return Reply.fail(NOT_ADDABLE, "The number " + (accNbr != null ? accNbr : subsId)
                        + " can't be added to this family plan.");
            }
            out.add(s);
        }
        if (p.members.size() + out.size() > p.maxMembers) {
            return Reply.fail(FULL, "The family plan allows at most " + p.maxMembers + " supplementary lines.");
        }
        return out;
    }

    /** POST /ecare/order/userOrder/addBundleMember/calcFee CalcAddBundleMemberFeeReq : CalcVasFeeResp. */
    @SuppressWarnings("unchecked")
    Reply calcFee(Req r) {
        StubState.FamilyPlan p = plan(r);
        if (p == null) {
            return Reply.fail(NO_PLAN, "This number has no family plan.");
        }
        Object joining = joining(r, p);
        if (joining instanceof Reply) {
            return (Reply) joining;
        }
        int n = ((List<StubState.Subscriber>) joining).size();
        long total = p.memberFee * n;
        long rent = p.memberRent * n;
        Map<String, Object> sum = obj("charge", total, "tax", 0, "chargeWithTax", total, "displayCharge", server.money(total),
                "displayChargeWithTax", server.money(total), "displayTax", server.money(0), "currencySymbol", state.currencySymbol,
                "orderOtcSum", obj("charge", total, "tax", 0, "chargeWithTax", total, "displayCharge", server.money(total)));
        List<Object> sums = new ArrayList<>();
        sums.add(sum);
        List<Object> details = new ArrayList<>();
        details.add(obj("offerId", p.memberOfferId, "offerCode", p.memberOfferNbr, "offerName", p.memberOfferName,
                "amount", total, "amountWithTax", total, "displayAmount", server.money(total),
                "displayAmountWithTax", server.money(total), "currencySymbol", state.currencySymbol));
        List<Object> methods = new ArrayList<>();
        methods.add(obj("paymentMethodType", "B", "paymentMethodName", "0".equals(p.primary.paidFlag) ? "Balance" : "Credit Limit",
                "paymentMethodId", "1", "paymentChannelId", "1"));
        return Reply.ok(obj("paymentMethodInfo", obj("paymentMethodList", methods), "totalCharge", total,
                "displayTotalCharge", server.money(total), "currencySymbol", state.currencySymbol,
                "extData", obj("subsRentSum", obj("displayCharge", server.money(rent))),
                "orderFeeSumList", sums, "orderFeeDetailList", details));
    }

    /**
     * POST /ecare/order/userOrder/addBundleMember AddFamilyPlanBundleMemberReq : {externalOrderId}.
     * The lines join the plan at once; a one-time fee goes on the primary line's account.
     */
    @SuppressWarnings("unchecked")
    Reply addMembers(Req r) {
        StubState.FamilyPlan p = plan(r);
        if (p == null) {
            return Reply.fail(NO_PLAN, "This number has no family plan.");
        }
        Object joining = joining(r, p);
        if (joining instanceof Reply) {
            return (Reply) joining;
        }
        String orderId = "FP" + state.newId();
        String today = StubState.now();
        for (StubState.Subscriber s : (List<StubState.Subscriber>) joining) {
            p.members.add(s);
            p.joined.put(s.subsId, today);
            p.primary.acct.unbilledCharges += p.memberFee;
            state.familyOrders.add(obj("externalOrderId", orderId, "bundleSubsId", p.bundleSubsId,
                    "accNbr", s.accNbr, "fee", p.memberFee));
        }
        return Reply.ok(obj("externalOrderId", orderId));
    }

    /**
     * POST /ecare/online/subs/setMemberSpecialPurchasePriv MemberSpecialPurchaseReq {subsId (the line),
     * specialPurchaseFlag "Y"/"N", principalSubsId (the primary line)} : {result 1}. Stores whether the
     * supplementary line may buy passes; the line must be in the family plan of the user's primary line.
     */
    Reply setPurchasePriv(Req r) {
        StubState.Subscriber principal = state.findSubs(r.user(), r.trimmed("principalSubsId"), null);
        StubState.FamilyPlan p = principal == null ? null : state.familyPlanOf(principal);
        if (p == null || p.primary != principal) {
            return Reply.fail(NO_PLAN, "This number has no family plan.");
        }
        String subsId = r.trimmed("subsId");
        StubState.Subscriber line = null;
        for (StubState.Subscriber m : p.members) {
            if (String.valueOf(m.subsId).equals(subsId)) {
                line = m;
            }
        }
        if (line == null) {
            return Reply.fail(NOT_A_LINE, "This number is not a line of your family plan.");
        }
        String flag = r.trimmed("specialPurchaseFlag");
        if (!"Y".equals(flag) && !"N".equals(flag)) {
            return Reply.fail(BAD_FLAG, "Choose whether this line may buy passes.");
        }
        p.packPurchasePriv.put(line.subsId, flag);
        return Reply.ok(obj("result", 1));
    }

    // ------------------------------------------------------------------ passes for a line

    /** The supplementary line with this subsId in a family plan whose primary line is the user's, or null. */
    private StubState.Subscriber memberLine(Req r, String subsId, String accNbr) {
        for (StubState.Subscriber own : r.user().subs) {
            StubState.FamilyPlan p = state.familyPlanOf(own);
            if (p == null || p.primary != own) {
                continue;
            }
            for (StubState.Subscriber m : p.members) {
                if (String.valueOf(m.subsId).equals(subsId) || m.accNbr.equals(state.nationalNumber(accNbr))) {
                    return m;
                }
            }
        }
        return null;
    }

    /** POST /ecare/subs/gift-4-others/package/available {targetSubsId, catgCode} : {offerList}, the catalogue's passes. */
    Reply giftOffers(Req r) {
        if (memberLine(r, r.trimmed("targetSubsId"), null) == null) {
            return Reply.fail(NOT_A_LINE, "This number is not a line of your family plan.");
        }
        String catgCode = r.trimmed("catgCode");
        List<Object> list = new ArrayList<>();
        for (StubState.Pack p : state.packs) {
            if (p.catgCode.equals(catgCode)) {
                list.add(obj("offerId", p.offerId, "offerCode", p.offerCode, "offerNbr", p.offerNbr, "offerName", p.offerName,
                        "offerType", "2", "brief", p.brief, "description", p.brief, "currencySymbol", state.currencySymbol,
                        "otcPrice", p.price, "displayOtcPrice", server.money(p.price), "rentPrice", 0,
                        "validityPeriod", String.valueOf(p.validityDays), "validityPeriodUnit", "D",
                        "tagList", p.autoRenewable ? java.util.Collections.singletonList(obj("tagCode", "AUTO_RENEW")) : new ArrayList<>()));
            }
        }
        return Reply.ok(obj("offerList", list));
    }

    /**
     * POST /ecare/online/order/modify-offer/eligibility-check {accNbr, vasList} : {crossType, crossedOfferNbr,
     * crossedOfferName}. A pass the line already holds is replaced ("2"); otherwise nothing is crossed ("0").
     */
    Reply passEligibility(Req r) {
        StubState.Subscriber line = memberLine(r, null, r.trimmed("accNbr"));
        if (line == null) {
            return Reply.fail(NOT_A_LINE, "This number is not a line of your family plan.");
        }
        JsonElement vl = r.body.get("vasList");
        if (vl == null || !vl.isJsonArray() || vl.getAsJsonArray().size() == 0) {
            return Reply.fail(NO_PASS, "Choose a pass to buy.");
        }
        for (JsonElement e : (JsonArray) vl) {
            JsonObject o = e.getAsJsonObject();
            StubState.Pack pass = o.has("offerNbr") && !o.get("offerNbr").isJsonNull() ? state.findPack(o.get("offerNbr").getAsString()) : null;
            if (pass == null) {
                return Reply.fail(NO_PASS, "This pass is not on sale.");
            }
            for (StubState.OrderedPack held : state.activePacks(line)) {
                if (held.pack == pass) {
                    return Reply.ok(obj("crossType", "2", "crossedOfferNbr", pass.offerNbr, "crossedOfferName", pass.offerName));
                }
            }
        }
        return Reply.ok(obj("crossType", "0"));
    }

    // ------------------------------------------------------------------ family group (DXP)

    /** GET /dxp/product-ordering/v1/family-group?serviceNumber : QryFamilyGroupResp; no data when the number is in no group. */
    Reply group(Req r) {
        StubState.FamilyGroup g = state.familyGroupOf(r.q("serviceNumber"));
        if (g == null) {
            return Reply.dxp(null);
        }
        List<Object> members = new ArrayList<>();
        for (Map.Entry<String, String> m : g.roles.entrySet()) {
            members.add(obj("serviceNumber", m.getKey(), "alias", g.aliases.get(m.getKey()), "state", "A",
                    "role", m.getValue(), "sharedBalanceList", g.sharedBalances.getOrDefault(m.getKey(), new ArrayList<>())));
        }
        return Reply.dxp(obj("familyGroupId", g.familyGroupId, "familyName", g.familyName, "avatarFileId", g.avatarFileId, "state", g.state,
                "maxAmount", g.maxAmount, "createdDate", g.createdDate, "familyMemberList", members,
                "sharedBalanceList", new ArrayList<>()));
    }

    private static Reply dxpFail(String code, String message) {
        return Reply.bare(obj("resultCode", code, "resultMsg", message));
    }

    /** The user's own number among a request's, in national form, or null. */
    private String own(Req r, String raw) {
        StubState.Subscriber s = state.findSubs(r.user(), null, raw);
        return s == null ? null : s.accNbr;
    }

    /**
     * POST .../family-group/{familyGroupId}/members/quit {memberServiceNumber, operateServiceNumber}:
     * a member leaves, or the owner takes a member out; the owner can't leave, only dismiss.
     */
    Reply quit(Req r) {
        StubState.FamilyGroup g = state.familyGroupById(r.var("familyGroupId"));
        if (g == null) {
            return dxpFail(NO_GROUP, "This family group no longer exists.");
        }
        String operator = own(r, r.trimmed("operateServiceNumber"));
        String member = state.nationalNumber(r.trimmed("memberServiceNumber"));
        if (operator == null || !g.roles.containsKey(operator) || member == null || !g.roles.containsKey(member)) {
            return dxpFail(NOT_IN_GROUP, "This number is not in the family group.");
        }
        if ("O".equals(g.roles.get(member))) {
            return dxpFail(OWNER_QUITS, "The owner can't leave the group; dismiss it instead.");
        }
        if (!operator.equals(member) && !"O".equals(g.roles.get(operator))) {
            return dxpFail(NOT_IN_GROUP, "Only the owner can take a member out of the group.");
        }
        g.roles.remove(member);
        return Reply.dxp(null);
    }

    /** DELETE .../family-group/{familyGroupId}?serviceNumber : the owner ends the group. */
    Reply dismiss(Req r) {
        StubState.FamilyGroup g = state.familyGroupById(r.var("familyGroupId"));
        if (g == null) {
            return dxpFail(NO_GROUP, "This family group no longer exists.");
        }
        String operator = own(r, r.q("serviceNumber"));
        if (operator == null || !"O".equals(g.roles.get(operator))) {
            return dxpFail(NOT_IN_GROUP, "Only the owner can dismiss the family group.");
        }
        state.dismissFamilyGroup(g);
        return Reply.dxp(null);
    }

    /** A multipart body's text part, trimmed, or null when it was not sent. */
    private static String text(Req r, String field) {
        Map.Entry<String, byte[]> p = r.part(field);
        return p == null ? null : new String(p.getValue(), StandardCharsets.UTF_8).trim();
    }

    /**
     * PUT .../family-group/{familyGroupId} multipart {serviceNumber, familyName, avatar (the picture, a file
     * part)}: the organizer (or an admin) renames the group; a name must keep every rule of
     * the family-group config; a picture sent becomes the group's avatar under a new avatarFileId.
     */
    Reply modify(Req r) {
        StubState.FamilyGroup g = state.familyGroupById(r.var("familyGroupId"));
        if (g == null) {
            return dxpFail(NO_GROUP, "This family group no longer exists.");
        }
        String operator = own(r, text(r, "serviceNumber"));
        String role = operator == null ? null : g.roles.get(operator);
        if (!"O".equals(role) && !"A".equals(role)) {
            return dxpFail(NOT_IN_GROUP, "Only the organizer can edit the family group.");
        }
        String name = text(r, "familyName");
        if (name == null || name.isEmpty()) {
            return dxpFail(BAD_NAME, "Enter a family name.");
        }
        JsonElement config = state.configValue("ecare.order.family-group.config", server.baseUrl());
        JsonElement rules = config == null ? null : config.getAsJsonObject().get("familyNameReg");
        if (rules != null && rules.isJsonArray()) {
            for (JsonElement rule : rules.getAsJsonArray()) {
                if (!name.matches(rule.getAsString())) {
                    return dxpFail(BAD_NAME, "This family name is not allowed.");
                }
            }
        }
        List<Map.Entry<String, byte[]>> files = r.files("avatar");
        if (!files.isEmpty()) {
            g.avatarFileId = "FA" + state.newId();
            state.familyAvatars.put(g.avatarFileId, files.get(0).getValue());
        }
        g.familyName = name;
        return Reply.dxp(null);
    }

    /** GET .../family-group/avatar/{fileId} : the stored picture's bytes. */
    Reply avatar(Req r) {
        byte[] picture = state.familyAvatars.get(r.var("fileId"));
        if (picture == null) {
            return Reply.error(404, NO_AVATAR, "No such picture.");
        }
        return Reply.bytes("application/octet-stream", picture);
    }
}
