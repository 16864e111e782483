/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Add-on packs: the sales catalogue, the packs a number may buy (roaming passes by country), the
 * fee of an order, the order itself paid from the number's main balance, and the packs a number
 * holds.
 */
final class PlansApi {

    static final String NO_SUBS = "40401101";
    static final String NO_OFFER = "40401102";
    static final String NOT_ENOUGH = "40001103";
    static final String NOT_HELD = "40401104";
    static final String NO_RENEW = "40001105";
    static final String CREDIT_CHECK = "40301106";
    static final String NO_COUNTRY = "40401107";

    private final StubServer server;
    private final StubState state;

    private PlansApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        PlansApi p = new PlansApi(s);
        s.route("POST", "/ecare/ceeOffer/salesCatalog/list", Access.USER, p::salesCatalogList);
        s.route("POST", "/ecare/subs/package/available", Access.USER, p::packageAvailable);
        s.route("POST", "/ecare/roaming/country/list", Access.USER, p::roamingCountryList);
        s.route("POST", "/ecare/roaming/offer/list", Access.USER, p::roamingOfferList);
        s.route("POST", "/ecare/online/order/need-ctos-check", Access.USER, p::needCtosCheck);
        s.route("POST", "/ecare/cust/qry-sign-consent", Access.USER, p::qrySignConsent);
        s.route("POST", "/ecare/cust/sign-consent", Access.USER, p::signConsent);
        s.route("POST", "/ecare/order/custOrder/calcVasFee", Access.USER, p::calcVasFee);
        s.route("POST", "/ecare/order/userOrder/setVas", Access.USER, p::setVas);
        s.route("POST", "/ecare/subs/package/ordered", Access.USER, p::packageOrdered);
        s.route("POST", "/ecare/order/userOrder/cancelVas", Access.USER, p::cancelVas);
        s.route("POST", "/ecare/order/userOrder/vas/autoRenew", Access.USER, p::vasAutoRenew);
        s.route("POST", "/ecare/subs/offer/available-for-group", Access.USER, p::availableForGroup);
    }

    private String money(long minor) {
        return server.money(minor);
    }

    /**
     * POST /ecare/ceeOffer/salesCatalog/list {catgCode} : {salesCatalogList}; the root code (or
     * none) lists its child catalogues, a child's code lists that one, anything else none.
     */
    Reply salesCatalogList(Req r) {
        String catgCode = r.trimmed("catgCode");
        if (state.packCatalogRoot.equals(catgCode)) {
            catgCode = null;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int seq = 0;
        for (Map.Entry<String, String> c : state.packCatalogs.entrySet()) {
            seq++;
            if (catgCode != null && !catgCode.equals(c.getKey())) {
                continue;
            }
            list.add(obj("channelCatgId", seq, "catgCode", c.getKey(), "catgName", c.getValue(), "seq", seq,
                    "roamingFlag", c.getKey().contains("ROAMING_PASS") ? "Y" : "N", "intfUrl", ""));
        }
        return Reply.ok(obj("salesCatalogList", list));
    }

    private Map<String, Object> packJson(StubState.Pack p, StubState.Subscriber s) {
        List<Map<String, Object>> tags = new ArrayList<>();
        if (p.autoRenewable) {
            tags.add(obj("tagCode", "AUTO_RENEW"));
        }
        return obj("offerId", p.offerId, "offerCode", p.offerCode, "offerNbr", p.offerNbr, "offerName", p.offerName,
                "offerType", "2", "catgCode", p.catgCode, "brief", p.brief, "description", p.brief,
                "currencySymbol", state.currencySymbol, "paidFlag", s.paidFlag,
                "otcPrice", String.valueOf(p.price), "displayOtcPrice", money(p.price),
                "rentPrice", "0", "displayRentPrice", money(0),
                "validityPeriod", String.valueOf(p.validityDays), "validityPeriodUnit", "D",
                "duplicateFlag", "Y", "stockType", "N", "stock", 0, "tagList", tags, "subsId", String.valueOf(s.subsId));
    }

    /** POST /ecare/subs/package/available {subsId, accNbr, prefix, catgCode} : {packageList}. */
    Reply packageAvailable(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        String catgCode = r.trimmed("catgCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Pack p : state.packs) {
            if (catgCode == null || catgCode.equals(p.catgCode)) {
                list.add(packJson(p, s));
            }
        }
        return Reply.ok(obj("packageList", list));
    }

    /** A roaming destination; a plain coloured disc stands in for its flag. */
    private Map<String, Object> countryJson(String code) {
        return obj("code", code, "name", state.roamingCountries.get(code),
                "icon", server.baseUrl() + "/app/menu-icon/flag_" + code + ".png");
    }

    /** POST /ecare/roaming/country/list : {countryList, popularCountryList}, the destinations sorted by name. */
    Reply roamingCountryList(Req r) {
        List<String> codes = new ArrayList<>(state.roamingCountries.keySet());
        codes.sort((a, b) -> state.roamingCountries.get(a).compareTo(state.roamingCountries.get(b)));
        List<Map<String, Object>> all = new ArrayList<>();
        for (String code : codes) {
            all.add(countryJson(code));
        }
        List<Map<String, Object>> popular = new ArrayList<>();
        for (String code : state.popularRoamingCountries) {
            popular.add(countryJson(code));
        }
        return Reply.ok(obj("countryList", all, "popularCountryList", popular));
    }

    /**
     * POST /ecare/roaming/offer/list {subsId, salesCatgCode, countryCode} : {offerList}, the catalogue's passes for
     * that country; a country with none gives an empty list, an unknown country is refused.
     */
    Reply roamingOfferList(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        String country = r.trimmed("countryCode");
        if (country == null || !state.roamingCountries.containsKey(country)) {
            return Reply.fail(NO_COUNTRY, "There are no roaming passes for this country.");
        }
        String catgCode = r.trimmed("salesCatgCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Pack p : state.packs) {
            if (country.equals(p.countryCode) && (catgCode == null || catgCode.equals(p.catgCode))) {
                list.add(packJson(p, s));
            }
        }
        return Reply.ok(obj("offerList", list));
    }

    /** The packs an order's vasList adds (actType "A"), or null when one is unknown. */
    private List<StubState.Pack> added(Req r) {
        List<StubState.Pack> out = new ArrayList<>();
        JsonElement vl = r.body == null ? null : r.body.get("vasList");
        if (vl == null || !vl.isJsonArray()) {
            return out;
        }
        for (JsonElement e : (JsonArray) vl) {
            JsonObject o = e.getAsJsonObject();
            String act = o.has("actType") && !o.get("actType").isJsonNull() ? o.get("actType").getAsString() : "A";
            if (!"A".equals(act)) {
                continue;
            }
            String key = o.has("offerCode") && !o.get("offerCode").isJsonNull() ? o.get("offerCode").getAsString()
                    : o.has("offerNbr") && !o.get("offerNbr").isJsonNull() ? o.get("offerNbr").getAsString() : null;
            StubState.Pack p = key == null ? null : state.findPack(key);
            if (p == null) {
                return null;
            }
            out.add(p);
        }
        return out;
    }

    /** The packs offerNbrs names (comma-separated), or null when none is named or one is not on sale. */
    private List<StubState.Pack> named(String nbrs) {
        if (nbrs == null) {
            return null;
        }
        List<StubState.Pack> out = new ArrayList<>();
        for (String n : nbrs.split(",")) {
            StubState.Pack p = state.findPack(n.trim());
            if (p == null) {
                return null;
            }
            out.add(p);
        }
        return out;
    }

    private static boolean needsCreditCheck(List<StubState.Pack> packs) {
        for (StubState.Pack p : packs) {
            if (p.creditCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * POST /ecare/online/order/need-ctos-check {offerNbrs, subsId} : {result}; "4" when no pack needs the credit
     * check or the user signed its consent, else by the user's state: "1" identity not verified (eKYC first), "2"
     * verified without a signed consent, "3" refused.
     */
    Reply needCtosCheck(Req r) {
        if (r.trimmed("offerNbrs") == null) {
            return Reply.fail(NO_OFFER, "No offer was chosen.");
        }
        List<StubState.Pack> packs = named(r.trimmed("offerNbrs"));
        if (packs == null) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        String stand = r.user().creditCheck;
        String result = !needsCreditCheck(packs) || "CONSENTED".equals(stand) ? "4"
                : "UNVERIFIED".equals(stand) ? "1" : "VERIFIED".equals(stand) ? "2" : "3";
        return Reply.ok(obj("result", result));
    }

    /**
     * POST /ecare/cust/qry-sign-consent {offerNbrs} : {signFlag, consentContent, offerNbrs, offerNames}; signFlag "0"
     * nothing to sign (no pack needs the credit check, or the consent is signed), "1" the user was refused, "2" the
     * consent to sign. A user whose identity eKYC has not verified is sent back.
     */
    Reply qrySignConsent(Req r) {
        String nbrs = r.trimmed("offerNbrs");
        List<StubState.Pack> packs = named(nbrs);
        if (packs == null) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        String stand = r.user().creditCheck;
        if (needsCreditCheck(packs) && "UNVERIFIED".equals(stand)) {
            return Reply.fail(CREDIT_CHECK, "Please verify your identity first.");
        }
        List<String> names = new ArrayList<>();
        for (StubState.Pack p : packs) {
            names.add(p.offerName);
        }
        String flag = !needsCreditCheck(packs) || "CONSENTED".equals(stand) ? "0" : "REFUSED".equals(stand) ? "1" : "2";
        return Reply.ok(obj("signFlag", flag, "offerNbrs", nbrs, "offerNames", String.join(",", names),
                "consentContent", "2".equals(flag) ? "I agree that my credit record is checked with a credit reporting"
                        + " agency before " + String.join(", ", names) + " is sold to me." : null));
    }

    /**
     * POST /ecare/cust/sign-consent {offerNbrs} : {result}; "1" signed (the user's packs that need the credit check
     * may be ordered from now on), "0" the user was refused. A user whose identity eKYC has not verified is sent back.
     */
    Reply signConsent(Req r) {
        List<StubState.Pack> packs = named(r.trimmed("offerNbrs"));
        if (packs == null) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        StubState.User u = r.user();
        if ("UNVERIFIED".equals(u.creditCheck)) {
            return Reply.fail(CREDIT_CHECK, "Please verify your identity first.");
        }
        if ("REFUSED".equals(u.creditCheck)) {
            return Reply.ok(obj("result", "0"));
        }
        u.creditCheck = "CONSENTED";
        return Reply.ok(obj("result", "1"));
    }

    /** POST /ecare/order/custOrder/calcVasFee CalcVasFeeReq : CalcVasFeeResp, payable from the main balance. */
    Reply calcVasFee(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<StubState.Pack> packs = added(r);
        if (packs == null || packs.isEmpty()) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        long total = 0;
        List<Map<String, Object>> details = new ArrayList<>();
        for (StubState.Pack p : packs) {
            total += p.price;
            details.add(obj("offerId", p.offerId, "offerCode", p.offerCode, "offerName", p.offerName,
                    "amount", p.price, "amountWithTax", p.price, "displayAmount", money(p.price),
                    "displayAmountWithTax", money(p.price), "currencySymbol", state.currencySymbol));
        }
        Map<String, Object> sum = obj("charge", total, "tax", 0, "chargeWithTax", total, "displayCharge", money(total),
                "displayChargeWithTax", money(total), "displayTax", money(0), "currencySymbol", state.currencySymbol,
                "orderOtcSum", obj("charge", total, "tax", 0, "chargeWithTax", total, "displayCharge", money(total)));
        List<Map<String, Object>> methods = new ArrayList<>();
        methods.add(obj("paymentMethodType", "B", "paymentMethodName", "0".equals(s.paidFlag) ? "Balance" : "Credit Limit",
                "paymentMethodId", "1", "paymentChannelId", "1"));
        List<Map<String, Object>> sums = new ArrayList<>();
        sums.add(sum);
        return Reply.ok(obj("paymentMethodInfo", obj("paymentMethodList", methods), "totalCharge", total,
                "displayTotalCharge", money(total), "currencySymbol", state.currencySymbol,
                "orderFeeSumList", sums, "orderFeeDetailList", details));
    }

    /**
     * POST /ecare/order/userOrder/setVas VasReq : VasResp. The packs are paid from the number's
     * main balance; an order the balance does not cover is refused and changes nothing. Entries
     * with actType "D" end a held pack, named by its offerInstId.
     */
    Reply setVas(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<StubState.OrderedPack> ending = new ArrayList<>();
        for (JsonObject e : vasList(r)) {
            if (e.has("actType") && !e.get("actType").isJsonNull() && "D".equals(e.get("actType").getAsString())) {
                StubState.OrderedPack o = held(s, e);
                if (o == null) {
                    return Reply.fail(NOT_HELD, "This number does not hold that pack.");
                }
                ending.add(o);
            }
        }
        List<StubState.Pack> packs = added(r);
        if (packs == null || (packs.isEmpty() && ending.isEmpty())) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        if (needsCreditCheck(packs) && !"CONSENTED".equals(r.user().creditCheck)) {
            return Reply.fail(CREDIT_CHECK, "This offer is sold only after your credit check and consent.");
        }
        // a pass bought for another line (targetSubsId) goes to that line; the payer pays
        StubState.Subscriber to = state.familyPassRecipient(s, r.trimmed("targetSubsId"));
        if (to == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        for (StubState.OrderedPack held : to == s ? new ArrayList<StubState.OrderedPack>() : state.activePacks(to)) {
            if (packs.contains(held.pack)) {
                ending.add(held); // the line's same pass is replaced, as the eligibility check told
            }
        }
        long total = 0;
        for (StubState.Pack p : packs) {
            total += p.price;
        }
        if (!state.charge(s, total)) {
            return Reply.fail(NOT_ENOUGH, "Your balance is not enough for this order.");
        }
        for (StubState.OrderedPack o : ending) {
            o.state = "C";
        }
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (StubState.Pack p : packs) {
            StubState.OrderedPack o = new StubState.OrderedPack();
            o.offerInstId = state.newId();
            o.subsId = to.subsId;
            o.pack = p;
            o.effDate = StubState.fmt(now);
            o.expDate = StubState.fmt(now.plusDays(p.validityDays));
            o.state = "A";
            o.autoRenew = false;
            state.orderedPacks.add(o);
        }
        long orderId = state.newId();
        Map<String, Object> order = obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId, "subsId", s.subsId,
                "charge", total);
        state.vasOrders.add(order);
        return Reply.ok(obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId, "charge", total,
                "chargeDisplay", money(total), "externalOrderId", "CO" + orderId, "externalOrderCode", "CO" + orderId));
    }

    Map<String, Object> orderedJson(StubState.OrderedPack o, StubState.Subscriber s) {
        StubState.Pack p = o.pack;
        List<Map<String, Object>> attrs = new ArrayList<>();
        if (p.autoRenewable) {
            attrs.add(obj("attrCode", autoRenewAttr(), "attrName", "Auto Renew", "value", o.autoRenew ? "Y" : "N"));
        }
        return obj("offerNbr", p.offerNbr, "offerInstId", o.offerInstId, "cancellable", "Y",
                "canChange", changesTo(p).isEmpty() ? "N" : "Y",
                "renewDate", o.expDate, "subsId", String.valueOf(s.subsId), "offerId", p.offerId, "offerType", "2",
                "offerName", p.offerName, "offerCode", p.offerCode, "brief", p.brief, "description", p.brief,
                "offerDesc", p.brief, "paidFlag", s.paidFlag, "catgCode", p.catgCode, "state", o.state, "otcPrice", (int) p.price,
                "displayOtcPrice", money(p.price), "rentPrice", 0, "displayRentPrice", money(0),
                "precision", state.currencyPrecision, "currencySymbol", state.currencySymbol, "duplicateFlag", "Y",
                "effDate", o.effDate, "expDate", o.expDate, "stateDate", o.effDate, "createDate", o.effDate,
                "attrValueList", attrs, "offerTagList", p.autoRenewable ? java.util.Collections.singletonList(obj("tagCode", "AUTO_RENEW")) : new ArrayList<>());
    }

    /** POST /ecare/subs/package/ordered {subsId, accNbr} : {orderedPackageList}, the active packs but the services (service/ordered). */
    Reply packageOrdered(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.OrderedPack o : state.activePacks(s)) {
            if (!state.serviceCatalog.equals(o.pack.catgCode)) {
                list.add(orderedJson(o, s));
            }
        }
        return Reply.ok(obj("orderedPackageList", list));
    }

    private String autoRenewAttr() {
        JsonElement v = state.config.get("ecare.offer.auto-renew.attr-code");
        return v == null ? "AUTO_RENEW" : v.getAsString();
    }

    /** The subscriber's active pack with the instance id in a vasList entry, or null. */
    private StubState.OrderedPack held(StubState.Subscriber s, JsonObject entry) {
        if (!entry.has("offerInstId") || entry.get("offerInstId").isJsonNull()) {
            return null;
        }
        long id = entry.get("offerInstId").getAsLong();
        for (StubState.OrderedPack o : state.activePacks(s)) {
            if (o.offerInstId == id) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> vasList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement vl = r.body == null ? null : r.body.get("vasList");
        if (vl != null && vl.isJsonArray()) {
            for (JsonElement e : (JsonArray) vl) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * POST /ecare/order/userOrder/cancelVas UserOrderCancelVasReq : {custOrderId, custOrderNbr}; ends the held packs,
     * after the code sent to the number when the OTP rule asks one.
     */
    Reply cancelVas(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<StubState.OrderedPack> ending = new ArrayList<>();
        for (JsonObject e : vasList(r)) {
            StubState.OrderedPack o = held(s, e);
            if (o == null) {
                return Reply.fail(NOT_HELD, "This number does not hold that pack.");
            }
            ending.add(o);
        }
        if (ending.isEmpty()) {
            return Reply.fail(NOT_HELD, "No pack was chosen.");
        }
        if (cancelNeedsOtp() && state.checkOtp(state.targetKey(s.accNbr), "cancelVas", r.trimmed("otp"), null)
                != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        for (StubState.OrderedPack o : ending) {
            o.state = "C";
        }
        long orderId = state.newId();
        return Reply.ok(obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId));
    }

    /** The "ecare.otp.rule" setting for cancelVas; the app asks a code only when it is "Y". */
    private boolean cancelNeedsOtp() {
        JsonElement rule = state.config.get("ecare.otp.rule");
        return rule != null && rule.isJsonObject() && rule.getAsJsonObject().has("cancelVas")
                && "Y".equals(rule.getAsJsonObject().get("cancelVas").getAsString());
    }

    /** POST /ecare/order/userOrder/vas/autoRenew VasAutoRenewReq : VasResp; sets the packs' auto-renew attribute. */
    Reply vasAutoRenew(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<JsonObject> entries = vasList(r);
        if (entries.isEmpty()) {
            return Reply.fail(NOT_HELD, "No pack was chosen.");
        }
        for (JsonObject e : entries) {
            StubState.OrderedPack o = held(s, e);
            if (o == null) {
                return Reply.fail(NOT_HELD, "This number does not hold that pack.");
            }
            if (!o.pack.autoRenewable) {
                return Reply.fail(NO_RENEW, "This pack cannot renew by itself.");
            }
        }
        for (JsonObject e : entries) {
            StubState.OrderedPack o = held(s, e);
            String value = "N";
            JsonElement attrs = e.get("attrValueList");
            if (attrs != null && attrs.isJsonArray()) {
                for (JsonElement a : (JsonArray) attrs) {
                    JsonElement v = a.getAsJsonObject().get("value");
                    if (v != null && !v.isJsonNull()) {
                        value = v.getAsString();
                    }
                }
            }
            o.autoRenew = value.startsWith("Y");
        }
        long orderId = state.newId();
        return Reply.ok(obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId));
    }

    /** The other packs on sale in the pack's catalogue, which a holder may change it to. */
    private List<StubState.Pack> changesTo(StubState.Pack held) {
        List<StubState.Pack> out = new ArrayList<>();
        for (StubState.Pack p : state.packs) {
            if (p != held && p.catgCode.equals(held.catgCode) && java.util.Objects.equals(p.countryCode, held.countryCode)) {
                out.add(p);
            }
        }
        return out;
    }

    /** POST /ecare/subs/offer/available-for-group {offerNbr} : [offer], the packs the held one may change to. */
    Reply availableForGroup(Req r) {
        StubState.Pack held = state.findPack(r.trimmed("offerNbr"));
        if (held == null) {
            return Reply.fail(NO_OFFER, "The offer is not on sale.");
        }
        StubState.Subscriber s = r.session.current;
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Pack p : changesTo(held)) {
            Map<String, Object> o = packJson(p, s);
            o.put("validityPeriod", p.validityDays);
            o.put("otcPrice", p.price);
            list.add(o);
        }
        return Reply.ok(list);
    }
}
