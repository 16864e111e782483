/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Balances of the logged-in user's numbers and accounts: account balance with amount due,
 * balance items (BalanceDetail), per-unit summaries and the credit limit. Amounts are Longs in the
 * unit's smallest step, next to display strings.
 */
final class BalanceApi {

    static final String NO_MATCH = "40401003";

    private final StubServer server;
    private final StubState state;

    BalanceApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    /** The numbers an AccountBalanceReq points at, or null when it names something not the user's. */
    private List<StubState.Subscriber> target(Req r) {
        StubState.User u = r.user();
        String subsId = r.trimmed("subsId");
        String accNbr = r.trimmed("accNbr");
        String prefix = r.trimmed("prefix");
        if (accNbr != null && prefix != null && !accNbr.startsWith(prefix)) {
            accNbr = prefix + accNbr;
        }
        String acctId = r.trimmed("acctId");
        String acctNbr = r.trimmed("acctNbr");
        String prodInstId = r.trimmed("prodInstId");
        List<StubState.Subscriber> out = new ArrayList<>();
        if (prodInstId != null) {
            for (StubState.Subscriber s : u.subs) {
                // The balance page sends the subscriber id as prodInstId; the backend takes either.
                if (String.valueOf(s.offer.prodInstId).equals(prodInstId) || String.valueOf(s.subsId).equals(prodInstId)) {
                    out.add(s);
                }
            }
            return out.isEmpty() ? null : out;
        }
        boolean namesSubs = (subsId != null && !"null".equals(subsId) && !"0".equals(subsId)) || accNbr != null;
        if (namesSubs) {
            StubState.Subscriber s = state.findSubs(u, subsId, accNbr);
            if (s != null) {
                out.add(s);
                return out;
            }
        }
        boolean namesAcct = (acctId != null && !"null".equals(acctId) && !"0".equals(acctId)) || acctNbr != null;
        if (namesAcct) {
            StubState.Account a = state.findAccount(u, acctId, acctNbr);
            if (a != null) {
                return state.subsOfAccount(u, a);
            }
        }
        if (namesSubs || namesAcct) {
            return null;
        }
        if (r.session.current != null) {
            out.add(r.session.current);
        }
        return out.isEmpty() ? null : out;
    }

    private Reply noMatch() {
        return Reply.fail(NO_MATCH, "No number or account of yours matches the request.");
    }

    /**
     * POST /ecare/balance AccountBalanceReq : {acctBalance, acctDue} of the account. A postpaid
     * account holds no currency balance: its balance is its credit limit, which purchases go against.
     */
    Reply accountBalance(Req r) {
        List<StubState.Subscriber> subs = target(r);
        if (subs == null) {
            return noMatch();
        }
        StubState.Account acct = subs.get(0).acct;
        long amount = "1".equals(acct.paidFlag) ? acct.creditLimit : state.mainBalance(r.user(), acct);
        String eff = "";
        String exp = "";
        String lastUse = "";
        for (StubState.Subscriber s : state.subsOfAccount(r.user(), acct)) {
            for (StubState.BalanceItem b : s.balances) {
                if (b.mainBalance) {
                    eff = b.effDate;
                    exp = b.expDate;
                    lastUse = b.lastUseDate;
                }
            }
        }
        long due = state.totalDue(acct);
        return Reply.ok(obj(
                "acctBalance", obj("acctId", acct.acctId, "amount", amount, "formatBalance", server.money(amount),
                        "effDate", eff, "expDate", exp, "unitTypeId", 4, "currencySymbol", state.currencySymbol,
                        "lastUseDate", lastUse),
                "acctDue", obj("dueDate", state.nextDueDate(acct), "totalDue", due, "totalDueDisplay", server.money(due))));
    }

    /** POST /ecare/balance/list AccountBalanceReq : {balanceDetailList}, narrowed by acctResCodes. */
    Reply balanceList(Req r) {
        List<StubState.Subscriber> subs = target(r);
        if (subs == null) {
            return noMatch();
        }
        String codes = r.trimmed("acctResCodes");
        List<String> wanted = codes == null ? null : Arrays.asList(codes.split("\\s*,\\s*"));
        List<Object> list = new ArrayList<>();
        for (StubState.Subscriber s : subs) {
            for (StubState.BalanceItem b : s.balances) {
                if (wanted == null || wanted.contains(b.acctResCode)) {
                    list.add(detail(s, b));
                }
            }
        }
        return Reply.ok(obj("balanceDetailList", list));
    }

