/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * The promotion engine's event trigger: the recommendation dialogs (GCP) offered to the caller's
 * number for an event (15 = a SIM activated, 3 = a top-up, ...), from the seeded promotion offers.
 */
final class PromotionApi {

    private final StubState state;

    private PromotionApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        PromotionApi p = new PromotionApi(s);
        s.route("POST", "/promotion-rest-boot/promotion/eventTriggerPromotionTrial", Access.USER, p::eventTrigger);
    }

    /**
     * RecommendActivitiesReq {mobileNumber (with prefix), eventType, ...} : bare {success, retCode,
     * retDesc, data {dialogList}}, the offers of the event for that number's payment type.
     */
    Reply eventTrigger(Req r) {
        String number = r.trimmed("mobileNumber");
        String event = r.trimmed("eventType");
        StubState.Subscriber subs = number == null ? null : state.findSubs(r.user(), null, number);
        if (subs == null || event == null) {
            return Reply.bare(obj("success", false, "retCode", "1", "retDesc", "No number of yours matches the request."));
        }
        List<Map<String, Object>> dialogs = new ArrayList<>();
        for (StubState.PromotionOffer o : state.promotionOffers) {
            if (event.equals(String.valueOf(o.eventType)) && (o.paidFlag == null || o.paidFlag.equals(subs.paidFlag))) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("PROMOTION_ID", o.promotionId);
                d.put("TEMPLATE_ID", o.templateId);
                d.put("TXT_TITLE", o.title);
                d.put("TXT_DESCRIPTION", o.description);
                d.put("OFFER_CODE", o.offerCode);
                List<Map<String, Object>> buttons = new ArrayList<>();
                buttons.add(obj("buttonCode", "OK", "buttonName", o.acceptName, "linkType", "A", "appUrl", o.acceptLink));
                buttons.add(obj("buttonCode", "CLOSE", "buttonName", "Close"));
                d.put("BTN_LIST", buttons);
                dialogs.add(d);
            }
        }
        return Reply.bare(obj("success", true, "retCode", "0", "retDesc", "Success", "data", obj("dialogList", dialogs)));
    }
}
