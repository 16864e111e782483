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
 * Top-up: the amounts offered, the pre-check, voucher (PIN) top-up, online top-up through prePay
 * (an order the payment gateway must report paid; the gateway stand-in answers unpaid), the
 * transaction status and the top-up history, and Double Recharge (from the top-up page's banner). Amounts go out as
 * minor units next to display text.
 */
final class TopUpApi {

    static final String BAD_AMOUNT = "40001201";
    static final String NOT_PREPAID = "40001202";
    static final String BAD_PIN = "40001301";
    static final String USED_PIN = "40001302";
    static final String NO_NUMBER = "40401201";
    static final String NO_ORDER = "40401202";
    static final String DOUBLE_ACTIVE = "40901201";

    private final StubServer server;
    private final StubState state;

    private TopUpApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        TopUpApi t = new TopUpApi(s);
        s.route("GET", "/ecare/recharge/amount/config", Access.PUBLIC, t::amountConfig);
        s.route("POST", "/ecare/recharge/preCheck", Access.USER, t::preCheck);
        s.route("POST", "/ecare/recharge/vc", Access.PUBLIC, t::voucher);
        s.route("POST", "/ecare/recharge", Access.USER, t::online);
        s.route("POST", "/ecare/recharge/prePay", Access.USER, t::prePay);
        s.route("GET", "/ecare/transaction/{transactionSn}", Access.USER, t::transaction);
        s.route("POST", "/ecare/recharge/history", Access.USER, t::history);
        s.route("POST", "/ecare/recharge/history/all", Access.USER, t::history);
        s.route("GET", "/payment/gateway/{paymentSn}", Access.PUBLIC, t::gateway);
        s.route("GET", "/ecare/common/entity/APP_PAYMENT_HIS_FIELD_DEFINE/records", Access.PUBLIC, t::historyFields);
        s.route("POST", "/ecare/payment/method/list", Access.USER, t::paymentMethods);
        s.route("POST", "/ecare/payment/method/v2/list", Access.USER, t::paymentMethods);
        s.route("POST", "/ecare/entel/recharge/double-recharge/active", Access.USER, t::activateDoubleRecharge);
    }

    /** POST /ecare/entel/recharge/double-recharge/active : {result 1}; Double Recharge is on for the current number, once. */
    Reply activateDoubleRecharge(Req r) {
        if (!state.doubleRecharge.add(r.session.current.subsId)) {
            return Reply.fail(DOUBLE_ACTIVE, "Double Recharge is already active for this number.");
        }
        return Reply.ok(obj("result", 1));
    }

    /** "25.50" (or "25") in major units -> 2550; null when not a number. */
    private Long minor(String display) {
        if (display == null) {
            return null;
        }
        try {
            return new BigDecimal(display.trim().replace(",", "")).multiply(BigDecimal.valueOf(state.currencyPrecision))
                    .longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    /** The prepaid subscriber the number names, or null. */
    private StubState.Subscriber prepaid(String accNbr) {
        StubState.Subscriber s = state.subscriberByNumber(accNbr);
        return s != null && "0".equals(s.paidFlag) && "A".equals(s.state) ? s : null;
    }

    private String rangeMessage() {
        return "Please enter an amount between " + server.money(state.topUpMin) + " and "
                + server.money(state.topUpMax) + ".";
    }

    /** GET /ecare/recharge/amount/config : {amountList[{amount, amountDisplay}], taxRate}. */
    Reply amountConfig(Req r) {
        List<Object> list = new ArrayList<>();
        for (long a : state.topUpAmounts) {
            list.add(obj("amount", a, "amountDisplay", server.money(a)));
        }
        return Reply.ok(obj("amountList", list, "taxRate", 0));
    }

    /** POST /ecare/recharge/preCheck {accNbr, amountDisplay} : {result 1} when the top-up may go ahead. */
    Reply preCheck(Req r) {
        if (prepaid(r.trimmed("accNbr")) == null) {
            return Reply.fail(NOT_PREPAID, "This number can't be topped up.");
        }
        Long amount = minor(r.trimmed("amountDisplay"));
        if (amount == null || amount < state.topUpMin || amount > state.topUpMax) {
            return Reply.fail(BAD_AMOUNT, rangeMessage());
        }
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/recharge/vc {accNbr, prefix, pinCode (encrypted)} : {vcRechargeResp{displayAmount}}. */
    Reply voucher(Req r) {
        StubState.Subscriber s = prepaid(r.trimmed("accNbr"));
        if (s == null) {
            return Reply.fail(NOT_PREPAID, "This number can't be topped up.");
        }
        String enc = r.trimmed("pinCode");
        String pin = enc == null ? null : UserApi.PasswordCipher.decrypt(enc);
        StubState.Voucher v = pin == null ? null : state.findVoucher(pin.trim());
        if (v == null) {
            return Reply.fail(BAD_PIN, "The PIN you entered is not valid. Please check it and try again.");
        }
        if (v.usedBy != null) {
            return Reply.fail(USED_PIN, "This PIN has already been used.");
        }
        v.usedBy = s.accNbr;
        v.usedDate = StubState.now();
        StubState.Recharge rc = state.credit(s, v.value, "V");
        return Reply.ok(obj("vcRechargeResp", obj("displayAmount", server.money(v.value),
                "transactionId", rc.transactionId)));
    }

    /** POST /ecare/recharge {accNbr, prefix, amountDisplay} : an online top-up waiting for the gateway. */
    Reply online(Req r) {
        Reply bad = preCheck(r);
        if (!isOk(bad)) {
            return bad;
        }
        StubState.Payment p = newPayment("B", state.nationalNumber(r.trimmed("accNbr")), minor(r.trimmed("amountDisplay")));
        return Reply.ok(obj("paymentInfo", paymentInfo(p)));
    }

    /**
     * POST /ecare/recharge/prePay PrePayReq : {transactionSn, transactionTime, paymentInfo{urlOrHtml...}}.
     * The order stays unpaid until the gateway (a test) reports it paid. A bill (transType D) is
     * BillPayApi's.
     */
    Reply prePay(Req r) {
        if ("D".equals(r.trimmed("transType"))) {
            return BillPayApi.billPrePay(server, r);
        }
        Reply bad = preCheck(r);
        if (!isOk(bad)) {
            return bad;
        }
        String type = r.trimmed("transType") == null ? "B" : r.trimmed("transType");
        StubState.Payment p = newPayment(type, state.nationalNumber(r.trimmed("accNbr")), minor(r.trimmed("amountDisplay")));
        return Reply.ok(obj("transactionSn", p.transactionSn, "transactionTime", p.date, "paymentInfo", paymentInfo(p)));
    }

    /** GET /ecare/transaction/{transactionSn} : {orderId, status}. */
    Reply transaction(Req r) {
        StubState.Payment p = state.payments.get(r.var("transactionSn"));
        if (p == null) {
            return Reply.fail(NO_ORDER, "No such transaction.");
        }
        return Reply.ok(obj("orderId", p.orderId, "status", p.status));
    }

    /**
     * GET /payment/gateway/{paymentSn}: the gateway's page. The gateway can't be had: the page waits,
     * reloading itself, while the payment is unpaid; once a test reports it paid (StubState.setPaid)
     * the gateway sends the payer to the order's return address with its transactionSn, if it has one.
     */
    Reply gateway(Req r) {
        for (StubState.Payment p : state.payments.values()) {
            if (p.paymentSn.equals(r.var("paymentSn"))) {
                boolean paid = "C".equals(p.status);
                if (paid && p.returnUrl != null) {
                    return WebPages.paymentReturn(p.returnUrl, p.transactionSn);
                }
                return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + (paid ? "" : "<meta http-equiv=\"refresh\" content=\"3\">") + "<title>Card Payment</title></head><body>"
                        + "<h1>" + (paid ? "Paid" : "Waiting for your payment") + "</h1><p>" + state.currencySymbol + " "
                        + server.money(p.amount) + "</p></body></html>");
            }
        }
        return Reply.fail(NO_ORDER, "No such payment.");
    }

    /**
     * POST /ecare/recharge/history(/all) {accNbr, acctNbr, queryUnit, queryOffset} : {rechargeList},
     * newest first; for one number or account, its account's bill payments follow its top-ups (an
     * account's history without a number has no top-ups: the current number stands in only when the
     * request names neither).
     */
    Reply history(Req r) {
        String n = state.nationalNumber(r.trimmed("accNbr"));
        if (n == null && r.session.current != null && r.trimmed("acctNbr") == null && r.trimmed("acctId") == null) {
            n = r.session.current.accNbr;
        }
        boolean all = r.path.endsWith("/all");
        List<Object> list = new ArrayList<>();
        for (int i = state.recharges.size() - 1; i >= 0; i--) {
            StubState.Recharge rc = state.recharges.get(i);
            if (all ? state.findSubs(r.user(), null, rc.accNbr) != null : rc.accNbr.equals(n)) {
                list.add(obj("accNbr", rc.accNbr, "displayAmount", server.money(rc.amount),
                        "discountAmountDisplay", server.money(rc.amount), "transactionId", rc.transactionId,
                        "rechargeDate", rc.date, "rechargeTime", rc.date, "date", rc.date,
                        "channel", "V".equals(rc.channel) ? "Voucher" : "Online",
                        "channelName", "V".equals(rc.channel) ? "Voucher" : "Online",
                        "paymentMethodName", "V".equals(rc.channel) ? "Voucher" : "Online"));
            }
        }
        if (!all) {
            StubState.Account acct = state.findAccount(r.user(), r.trimmed("acctId"), r.trimmed("acctNbr"));
            StubState.Subscriber s = acct == null ? state.findSubs(r.user(), null, n) : null;
            list.addAll(BillPayApi.historyRows(server, acct != null ? acct : s == null ? null : s.acct));
        }
        return Reply.ok(obj("rechargeList", list));
    }

    /**
     * POST /ecare/payment/method(/v2)/list {payEvent, paidFlag} : the card gateway (one channel, one
     * method, and online banking besides for a top-up, and for a bill when the state offers it) for every event, plus paying from the main
     * balance for events other than a top-up, or the card alone as the auto top-up's own method.
     */
    Reply paymentMethods(Req r) {
        String event = r.trimmed("payEvent");
        List<Object> own = new ArrayList<>();
        if ("autoReload".equals(event)) {
            own.add(obj("paymentMethodType", "O", "paymentMethodName", "Card", "paymentMethodId", "21",
                    "paymentMethodCode", "CARD", "paymentChannelId", "2", "autoCommit", "N"));
        } else if (event != null && !"recharge".equals(event)) {
            own.add(obj("paymentMethodType", "B", "paymentMethodName", "Main Balance", "paymentMethodId", "1",
                    "paymentMethodCode", "BALANCE", "paymentChannelId", "1", "autoCommit", "Y"));
        }
        Object method = obj("thirdPayMethodId", "21", "thirdPayMethodType", "CARD", "thirdPayMethodName", "Card",
                "paymentMethodType", "O", "thirdPayChannelId", "2", "thirdPayChannelName", "Card Gateway",
                "thirdPayChannelType", "CARD", "label", "Card");
        List<Object> methods = new ArrayList<>(List.of(method));
        if ("recharge".equals(event) || ("payBill".equals(event) && state.onlineBankingForBills)) {
            methods.add(obj("thirdPayMethodId", "22", "thirdPayMethodType", "BANK", "thirdPayMethodName", "Online Banking",
                    "paymentMethodType", "O", "thirdPayChannelId", "2", "thirdPayChannelName", "Card Gateway",
                    "thirdPayChannelType", "CARD", "label", "Online Banking"));
        }
        Object channel = obj("creditCardFlag", "Y", "thirdPayChannelId", "2", "thirdPayChannelName", "Card Gateway",
                "thirdPayChannelType", "CARD", "paymentMethodType", "O", "thirdPayMethodList", methods);
        return Reply.ok(obj("paymentMethodList", own, "thirdPaymentMethod", obj("thirdPaymentMethodName", "Online Payment",
                "paymentMethodType", "O", "thirdPayChannelList", List.of(channel))));
    }

    /** GET /ecare/common/entity/APP_PAYMENT_HIS_FIELD_DEFINE/records : the fields a history row shows. */
    Reply historyFields(Req r) {
        List<Object> rows = new ArrayList<>();
        rows.add(obj("TITLE", "lb_payment_method", "VALUE", "paymentMethodName", "TYPE", "text", "CAN_COPY", "N"));
        rows.add(obj("TITLE", "lb_time", "VALUE", "date", "TYPE", "date", "CAN_COPY", "N"));
        rows.add(obj("TITLE", "lb_channel", "VALUE", "channelName", "TYPE", "text", "CAN_COPY", "N"));
        rows.add(obj("TITLE", "lb_transaction_id", "VALUE", "transactionId", "TYPE", "text", "CAN_COPY", "Y"));
        return Reply.ok(obj("recordList", rows));
    }

    private StubState.Payment newPayment(String type, String accNbr, long amount) {
        StubState.Payment p = new StubState.Payment();
        p.transactionSn = "TS" + state.newId();
        p.orderId = "O" + state.newId();
        p.paymentSn = "PS" + state.newId();
        p.transType = type;
        p.accNbr = accNbr;
        p.amount = amount;
        p.date = StubState.now();
        state.payments.put(p.transactionSn, p);
        return p;
    }

    private Object paymentInfo(StubState.Payment p) {
        return obj("orderId", p.orderId, "paymentSn", p.paymentSn, "returnCode", 0,
                "urlOrHtml", server.baseUrl() + "/payment/gateway/" + p.paymentSn);
    }

    private static boolean isOk(Reply reply) {
        return reply.body != null && reply.body.contains("\"code\":\"200\"");
    }
}
