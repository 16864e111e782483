/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Money moved by the user's own numbers: balance transfer to another number (checked to exist
 * and be prepaid, within the transfer range, covered by the main balance, with the transfer OTP),
 * data transfer (the data the number may give, moved from one data item to the other's), its history, and airtime loans (offer, take, loan and repayment history). Amounts are minor
 * units in the state; the app sends and reads major units.
 */
final class BalanceJobsApi {

    static final String NO_MATCH = "40401003";
    static final String OTP_WRONG = "40904106";
    static final String OUT_OF_RANGE = "40904101";
    static final String NOT_ENOUGH = "40904102";
    static final String BAD_TARGET = "40904103";
    static final String LOAN_REFUSED = "40904201";
    static final String CDR_PASS_EXPIRED = "40911000";

    private final StubServer server;
    private final StubState state;

    private BalanceJobsApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        BalanceJobsApi api = new BalanceJobsApi(s);
        s.state().seedTransferAndLoan();
        s.route("POST", "/ecare/subs/exists", Access.USER, api::numberExists);
        s.route("POST", "/ecare/balance/transfer", Access.USER, api::transfer);
        s.route("POST", "/ecare/balance/transfer/acctRes/valid", Access.USER, api::transferAcctRes);
        s.route("POST", "/ecare/balance/transfer/history", Access.USER, api::transferHistory);
        s.route("POST", "/ecare/loan/info", Access.USER, api::loanInfo);
        s.route("POST", "/ecare/loan", Access.USER, api::loan);
        s.route("POST", "/ecare/loan/history", Access.USER, api::loanHistory);
        s.route("POST", "/ecare/loan/repay/history", Access.USER, api::loanRepayHistory);
        s.state().seedUsage();
        s.route("POST", "/ecare/cdr/type/list", Access.USER, api::cdrTypeList);
        s.route("POST", "/ecare/cdr/query/otp/send", Access.USER, api::cdrOtpSend);
        s.route("POST", "/ecare/statistics/cdr/list", Access.USER, api::cdrList);
    }

    private long minor(String major) {
        try {
            return new BigDecimal(major.trim()).movePointRight(scale()).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private int scale() {
        return BigDecimal.valueOf(state.currencyPrecision).precision() - 1;
    }

    /** The user's own subscriber named by subsId or number, else the session's current one. */
    private StubState.Subscriber own(Req r, String subsIdKey, String numberKey) {
        String subsId = r.trimmed(subsIdKey);
        String number = r.trimmed(numberKey);
        if (subsId == null && number == null) {
            return r.session.current;
        }
        return state.findSubs(r.user(), subsId, number);
    }

    // ------------------------------------------------------------------ transfer

    /** POST /ecare/subs/exists {accNbr} : {isExist} Y when the number is a subscriber's. */
    Reply numberExists(Req r) {
        String accNbr = r.trimmed("accNbr");
        if (accNbr == null) {
            return Reply.fail("40000001", "Please enter a mobile number.");
        }
        return Reply.ok(obj("isExist", state.subscriberByNumber(accNbr) != null ? "Y" : "N"));
    }

    /**
     * POST /ecare/balance/transfer {fromAccNbr, fromPrefix, toAccNbr, formatAmount, otp} :
     * TransferResp. Moves the amount from the sender's main balance to the recipient's.
     */
    Reply transfer(Req r) {
        StubState.Subscriber from = state.findSubs(r.user(), null, r.trimmed("fromAccNbr"));
        if (from == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        String otp = r.trimmed("otp");
        if (otp == null || state.checkOtp(state.targetKey(from.accNbr), "transfer", otp, null) != StubState.OtpCheck.OK) {
            return Reply.fail(OTP_WRONG, "The OTP is incorrect or has expired.");
        }
        StubState.Subscriber to = state.subscriberByNumber(r.trimmed("toAccNbr"));
        if (to == null || to == from) {
            return Reply.fail(BAD_TARGET, "The recipient number cannot receive a transfer.");
        }
        if (r.trimmed("acctResCode") != null) {
            return transferData(from, to, r.trimmed("acctResCode"), r.trimmed("amount"));
        }
        if (!"0".equals(to.paidFlag)) {
            return Reply.fail(BAD_TARGET, "Balance can only be transferred to a prepaid number.");
        }
        String formatAmount = r.trimmed("formatAmount");
        long amount = formatAmount == null ? -1 : minor(formatAmount);
        if (amount < state.transferMin || amount > state.transferMax) {
            return Reply.fail(OUT_OF_RANGE, "The transfer amount must be between " + state.currencySymbol + " "
                    + server.money(state.transferMin) + " and " + state.currencySymbol + " " + server.money(state.transferMax) + ".");
        }
        StubState.BalanceItem src = state.mainBalanceItem(from);
        StubState.BalanceItem dst = state.mainBalanceItem(to);
        if (src == null || dst == null || src.real < amount) {
            return Reply.fail(NOT_ENOUGH, "Your balance is not enough for this transfer.");
        }
        long before = src.real;
        src.real -= amount;
        src.gross -= amount;
        dst.real += amount;
        dst.gross += amount;
        String id = "T" + state.newId();
        String now = StubState.now();
        state.transfers.add(obj("transactionId", id, "fromPrefix", from.prefix, "fromAccNbr", from.accNbr,
                "toPrefix", to.prefix, "toAccNbr", to.accNbr, "amount", amount, "date", now));
        return Reply.ok(obj("transactionId", id, "beforeBal", server.money(before), "amount", amount,
                "formatAmount", server.money(amount), "afterBal", src.real, "formatAfterBal", server.money(src.real),
                "transferDate", now));
    }

    /** Bytes as GB from 1 GB up, else as MB, as the balance pages show data. */
    private static String data(long bytes) {
        long step = bytes >= (1L << 30) ? 1L << 30 : 1L << 20;
        return BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(step), 2, java.math.RoundingMode.DOWN).toPlainString()
                + (step == 1L << 30 ? " GB" : " MB");
    }

    /** The sender's data items it may give: limited ones with some left. */
    private static boolean givable(StubState.BalanceItem b) {
        return b.unitTypeId == 1 && !b.unlimited && b.real > 0;
    }

    /** POST /ecare/balance/transfer/acctRes/valid {resType} : [TransferAcctResResp], the current number's data items it may give. */
    Reply transferAcctRes(Req r) {
        StubState.Subscriber s = r.session.current;
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        List<Object> list = new ArrayList<>();
        for (StubState.BalanceItem b : s.balances) {
            if ("DATA".equals(r.trimmed("resType")) && givable(b)) {
                list.add(obj("acctId", s.acct.acctId, "acctResCode", b.acctResCode, "acctResName", b.acctResName,
                        "realBalance", b.real, "formatRealBalanceWithUnit", data(b.real), "unlimitedFlag", "N"));
            }
        }
        return Reply.ok(list);
    }

    /**
     * The data side of POST /ecare/balance/transfer {fromAccNbr, toAccNbr, acctResCode, amount (bytes), otp}:
     * moves the amount from the sender's data item to the recipient's item of the same code, made when it has none.
     */
    private Reply transferData(StubState.Subscriber from, StubState.Subscriber to, String code, String amountText) {
        StubState.BalanceItem src = null;
        for (StubState.BalanceItem b : from.balances) {
            if (code.equals(b.acctResCode) && givable(b)) {
                src = b;
            }
        }
        long amount;
        try {
            amount = Long.parseLong(amountText);
        } catch (RuntimeException e) {
            amount = -1;
        }
        if (amount <= 0) {
            return Reply.fail(OUT_OF_RANGE, "Please enter the data to transfer.");
        }
        if (src == null || src.real < amount) {
            return Reply.fail(NOT_ENOUGH, "Your data is not enough for this transfer.");
        }
        StubState.BalanceItem dst = null;
        for (StubState.BalanceItem b : to.balances) {
            if (code.equals(b.acctResCode) && !b.unlimited) {
                dst = b;
            }
        }
        if (dst == null) {
            dst = new StubState.BalanceItem();
            dst.balId = state.newId();
            dst.acctResId = src.acctResId;
            dst.acctResCode = src.acctResCode;
            dst.acctResName = src.acctResName;
            dst.unitTypeId = src.unitTypeId;
            dst.balType = src.balType;
            dst.effDate = StubState.now();
            dst.expDate = src.expDate;
            dst.lastUseDate = dst.effDate;
            to.balances.add(dst);
        }
        long before = src.real;
        src.real -= amount;
        src.gross -= amount;
        dst.real += amount;
        dst.gross += amount;
        return Reply.ok(obj("transactionId", "T" + state.newId(), "beforeBal", data(before), "amount", amount,
                "formatAmount", data(amount), "afterBal", src.real, "formatAfterBal", data(src.real),
                "transferDate", StubState.now()));
    }

    /** POST /ecare/balance/transfer/history {accNbr, subsId} : {transferHisList, pageInfo}, newest first; type "I" (received, from
     * the sender) or "O" (sent, to the receiver), the amount unsigned as the app adds the sign. */
    Reply transferHistory(Req r) {
        StubState.Subscriber s = own(r, "subsId", "accNbr");
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> t : state.transfers) {
            boolean out = s.accNbr.equals(t.get("fromAccNbr"));
            if (!out && !s.accNbr.equals(t.get("toAccNbr"))) {
                continue;
            }
            long amount = (Long) t.get("amount");
            list.add(obj("transactionId", t.get("transactionId"), "transferType", out ? "O" : "I",
                    "fromPrefix", t.get("fromPrefix"), "fromAccNbr", t.get("fromAccNbr"),
                    "toPrefix", t.get("toPrefix"), "toAccNbr", t.get("toAccNbr"),
                    "amount", server.money(amount), "displayAmount", server.money(amount),
                    "currencySymbol", state.currencySymbol, "date", t.get("date"),
                    "contactChannelId", "1", "contactChannelName", "App"));
        }
        Collections.reverse(list);
        return Reply.ok(obj("transferHisList", list,
                "pageInfo", obj("currentPage", 1, "pageSize", list.size(), "total", list.size())));
    }

    // ------------------------------------------------------------------ loan

    private long[] debt(StubState.Subscriber s) {
        return state.loanDebts.computeIfAbsent(s.subsId, k -> new long[2]);
    }

    /** POST /ecare/loan/info {accNbr, subsId, acctId} : {loanInfo} with the unpaid debt and the amounts still offered. */
    Reply loanInfo(Req r) {
        StubState.Subscriber s = own(r, "subsId", "accNbr");
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        long[] d = debt(s);
        long room = Math.max(0, state.loanMaxOwed - d[0]);
        List<Object> avail = new ArrayList<>();
        for (long a : state.loanAmounts) {
            if (a <= room) {
                avail.add(obj("loanTypeCode", "BALANCE", "loanTypeName", "Balance", "loanAmount", a,
                        "loanAmountDisplay", server.money(a), "currencySymbol", state.currencySymbol));
            }
        }
        long paid = 0;
        long paidFee = 0;
        for (Map<String, Object> p : state.loanRepays) {
            if (s.subsId == (Long) p.get("subsId")) {
                paid += (Long) p.get("amount");
                paidFee += (Long) p.get("fee");
            }
        }
        return Reply.ok(obj("loanInfo", obj("loanAmount", d[0], "loanAmountDisplay", server.money(d[0]),
                "paidAmount", paid, "paidAmountDisplay", server.money(paid),
                "paidServiceFee", paidFee, "paidServiceFeeDisplay", server.money(paidFee),
                "unpaidAmount", d[0], "unpaidAmountDisplay", server.money(d[0]),
                "unpaidServiceFee", d[1], "unpaidServiceFeeDisplay", server.money(d[1]),
                "unpaidTotalAmount", d[0] + d[1], "unpaidTotalAmountDisplay", server.money(d[0] + d[1]),
                "availMaxAmount", room, "availMaxAmountDisplay", server.money(room),
                "currencySymbol", state.currencySymbol, "availAmountList", avail)));
    }

    /**
     * POST /ecare/loan {accNbr, prefix, subsId, formatAmount, loanType, otp} : {amountDisplay,
     * afterBalDisplay}. Only an offered amount that keeps the debt within the limit is lent; the
     * main balance rises by it and the debt grows by it plus its fee.
     */
    Reply loan(Req r) {
        StubState.Subscriber s = own(r, "subsId", "accNbr");
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        String otp = r.trimmed("otp");
        if (otp == null || state.checkOtp(state.targetKey(s.accNbr), "loan", otp, null) != StubState.OtpCheck.OK) {
            return Reply.fail(OTP_WRONG, "The OTP is incorrect or has expired.");
        }
        String formatAmount = r.trimmed("formatAmount");
        long amount = formatAmount == null ? -1 : minor(formatAmount);
        int offer = -1;
        for (int i = 0; i < state.loanAmounts.length; i++) {
            if (state.loanAmounts[i] == amount) {
                offer = i;
            }
        }
        if (offer < 0) {
            return Reply.fail(LOAN_REFUSED, "This loan amount is not offered.");
        }
        long[] d = debt(s);
        if (d[0] + amount > state.loanMaxOwed) {
            return Reply.fail(LOAN_REFUSED, "Please repay your unpaid loan of " + state.currencySymbol + " "
                    + server.money(d[0] + d[1]) + " before taking another one.");
        }
        StubState.BalanceItem main = state.mainBalanceItem(s);
        if (main == null) {
            return Reply.fail(LOAN_REFUSED, "This number cannot take a loan.");
        }
        long fee = state.loanFees[offer];
        main.real += amount;
        main.gross += amount;
        d[0] += amount;
        d[1] += fee;
        state.loans.add(obj("subsId", s.subsId, "prefix", s.prefix, "accNbr", s.accNbr, "acctId", s.acct.acctId,
                "amount", amount, "fee", fee, "date", StubState.now()));
        return Reply.ok(obj("amountDisplay", server.money(amount), "afterBalDisplay", server.money(main.real)));
    }

    /** POST /ecare/loan/history {subsId, accNbr, beginDate, endDate} : {loanHistoryList}, newest first. */
    Reply loanHistory(Req r) {
        return history(r, state.loans, false);
    }

    /** POST /ecare/loan/repay/history {subsId, accNbr, beginDate, endDate} : {repayHistoryList}, newest first. */
    Reply loanRepayHistory(Req r) {
        return history(r, state.loanRepays, true);
    }

    private Reply history(Req r, List<Map<String, Object>> events, boolean repay) {
        StubState.Subscriber s = own(r, "subsId", "accNbr");
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        String begin = r.trimmed("beginDate");
        String end = r.trimmed("endDate");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> e : events) {
            String date = (String) e.get("date");
            if (s.subsId != (Long) e.get("subsId") || (begin != null && date.compareTo(begin) < 0)
                    || (end != null && date.substring(0, Math.min(date.length(), end.length())).compareTo(end) > 0)) {
                continue;
            }
            long amount = (Long) e.get("amount");
            long fee = (Long) e.get("fee");
            list.add(repay
                    ? obj("prefix", s.prefix, "accNbr", s.accNbr, "acctId", s.acct.acctId, "repayAmount", amount,
                            "repayAmountDisplay", server.money(amount), "repayDate", date, "channelId", 1, "channelName", "App",
                            "repayServiceFee", fee, "repayServiceFeeDisplay", server.money(fee),
                            "totalRepay", amount + fee, "totalRepayDisplay", server.money(amount + fee))
                    : obj("prefix", s.prefix, "accNbr", s.accNbr, "acctId", s.acct.acctId, "loanAmount", amount,
                            "loanAmountDisplay", server.money(amount), "loanDate", date, "channelId", 1, "channelName", "App"));
        }
        Collections.reverse(list);
        return Reply.ok(obj(repay ? "repayHistoryList" : "loanHistoryList", list,
                "pageInfo", obj("currentPage", 1, "pageSize", list.size(), "total", list.size())));
    }

    // ------------------------------------------------------------------ usage records

    private static final String[][] CDR_TYPES = {{"1", "Voice"}, {"2", "Data"}, {"3", "SMS"}};

    /** POST /ecare/cdr/type/list {serviceTypeCode} : {cdrTypeList}; mobile numbers have voice, data and SMS. */
    Reply cdrTypeList(Req r) {
        String code = r.trimmed("serviceTypeCode");
        List<Object> list = new ArrayList<>();
        if (code == null || "MOBILE".equals(code)) {
            for (String[] t : CDR_TYPES) {
                list.add(obj("cdrType", t[0], "cdrTypeName", t[1]));
            }
        }
        return Reply.ok(obj("cdrTypeList", list));
    }

    /** POST /ecare/cdr/query/otp/send : {contactNbr}; the code goes to the session's current number. */
    Reply cdrOtpSend(Req r) {
        StubState.Subscriber s = r.session.current;
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        StubState.Otp otp = state.issueOtp(state.targetKey(s.accNbr), "qryCdr");
        server.outbox(otp.target, "Your OTP is " + otp.code + " (qryCdr)");
        return Reply.ok(obj("contactNbr", s.prefix + s.accNbr));
    }

    /**
     * POST /ecare/statistics/cdr/list CdrListReq : CdrListResp. Needs a pass (referenceId) from an
     * earlier right OTP, or the OTP itself, which earns a new pass. Records of the type in the
     * date range, grouped by day, 15 per page, with the totals of the whole range.
     */
    Reply cdrList(Req r) {
        StubState.Subscriber s = own(r, "subsId", "accNbr");
        if (s == null) {
            return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
        }
        String pass = r.trimmed("referenceId");
        String otp = r.trimmed("otp");
        if (pass == null || !Long.valueOf(s.subsId).equals(state.cdrPasses.get(pass))) {
            if (otp == null) {
                return Reply.fail(CDR_PASS_EXPIRED, "Please verify your number to view your usage records.");
            }
            if (state.checkOtp(state.targetKey(s.accNbr), "qryCdr", otp, null) != StubState.OtpCheck.OK) {
                return Reply.fail(OTP_WRONG, "The OTP is incorrect or has expired.");
            }
            pass = "CDR" + state.newId();
            state.cdrPasses.put(pass, s.subsId);
        }
        String type = r.trimmed("cdrType");
        String begin = r.trimmed("beginDate");
        String end = r.trimmed("endDate");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> c : state.cdrs) {
            String at = (String) c.get("beginDate");
            if (s.subsId == (Long) c.get("subsId") && (type == null || type.equals(c.get("cdrType")))
                    && (begin == null || at.compareTo(begin) >= 0) && (end == null || at.compareTo(end) <= 0)) {
                hits.add(c);
            }
        }
        Collections.reverse(hits);
        long totalUsage = 0;
        long totalCharge = 0;
        for (Map<String, Object> c : hits) {
            totalUsage += (Long) c.get("usage");
            totalCharge += (Long) c.get("charge");
        }
        int page = 1;
        int size = hits.size();
        if (r.body.has("pageInfo") && r.body.get("pageInfo").isJsonObject()) {
            com.google.gson.JsonObject p = r.body.getAsJsonObject("pageInfo");
            page = Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
            size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 15);
        }
        List<Object> days = new ArrayList<>();
        Map<String, Object> day = null;
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            Map<String, Object> c = hits.get(i);
            String date = ((String) c.get("beginDate")).substring(0, 8);
            if (day == null || !date.equals(day.get("date"))) {
                day = obj("date", date, "list", new ArrayList<>());
                days.add(day);
            }
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) day.get("list");
            long charge = (Long) c.get("charge");
            items.add(obj("beginDate", c.get("beginDate"), "endDate", c.get("endDate"), "callType", "1",
                    "peerAccNbr", c.get("peerAccNbr"), "displayUsage", usage(c.get("cdrType"), (Long) c.get("usage")),
                    "charge", server.money(charge), "chargeType", charge > 0 ? "1" : "0", "refundFlag", "N"));
        }
        String unit = "2".equals(type) ? "MB" : "3".equals(type) ? "SMS" : "Min";
        return Reply.ok(obj("cdrList", days, "totalConsumedVolume", usage(type, totalUsage).replace(" " + unit, ""),
                "unit", unit, "totalCharge", server.money(totalCharge), "currencySymbol", state.currencySymbol,
                "referenceId", pass));
    }

    /** Seconds as minutes:seconds, bytes as MB, messages as a count. */
    private static String usage(Object type, long amount) {
        if ("2".equals(type)) {
            return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1L << 20), 2, java.math.RoundingMode.HALF_UP).toPlainString() + " MB";
        }
        if ("3".equals(type)) {
            return amount + " SMS";
        }
        return String.format("%d:%02d Min", amount / 60, amount % 60);
    }
}
