/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Bills of the logged-in user's accounts: billing cycles, bill summaries, what is owed, the pay
 * amount limits, a bill as a small PDF written from the bill's own figures and a year's statement
 * of its bills. Amount fields are minor units as text (the app parses them as whole numbers), next
 * to their display forms.
 */
final class BillApi {

    static final String NO_BILL = "40401301";
    static final String NOTHING_DUE = "40001401";
    static final String BAD_PAY_AMOUNT = "40001402";

    private final StubServer server;
    private final StubState state;

    private BillApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        BillApi b = new BillApi(s);
        s.route("POST", "/ecare/bill/billingCycle/list", Access.USER, b::cycles);
        s.route("POST", "/ecare/bill/list", Access.USER, b::summaries);
        s.route("POST", "/ecare/bill/acctOweInfo", Access.USER, b::oweInfo);
        s.route("POST", "/ecare/bill/pay-amount/limit", Access.USER, b::payAmountLimit);
        s.route("GET", "/ecare/bill/download", Access.USER, b::download);
        s.route("GET", "/ecare/bill/download-annual-bill", Access.USER, b::annual);
        s.route("POST", "/ecare/bill/unpay/list", Access.USER, b::unpaid);
        s.route("POST", "/ecare/payment", Access.USER, b::pay);
    }

    /** The user's account named by acctId / acctNbr, else the account of accNbr, else null. */
    private StubState.Account account(Req r, String acctId, String acctNbr, String accNbr) {
        StubState.Account a = state.findAccount(r.user(), acctId, acctNbr);
        if (a == null && accNbr != null) {
            StubState.Subscriber s = state.findSubs(r.user(), null, accNbr);
            a = s == null ? null : s.acct;
        }
        return a;
    }

    private Reply noAccount() {
        return Reply.fail(BalanceApi.NO_MATCH, "No number or account of yours matches the request.");
    }

    private int count(Req r) {
        try {
            return r.trimmed("count") == null ? 6 : Math.max(1, Integer.parseInt(r.trimmed("count")));
        } catch (NumberFormatException e) {
            return 6;
        }
    }

    /** POST /ecare/bill/billingCycle/list {count, acctId, acctNbr} : {billingCycleList}, newest first. */
    Reply cycles(Req r) {
        StubState.Account a = account(r, r.trimmed("acctId"), r.trimmed("acctNbr"), null);
        if (a == null) {
            return noAccount();
        }
        List<Object> list = new ArrayList<>();
        for (int i = a.bills.size() - 1; i >= 0 && list.size() < count(r); i--) {
            StubState.Bill b = a.bills.get(i);
            list.add(obj("billingCycleId", Long.parseLong(b.billingCycle), "beginDate", b.cycleBegin, "endDate", b.cycleEnd));
        }
        return Reply.ok(obj("billingCycleList", list));
    }

    /** POST /ecare/bill/list {count, acctId, acctNbr} : {billSummaryList}, newest first. */
    Reply summaries(Req r) {
        StubState.Account a = account(r, r.trimmed("acctId"), r.trimmed("acctNbr"), null);
        if (a == null) {
            return noAccount();
        }
        List<Object> list = new ArrayList<>();
        for (int i = a.bills.size() - 1; i >= 0 && list.size() < count(r); i--) {
            StubState.Bill b = a.bills.get(i);
            long paid = b.amount - b.unpaid;
            list.add(obj("billId", String.valueOf(b.billId), "billNumber", b.billNbr, "accountNumber", a.acctNbr,
                    "acctId", String.valueOf(a.acctId), "billingCycleId", b.billingCycle,
                    "cycleBeginDate", b.cycleBegin, "cycleEndDate", b.cycleEnd,
                    "billBeginDate", b.cycleBegin, "billEndDate", b.cycleEnd, "entryDate", b.billDate,
                    "dueDate", b.dueDate, "due", String.valueOf(b.amount), "dueDisplay", money(b.amount),
                    "recvCharge", String.valueOf(b.amount), "recvChargeDisplay", money(b.amount),
                    "settleCharge", String.valueOf(paid), "settleChargeDisplay", money(paid),
                    "unpayCharge", String.valueOf(b.unpaid), "unpayChargeDisplay", money(b.unpaid),
                    "openingAmount", String.valueOf(b.unpaid), "openingAmountDisplay", money(b.unpaid),
                    "currencySymbol", state.currencySymbol, "billType", "1"));
        }
        return Reply.ok(obj("billSummaryList", list));
    }

    /** POST /ecare/bill/acctOweInfo {acctId, acctNbr, accNbr} : {acctOweInfo} of the account. */
    Reply oweInfo(Req r) {
        StubState.Account a = account(r, r.trimmed("acctId"), r.trimmed("acctNbr"), r.trimmed("accNbr"));
        if (a == null) {
            return noAccount();
        }
        long due = state.totalDue(a);
        StubState.Bill last = a.bills.isEmpty() ? null : a.bills.get(a.bills.size() - 1);
        long advance = Math.max(0, state.mainBalance(r.user(), a));
        return Reply.ok(obj("acctOweInfo", obj("openingAmount", String.valueOf(due), "openingAmountDisplay", money(due),
                "dueDate", state.nextDueDate(a), "billingCycleId", last == null ? null : last.billingCycle,
                "cycleBeginDate", last == null ? null : last.cycleBegin, "cycleEndDate", last == null ? null : last.cycleEnd,
                "advanceAmount", String.valueOf(advance), "advanceAmountDisplay", money(advance),
                "unbilledAmount", String.valueOf(a.unbilledCharges), "unbilledAmountDisplay", money(a.unbilledCharges))));
    }

    /** POST /ecare/bill/pay-amount/limit : {minAmount, maxAmount} in whole currency units ("1", "1000"), as the app parses them. */
    Reply payAmountLimit(Req r) {
        return Reply.ok(obj("minAmount", whole(state.billPayMin), "maxAmount", whole(state.billPayMax)));
    }

    /** Minor units as currency units without trailing zeros: 100000 -> "1000". */
    private String whole(long minor) {
        return new java.math.BigDecimal(money(minor)).stripTrailingZeros().toPlainString();
    }

    /** GET /ecare/bill/download?acctId&billingCycleId&billNumber : the bill as a PDF. */
    Reply download(Req r) {
        StubState.Account a = account(r, r.q("acctId"), null, null);
        if (a == null) {
            return noAccount();
        }
        for (StubState.Bill b : a.bills) {
            boolean cycle = b.billingCycle.equals(r.q("billingCycleId"));
            boolean nbr = r.q("billNumber") == null || r.q("billNumber").isEmpty() || b.billNbr.equals(r.q("billNumber"));
            if (cycle && nbr) {
                return Reply.raw("application/pdf", pdf(a, b));
            }
        }
        return Reply.fail(NO_BILL, "No bill for that cycle.");
    }

    /**
     * GET /ecare/bill/download-annual-bill?acctId&year : the year's statement as a PDF, one line per
     * bill of the year and their totals; a year without bills is refused with a non-2xx status, as
     * the app reads a file's refusal.
     */
    Reply annual(Req r) {
        StubState.Account a = account(r, r.q("acctId"), null, null);
        if (a == null) {
            return Reply.error(404, BalanceApi.NO_MATCH, "No account of yours matches the request.");
        }
        String year = r.q("year") == null ? "" : r.q("year");
        List<String> lines = new ArrayList<>();
        lines.add("Annual statement " + year);
        lines.add("Account " + a.acctNbr);
        long amount = 0;
        long unpaid = 0;
        for (StubState.Bill b : a.bills) {
            if (year.length() == 4 && b.billingCycle.startsWith(year)) {
                lines.add("Bill " + b.billNbr + "  " + b.cycleBegin.substring(0, 8) + " - " + b.cycleEnd.substring(0, 8)
                        + "  " + state.currencySymbol + " " + money(b.amount));
                amount += b.amount;
                unpaid += b.unpaid;
            }
        }
        if (lines.size() == 2) {
            return Reply.error(404, NO_BILL, "There are no bills for " + year + ".");
        }
        lines.add("Total billed " + state.currencySymbol + " " + money(amount));
        lines.add("Paid " + state.currencySymbol + " " + money(amount - unpaid));
        lines.add("Amount due " + state.currencySymbol + " " + money(unpaid));
        return Reply.raw("application/pdf", pdf(lines.toArray(new String[0])));
    }

    /** POST /ecare/bill/unpay/list {acctId} : {totalUnpay, totalUnpayDisplay, unpayBillList}, oldest first. */
    Reply unpaid(Req r) {
        StubState.Account a = account(r, r.trimmed("acctId"), null, null);
        if (a == null) {
            return noAccount();
        }
        List<Object> list = new ArrayList<>();
        for (StubState.Bill b : a.bills) {
            if (b.unpaid > 0) {
                list.add(obj("billNbr", b.billNbr, "cycleBeginDate", b.cycleBegin, "cycleEndDate", b.cycleEnd,
                        "due", b.unpaid, "dueDisplay", money(b.unpaid), "dueDate", b.dueDate));
            }
        }
        long due = state.totalDue(a);
        return Reply.ok(obj("totalUnpay", due, "totalUnpayDisplay", money(due), "unpayBillList", list));
    }

    /**
     * POST /ecare/payment {accNbr or acctNbr, paymentAmount (minor units) or paymentAmountDisplay} :
     * pays the account's bills, oldest first, through the operator's own channel (no gateway);
     * {transactionId, paymentDate, paymentAmountDisplay}.
     */
    Reply pay(Req r) {
        StubState.Account a = account(r, null, r.trimmed("acctNbr"), r.trimmed("accNbr"));
        if (a == null) {
            return noAccount();
        }
        Long amount = null;
        try {
            if (r.trimmed("paymentAmount") != null) {
                amount = Long.parseLong(r.trimmed("paymentAmount"));
            } else if (r.trimmed("paymentAmountDisplay") != null) {
                amount = new java.math.BigDecimal(r.trimmed("paymentAmountDisplay"))
                        .multiply(java.math.BigDecimal.valueOf(state.currencyPrecision)).longValueExact();
            }
        } catch (NumberFormatException | ArithmeticException e) {
            amount = null;
        }
        long due = state.totalDue(a);
        if (due == 0) {
            return Reply.fail(NOTHING_DUE, "There is nothing to pay on this account.");
        }
        if (amount == null || amount < state.billPayMin || amount > Math.min(due, state.billPayMax)) {
            return Reply.fail(BAD_PAY_AMOUNT, "Please pay between " + state.currencySymbol + " " + money(state.billPayMin)
                    + " and " + state.currencySymbol + " " + money(Math.min(due, state.billPayMax)) + ".");
        }
        long left = amount;
        for (StubState.Bill b : a.bills) {
            long part = Math.min(left, b.unpaid);
            b.unpaid -= part;
            left -= part;
        }
        StubState.BillPayment p = new StubState.BillPayment();
        p.transactionId = "P" + state.newId();
        p.acctNbr = a.acctNbr;
        p.amount = amount;
        p.date = StubState.now();
        p.payerUserId = r.user().userId;
        state.billPayments.add(p);
        return Reply.ok(obj("transactionId", p.transactionId, "paymentDate", p.date, "paymentAmountDisplay", money(amount)));
    }

    private String money(long minor) {
        return server.money(minor);
    }

    /** A one-page PDF 1.4 listing the bill's figures. */
    String pdf(StubState.Account a, StubState.Bill b) {
        String[] lines = {
                "Bill " + b.billNbr,
                "Account " + a.acctNbr,
                "Billing cycle " + b.cycleBegin.substring(0, 8) + " - " + b.cycleEnd.substring(0, 8),
                "Amount " + state.currencySymbol + " " + money(b.amount),
                "Paid " + state.currencySymbol + " " + money(b.amount - b.unpaid),
                "Amount due " + state.currencySymbol + " " + money(b.unpaid),
                "Due date " + b.dueDate.substring(0, 8)};
        return pdf(lines);
    }

    /** A one-page PDF 1.4 of the lines, with a correct cross-reference table. */
    private String pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 760 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.US_ASCII).length + " >>\nstream\n" + text + "endstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString();
    }
}
