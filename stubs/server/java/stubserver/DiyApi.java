/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Do-it-yourself packs: the amounts a DIY offer lets one pick for each unit type with their
 * prices, the add-on services offered with it, the fee of a choice and the order, paid from the
 * main balance, which adds the chosen amounts to the number's balances.
 */
final class DiyApi {

    static final String NO_SUBS = "40401301";
    static final String NO_OFFER = "40401302";
    static final String NO_SCALE = "40001303";
    static final String NOT_ENOUGH = "40001304";

    private final StubServer server;
    private final StubState state;

    private DiyApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        DiyApi d = new DiyApi(s);
        s.route("GET", "/ecare/common/ceeEntity/{entityCode}/records", Access.PUBLIC, d::ceeEntityRecords);
        s.route("POST", "/ecare/offer/diy/detail", Access.USER, d::diyDetail);
        s.route("POST", "/ecare/ceeOffer/list", Access.USER, d::offerList);
        s.route("POST", "/ecare/order/userOrder/calcDiyFee", Access.USER, d::calcDiyFee);
        s.route("POST", "/ecare/order/custOrder/orderDiyPackage", Access.USER, d::orderDiyPackage);
    }

    /** GET /ecare/common/ceeEntity/{entityCode}/records : {recordList} of the entity, e.g. DIY_PACKAGE_LIST; unknown ones have none. */
    Reply ceeEntityRecords(Req r) {
        JsonElement v = state.entityRecords.get(r.var("entityCode"));
        return Reply.ok(v == null ? obj("recordList", new ArrayList<>()) : v.deepCopy());
    }

    private Map<String, Object> scaleJson(StubState.DiyUnit u, int i) {
        return obj("volume", String.valueOf(u.volumes[i]), "volumeDisplay", String.valueOf(u.volumes[i]),
                "unitName", u.unitName, "price", String.valueOf(u.prices[i]), "priceDisplay", server.money(u.prices[i]));
    }

    /** POST /ecare/offer/diy/detail {offerCode, subsId} : {unitTypeList}, each with its scales; the smallest is preselected. */
    Reply diyDetail(Req r) {
        if (r.subs(state) == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        if (!state.diyOfferCode.equals(r.trimmed("offerCode"))) {
            return Reply.fail(NO_OFFER, "This DIY plan is not on sale.");
        }
        List<Map<String, Object>> units = new ArrayList<>();
        for (StubState.DiyUnit u : state.diyUnits) {
            List<Map<String, Object>> scales = new ArrayList<>();
            for (int i = 0; i < u.volumes.length; i++) {
                scales.add(scaleJson(u, i));
            }
            units.add(obj("unitTypeId", u.unitTypeId, "unitTypeName", u.unitTypeName, "attrCode", u.attrCode,
                    "scaleList", scales, "progress", 0, "selectedScaleDTO", scaleJson(u, 0)));
        }
        return Reply.ok(obj("unitTypeList", units));
    }

    /** POST /ecare/ceeOffer/list {offerCodeList} : {offerList}, the add-on services with these codes. */
    Reply offerList(Req r) {
        List<String> codes = strings(r.body == null ? null : r.body.get("offerCodeList"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.Pack v : state.diyServices) {
            if (codes.contains(v.offerCode)) {
                list.add(obj("offerId", v.offerId, "offerCode", v.offerCode, "offerNbr", v.offerNbr, "offerName", v.offerName,
                        "offerType", "1", "brief", v.brief, "description", v.brief, "currencySymbol", state.currencySymbol,
                        "otcPrice", v.price, "displayOtcPrice", server.money(v.price), "validityPeriod", String.valueOf(v.validityDays)));
            }
        }
        // the passes for a family line, by their sales catalogue, as the family plan page asks
        String catg = r.body == null ? null : r.trimmed("salesCatgCode");
        for (StubState.Pack p : state.familyGiftCatalog.equals(catg) ? state.packs : new ArrayList<StubState.Pack>()) {
            if (catg.equals(p.catgCode)) {
                list.add(obj("offerId", p.offerId, "offerCode", p.offerCode, "offerNbr", p.offerNbr, "offerName", p.offerName,
                        "offerType", "2", "brief", p.brief, "currencySymbol", state.currencySymbol,
                        "otcPrice", p.price, "displayOtcPrice", server.money(p.price), "validityPeriod", String.valueOf(p.validityDays)));
            }
        }
        return Reply.ok(obj("offerList", list));
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                out.add(x.getAsString().trim());
            }
        }
        return out;
    }

    /** The priced choice of an order or fee request: [DIY amount, services], or a refusal. */
    private Object priced(Req r, List<long[]> picks, List<StubState.Pack> services) {
        if (!state.diyOfferCode.equals(r.trimmed("diyOfferCode"))) {
            return Reply.fail(NO_OFFER, "This DIY plan is not on sale.");
        }
        long diy = 0;
        JsonElement bal = r.body.get("diyOfferBalList");
        for (JsonElement e : bal != null && bal.isJsonArray() ? (JsonArray) bal : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            StubState.DiyUnit u = state.diyUnit(o.has("attrCode") ? o.get("attrCode").getAsString() : null);
            int i = u == null || !o.has("volume") ? -1 : u.scaleOf(o.get("volume").getAsString());
            if (i < 0) {
                return Reply.fail(NO_SCALE, "This amount cannot be chosen for a DIY plan.");
            }
            diy += u.prices[i];
            picks.add(new long[] {state.diyUnits.indexOf(u), u.volumes[i]});
        }
        JsonElement vas = r.body.get("vasList");
        for (JsonElement e : vas != null && vas.isJsonArray() ? (JsonArray) vas : new JsonArray()) {
            String code = e.getAsJsonObject().get("offerCode").getAsString();
            StubState.Pack v = state.diyService(code);
            if (v == null) {
                return Reply.fail(NO_OFFER, "The service " + code + " is not on sale.");
            }
            services.add(v);
        }
        return diy;
    }

    /** POST /ecare/order/userOrder/calcDiyFee CalcDiyFeeReq : CalcDiyFeeResp, the DIY amounts plus the services. */
    Reply calcDiyFee(Req r) {
        if (r.subs(state) == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<StubState.Pack> services = new ArrayList<>();
        Object diy = priced(r, new ArrayList<>(), services);
        if (diy instanceof Reply) {
            return (Reply) diy;
        }
        long total = (Long) diy;
        List<Map<String, Object>> skus = new ArrayList<>();
        skus.add(obj("skuName", "DIY", "skuCode", state.diyOfferCode, "qty", "1", "unitPrice", total,
                "displayUnitPrice", server.money(total), "totalPrice", total, "displayTotalPrice", server.money(total)));
        for (StubState.Pack v : services) {
            total += v.price;
            skus.add(obj("skuName", v.offerName, "skuCode", v.offerCode, "qty", "1", "unitPrice", v.price,
                    "displayUnitPrice", server.money(v.price), "totalPrice", v.price, "displayTotalPrice", server.money(v.price)));
        }
        return Reply.ok(obj("base", total, "baseDisplay", server.money(total), "taxTotal", 0, "taxTotalDisplay", server.money(0),
                "totalBeforeTax", total, "totalBeforeTaxDisplay", server.money(total), "total", total,
                "totalDisplay", server.money(total), "currencySymbol", state.currencySymbol, "skuFeeList", skus));
    }

    /**
     * POST /ecare/order/custOrder/orderDiyPackage OrderDiyPackageReq : OrderDiyPackageResp. Paid
     * from the prepaid main balance (refused when it does not cover the order, changing nothing);
     * the chosen amounts are added to the number's balances and the services to its packs.
     */
    Reply orderDiyPackage(Req r) {
        StubState.Subscriber s = r.subs(state);
        if (s == null) {
            return Reply.fail(NO_SUBS, "This number does not belong to your account.");
        }
        List<long[]> picks = new ArrayList<>();
        List<StubState.Pack> services = new ArrayList<>();
        Object diy = priced(r, picks, services);
        if (diy instanceof Reply) {
            return (Reply) diy;
        }
        long total = (Long) diy;
        for (StubState.Pack v : services) {
            total += v.price;
        }
        if (!state.charge(s, total)) {
            return Reply.fail(NOT_ENOUGH, "Your balance is not enough for this order.");
        }
        state.addDiy(s, picks, services);
        long orderId = state.newId();
        return Reply.ok(obj("custOrderId", orderId, "custOrderNbr", "CO" + orderId, "externalOrderId", "CO" + orderId,
                "externalOrderCode", "CO" + orderId));
    }
}
