/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The whole in-memory backend: one user with a prepaid and a postpaid number, their accounts,
 * balances and bill, plus sessions, OTPs, config params, menus, ads and labels. Handlers change it
 * through the methods here. StubServer runs every handler while holding this object's monitor,
 * so nothing in here needs its own locking.
 */
public final class StubState {

    public static final String TIME_PATTERN = "yyyyMMddHHmmss";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern(TIME_PATTERN);
    /** Stands for the server's own base URL inside seeded config values; resolved per answer. */
    public static final String BASE_URL_TOKEN = "{baseUrl}";

    // ---------------------------------------------------------------- model

    public static final class User {
        public long userId;
        public String userCode;
        public String userName;
        public String loginName;      // what the user types to log in (full international number)
        public String mobile;         // national number, without the country prefix
        public String email;
        public String password;       // plain text, compared after decrypting the request
        public String certNbr;
        public String gender;
        public String birthday;
        public String userType;
        public String state;
        public String defaultPwd;
        public String createdDate;
        public String pwdModifiedDate;
        public String lastLoginDate;
        public String lastLoginIp;
        public Customer cust;
        public final List<Subscriber> subs = new ArrayList<>();
    }

    public static final class Customer {
        public long custId;
        public String custNbr;
        public String custName;
        public String lastName;
        public String custType;       // "B" business, anything else consumer
        public String contactEmail;
        public String address;
    }

    public static final class Account {
        public long acctId;
        public String acctNbr;
        public String paidFlag;       // "0" prepaid, "1" postpaid
        public long creditLimit;      // minor units; 0 = none
        public long unbilledCharges;  // minor units used since the last bill
        public final List<Bill> bills = new ArrayList<>();
    }

    public static final class Offer {
        public long offerId;
        public String offerNbr;
        public String offerName;
        public String offerType;
        public long offerInstId;
        public long prodId;
        public long prodInstId;
        public String prodName;
        public String effDate;
        public String expDate;
    }

    public static final class Subscriber {
        public long subsId;
        public String prefix;
        public String accNbr;         // national number
        public String iccid;
        public String imsi;
        public String paidFlag;       // "0" prepaid, "1" postpaid
        public String state;          // "A" active
        public String stateName;
        public String serviceType;
        public String serviceTypeName;
        public String serviceTypeCode;
        public String primaryFlag;
        public String activeDate;
        public String defLang;
        public Account acct;
        public Offer offer;
        public final List<BalanceItem> balances = new ArrayList<>();
    }

    /** unitTypeId as the app groups them: 1 data, 2 voice, 3 SMS, 4 currency. */
    public static final class BalanceItem {
        public long balId;
        public String acctResId;
        public String acctResCode;
        public String acctResName;
        public long unitTypeId;
        public long balType;
        public long gross;            // in the unit's smallest step (bytes, seconds, SMS, sen)
        public long real;
        public boolean unlimited;
        public boolean mainBalance;   // the currency balance shown as the account balance
        public String effDate;
        public String expDate;
        public String lastUseDate;
    }

    public static final class Bill {
        public long billId;
        public String billNbr;
        public String billingCycle;   // yyyyMM
        public String cycleBegin;
        public String cycleEnd;
        public String billDate;
        public String dueDate;
        public long amount;           // minor units
        public long unpaid;           // minor units still due
    }

    public static final class Session {
        public final String token;
        public final User user;
        public Subscriber current;
        public final long createdAt = System.currentTimeMillis();

        Session(String token, User user) {
            this.token = token;
            this.user = user;
            this.current = user.subs.isEmpty() ? null : user.subs.get(0);
        }
    }

    public static final class Otp {
        public final String target;
        public final String businessType;
        public final String code;
        public final String referenceId;
        public final long expiresAt;
        public int failures;

        Otp(String target, String businessType, String code, String referenceId, long expiresAt) {
            this.target = target;
            this.businessType = businessType;
            this.code = code;
            this.referenceId = referenceId;
            this.expiresAt = expiresAt;
        }
    }