    /**
     * POST /ecare/balance/summary and /ecare/balance/summary/list AccountBalanceReq :
     * {balanceSummaryList}, one BalanceDetail-shaped total per unit type.
     */
    Reply balanceSummaryList(Req r) {
        List<StubState.Subscriber> subs = target(r);
        if (subs == null) {
            return noMatch();
        }
        Map<Long, StubState.BalanceItem> totals = new LinkedHashMap<>();
        StubState.Subscriber owner = subs.get(0);
        for (StubState.Subscriber s : subs) {
            for (StubState.BalanceItem b : s.balances) {
                StubState.BalanceItem t = totals.get(b.unitTypeId);
                if (t == null) {
                    t = new StubState.BalanceItem();
                    t.balId = b.unitTypeId;
                    t.acctResId = "SUM" + b.unitTypeId;
                    t.acctResCode = "SUM" + b.unitTypeId;
                    t.acctResName = typeName(b.unitTypeId);
                    t.unitTypeId = b.unitTypeId;
                    t.balType = b.balType;
                    t.effDate = b.effDate;
                    t.expDate = b.expDate;
                    totals.put(b.unitTypeId, t);
                }
                t.gross += b.gross;
                t.real += b.real;
                t.unlimited |= b.unlimited;
                if (b.expDate.compareTo(t.expDate) > 0) {
                    t.expDate = b.expDate;
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (StubState.BalanceItem t : totals.values()) {
            list.add(detail(owner, t));
        }
        return Reply.ok(obj("balanceSummaryList", list));
    }

    /** POST /ecare/acct/creditLimit {acctId, acctNbr, accNbr} : {creditLimitInfo}, absent for accounts without a limit. */
    Reply creditLimit(Req r) {
        List<StubState.Subscriber> subs = target(r);
        if (subs == null) {
            return noMatch();
        }
        StubState.Account a = subs.get(0).acct;
        if (a.creditLimit <= 0) {
            return Reply.ok(obj());
        }
        long used = state.totalDue(a) + a.unbilledCharges;
        long remaining = Math.max(0, a.creditLimit - used);
        long balance = state.mainBalance(r.user(), a);
        return Reply.ok(obj("creditLimitInfo", obj(
                "creditLimit", String.valueOf(a.creditLimit), "creditLimitDisplay", server.money(a.creditLimit),
                "remainingCreditLimit", String.valueOf(remaining), "remainingCreditLimitDisplay", server.money(remaining),
                "usedCreditLimit", String.valueOf(used), "usedCreditLimitDisplay", server.money(used),
                "balance", balance, "balanceDisplay", server.money(balance), "displayBalance", server.money(balance))));
    }

    /** POST /ecare/common/sms/outside-package/per-charge : SmsPerChargeResp, the price of one SMS on the current number's plan. */
    Reply smsPerCharge(Req r) {
        StubState.Subscriber s = r.session.current;
        if (s == null) {
            return noMatch();
        }
        long charge = state.smsCharges.getOrDefault(s.offer.offerNbr, 0L);
        return Reply.ok(obj("charge", charge, "chargeDisplay", server.money(charge), "currencySymbol", state.currencySymbol));
    }

    // ------------------------------------------------------------------ BalanceDetail

    private static String typeName(long unitTypeId) {
        switch ((int) unitTypeId) {
            case 1: return "Data";
            case 2: return "Voice";
            case 3: return "SMS";
            default: return "Credit";
        }
    }

    /** Unit name and step size for an amount of this type: RM/100, GB or MB in bytes, Min/60 s, SMS/1. */
    private Object[] unit(long unitTypeId, long sizeHint) {
        switch ((int) unitTypeId) {
            case 1:
                return sizeHint >= (1L << 30) ? new Object[] {"GB", 1L << 30, 2} : new Object[] {"MB", 1L << 20, 2};
            case 2:
                return new Object[] {"Min", 60L, 0};
            case 3:
                return new Object[] {"SMS", 1L, 0};
            default:
                return new Object[] {state.currencySymbol, (long) state.currencyPrecision, state.currencyScale};
        }
    }

    private static String number(long value, long step, int scale) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(step), scale, RoundingMode.DOWN).toPlainString();
    }

    private String withUnit(String number, String unitName, long unitTypeId) {
        return unitTypeId == 4 ? unitName + " " + number : number + " " + unitName;
    }

    /**
     * A balance item in the JSON shape of BalanceDetail. As the app's balance screens read it,
     * format* is the number, format*UnitName the unit and format*WithUnit both together.
     */
    private Map<String, Object> detail(StubState.Subscriber s, StubState.BalanceItem b) {
        Object[] u = unit(b.unitTypeId, Math.max(b.gross, b.real));
        String name = (String) u[0];
        long step = (Long) u[1];
        int scale = (Integer) u[2];
        long consume = Math.max(0, b.gross - b.real);
        String gross = number(b.gross, step, scale);
        String real = number(b.real, step, scale);
        String used = number(consume, step, scale);
        return obj("balId", b.balId, "acctId", s.acct.acctId, "acctResId", b.acctResId, "acctResCode", b.acctResCode,
                "unitName", name, "acctResName", b.acctResName, "unLoginUnit", name,
                "effDate", b.effDate, "expDate", b.expDate, "prodInstId", s.offer.prodInstId, "balType", b.balType,
                "grossBalance", b.gross, "formatGrossBalance", gross, "formatGrossBalanceUnitName", name,
                "formatGrossBalanceWithUnit", withUnit(gross, name, b.unitTypeId),
                "realBalance", b.real, "formatRealBalance", real, "formatRealBalanceUnitName", name,
                "formatRealBalanceWithUnit", withUnit(real, name, b.unitTypeId),
                "consumeBalance", consume, "formatConsumeBalance", used, "formatConsumeBalanceUnitName", name,
                "formatConsumeBalanceWithUnit", withUnit(used, name, b.unitTypeId),
                "currencySymbol", name, "precision", step, "unitTypeId", b.unitTypeId, "state", "E",
                "offerInstId", s.offer.offerInstId, "unlimitedFlag", b.unlimited ? "Y" : "N",
                "balanceTypeName", typeName(b.unitTypeId));
    }
}
