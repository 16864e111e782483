/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Promotions (DXP promotion management): the offers a line may join for an ad slot
 * (QueryPromotionsResp) and joining one (PromotionParticipationResponse), paid from the line's
 * balance (prepaid) or added to its bill (postpaid).
 */
final class PromoApi {

    static final String NO_SUBS = "PROMO-400";
    static final String NO_PROMOTION = "PROMO-404";
    static final String JOINED = "PROMO-409";
    static final String SOLD_OUT = "PROMO-410";
    static final String NOT_ENOUGH = "PROMO-402";

    private final StubServer server;
    private final StubState state;

    private PromoApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        PromoApi p = new PromoApi(s);
        s.route("GET", "/dxp/promotion-management/v1/promotions", Access.USER, p::promotions);
        s.route("POST", "/dxp/promotion-management/v1/promotions/participation", Access.USER, p::participate);
    }

    private static Reply fail(String code, String message) {
        return Reply.bare(obj("resultCode", code, "resultMsg", message));
    }

    /**
     * GET .../promotions?channel&adSlot&subsId&serviceNumber&count : the slot's promotions the line
     * has not joined and that are still in stock, at most count.
     */
    Reply promotions(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.q("subsId"), r.q("serviceNumber"));
        if (s == null) {
            return fail(NO_SUBS, "This number is not yours.");
        }
        int count = Integer.MAX_VALUE;
        try {
            if (r.q("count") != null) {
                count = new java.math.BigDecimal(r.q("count")).intValue();
            }
        } catch (NumberFormatException e) {
            // no usable count: no limit
        }
        String slot = r.q("adSlot");
        List<Object> data = new ArrayList<>();
        for (StubState.Promotion p : state.promotions) {
            if (data.size() >= count) {
                break;
            }
            if ((slot != null && !slot.isEmpty() && !slot.equals(p.adSlot)) || p.remain <= 0
                    || p.joined.containsKey(s.subsId)) {
                continue;
            }
            List<Object> offers = new ArrayList<>();
            offers.add(obj("offerNbr", p.offerNbr, "offerName", p.offerName, "offerType", p.offerType,
                    "salesPrice", server.money(p.price), "salesPriceInt", p.price, "remainQuantity", p.remain,
                    "rewardId", p.rewardId, "validityPeriod", p.validityDays, "validityPeriodUnitType", "D"));
            data.add(obj("serviceNumber", s.accNbr, "subsId", s.subsId, "channel", r.q("channel"), "adSlot", p.adSlot,
                    "contactId", p.contactId, "batchId", p.batchId, "campaignCode", p.campaignCode,
                    "campaignName", p.campaignName, "offerList", offers));
        }
        return Reply.dxp(data);
    }

    /**
     * POST .../promotions/participation {action, contactId, subsId, prefix, serviceNumber, rewardId}:
     * the line joins the contact's promotion once, while it is in stock, and pays its price.
     */
    Reply participate(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.trimmed("subsId"), r.trimmed("serviceNumber"));
        if (s == null) {
            return fail(NO_SUBS, "This number is not yours.");
        }
        StubState.Promotion p = state.promotionByContact(r.trimmed("contactId"));
        if (p == null || !"1".equals(r.trimmed("action"))) {
            return fail(NO_PROMOTION, "This promotion is no longer available.");
        }
        if (p.joined.containsKey(s.subsId)) {
            return fail(JOINED, "You have already joined this promotion.");
        }
        if (p.remain <= 0) {
            return fail(SOLD_OUT, "This promotion is sold out.");
        }
        if (!state.charge(s, p.price)) {
            return fail(NOT_ENOUGH, "Your balance is not enough for this order.");
        }
        p.remain--;
        String orderNbr = "PO" + state.newId();
        p.joined.put(s.subsId, orderNbr);
        return Reply.dxp(obj("orderNbr", orderNbr));
    }
}