    /** Outcome of checking an OTP. */
    public enum OtpCheck { OK, MISSING, EXPIRED, WRONG, LOCKED }

    /** One menu entry; menuType as in the app's MenuType (11 bottom, 12 side bar, 13 mine, 3 service). */
    public static final class Menu {
        public int menuId;
        public int menuType;
        public String menuCode;
        public String menuName;
        public String menuDesc;
        public String iconName;
        public String appUrl;
        public String webUrl;
        public int schemaType;        // 1 in-app route, 2/3 web page, 4 browser
        public boolean needLogin;
        public boolean isDefault;
        public boolean primary;
        public String paidFlags;      // null = any; else the paidFlags ("0","1") the menu is shown for
    }

    // ---------------------------------------------------------------- seeded data

    public final String countryPrefix = "60";
    public final String currencySymbol = "RM";
    public final int currencyPrecision = 100;
    public final int currencyScale = 2;
    public final String projectCode = "1";
    public final String appCode = "cx";
    /** Latest released app version, or null for "whatever the caller runs" (no upgrade offered). */
    public String latestAppVersion = null;
    public boolean forceUpgrade = false;
    public long otpTtlMillis = 5 * 60 * 1000L;
    public int otpMaxFailures = 5;
    public int otpLength = 6;

    public final List<User> users = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Key: target + "|" + businessType. */
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Latest OTP per target, whatever it was for (what an SMS inbox would show last). */
    public final Map<String, Otp> lastOtpByTarget = new HashMap<>();
    /** configCode -> configValue (strings may hold BASE_URL_TOKEN). */
    public final Map<String, JsonElement> config = new LinkedHashMap<>();
    public final List<Menu> menus = new ArrayList<>();
    /** Entries in the shape of MktAdListResp.MktAd; empty by default. */
    public final List<Map<String, Object>> ads = new ArrayList<>();
    /** language -> (label key -> text), merged by the app over its bundled labels. */
    public final Map<String, Map<String, String>> labels = new LinkedHashMap<>();
    /** Entries in the shape of ThemeBean; empty = no downloadable themes. */
    public final List<Map<String, Object>> themes = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 900000;

    public StubState() {
        seed();
    }

