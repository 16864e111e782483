/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * SIM activation: the stock check, the SIM card lookup, ID types, an OTP sent to the number of the
 * customer who owns an ID, and the activation that makes a stock number an active subscriber.
 */
final class SimApi {

    private final StubServer server;
    private final StubState state;

    private SimApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        SimApi sim = new SimApi(s);
        s.route("POST", "/ecare/sim/activate/preCheck", Access.PUBLIC, sim::preCheck);
        s.route("POST", "/ecare/inventory/simCard", Access.PUBLIC, sim::simCard);
        s.route("POST", "/ecare/inventory/empty-card/check-available", Access.PUBLIC, sim::checkAvailable);
        s.route("POST", "/ecare/cust/certTypeList", Access.PUBLIC, sim::certTypeList);
        s.route("POST", "/ecare/cust/cert/exist", Access.PUBLIC, sim::certExist);
        s.route("POST", "/ecare/notification/sendOtpByCert", Access.PUBLIC, sim::sendOtpByCert);
        s.route("POST", "/ecare/online/sim/activate", Access.PUBLIC, sim::activate);
        s.route("POST", "/ecare/sim/activate/auto-bind", Access.USER, sim::autoBind);
    }

    private StubState.SimCard card(Req r) {
        return state.findSimCard(r.trimmed("iccid"), r.trimmed("accNbr"));
    }

    /** POST /ecare/sim/activate/preCheck {iccid | accNbr} : {result} 1 = a stock SIM not yet active, else 0. */
    Reply preCheck(Req r) {
        if (r.trimmed("iccid") == null && r.trimmed("accNbr") == null) {
            return Reply.fail("40000001", "Please enter the ICCID or the number.");
        }
        StubState.SimCard c = card(r);
        return Reply.ok(obj("result", c != null && !c.blank && "A".equals(c.simState) ? 1 : 0));
    }

    /** POST /ecare/inventory/simCard {iccid | accNbr} : {simCard} with its state ("C" = activated). */
    Reply simCard(Req r) {
        StubState.SimCard c = card(r);
        if (c == null) {
            return Reply.fail("40400201", "The SIM card was not found.");
        }
        return Reply.ok(obj("simCard", obj("iccid", c.iccid, "accNbr", c.accNbr == null ? "" : c.accNbr,
                "imsi", c.imsi, "simState", c.simState, "simStateName", "C".equals(c.simState) ? "Activated" : "In stock",
                "stateDate", c.stateDate, "isSold", "Y", "isUsed", "C".equals(c.simState) ? "Y" : "N")));
    }

    /** POST /ecare/inventory/empty-card/check-available {iccid} : {result, resultCode, resultMsg}. */
    Reply checkAvailable(Req r) {
        StubState.SimCard c = state.findSimCard(r.trimmed("iccid"), null);
        if (c == null) {
            return Reply.ok(obj("result", 0, "resultCode", "1", "resultMsg", "The ICCID was not found."));
        }
        if (!c.blank) {
            return Reply.ok(obj("result", 0, "resultCode", "2", "resultMsg", "This SIM card is not an empty card."));
        }
        if (!"A".equals(c.simState)) {
            return Reply.ok(obj("result", 0, "resultCode", "3", "resultMsg", "This SIM card is already in use."));
        }
        return Reply.ok(obj("result", 1, "resultCode", "0", "resultMsg", "Available"));
    }

    /** POST /ecare/cust/certTypeList {custType, externalOnly} : {certTypeList}; externalOnly "Y" = eKYC-checkable types only. */
    Reply certTypeList(Req r) {
        boolean externalOnly = "Y".equals(r.trimmed("externalOnly"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubState.CertType t : state.certTypes) {
            if (externalOnly && t.externalCertType == null) {
                continue;
            }
            list.add(obj("certTypeCode", t.certTypeCode, "certTypeName", t.certTypeName, "regExp", t.regExp,
                    "minLength", t.minLength, "maxLength", t.maxLength, "externalCertType", t.externalCertType));
        }
        return Reply.ok(obj("certTypeList", list));
    }

    /** POST /ecare/cust/cert/exist {certTypeCode, certNbr} : {existFlag} Y when a customer has this ID. */
    Reply certExist(Req r) {
        return Reply.ok(obj("existFlag", state.findUserByCert(r.trimmed("certTypeCode"), r.trimmed("certNbr")) != null ? "Y" : "N"));
    }

    /**
     * POST /ecare/notification/sendOtpByCert {certTypeCode, certNbr, businessType} : {contactNbr}.
     * The code goes to the mobile number of the customer who owns the ID; lastOtp(number) reads it.
     */
    Reply sendOtpByCert(Req r) {
        StubState.User u = state.findUserByCert(r.trimmed("certTypeCode"), r.trimmed("certNbr"));
        if (u == null) {
            return Reply.fail("40400202", "No customer is registered with this ID.");
        }
        StubState.Otp otp = state.issueOtp(state.targetKey(u.mobile), r.trimmed("businessType"));
        server.outbox(otp.target, "Your OTP is " + otp.code + " (" + otp.businessType + ", ref " + otp.referenceId + ")");
        return Reply.ok(obj("contactNbr", state.countryPrefix + u.mobile));
    }

    /**
     * POST /ecare/online/sim/activate {iccid | accNbr, certTypeCode, certNbr, otp} : {prefix, accNbr,
     * referenceId}. The OTP sent for "simActivate" to the ID owner's number must match; the stock
     * number then becomes the owner's active subscriber.
     */
    Reply activate(Req r) {
        StubState.SimCard c = card(r);
        if (c == null || c.blank) {
            return Reply.fail("40400201", "The SIM card was not found.");
        }
        if (!"A".equals(c.simState)) {
            return Reply.fail("40900201", "This SIM card is already activated.");
        }
        if (r.trimmed("custOrderId") != null) {
            return Reply.fail("40400203", "The order was not found.");
        }
        StubState.User u = state.findUserByCert(r.trimmed("certTypeCode"), r.trimmed("certNbr"));
        if (u == null) {
            return Reply.fail("40400202", "No customer is registered with this ID.");
        }
        switch (state.checkOtp(state.targetKey(u.mobile), "simActivate", r.trimmed("otp"), null)) {
            case OK:
                break;
            case EXPIRED:
                return Reply.fail("40100202", "The verification code has expired. Please get a new one.");
            case LOCKED:
                return Reply.fail("40100203", "Too many wrong codes. Please get a new one.");
            case MISSING:
                return Reply.fail("40100204", "Please get a verification code first.");
            default:
                return Reply.fail("40100201", "The verification code is incorrect.");
        }
        state.activateSim(c, u);
        return Reply.ok(obj("prefix", state.countryPrefix, "accNbr", c.accNbr, "referenceId", c.referenceId));
    }

    /** POST /ecare/sim/activate/auto-bind {referenceId, certTypeCode, certNbr} : {result}. */
    Reply autoBind(Req r) {
        String ref = r.trimmed("referenceId");
        for (StubState.SimCard c : state.simStock) {
            if (ref != null && ref.equals(c.referenceId)) {
                StubState.User owner = state.findUserByCert(r.trimmed("certTypeCode"), r.trimmed("certNbr"));
                if (owner == null || owner != r.user() || !owner.subs.contains(c.subs)) {
                    return Reply.fail("40300201", "This number can't be bound to your account.");
                }
                return Reply.ok(obj("result", "1"));
            }
        }
        return Reply.fail("40400204", "The activation was not found.");
    }
}
