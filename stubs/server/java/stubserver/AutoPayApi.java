/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Auto top-up and auto-pay: one card mandate per number. Signing up goes through the payment
 * gateway (the stand-in answers unpaid; the mandate takes effect only when a test reports the
 * order paid); modifying and cancelling act at once. Every change is kept for the history.
 */
final class AutoPayApi {

    static final String BAD_THRESHOLD = "40001401";
    static final String BAD_RELOAD_AMOUNT = "40001402";
    static final String NO_MANDATE = "40401401";
    static final String NO_NUMBER = "40401402";

    private final StubServer server;
    private final StubState state;

    private AutoPayApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        AutoPayApi a = new AutoPayApi(s);
        s.route("GET", "/ecare/recharge/autoReload/amount/config", Access.USER, a::amountConfig);
        s.route("POST", "/ecare/recharge/autoReload/info", Access.USER, a::info);
        s.route("POST", "/ecare/recharge/autoReload/on", Access.USER, a::on);
        s.route("POST", "/ecare/recharge/autoReload/modify", Access.USER, a::modify);
        s.route("POST", "/ecare/recharge/autoReload/off", Access.USER, a::off);
        s.route("POST", "/ecare/recharge/autoReload/history", Access.USER, a::history);
        s.route("POST", "/ecare/acct/detail", Access.USER, a::acctDetail);
    }

    private String whole(long minor) {
        return String.valueOf(minor / state.currencyPrecision);
    }

    /** "25" or "25.50" in major units -> minor units; null when not a number. */
    private Long minor(String display) {
        if (display == null) {
            return null;
        }
        try {
            return new BigDecimal(display.trim()).multiply(BigDecimal.valueOf(state.currencyPrecision)).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    /** The user's number the request names (subsId or accNbr), else the session's selected one. */
    private StubState.Subscriber subscriber(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.trimmed("subsId"), r.trimmed("accNbr"));
        if (s == null && r.trimmed("subsId") == null && r.trimmed("accNbr") == null) {
            s = r.session.current;
        }
        return s;
    }

    /** GET /ecare/recharge/autoReload/amount/config : the threshold and reload ranges, whole major units. */
    Reply amountConfig(Req r) {
        List<Object> list = new ArrayList<>();
        for (long a : state.reloadAmounts) {
            list.add(whole(a));
        }
        return Reply.ok(obj("balThresholdMinAmount", whole(state.reloadThresholdMin),
                "balThresholdMaxAmount", whole(state.reloadThresholdMax),
                "reloadMinAmount", whole(state.reloadMin), "reloadMaxAmount", whole(state.reloadMax),
                "reloadAmountList", list));
    }

    /** POST /ecare/recharge/autoReload/info {accNbr, prefix, subsId} : {autoReloadInfo} or no info when off. */
    Reply info(Req r) {
        StubState.Subscriber s = subscriber(r);
        if (s == null) {
            return Reply.fail(NO_NUMBER, "This number is not yours.");
        }
        StubState.AutoReload a = state.autoReloads.get(s.accNbr);
        if (a == null) {
            return Reply.ok(obj());
        }
        return Reply.ok(obj("autoReloadInfo", obj("balThreshold", a.threshold == null ? null : server.money(a.threshold),
                "reloadAmount", a.amount == null ? null : server.money(a.amount), "authorBankCard", a.card,
                "authorBankName", "Card Gateway", "payMethodName", a.payMethodName, "mandateId", a.mandateId)));
    }

    /**
     * Checks the threshold and reload amount when given (an auto-pay of bills has neither); puts
     * them, in minor units, into the mandate. Null when they pass, else the failure.
     */
    private Reply apply(Req r, StubState.AutoReload a) {
        String threshold = r.trimmed("balThreshold");
        String amount = r.trimmed("reloadAmount");
        if (threshold == null && amount == null) {
            return null;
        }
        Long t = minor(threshold);
        if (t == null || t % state.currencyPrecision != 0 || t < state.reloadThresholdMin || t > state.reloadThresholdMax) {
            return Reply.fail(BAD_THRESHOLD, "The balance threshold must be a whole amount from "
                    + whole(state.reloadThresholdMin) + " to " + whole(state.reloadThresholdMax) + ".");
        }
        Long m = minor(amount);
        if (m == null || m < state.reloadMin || m > state.reloadMax) {
            return Reply.fail(BAD_RELOAD_AMOUNT, "The top-up amount must be from " + server.money(state.reloadMin)
                    + " to " + server.money(state.reloadMax) + ".");
        }
        a.threshold = t;
        a.amount = m;
        return null;
    }

    /**
     * POST /ecare/recharge/autoReload/on {accNbr, balThreshold, reloadAmount, payChannelId,
     * payMethodId, returnUrl} : {transSn, paymentInfo} - the card is authorised on the gateway's page,
     * which, once paid, sends the user to returnUrl.
     */
    Reply on(Req r) {
        StubState.Subscriber s = subscriber(r);
        if (s == null) {
            return Reply.fail(NO_NUMBER, "This number is not yours.");
        }
        StubState.AutoReload a = new StubState.AutoReload();
        a.accNbr = s.accNbr;
        a.payMethodName = "Card";
        Reply bad = apply(r, a);
        if (bad != null) {
            return bad;
        }
        StubState.Payment p = new StubState.Payment();
        p.transactionSn = "TS" + state.newId();
        p.orderId = "O" + state.newId();
        p.paymentSn = "PS" + state.newId();
        p.transType = "R";
        p.accNbr = s.accNbr;
        p.amount = a.amount == null ? 0 : a.amount;
        p.date = StubState.now();
        p.returnUrl = r.trimmed("returnUrl");
        state.payments.put(p.transactionSn, p);
        a.transactionSn = p.transactionSn;
        state.pendingAutoReloads.put(p.transactionSn, a);
        return Reply.ok(obj("transSn", p.transactionSn, "paymentInfo", obj("paymentSn", p.paymentSn,
                "urlOrHtml", server.baseUrl() + "/payment/gateway/" + p.paymentSn)));
    }

    /** POST /ecare/recharge/autoReload/modify {accNbr, balThreshold, reloadAmount, ...} : the active mandate changes. */
    Reply modify(Req r) {
        StubState.Subscriber s = subscriber(r);
        StubState.AutoReload a = s == null ? null : state.autoReloads.get(s.accNbr);
        if (a == null) {
            return Reply.fail(NO_MANDATE, "Auto top-up is not on for this number.");
        }
        StubState.AutoReload changed = new StubState.AutoReload();
        Reply bad = apply(r, changed);
        if (bad != null) {
            return bad;
        }
        a.threshold = changed.threshold;
        a.amount = changed.amount;
        state.autoReloadEvent(a.accNbr, "M", a.card);
        return Reply.ok(obj());
    }

    /** POST /ecare/recharge/autoReload/off {accNbr, subsId, mandateId} : the mandate ends. */
    Reply off(Req r) {
        StubState.AutoReload a = null;
        String mandateId = r.trimmed("mandateId");
        for (StubState.AutoReload x : state.autoReloads.values()) {
            if (mandateId != null && mandateId.equals(String.valueOf(x.mandateId))
                    && state.findSubs(r.user(), null, x.accNbr) != null) {
                a = x;
            }
        }
        if (a == null && mandateId == null) {
            StubState.Subscriber s = subscriber(r);
            a = s == null ? null : state.autoReloads.get(s.accNbr);
        }
        if (a == null) {
            return Reply.fail(NO_MANDATE, "There is no auto payment to cancel.");
        }
        state.autoReloads.remove(a.accNbr);
        state.autoReloadEvent(a.accNbr, "D", a.card);
        return Reply.ok(obj());
    }

    /** POST /ecare/recharge/autoReload/history {beginDate, endDate} : the user's mandate changes, newest first. */
    Reply history(Req r) {
        String begin = r.trimmed("beginDate");
        String end = r.trimmed("endDate");
        List<Object> list = new ArrayList<>();
        for (int i = state.autoReloadEvents.size() - 1; i >= 0; i--) {
            StubState.AutoReloadEvent e = state.autoReloadEvents.get(i);
            if (state.findSubs(r.user(), null, e.accNbr) == null
                    || begin != null && e.date.compareTo(begin) < 0 || end != null && e.date.compareTo(end) > 0) {
                continue;
            }
            list.add(obj("actType", e.actType, "operationDate", e.date, "bankCardNbr", e.card));
        }
        return Reply.ok(list);
    }

    /** POST /ecare/acct/detail {acctId, acctNbr} : {acctDetail{acctId, acctNbr, paidFlag}}. */
    Reply acctDetail(Req r) {
        StubState.Account a = state.findAccount(r.user(), r.trimmed("acctId"), r.trimmed("acctNbr"));
        if (a == null) {
            return Reply.fail(NO_NUMBER, "No such account.");
        }
        return Reply.ok(obj("acctDetail", obj("acctId", a.acctId, "acctNbr", a.acctNbr, "paidFlag", a.paidFlag)));
    }
}