    private void seed() {
        LocalDateTime now = LocalDateTime.now().withNano(0);

        Customer cust = new Customer();
        cust.custId = 20001;
        cust.custNbr = "C20001";
        cust.custName = "Demo User";
        cust.lastName = "User";
        cust.custType = "A";
        cust.contactEmail = "demo.user@example.com";
        cust.address = "1 Example Street, 50000 Kuala Lumpur";

        User user = new User();
        user.userId = 10001;
        user.userCode = "U10001";
        user.userName = "Demo User";
        user.loginName = "60123456789";
        user.mobile = "123456789";
        user.email = "demo.user@example.com";
        user.password = "Passw0rd!";
        user.certNbr = "900101145678";
        user.gender = "M";
        user.birthday = "19900101";
        user.userType = "1";
        user.state = "A";
        user.defaultPwd = "N";
        user.createdDate = fmt(now.minusYears(2));
        user.pwdModifiedDate = fmt(now.minusMonths(3));
        user.lastLoginDate = fmt(now.minusDays(1));
        user.lastLoginIp = "127.0.0.1";
        user.cust = cust;
        users.add(user);

        // Prepaid number: main credit, bonus credit, a data bundle, voice minutes and SMS.
        Account preAcct = new Account();
        preAcct.acctId = 40001;
        preAcct.acctNbr = "A40001";
        preAcct.paidFlag = "0";
        Subscriber pre = subscriber(30001, "123456789", "0", preAcct, now);
        pre.iccid = "8960120000000000011";
        pre.imsi = "502120000000011";
        pre.primaryFlag = "Y";
        pre.offer = offer(50001, "PRE_BASIC", "Prepaid Basic", 70001, 80001, now.minusMonths(6), now.plusDays(24));
        pre.balances.add(currency(1, "1001", "Main Balance", 2550, true, now.minusMonths(6), now.plusDays(180)));
        pre.balances.add(currency(2, "1002", "Bonus Credit", 500, false, now.minusDays(6), now.plusDays(24)));
        pre.balances.add(item("2001", "Internet Data", 1, 10, 5L << 30, (5L << 30) - (3L << 29), now.minusDays(6), now.plusDays(24)));
        pre.balances.add(item("3001", "Voice Calls", 2, 10, 100 * 60, 64 * 60, now.minusDays(6), now.plusDays(24)));
        pre.balances.add(item("4001", "SMS", 3, 10, 50, 42, now.minusDays(6), now.plusDays(24)));
        user.subs.add(pre);

        // Postpaid number: credit limit, unbilled usage, one unpaid bill, data and unlimited voice.
        Account postAcct = new Account();
        postAcct.acctId = 40002;
        postAcct.acctNbr = "A40002";
        postAcct.paidFlag = "1";
        postAcct.creditLimit = 30000;
        postAcct.unbilledCharges = 4520;
        Bill bill = new Bill();
        LocalDateTime cycleBegin = now.withDayOfMonth(1).minusMonths(1).withHour(0).withMinute(0).withSecond(0);
        LocalDateTime cycleEnd = cycleBegin.plusMonths(1).minusSeconds(1);
        bill.billId = 60001;
        bill.billNbr = "B" + cycleBegin.format(DateTimeFormatter.ofPattern("yyyyMM")) + "40002";
        bill.billingCycle = cycleBegin.format(DateTimeFormatter.ofPattern("yyyyMM"));
        bill.cycleBegin = fmt(cycleBegin);
        bill.cycleEnd = fmt(cycleEnd);
        bill.billDate = fmt(cycleEnd.plusSeconds(1));
        bill.dueDate = fmt(now.plusDays(14).withHour(23).withMinute(59).withSecond(59));
        bill.amount = 9800;
        bill.unpaid = 9800;
        postAcct.bills.add(bill);
        Subscriber post = subscriber(30002, "198765432", "1", postAcct, now);
        post.iccid = "8960120000000000029";
        post.imsi = "502120000000029";
        post.primaryFlag = "N";
        post.offer = offer(50002, "POST_98", "Postpaid 98", 70002, 80002, now.minusYears(1), now.plusYears(1));
        post.balances.add(item("2002", "Internet Data", 1, 10, 20L << 30, (25L << 30) / 2, cycleEnd.plusSeconds(1), cycleEnd.plusMonths(1)));
        BalanceItem voice = item("3002", "Voice Calls", 2, 10, 0, 0, cycleEnd.plusSeconds(1), cycleEnd.plusMonths(1));
        voice.unlimited = true;
        post.balances.add(voice);
        user.subs.add(post);

        seedConfig();
        seedMenus();
        Map<String, String> en = new LinkedHashMap<>();
        en.put("lb_acct_res_1001", "Main Balance");
        en.put("lb_acct_res_1002", "Bonus Credit");
        en.put("lb_acct_res_2001", "Internet Data");
        en.put("lb_acct_res_2002", "Internet Data");
        en.put("lb_acct_res_3001", "Voice Calls");
        en.put("lb_acct_res_3002", "Voice Calls");
        en.put("lb_acct_res_4001", "SMS");
        labels.put("en", en);
        labels.put("ms", new LinkedHashMap<>());
    }

