/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Paying bills by card for several accounts at once and for anyone's account, and the histories
 * of bill payments. A card payment waits for the gateway (which answers unpaid); only when a test
 * reports it paid (StubState.setPaid) are the accounts' bills paid. Also one cycle's bill summary
 * and a bill's charges, as the older bill page reads them.
 */
final class BillPayApi {

    static final String NO_ACCOUNT = "40401501";
    static final String BAD_AMOUNT = "40001502";
    static final String NOTHING_DUE = "40001503";

    private final StubServer server;
    private final StubState state;

    private BillPayApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        BillPayApi b = new BillPayApi(s);
        s.state().seedAccountToPayFor();
        s.route("POST", "/ecare/acct/list", Access.USER, b::accounts);
        s.route("POST", "/ecare/bill/acctOweInfo/batch", Access.USER, b::oweInfoBatch);
        s.route("POST", "/ecare/recharge/batch/prepay", Access.USER, b::batchPrepay);
        s.route("POST", "/ecare/payment/acct/verify", Access.USER, b::verify);
        s.route("POST", "/ecare/payment/user/pay-history", Access.USER, b::payForOtherHistory);
        s.route("POST", "/ecare/bill/summary", Access.USER, b::summary);
        s.route("POST", "/ecare/bill/detail", Access.USER, b::detail);
        s.route("POST", "/ecare/gaia/bill/acctOutstanding", Access.USER, b::outstanding);
    }

    /** The postpaid accounts of the user's numbers, then those the user opened, each once. */
    private List<StubState.Account> postpaidAccounts(StubState.User u) {
        List<StubState.Account> out = new ArrayList<>();
        for (StubState.Subscriber s : u.subs) {
            if (s.acct != null && "1".equals(s.acct.paidFlag) && !out.contains(s.acct)) {
                out.add(s.acct);
            }
        }
        for (StubState.Account a : u.accounts) {
            if ("1".equals(a.paidFlag) && !out.contains(a)) {
                out.add(a);
            }
        }
        return out;
    }

    /** POST /ecare/acct/list {custId, custNbr, postpaid} : {acctList} of the user's postpaid accounts. */
    Reply accounts(Req r) {
        List<Object> list = new ArrayList<>();
        for (StubState.Account a : postpaidAccounts(r.user())) {
            list.add(obj("acctId", a.acctId, "acctNbr", a.acctNbr, "custId", r.user().cust.custId,
                    "custNbr", r.user().cust.custNbr, "state", "A",
                    "billDeliveryInfo", obj("email", a.billEmail != null ? a.billEmail : r.user().email,
                            "displayAddr", r.user().cust.address),
                    "acctExtMap", obj("subsFlag", state.subsOfAccount(r.user(), a).isEmpty() ? "N" : "Y")));
        }
        return Reply.ok(obj("acctList", list));
    }

    /** POST /ecare/bill/acctOweInfo/batch {acctIdList} : {acctOweList} for those of the user's accounts. */
    Reply oweInfoBatch(Req r) {
        List<Object> list = new ArrayList<>();
        JsonElement ids = r.body.get("acctIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                StubState.Account a = id.isJsonNull() ? null : state.findAccount(r.user(), id.getAsString(), null);
                if (a != null) {
                    long due = state.totalDue(a);
                    long advance = Math.max(0, state.mainBalance(r.user(), a));
                    list.add(obj("acctId", a.acctId, "openingAmount", due, "openingAmountDisplay", server.money(due),
                            "advanceAmount", advance, "advanceAmountDisplay", server.money(advance)));
                }
            }
        }
        return Reply.ok(obj("acctOweList", list));
    }

    /** "25.50" in major units -> 2550; null when not a number. */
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

    /** Null when the amount may be paid to the account now, else the failure. */
    private Reply checkAmount(StubState.Account a, Long amount) {
        long due = state.totalDue(a);
        if (due == 0) {
            return Reply.fail(NOTHING_DUE, "There is nothing to pay on account " + a.acctNbr + ".");
        }
        if (amount == null || amount < state.billPayMin || amount > Math.min(due, state.billPayMax)) {
            return Reply.fail(BAD_AMOUNT, "Please pay between " + state.currencySymbol + " " + server.money(state.billPayMin)
                    + " and " + state.currencySymbol + " " + server.money(Math.min(due, state.billPayMax))
                    + " on account " + a.acctNbr + ".");
        }
        return null;
    }

    /**
     * An order for the gateway paying the parts; unpaid until a test reports it paid. The gateway
     * then sends the payer to the return address the app gave (paymentInfo.returnUrl).
     */
    private StubState.Payment order(Req r, String type, StubState.CardBillPayment c) {
        long total = 0;
        for (long part : c.parts.values()) {
            total += part;
        }
        StubState.Payment p = new StubState.Payment();
        p.transactionSn = "TS" + state.newId();
        p.orderId = "O" + state.newId();
        p.paymentSn = "PS" + state.newId();
        p.transType = type;
        p.accNbr = r.session.current == null ? null : r.session.current.accNbr;
        p.amount = total;
        p.date = StubState.now();
        JsonElement info = r.body.get("paymentInfo");
        JsonElement back = info != null && info.isJsonObject() ? info.getAsJsonObject().get("returnUrl") : null;
        p.returnUrl = back == null || back.isJsonNull() ? null : back.getAsString();
        state.payments.put(p.transactionSn, p);
        c.transactionSn = p.transactionSn;
        c.payerUserId = r.user().userId;
        state.cardBillPayments.put(p.transactionSn, c);
        return p;
    }

    private Object paymentInfo(StubState.Payment p) {
        return obj("orderId", p.orderId, "paymentSn", p.paymentSn, "returnCode", 0,
                "urlOrHtml", server.baseUrl() + "/payment/gateway/" + p.paymentSn);
    }

    /** POST /ecare/recharge/batch/prepay {transType G, rechargeList[{acctId, acctNbr, amountDisplay}]} : {paymentInfo}. */
    Reply batchPrepay(Req r) {
        StubState.CardBillPayment c = new StubState.CardBillPayment();
        JsonElement rows = r.body.get("rechargeList");
        if (rows == null || !rows.isJsonArray() || rows.getAsJsonArray().size() == 0) {
            return Reply.fail(NO_ACCOUNT, "Please choose an account to pay.");
        }
        for (JsonElement row : rows.getAsJsonArray()) {
            String acctNbr = row.getAsJsonObject().has("acctNbr") ? row.getAsJsonObject().get("acctNbr").getAsString() : null;
            StubState.Account a = state.findAccount(r.user(), null, acctNbr);
            if (a == null) {
                return Reply.fail(NO_ACCOUNT, "No account of yours matches " + acctNbr + ".");
            }
            JsonElement amount = row.getAsJsonObject().get("amountDisplay");
            Long minor = minor(amount == null || amount.isJsonNull() ? null : amount.getAsString());
            Reply bad = checkAmount(a, minor);
            if (bad != null) {
                return bad;
            }
            c.parts.merge(a.acctNbr, minor, Long::sum);
        }
        StubState.Payment p = order(r, "G", c);
        return Reply.ok(obj("transactionSn", p.transactionSn, "paymentInfo", paymentInfo(p)));
    }

    /**
     * POST /ecare/recharge/prePay with transType D (a bill): for acctNbr (anyone's account) or for
     * the account of accNbr (one of the user's numbers). Reached from TopUpApi.prePay.
     */
    static Reply billPrePay(StubServer server, Req r) {
        BillPayApi b = new BillPayApi(server);
        StubState.Account a;
        if (r.trimmed("acctNbr") != null) {
            a = b.state.accountByNbr(r.trimmed("acctNbr"));
        } else {
            StubState.Subscriber s = b.state.findSubs(r.user(), null, b.state.nationalNumber(r.trimmed("accNbr")));
            a = s == null ? null : s.acct;
        }
        if (a == null) {
            return Reply.fail(NO_ACCOUNT, "No account matches the number you entered.");
        }
        Long minor = b.minor(r.trimmed("amountDisplay"));
        Reply bad = b.checkAmount(a, minor);
        if (bad != null) {
            return bad;
        }
        StubState.CardBillPayment c = new StubState.CardBillPayment();
        c.parts.put(a.acctNbr, minor);
        StubState.Payment p = b.order(r, "D", c);
        return Reply.ok(obj("transactionSn", p.transactionSn, "transactionTime", p.date, "paymentInfo", b.paymentInfo(p)));
    }

    /** POST /ecare/payment/acct/verify {acctNbr} : {custName} of the account's holder. */
    Reply verify(Req r) {
        StubState.Account a = r.trimmed("acctNbr") == null ? null : state.accountByNbr(r.trimmed("acctNbr"));
        StubState.User holder = a == null ? null : state.holderOf(a);
        if (holder == null || !"1".equals(a.paidFlag)) {
            return Reply.fail(NO_ACCOUNT, "No account matches the number you entered.");
        }
        return Reply.ok(obj("custName", holder.cust.custName));
    }

    /** POST /ecare/payment/user/pay-history {queryUnit, queryOffset} : {paymentHistoryList} the user paid for others, newest first. */
    Reply payForOtherHistory(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = state.billPayments.size() - 1; i >= 0; i--) {
            StubState.BillPayment p = state.billPayments.get(i);
            StubState.Account a = state.accountByNbr(p.acctNbr);
            boolean own = a != null && state.findAccount(r.user(), null, p.acctNbr) != null;
            if (p.payerUserId != null && p.payerUserId == r.user().userId && !own) {
                list.add(obj("acctId", a == null ? null : a.acctId, "acctNbr", p.acctNbr,
                        "paymentAmountDisplay", server.money(p.amount), "paymentDate", p.date,
                        "channelId", p.channel, "channelName", p.channel, "paymentId", p.transactionId));
            }
        }
        return Reply.ok(obj("paymentHistoryList", list));
    }

    /** The bill payments to an account, newest first, as rows of the payment history (POST /ecare/recharge/history). */
    static List<Object> historyRows(StubServer server, StubState.Account a) {
        List<Object> list = new ArrayList<>();
        StubState state = server.state();
        StubState.User holder = a == null ? null : state.holderOf(a);
        List<StubState.Subscriber> subs = holder == null ? List.of() : state.subsOfAccount(holder, a);
        String accNbr = subs.isEmpty() ? null : subs.get(0).accNbr;   // the paid account's number
        for (int i = state.billPayments.size() - 1; a != null && i >= 0; i--) {
            StubState.BillPayment p = state.billPayments.get(i);
            if (p.acctNbr.equals(a.acctNbr)) {
                list.add(obj("accNbr", accNbr, "acctNbr", p.acctNbr, "displayAmount", server.money(p.amount),
                        "transactionId", p.transactionId, "rechargeDate", p.date, "date", p.date,
                        "channel", p.channel, "channelName", p.channel, "paymentMethodName", p.channel));
            }
        }
        return list;
    }

    /** The user's bill with the id, or the one of the cycle on the account; null if none. */
    private StubState.Bill bill(Req r, StubState.Account a, String billId, String cycle) {
        List<StubState.Account> accounts = new ArrayList<>();
        if (a != null) {
            accounts.add(a);
        } else {
            for (StubState.Subscriber s : r.user().subs) {
                accounts.add(s.acct);
            }
        }
        for (StubState.Account acct : accounts) {
            for (StubState.Bill b : acct.bills) {
                if (String.valueOf(b.billId).equals(billId) || billId == null && b.billingCycle.equals(cycle)) {
                    return b;
                }
            }
        }
        return null;
    }

    /** yyyyMMddHHmmss as the app shows a date (dd/MM/yyyy, its form when property.json names none). */
    private static String day(String time) {
        return time.substring(6, 8) + "/" + time.substring(4, 6) + "/" + time.substring(0, 4);
    }

    /**
     * POST /ecare/bill/summary {acctId, billingCycleId} : {billSummaryList} with the cycle's bill;
     * its period (billBeginDate, billEndDate) as a page shows it.
     */
    Reply summary(Req r) {
        StubState.Account a = state.findAccount(r.user(), r.trimmed("acctId"), null);
        if (a == null) {
            return Reply.fail(NO_ACCOUNT, "No account of yours matches the request.");
        }
        StubState.Bill b = bill(r, a, null, r.trimmed("billingCycleId"));
        if (b == null) {
            return Reply.ok(obj("billSummaryList", List.of(obj("billId", "null", "accountNumber", a.acctNbr))));
        }
        return Reply.ok(obj("billSummaryList", List.of(obj("billId", String.valueOf(b.billId), "billNumber", b.billNbr,
                "accountNumber", a.acctNbr, "acctId", String.valueOf(a.acctId), "billingCycleId", b.billingCycle,
                "billBeginDate", day(b.cycleBegin), "billEndDate", day(b.cycleEnd), "dueDate", b.dueDate,
                "due", String.valueOf(b.amount), "dueDisplay", server.money(b.amount),
                "openingAmount", String.valueOf(b.unpaid), "openingAmountDisplay", server.money(b.unpaid),
                "currencySymbol", state.currencySymbol))));
    }

    /** POST /ecare/bill/detail {billId, billingCycleId} : the bill's charges, one line per number on the account. */
    Reply detail(Req r) {
        StubState.Bill b = bill(r, null, r.trimmed("billId"), r.trimmed("billingCycleId"));
        if (b == null) {
            return Reply.fail(BillApi.NO_BILL, "No bill for that cycle.");
        }
        StubState.Account a = null;
        for (StubState.Subscriber s : r.user().subs) {
            if (s.acct.bills.contains(b)) {
                a = s.acct;
            }
        }
        List<StubState.Subscriber> subs = state.subsOfAccount(r.user(), a);
        List<Object> lines = new ArrayList<>();
        for (int i = 0; i < subs.size(); i++) {
            long charge = b.amount / subs.size() + (i == 0 ? b.amount % subs.size() : 0);
            String name = subs.get(i).offer == null ? subs.get(i).accNbr : subs.get(i).offer.offerName;
            lines.add(obj("currencySymbol", state.currencySymbol, "glName", name, "charge", charge,
                    "chargeDisplay", server.money(charge)));
        }
        long paid = b.amount - b.unpaid;
        return Reply.ok(obj("currencySymbol", state.currencySymbol, "totalCharge", b.amount,
                "totalChargeDisplay", server.money(b.amount), "totalSettleCharge", paid,
                "totalSettleChargeDisplay", server.money(paid), "totalDueCharge", b.unpaid,
                "totalDueChargeDisplay", server.money(b.unpaid), "billDetailList", lines));
    }

    /** POST /ecare/gaia/bill/acctOutstanding {custNbr} : {acctOutstandingList} of the user's postpaid accounts and what each owes. */
    Reply outstanding(Req r) {
        if (!r.user().cust.custNbr.equals(r.trimmed("custNbr"))) {
            return Reply.fail(NO_ACCOUNT, "No customer of yours matches the request.");
        }
        List<Object> list = new ArrayList<>();
        for (StubState.Account a : postpaidAccounts(r.user())) {
            long due = state.totalDue(a);
            list.add(obj("acctNbr", a.acctNbr, "openingAmount", String.valueOf(due), "openingAmountDisplay", server.money(due),
                    "currencySymbol", state.currencySymbol));
        }
        return Reply.ok(obj("acctOutstandingList", list));
    }
}