    private void seedConfig() {
        config("ecare.tm.welcome-page.config", "{\"displaySkip\":true,\"displayFirstBtn\":true,"
                + "\"firstBtnUrl\":\"/tm_login/register\",\"firstBtnSchemaType\":1,"
                + "\"secondBtnUrl\":\"/tm_login/index\",\"secondBtnSchemaType\":1,"
                + "\"displayFaq\":true,\"faqUrl\":\"" + BASE_URL_TOKEN + "/app/faq\",\"faqSchemaType\":3}");
        config("ecare.app.event-tracking.config", "{\"sensorsDataEnabled\":false,\"gaEnabled\":false,\"sensorsDataUrl\":\"\"}");
        config("ecare.content.lang", "[{\"name\":\"English\",\"value\":\"en\"},{\"name\":\"Bahasa Melayu\",\"value\":\"ms\"}]");
        config("webs.ecare.prefix.default", "\"" + countryPrefix + "\"");
        config("webs.ecare.promition.baseUrl", "\"" + BASE_URL_TOKEN + "/promotion-rest-boot\"");
        config("ecare.dmc.rest.public.url", "\"" + BASE_URL_TOKEN + "/dmc\"");
        config("ecare.dmc.enabled", "\"false\"");
        config("spi.common.currency-type", "{\"savePrecision\":" + currencyPrecision + ",\"displayScale\":" + currencyScale
                + ",\"currencySymbol\":\"" + currencySymbol + "\",\"roundMode\":1,\"symbolDisplay\":\"front\"}");
        config("ecare.common.otp.length", "\"" + otpLength + "\"");
        config("ecare.notification.otp.countdown", "\"60\"");
        config("ecare.common.acc-nbr.reg-rule-config", "\"^[0-9]{7,15}$\"");
        config("ecare.app-version.new-settings", "false");
        config("ecare.common.device-token.report-interval", "\"0\"");
        config("ecare.nudges.enabled", "\"false\"");
        config("ecare.nudges.https.enabled", "\"false\"");
    }

    private void seedMenus() {
        menu(1, 11, "HOME", "Home", "home", "/cmspager/index", 1, false, true, true, null);
        menu(2, 11, "MY_BALANCE", "Balance", "balance", "/clp_my_balance/index", 1, true, false, false, null);
        menu(3, 11, "ME", "Me", "mine", "/clp_mine/index", 1, true, false, false, null);
        menu(11, 12, "TOP_UP", "Top Up", "topup", "/clp_topup/index", 1, true, false, false, "0");
        menu(12, 12, "MY_BILL", "My Bill", "bill", "/clp_mybillv2/index", 1, true, false, false, "1");
        menu(13, 12, "SETTINGS", "Settings", "settings", "/clp_setting/index", 1, false, false, false, null);
        menu(21, 13, "MY_SUBSCRIPTIONS", "My Subscriptions", "subscription", "/clp_subscription/index", 1, true, false, false, null);
        menu(22, 13, "SETTINGS", "Settings", "settings", "/clp_setting/index", 1, false, false, false, null);
        menu(31, 3, "TOP_UP", "Top Up", "topup", "/clp_topup/index", 1, true, false, false, "0");
        menu(32, 3, "MY_BILL", "My Bill", "bill", "/clp_mybillv2/index", 1, true, false, false, "1");
        menu(33, 3, "MY_BALANCE", "My Balance", "balance", "/clp_my_balance/index", 1, true, false, false, null);
    }

    // ---------------------------------------------------------------- seeding helpers

    private Subscriber subscriber(long subsId, String accNbr, String paidFlag, Account acct, LocalDateTime now) {
        Subscriber s = new Subscriber();
        s.subsId = subsId;
        s.prefix = countryPrefix;
        s.accNbr = accNbr;
        s.paidFlag = paidFlag;
        s.state = "A";
        s.stateName = "Active";
        s.serviceType = "1";
        s.serviceTypeName = "Mobile";
        s.serviceTypeCode = "MOBILE";
        s.activeDate = fmt(now.minusYears(1));
        s.defLang = "en";
        s.acct = acct;
        return s;
    }

    private Offer offer(long offerId, String nbr, String name, long offerInstId, long prodInstId,
                        LocalDateTime eff, LocalDateTime exp) {
        Offer o = new Offer();
        o.offerId = offerId;
        o.offerNbr = nbr;
        o.offerName = name;
        o.offerType = "1";
        o.offerInstId = offerInstId;
        o.prodId = 1;
        o.prodInstId = prodInstId;
        o.prodName = "Mobile Service";
        o.effDate = fmt(eff);
        o.expDate = fmt(exp);
        return o;
    }

    private BalanceItem currency(long balType, String code, String name, long amount, boolean main,
                                 LocalDateTime eff, LocalDateTime exp) {
        BalanceItem b = item(code, name, 4, balType, amount, amount, eff, exp);
        b.mainBalance = main;
        return b;
    }

    private BalanceItem item(String code, String name, long unitTypeId, long balType, long gross, long real,
                             LocalDateTime eff, LocalDateTime exp) {
        BalanceItem b = new BalanceItem();
        b.balId = newId();
        b.acctResId = "R" + code;
        b.acctResCode = code;
        b.acctResName = name;
        b.unitTypeId = unitTypeId;
        b.balType = balType;
        b.gross = gross;
        b.real = real;
        b.effDate = fmt(eff);
        b.expDate = fmt(exp);
        b.lastUseDate = fmt(LocalDateTime.now().withNano(0).minusHours(5));
        return b;
    }

    private void config(String code, String json) {
        config.put(code, JsonParser.parseString(json));
    }

    private void menu(int id, int type, String code, String name, String icon, String appUrl, int schemaType,
                      boolean needLogin, boolean isDefault, boolean primary, String paidFlags) {
        Menu m = new Menu();
        m.menuId = id;
        m.menuType = type;
        m.menuCode = code;
        m.menuName = name;
        m.menuDesc = name;
        m.iconName = icon;
        m.appUrl = appUrl;
        m.webUrl = "";
        m.schemaType = schemaType;
        m.needLogin = needLogin;
        m.isDefault = isDefault;
        m.primary = primary;
        m.paidFlags = paidFlags;
        menus.add(m);
    }

    // ---------------------------------------------------------------- queries and changes

    public static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    public static String now() {
        return fmt(LocalDateTime.now().withNano(0));
    }

    public long newId() {
        return ++nextId;
    }

    /**
     * A phone number as the subscriber records hold it: digits only, without the country prefix
     * and without a leading trunk 0. "+60 12-345 6789", "60123456789", "0123456789" and
     * "123456789" all give "123456789". Null when there are no digits.
     */
    public String nationalNumber(String raw) {
        if (raw == null) {
            return null;
        }
        String d = raw.replaceAll("[^0-9]", "");
        if (d.startsWith(countryPrefix) && d.length() >= countryPrefix.length() + 8) {
            d = d.substring(countryPrefix.length());
        }
        while (d.startsWith("0")) {
            d = d.substring(1);
        }
        return d.isEmpty() ? null : d;
    }

    /** Key under which an OTP target is kept: a lower-cased email or a national number. */
    public String targetKey(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        String t = raw.trim();
        if (t.contains("@")) {
            return "mail:" + t.toLowerCase(Locale.ROOT);
        }
        String n = nationalNumber(t);
        return n == null ? null : "tel:" + n;
    }

    /** The user whose login name, mobile number or email matches the account, or null. */
    public User findUser(String account) {
        if (account == null || account.trim().isEmpty()) {
            return null;
        }
        String a = account.trim();
        if (a.contains("@")) {
            for (User u : users) {
                if (u.email != null && u.email.equalsIgnoreCase(a)) {
                    return u;
                }
            }
            return null;
        }
        String n = nationalNumber(a);
        if (n == null) {
            return null;
        }
        for (User u : users) {
            if (n.equals(nationalNumber(u.loginName)) || n.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Whether a number (any format) belongs to a subscriber of some user. */
    public boolean isKnownNumber(String raw) {
        String n = nationalNumber(raw);
        for (User u : users) {
            for (Subscriber s : u.subs) {
                if (s.accNbr.equals(n)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Session openSession(User user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        Session s = new Session(sb.toString(), user);
        sessions.put(s.token, s);
        user.lastLoginDate = now();
        return s;
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** Issues a fresh OTP for the target and purpose, replacing any earlier one. */
    public Otp issueOtp(String target, String businessType) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < otpLength; i++) {
            code.append(random.nextInt(10));
        }
        String bt = businessType == null ? "" : businessType;
        Otp otp = new Otp(target, bt, code.toString(), "REF" + newId(),
                System.currentTimeMillis() + otpTtlMillis);
        otps.put(target + "|" + bt, otp);
        lastOtpByTarget.put(target, otp);
        return otp;
    }

    /** Checks an OTP; a correct one is used up, too many wrong tries drop it. */
    public OtpCheck checkOtp(String target, String businessType, String code, String referenceId) {
        String key = target + "|" + (businessType == null ? "" : businessType);
        Otp otp = otps.get(key);
        if (otp == null) {
            return OtpCheck.MISSING;
        }
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(key);
            return OtpCheck.EXPIRED;
        }
        boolean refOk = referenceId == null || referenceId.isEmpty() || referenceId.equals(otp.referenceId);
        if (!refOk || code == null || !code.trim().equals(otp.code)) {
            otp.failures++;
            if (otp.failures >= otpMaxFailures) {
                otps.remove(key);
                return OtpCheck.LOCKED;
            }
            return OtpCheck.WRONG;
        }
        otps.remove(key);
        return OtpCheck.OK;
    }

    /** The code of the newest OTP sent to the target (number in any format, or email), or null. */
    public String lastOtp(String target) {
        String key = targetKey(target);
        Otp otp = key == null ? null : lastOtpByTarget.get(key);
        return otp == null ? null : otp.code;
    }

    /**
     * The user's subscriber with the given id, else the one with the given number (any format);
     * blank, "null" and "0" ids count as absent. Null when neither matches.
     */
    public Subscriber findSubs(User user, String subsId, String accNbr) {
        if (subsId != null && !subsId.isEmpty() && !"null".equals(subsId) && !"0".equals(subsId)) {
            for (Subscriber s : user.subs) {
                if (String.valueOf(s.subsId).equals(subsId)) {
                    return s;
                }
            }
        }
        String n = nationalNumber(accNbr);
        for (Subscriber s : user.subs) {
            if (n != null && n.equals(s.accNbr)) {
                return s;
            }
        }
        return null;
    }

    /** The user's account with the given id, else the one with the given number, or null. */
    public Account findAccount(User user, String acctId, String acctNbr) {
        if (acctId != null && !acctId.isEmpty() && !"null".equals(acctId) && !"0".equals(acctId)) {
            for (Subscriber s : user.subs) {
                if (String.valueOf(s.acct.acctId).equals(acctId)) {
                    return s.acct;
                }
            }
        }
        for (Subscriber s : user.subs) {
            if (acctNbr != null && s.acct.acctNbr.equals(acctNbr)) {
                return s.acct;
            }
        }
        return null;
    }

    /** The user's subscribers billed to the account. */
    public List<Subscriber> subsOfAccount(User user, Account acct) {
        List<Subscriber> out = new ArrayList<>();
        for (Subscriber s : user.subs) {
            if (s.acct == acct) {
                out.add(s);
            }
        }
        return out;
    }

    /** Sum of the main currency balances of the account's subscribers, in minor units. */
    public long mainBalance(User user, Account acct) {
        long sum = 0;
        for (Subscriber s : subsOfAccount(user, acct)) {
            for (BalanceItem b : s.balances) {
                if (b.mainBalance) {
                    sum += b.real;
                }
            }
        }
        return sum;
    }

    /** Unpaid amount of the account's bills, in minor units. */
    public long totalDue(Account acct) {
        long sum = 0;
        for (Bill b : acct.bills) {
            sum += b.unpaid;
        }
        return sum;
    }

    /** Due date of the earliest unpaid bill, or "" when nothing is due. */
    public String nextDueDate(Account acct) {
        String due = "";
        for (Bill b : acct.bills) {
            if (b.unpaid > 0 && (due.isEmpty() || b.dueDate.compareTo(due) < 0)) {
                due = b.dueDate;
            }
        }
        return due;
    }

    /** A config value with BASE_URL_TOKEN replaced, or null when the code is unknown. */
    public JsonElement configValue(String code, String baseUrl) {
        JsonElement v = config.get(code);
        if (v == null) {
            return null;
        }
        String json = v.toString();
        if (!json.contains(BASE_URL_TOKEN)) {
            return v.deepCopy();
        }
        return JsonParser.parseString(json.replace(BASE_URL_TOKEN, baseUrl));
    }

    // ---------------------------------------------------------------- support: trouble tickets, inbox, settings

    /** One trouble ticket (case) a user registered. */
    public static final class Case {
        public long caseId;
        public String caseCode;
        public User owner;
        public String accNbr;
        public String serviceTypeId;
        public String serviceTypeCode;
        public String serviceTypeName;
        public String content;
        public String contactName;
        public String contactPhone;
        public String contactEmail;
        public String address;
        public String state;          // "P" in progress, "C" closed
        public String createdDate;
    }

    public final List<Case> cases = new ArrayList<>();
    public long nextCaseId = 90001;

    /** The state of a number whose SIM was reported lost. */
    public static final String SIM_BLOCKED = "B";

    /** A customer's contact number where it was changed on the profile page, by custId. */
    public final Map<Long, String> contactNbrs = new HashMap<>();

    /** Common entity records by entity code (GET /ecare/common/entity/{code}/records). */
    public final Map<String, JsonElement> entityRecords = new LinkedHashMap<>();

    {
        entityRecords.put("TT_STATUS_CONFIG", JsonParser.parseString("{\"recordList\":["
                + "{\"STATE_CODE\":\"P\",\"STATE_NAME\":\"In Progress\"},"
                + "{\"STATE_CODE\":\"C\",\"STATE_NAME\":\"Closed\"}]}"));
        config.put("ecare.sim-restore.valid-subs-state", JsonParser.parseString("{\"state\":\"" + SIM_BLOCKED + "\"}"));
        config.put("ecare.faq.kbs.i18n", JsonParser.parseString("[{\"catgId\":\"C100\",\"lang\":\"en\"},"
                + "{\"catgId\":\"C200\",\"lang\":\"ms\"}]"));
        config.put("ecare.common.contact-number.regex", JsonParser.parseString("\"^[0-9]{7,15}$\""));
    }

    /** The case state names, by code. */
    public static String caseStateName(String code) {
        return "C".equals(code) ? "Closed" : "In Progress";
    }

    /** One inbox message; state "A" unread, "R" read. */
    public static final class Message {
        public long messageId;
        public String msgType;        // "N" notification, "M" marketing
        public String title;
        public String brief;
        public String content;
        public String pushDate;
        public String state;
    }

    /** Task codes of push messages whose notification was opened, in order. */
    public final List<String> openedPushTasks = new ArrayList<>();

    /** The inbox of each user, by userId; a deleted message leaves the list. */
    public final Map<Long, List<Message>> inbox = new HashMap<>();

    {
        List<Message> box = new ArrayList<>();
        box.add(message(70003, "N", "Your bill is ready", "Your latest bill is ready to view.", "00000"));
        box.add(message(70002, "M", "Weekend data deal", "Get 10GB extra data this weekend.", "10000"));
        box.add(message(70001, "N", "Welcome", "Welcome to the self-care app.", "20000"));
        box.get(2).state = "R";
        inbox.put(10001L, box);
    }

    private static Message message(long id, String type, String title, String content, String ageMinutes) {
        Message m = new Message();
        m.messageId = id;
        m.msgType = type;
        m.title = title;
        m.brief = content;
        m.content = content;
        m.pushDate = fmt(LocalDateTime.now().withNano(0).minusMinutes(Long.parseLong(ageMinutes)));
        m.state = "A";
        return m;
    }
}
