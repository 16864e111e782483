/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
    /** The server's host and port without scheme (e.g. 127.0.0.1:8899), for configs the app prefixes itself. */
    public static final String HOST_TOKEN = "{hostPort}";

    // ---------------------------------------------------------------- model

    public static final class User {
        public long userId;
        public String userCode;
        public String userName;
        public String loginName;      // what the user types to log in (full international number)
        public String mobile;         // national number, without the country prefix
        public String email;
        public String password;       // plain text, compared after decrypting the request
        public String certNbr;        // the ID number bound to the account; "" = none
        public String avatarPath;     // where the uploaded avatar picture is served; null = none
        public byte[] avatar;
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
        /** Accounts opened through the app (openAccount), with or without a number billed to them yet. */
        public final List<Account> accounts = new ArrayList<>();
        /**
         * Where the user stands for packs sold after a credit check: "UNVERIFIED" identity not yet checked by
         * eKYC, "VERIFIED" checked but no consent signed, "CONSENTED" consent signed, "REFUSED" refused.
         */
        public String creditCheck = "UNVERIFIED";
    }

    public static final class Customer {
        public long custId;
        public String custNbr;
        public String custName;
        public String lastName;
        public String custType;       // "B" business, anything else consumer
        public String certNbr;        // the ID document on the customer's record (type userCertType)
        public String contactEmail;
        public String address;
    }

    public static final class Account {
        public long acctId;
        public String acctNbr;
        public String paidFlag;       // "0" prepaid, "1" postpaid
        public long creditLimit;      // minor units; 0 = none
        public long unbilledCharges;  // minor units used since the last bill
        public String billEmail;      // where its bills are sent; null: the user's email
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
        /** When the SIM was last reported lost; null until then. */
        public String blockedDate;
        public String defLang;
        /** The service (network) password, as last reset; null until then. */
        public String subsPwd;
        public String installationAddress; // a fixed line's; null for a mobile number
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
        public int parentId;          // 0 = top level; else the group (a menu without route) it is listed under
        public String lines;          // null = any; else the service type (MOBILE, BROADBAND) of the lines it is shown for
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
    public int captchaLength = 4;

    public final List<User> users = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Key: target + "|" + businessType. */
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Latest OTP per target, whatever it was for (what an SMS inbox would show last). */
    public final Map<String, Otp> lastOtpByTarget = new HashMap<>();
    /** captchaSn -> the code of the captcha images served for it, until a sign-in uses it. */
    public final Map<String, String> captchas = new HashMap<>();
    /** configCode -> configValue (strings may hold BASE_URL_TOKEN). */
    public final Map<String, JsonElement> config = new LinkedHashMap<>();
    public final List<Menu> menus = new ArrayList<>();
    /** Entries in the shape of MktAdListResp.MktAd; empty by default. */
    public final List<Map<String, Object>> ads = new ArrayList<>();
    /** Banners by ad position code (GET /ecare/ads/list), each like a MktAd's picture: adName, adImg (a picture's name), adAppUrl, schemaType. */
    public final Map<String, List<Map<String, Object>>> adPositions = new LinkedHashMap<>();

    {
        adPositions.put("APP_OTT_BANNER", List.of(Map.of("adName", "More streaming add-ons", "adImg", "ott-banner",
                "adAppUrl", "/clp_purchase/index", "schemaType", 1)));
        // No link: tapping it offers to activate Double Recharge.
        adPositions.put("APP_DOUBLE_RECHARGE_BANNER", List.of(Map.of("adName", "Double Recharge", "adImg", "double-recharge",
                "adAppUrl", "", "schemaType", 1)));
    }

    /** Numbers (subsId) that activated Double Recharge. */
    public final java.util.Set<Long> doubleRecharge = new java.util.HashSet<>();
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
        cust.certNbr = "900101145678";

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
        // Another customer's account, bound to that customer's ID: binding this ID asks to take it over.
        User other = addUser("siti.other@example.com", null, "Passw0rd!");
        other.mobile = "187650090";
        other.certNbr = other.cust.certNbr = "880202145679";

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
        // The two years of monthly bills before the open one, all paid, oldest first.
        for (int m = 24; m >= 2; m--) {
            LocalDateTime begin = now.withDayOfMonth(1).minusMonths(m).withHour(0).withMinute(0).withSecond(0);
            Bill old = new Bill();
            old.billId = 60100 + m;
            old.billingCycle = begin.format(DateTimeFormatter.ofPattern("yyyyMM"));
            old.billNbr = "B" + old.billingCycle + "40002";
            old.cycleBegin = fmt(begin);
            old.cycleEnd = fmt(begin.plusMonths(1).minusSeconds(1));
            old.billDate = fmt(begin.plusMonths(1));
            old.dueDate = fmt(begin.plusMonths(1).plusDays(14).withHour(23).withMinute(59).withSecond(59));
            old.amount = 9800;
            postAcct.bills.add(old);
        }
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
        post.balances.add(item("4002", "SMS", 3, 10, 100, 0, cycleEnd.plusSeconds(1), cycleEnd.plusMonths(1)));
        user.subs.add(post);

        seedConfig();
        seedMenus();
        // The words the server's own data carries: the app reads them as a prefix it names plus a code or
        // value from an answer (balance items, states, service types, languages, SIM checks, payment channels).
        Map<String, String> en = new LinkedHashMap<>();
        en.put("lb_acct_res_1001", "Main Balance");
        en.put("lb_acct_res_1002", "Bonus Credit");
        en.put("lb_acct_res_2001", "Internet Data");
        en.put("lb_acct_res_2002", "Internet Data");
        en.put("lb_acct_res_3001", "Voice Calls");
        en.put("lb_acct_res_3002", "Voice Calls");
        en.put("lb_acct_res_4001", "SMS");
        en.put("lb_acct_res_4002", "SMS");
        en.put("lb_acct_res_2003", "DIY Data");
        en.put("lb_acct_res_3003", "DIY Voice");
        en.put("lb_subs_state_B", "Blocked");
        en.put("lb_account_type_0", "Prepaid");
        en.put("lb_account_type_1", "Postpaid");
        en.put("lb_subs_service_type_MOBILE", "Mobile");
        en.put("lb_MOBILE", "Mobile");
        en.put("lb_BROADBAND", "Broadband");
        en.put("lb_bundle_MOBILE", "Mobile");
        en.put("lb_bundle_BROADBAND", "Broadband");
        en.put("lb_ott_inst_state_A", "Active");
        en.put("lb_ott_inst_state_P", "Pending Activation");
        en.put("tips_subs_lang_name_en", "English");
        en.put("tips_subs_lang_name_ms", "Bahasa Melayu");
        en.put("tips_subs_lang_name_zh", "Chinese");
        en.put("tip_blankcard_iccid_check_1", "The ICCID was not found.");
        en.put("tip_blankcard_iccid_check_2", "This SIM card is not an empty card.");
        en.put("tip_blankcard_iccid_check_3", "This SIM card is already in use.");
        en.put("tip_family_group_name_rule_1", "Letters and spaces only, up to 30 characters.");
        en.put("lb_payment_method_Voucher", "Voucher");
        en.put("lb_payment_method_Online", "Online Payment");
        en.put("lb_payment_method_Card", "Card");
        en.put("lb_channel_Voucher", "Voucher");
        en.put("lb_channel_Online", "Online");
        en.put("lb_channel_Card", "Card");
        en.put("lb_payment_method_Balance", "Main Balance");
        labels.put("en", en);
        labels.put("ms", malay("labels"));
    }

    /** The bottom tabs' (menuType 11) names by language and menu code, for the languages that rename them. */
    public final Map<String, Map<String, String>> tabNames = new HashMap<>(Map.of("ms", malay("tabs")));

    /** A part ("labels" or "tabs") of the Malay words in labels-ms.json, by key. */
    private static Map<String, String> malay(String part) {
        try (java.io.Reader in = new java.io.InputStreamReader(
                StubState.class.getResourceAsStream("labels-ms.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            Map<String, String> out = new LinkedHashMap<>();
            JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject(part)
                    .entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
            return out;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void seedConfig() {
        // -Dstub.welcome=sme: the welcome config of the other kind, whose first button opens SME sign-in (type 0)
        // and whose second the captcha sign-in (/clp_login/index); by default the TM one, Sign Up and TM sign-in.
        boolean sme = "sme".equals(System.getProperty("stub.welcome"));
        config("ecare.tm.welcome-page.config", "{\"displaySkip\":true,\"displayFirstBtn\":true,"
                + "\"firstBtnUrl\":\"/tm_login/register\",\"firstBtnSchemaType\":" + (sme ? 0 : 1) + ","
                + "\"secondBtnUrl\":\"" + (sme ? "/clp_login/index" : "/tm_login/index") + "\",\"secondBtnSchemaType\":1,"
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
        config("ecare.nudges.enabled", "\"true\"");
        config("ecare.nudges.https.enabled", "\"false\"");
        config("ecare.nudges.baseUrl", "\"" + HOST_TOKEN + "/\"");
        // The family group's name rules (remote-configs): every one must match the whole name as it is typed.
        config("ecare.order.family-group.config", "{\"familyNameReg\":[\"^[A-Za-z ]{0,30}$\"]}");
    }

    private void seedMenus() {
        menu(1, 11, "HOME", "Home", "home", "/cmspager/index", 1, false, true, false, null);
        menu(2, 11, "MY_BALANCE", "Balance", "balance", "/clp_my_balance/index", 1, true, false, false, null);
        menu(3, 11, "ME", "Me", "mine", "/clp_mine/index", 1, true, false, false, null);
        menu(11, 12, "TOP_UP", "Top Up", "topup", "/clp_topup/index", 1, true, false, false, "0");
        menu(12, 12, "MY_BILL", "My Bill", "bill", "/clp_mybillv2/index", 1, true, false, false, "1");
        menu(13, 12, "SETTINGS", "Settings", "settings", "/clp_setting/index", 1, false, false, false, null);
        menu(21, 13, "MY_SUBSCRIPTIONS", "My Subscriptions", "subscription", "/clp_subscription/index", 1, true, false, false, null);
        menu(22, 13, "SETTINGS", "Settings", "settings", "/clp_setting/index", 1, false, false, false, null);
        menu(31, 3, "TOP_UP", "Top Up", "topup", "/clp_topup/index", 1, true, false, false, "0").parentId = 100;
        menu(32, 3, "MY_BILL", "My Bill", "bill", "/clp_mybillv2/index", 1, true, false, false, "1").parentId = 100;
        menu(33, 3, "MY_BALANCE", "My Balance", "balance", "/clp_my_balance/index", 1, true, false, false, null).parentId = 100;
        // The jobs' first pages: the services page's groups (3; 100 is Balance & Payment, its first row below), the
        // drawer's Help & Support (12) and Me's rows (13). A row without a route is a group, listing the rows of its type
        // after it. type | code | word | icon | route | paid flag (0 prepaid, 1 postpaid) | service type (the line's)
        String[] rows = {
            "3|BALANCE_PAYMENT|Balance & Payment",
            "3|USAGE|Usage Details|usage|/clp_cdr/index",
            "3|BALANCE_TRANSFER|Balance Transfer|transfer|/clp_balance_transfer/index|0",
            "3|LOAN|Loan|loan|/clp_loan/index|0",
            "3|BILL_PAYMENT|Bill Payment|billpay|/clp_paymentv2/index|1",
            "3|MY_ACCOUNTS|My Accounts|accounts|/clp_paymentv2/account_list_index|1",
            "3|MONTHLY_BILL|Monthly Bill|monthlybill|/clp_mybillv1/index|1",
            "3|PLANS|Plans & Add-ons",
            "3|CHANGE_PLAN|Change Plan|plan|/clp_change_plan/index||MOBILE",
            "3|CHANGE_PLAN_BROADBAND|Change Plan|plan|/clp_change_plan/broadband/index||BROADBAND",
            "3|ADD_ONS|Add-Ons|addon|/clp_purchase/index",
            "3|DIY|DIY Plan|diy|/clp_diy/index",
            "3|OTT|Entertainment Pack|ott|/clp_ott_package/index",
            "3|FAMILY|Family",
            "3|FAMILY_PLAN|Family Plan|family|/family_plan/index",
            "3|FAMILY_HUB|Family Hub|familyhub|/cmspager/family_hub?pageCode=FAMILY_HUB",
            "3|MY_ACCOUNT|My Account",
            "3|MY_SERVICE|My Service|service|/clp_my_service/index",
            "3|MY_BUNDLE|My Bundle|bundle|/clp_my_bundle/index",
            "3|MY_CONTRACT|My Contract|contract|/clp_my_contract/index",
            "12|SUPPORT|Help & Support",
            "12|FAQ|FAQs|faq|/clp_faq/index",
            "12|REGISTER_COMPLAINT|Register Complaint|complaint|/clp_tt/my_register_type_select",
            "12|MY_COMPLAINTS|My Complaints|complaints|/clp_tt/my_case",
            "13|INBOX|Inbox|inbox|/clp_notification/index",
            "13|THEME|Switch Themes|theme|/clp_theme/index",
            "13|SUBS_PASSWORD|Change Network Password|password|/clp_setting/reset_subs_pwd",
            "13|SIM_LOST|SIM Lost / Restore|simlost|/clp_sim_lost/index",
        };
        Map<Integer, Integer> groups = new HashMap<>();
        for (int i = 0; i < rows.length; i++) {
            String[] f = java.util.Arrays.copyOf(rows[i].split("\\|"), 7);
            int type = Integer.parseInt(f[0]);
            Menu m = menu(100 + i, type, f[1], f[2], f[3] == null ? "" : f[3], f[4] == null ? "" : f[4], 1, true, false,
                    false, f[5] == null || f[5].isEmpty() ? null : f[5]);
            m.lines = f[6];
            if (m.appUrl.isEmpty()) {
                groups.put(type, m.menuId);
            } else {
                m.parentId = groups.getOrDefault(type, 0);
            }
        }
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

    private Menu menu(int id, int type, String code, String name, String icon, String appUrl, int schemaType,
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
        return m;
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

    /**
     * The code for the captcha serial number: the one it holds, until a sign-in uses it (the page may ask
     * twice with one serial, and the answers may come back in either order), else a fresh one.
     */
    public String issueCaptcha(String captchaSn) {
        if (captchas.containsKey(captchaSn)) {
            return captchas.get(captchaSn);
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < captchaLength; i++) {
            code.append(random.nextInt(10));
        }
        captchas.put(captchaSn, code.toString());
        return code.toString();
    }

    /** Checks the code sent with a sign-in against the captcha's; the captcha is used up either way. */
    public boolean checkCaptcha(String captchaSn, String code) {
        String issued = captchas.remove(captchaSn);
        return issued != null && code != null && issued.equals(code.trim());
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
            if (n != null && n.equals(nationalNumber(s.accNbr))) {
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
        for (Account a : user.accounts) {
            if (String.valueOf(a.acctId).equals(acctId) || a.acctNbr.equals(acctNbr)) {
                return a;
            }
        }
        return null;
    }

    /** A new postpaid account of the user's, its bills sent to the email; no number is billed to it yet. */
    public Account openAccount(User user, String billEmail) {
        Account a = new Account();
        a.acctId = newId();
        a.acctNbr = "A" + a.acctId;
        a.paidFlag = "1";
        a.billEmail = billEmail;
        user.accounts.add(a);
        return a;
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
        if (!json.contains(BASE_URL_TOKEN) && !json.contains(HOST_TOKEN)) {
            return v.deepCopy();
        }
        return JsonParser.parseString(json.replace(BASE_URL_TOKEN, baseUrl)
                .replace(HOST_TOKEN, baseUrl.substring(baseUrl.indexOf("://") + 3)));
    }

    // ------------------------------------------------------------------ maintenance

    /** Title and notice of a maintenance window a test has started, or null while there is none. */
    private volatile String[] maintenance;

    /** From now on every ecare call answers HTTP 593 with this title and notice, as during a system upgrade. */
    public void startMaintenance(String title, String notice) {
        maintenance = new String[] {title, notice};
    }

    public void endMaintenance() {
        maintenance = null;
    }

    public String[] maintenance() {
        return maintenance;
    }

    // ---------------------------------------------------------------- registration and password reset

    /** Password-reset tickets from a verified OTP: referenceId -> the user it may reset. */
    public final Map<String, User> resetTickets = new HashMap<>();
    /** Sign-in provider identities bound to users: platform + "|" + openId -> user. */
    public final Map<String, User> oauthBindings = new HashMap<>();
    /** Reference ids of passed account authentications, for the change they allow: referenceId -> user. */
    public final Map<String, User> authentications = new HashMap<>();
    /** ID numbers another account has, waiting for the user to take them over (bind-cust/override): referenceId -> {user, certNbr}. */
    public final Map<String, Map.Entry<User, String>> bindOverrides = new HashMap<>();

    /** A new user, who signs in with the email or the mobile number; the mobile number, if given, is its line. */
    public User addUser(String email, String mobile, String password) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        User u = new User();
        u.userId = newId();
        u.userCode = "U" + u.userId;
        u.email = email;
        u.mobile = nationalNumber(mobile);
        u.loginName = u.mobile == null ? email : countryPrefix + u.mobile;
        u.userName = email != null ? email.substring(0, email.indexOf('@')) : u.loginName;
        u.password = password;
        u.userType = "1";
        u.state = "A";
        u.defaultPwd = "N";
        u.gender = "";
        u.birthday = "";
        u.certNbr = "";
        u.createdDate = fmt(now);
        u.pwdModifiedDate = fmt(now);
        u.lastLoginDate = "";
        u.lastLoginIp = "";
        Customer c = new Customer();
        c.custId = newId();
        c.custNbr = "C" + c.custId;
        c.custName = u.userName;
        c.lastName = "";
        c.custType = "A";
        c.contactEmail = email;
        c.address = "";
        c.certNbr = "";
        u.cust = c;
        if (u.mobile != null) {
            newLine(u, u.mobile, now);
        }
        users.add(u);
        return u;
    }

    // ---------------------------------------------------------------- add-on packs and their orders

    /** An add-on offer on sale, priced in minor units. */
    public static final class Pack {
        public long offerId;
        public String offerCode;
        public String offerNbr;
        public String offerName;
        public String catgCode;
        public String brief;
        public long price;
        public int validityDays;
        public boolean autoRenewable;
        public boolean creditCheck;   // sold only after the buyer's eKYC and signed consent
        public String countryCode;    // a roaming pass: the country it is used in; else null
    }

    /** A pack a subscriber holds. */
    public static final class OrderedPack {
        public long offerInstId;
        public long subsId;
        public Pack pack;
        public String effDate;
        public String expDate;
        public String state;          // "A" active, "C" cancelled
        public boolean autoRenew;
    }

    /** The parent catalogue the purchase page asks for; its children are packCatalogs. */
    public final String packCatalogRoot = "CX_VAS_PURCHASE";
    /** Sales catalogue: catgCode -> catgName, in display order. */
    public final Map<String, String> packCatalogs = new LinkedHashMap<>();
    public final List<Pack> packs = new ArrayList<>();
    /** Roaming destinations, country code -> name; the popular ones also fill the picker's top row. */
    public final Map<String, String> roamingCountries = new LinkedHashMap<>();
    public final List<String> popularRoamingCountries = new ArrayList<>();
    public final List<OrderedPack> orderedPacks = new ArrayList<>();
    public final List<Map<String, Object>> vasOrders = new ArrayList<>();
    /** The app's property.json: operator settings the app reads through IWProperty, by key; served as it stands. */
    public final Map<String, Object> properties = new LinkedHashMap<>();
    { seedPacks(); }

    private void seedPacks() {
        Map<String, Object> mySubscription = new LinkedHashMap<>();
        mySubscription.put("moduleType", java.util.Arrays.asList("package", "service"));
        mySubscription.put("canChangePackage", true);
        mySubscription.put("showNextStateDate", true);
        // A held pack's row has a more icon with its Details and Unsubscribe.
        mySubscription.put("unsubscribePackageMethod", "moreOpts");
        properties.put("mySubscription", mySubscription);
        config("ecare.offer.auto-renew.attr-code", "\"AUTO_RENEW\"");
        packCatalogs.put("DATA_PASS", "Internet Passes");
        packCatalogs.put("VOICE_PASS", "Call Passes");
        pack(61001, "DATA_1GB_DAILY", "Daily 1GB", "DATA_PASS", "1GB of data for one day", 300, 1, false);
        pack(61002, "DATA_5GB_WEEKLY", "Weekly 5GB", "DATA_PASS", "5GB of data for seven days", 1000, 7, true);
        pack(61003, "DATA_30GB_MONTHLY", "Monthly 30GB", "DATA_PASS", "30GB of data for 30 days", 3500, 30, true);
        pack(61101, "VOICE_100MIN", "Call 100 Minutes", "VOICE_PASS", "100 minutes to all networks for 7 days", 500, 7, false);
        pack(61004, "DATA_60GB_PREMIUM", "Premium 60GB", "DATA_PASS", "60GB of data for 30 days, after a credit check", 2000, 30, false);
        findPack("DATA_60GB_PREMIUM").creditCheck = true;
        packCatalogs.put("ROAMING_PASS", "Roaming Passes");
        roamingCountries.put("ID", "Indonesia");
        roamingCountries.put("JP", "Japan");   // no pass on sale there
        roamingCountries.put("SG", "Singapore");
        roamingCountries.put("TH", "Thailand");
        popularRoamingCountries.addAll(java.util.Arrays.asList("SG", "TH"));
        pack(61201, "ROAM_SG_1GB_DAY", "Singapore Day 1GB", "ROAMING_PASS", "1GB of data in Singapore for one day", 800, 1, false).countryCode = "SG";
        pack(61202, "ROAM_SG_5GB_WEEK", "Singapore Week 5GB", "ROAMING_PASS", "5GB of data in Singapore for 7 days", 2500, 7, false).countryCode = "SG";
        pack(61203, "ROAM_TH_3GB_3DAY", "Thailand 3-Day 3GB", "ROAMING_PASS", "3GB of data in Thailand for 3 days", 1200, 3, false).countryCode = "TH";
        pack(61204, "ROAM_TH_20GB_MONTH", "Thailand Month 20GB", "ROAMING_PASS", "20GB of data in Thailand for 30 days", 4800, 30, false).countryCode = "TH";
        pack(61205, "ROAM_ID_2GB_3DAY", "Indonesia 3-Day 2GB", "ROAMING_PASS", "2GB of data in Indonesia for 3 days", 1000, 3, false).countryCode = "ID";
        // The prepaid number (subsId 30001) holds a weekly pack bought two days ago, auto-renew off.
        LocalDateTime bought = LocalDateTime.now().withNano(0).minusDays(2);
        OrderedPack held = new OrderedPack();
        held.offerInstId = 71001;
        held.subsId = 30001;
        held.pack = findPack("DATA_5GB_WEEKLY");
        held.effDate = fmt(bought);
        held.expDate = fmt(bought.plusDays(7));
        held.state = "A";
        orderedPacks.add(held);
    }

    private Pack pack(long id, String code, String name, String catg, String brief, long price, int days, boolean autoRenewable) {
        Pack p = new Pack();
        p.offerId = id;
        p.offerCode = code;
        p.offerNbr = code;
        p.offerName = name;
        p.catgCode = catg;
        p.brief = brief;
        p.price = price;
        p.validityDays = days;
        p.autoRenewable = autoRenewable;
        packs.add(p);
        return p;
    }

    /** The pack with this offer code or number, or null. */
    public Pack findPack(String offerCodeOrNbr) {
        for (Pack p : packs) {
            if (p.offerCode.equals(offerCodeOrNbr) || p.offerNbr.equals(offerCodeOrNbr)) {
                return p;
            }
        }
        return null;
    }

    /** The subscriber's main currency balance item, or null. */
    public BalanceItem mainBalanceItem(Subscriber s) {
        for (BalanceItem b : s.balances) {
            if (b.mainBalance) {
                return b;
            }
        }
        return null;
    }

    /**
     * Charges a number: a prepaid one from its main balance (false, taking nothing, when that
     * doesn't cover the amount), a postpaid one on its next bill.
     */
    public boolean charge(Subscriber s, long amount) {
        if (!"0".equals(s.paidFlag)) {
            s.acct.unbilledCharges += amount;
            return true;
        }
        BalanceItem main = mainBalanceItem(s);
        if (main == null || main.real < amount) {
            return false;
        }
        main.real -= amount;
        main.gross = Math.max(main.gross - amount, main.real);
        return true;
    }

    /** Active packs the subscriber holds, oldest first. */
    public List<OrderedPack> activePacks(Subscriber s) {
        List<OrderedPack> out = new ArrayList<>();
        for (OrderedPack o : orderedPacks) {
            if (o.subsId == s.subsId && "A".equals(o.state)) {
                out.add(o);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- SIM activation (SimApi)

    /** A SIM card in the operator's stock, with the number it was issued for. */
    public static final class SimCard {
        public String iccid;
        public String accNbr;         // national number
        public String imsi;
        public String simState;       // "A" in stock, not active; "C" activated
        public String stateDate;
        public boolean blank;         // an empty card, to be written with a number later
        public String referenceId;    // set on activation, for binding the number to an account
        public Subscriber subs;       // the subscriber the activation created
    }

    /** An ID type the customer records accept. */
    public static final class CertType {
        public String certTypeCode;
        public String certTypeName;
        public String regExp;
        public Integer minLength;
        public Integer maxLength;
        public String externalCertType;  // the eKYC document type; null = not checkable by eKYC
    }

    /** SIM cards in stock (not yet active); the seeded numbers' own SIMs count as activated. */
    public final List<SimCard> simStock = new ArrayList<>();
    public final List<CertType> certTypes = new ArrayList<>();
    /** The ID type of the seeded user's certNbr. */
    public String userCertType = "NRIC";

    {
        simCard("8960120000000000037", "187650001", false);
        simCard("8960120000000000045", "187650002", false);
        simCard("8960120000000000052", null, true);
        certType("NRIC", "MyKad (NRIC)", "^\\d{12}$", null, null).externalCertType = "MYS_IDCARD";
        certType("PASSPORT", "Passport", null, 6, 12).externalCertType = "PASSPORT";
        certType("ARMY", "Army ID", null, 6, 12);
        config("ecare.common.iccid.regex", "\"^\\\\d{19}$\"");
        properties.put("simActivate", JsonParser.parseString(
                "{\"activatePreCheck\":true,\"checkSimState\":true,\"simNumberType\":\"iccid,accNbr\"}"));
    }

    private void simCard(String iccid, String accNbr, boolean blank) {
        SimCard c = new SimCard();
        c.iccid = iccid;
        c.accNbr = accNbr;
        c.imsi = "50212" + iccid.substring(iccid.length() - 10);
        c.simState = "A";
        c.stateDate = now();
        c.blank = blank;
        simStock.add(c);
    }

    private CertType certType(String code, String name, String regExp, Integer min, Integer max) {
        CertType t = new CertType();
        t.certTypeCode = code;
        t.certTypeName = name;
        t.regExp = regExp;
        t.minLength = min;
        t.maxLength = max;
        certTypes.add(t);
        return t;
    }

    /**
     * The stock SIM card with the ICCID, or else with the number (any format); null if neither. The
     * app sends a service number in the iccid field too (activation after a pre-check by number).
     */
    public SimCard findSimCard(String iccid, String accNbr) {
        String n = nationalNumber(accNbr != null ? accNbr : iccid);
        for (SimCard c : simStock) {
            if ((iccid != null && iccid.equals(c.iccid)) || (n != null && n.equals(c.accNbr))) {
                return c;
            }
        }
        return null;
    }

    /** The user whose customer record holds this ID document, or null. */
    public User findUserByCert(String certTypeCode, String certNbr) {
        if (certNbr == null || !userCertType.equals(certTypeCode)) {
            return null;
        }
        for (User u : users) {
            if (certNbr.trim().equals(u.cust.certNbr)) {
                return u;
            }
        }
        return null;
    }

    /** Activates a stock SIM for the user: the card is marked activated and its number becomes a new line of the user. */
    public Subscriber activateSim(SimCard card, User user) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Subscriber s = newLine(user, card.accNbr, now);
        s.iccid = card.iccid;
        s.imsi = card.imsi;
        card.simState = "C";
        card.stateDate = fmt(now);
        card.referenceId = "ACT" + newId();
        card.subs = s;
        return s;
    }

    /**
     * A number that becomes the user's: an active prepaid subscriber on the basic prepaid plan, with
     * an account of its own and an empty main balance.
     */
    private Subscriber newLine(User user, String accNbr, LocalDateTime now) {
        Account acct = new Account();
        acct.acctId = newId();
        acct.acctNbr = "A" + acct.acctId;
        acct.paidFlag = "0";
        Subscriber s = subscriber(newId(), accNbr, "0", acct, now);
        s.activeDate = fmt(now);
        s.primaryFlag = "N";
        s.offer = offer(50001, "PRE_BASIC", "Prepaid Basic", newId(), newId(), now, now.plusMonths(1));
        s.balances.add(currency(1, "1001", "Main Balance", 0, true, now, now.plusDays(180)));
        user.subs.add(s);
        return s;
    }

    // ---------------------------------------------------------------- eKYC (EkycApi)

    /** An ID document the eKYC vendor can read: its picture's SHA-256, what it says, and its holder's face. */
    public static final class EkycDocument {
        public String docType;            // externalCertType, e.g. MYS_IDCARD
        public String pictureSha256;
        public String portraitSha256;     // the face picture that matches the holder
        public final Map<String, String> ocr = new LinkedHashMap<>();   // ID_NUMBER, FULL_NAME, ...
    }

    /** One identity check, from initialize to its result. */
    public static final class EkycCheck {
        public String transactionId;
        public String docType;
        public String documentSha256;     // set by the capture upload
        public String faceSha256;
        public String documentBase64;
        public boolean captured;
    }

    /** Documents the vendor's OCR knows; empty until a run registers one. */
    public final List<EkycDocument> ekycDocuments = new ArrayList<>();
    public final Map<String, EkycCheck> ekycChecks = new LinkedHashMap<>();

    public static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ page-builder (CMS) pages

    /** One page-builder page: its floors are the pagerContent objects the app's binders render. */
    public static final class CmsPage {
        public long pageId;
        public String pageCode;
        public String pageName;
        public long pageVerId;
        public String backgroundColor = "#F5F5F5";
        public final List<Map<String, Object>> floors = new ArrayList<>();
    }

    /** Page-builder pages by page code (HOME_PAGE is the home tab /cmspager/index). */
    public final Map<String, CmsPage> cmsPages = seedCmsPages();

    /** The page whose current version is pageVerId, or null. */
    public CmsPage cmsPageByVer(long pageVerId) {
        for (CmsPage p : cmsPages.values()) {
            if (p.pageVerId == pageVerId) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, CmsPage> seedCmsPages() {
        Map<String, CmsPage> pages = new LinkedHashMap<>();
        CmsPage home = new CmsPage();
        home.pageId = 900;
        home.pageCode = "HOME_PAGE";
        home.pageName = "Home";
        home.pageVerId = 9001;
        // The title bar ("NewToolbar", fixed at the top): its menu icon opens the side menu.
        Map<String, Object> bar = new LinkedHashMap<>();
        bar.put("isStickyTop", "Y");
        bar.put("topMargin", "24"); // the status bar's height
        bar.put("hasToolbarBg", "Y");
        bar.put("toolbarBgStyle", "color");
        bar.put("toolbarBg", "#FFFFFF");
        bar.put("toolbarBgOpacity", 100);
        Map<String, Object> toolbar = new LinkedHashMap<>();
        toolbar.put("id", "toolbar-1");
        toolbar.put("type", "NewToolbar");
        toolbar.put("props", bar);
        home.floors.add(toolbar);
        // The subscriber card: number, prepaid balance or postpaid bill, and the data gauge.
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("enableVerification", "N");
        props.put("showPoints", "N");
        for (String c : new String[] {"phoneNumber", "balOrBill", "balOrBillLink", "arrowIcon", "points", "unVerifiedNum"}) {
            props.put(c + "Color", "#1A1A1A");
            props.put(c + "ColorOpacity", 100);
        }
        props.put("phoneNumberBgColor", "#FFFFFF");
        props.put("phoneNumberBgColorOpacity", 100);
        props.put("unVerifiedNumBgColor", "#FFFFFF");
        props.put("unVerifiedNumBgColorOpacity", 100);
        props.put("unVerifiedText", "Hi, %s");
        props.put("horizontalOutterMargin", "16");
        // The title bar above clears the status bar (its top margin).
        props.put("topMargin", "8");
        // The card's Top Up (prepaid) and View My Bills (postpaid) go where these icons link.
        props.put("balIcon", List.of(cardLink("/clp_topup/index")));
        props.put("billIcon", List.of(cardLink("/clp_mybillv2/index")));
        // Its view-detail icon opens the page of the balances it shows.
        props.put("viewDetailPic", List.of(cardLink("/clp_my_balance/index")));
        List<Map<String, Object>> info = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "Data");
        data.put("typeId", "1");
        data.put("value", "Internet Data");
        data.put("titleColor", "#1A1A1A");
        data.put("titleColorOpacity", 100);
        data.put("highlightColor", "#FF7A00");
        data.put("highlightColorOpacity", 100);
        data.put("bottomColor", "#E5E5E5");
        data.put("bottomColorOpacity", 100);
        info.add(data);
        props.put("infoList", info);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "dashboard-1");
        card.put("type", "MutiBalanceDashboard");
        card.put("props", props);
        home.floors.add(card);
        pages.put(home.pageCode, home);
        // The guide before sign-in (/cmspager/tourist_guide): its first floor's buttons.
        CmsPage guide = new CmsPage();
        guide.pageId = 901;
        guide.pageCode = "TOURIST_GUIDE";
        guide.pageName = "Guide";
        guide.pageVerId = 9011;
        Map<String, Object> guideProps = new LinkedHashMap<>();
        guideProps.put("skipInfo", guideButton("Skip", "/tm_login/login_change"));
        guideProps.put("upperBtnInfo", guideButton("Sign In", "/tm_login/index"));
        guideProps.put("lowerBtnInfo", guideButton("Sign Up", "/tm_login/register"));
        guideProps.put("bgType", "Color");
        guideProps.put("bgColor", "#FFFFFF");
        guideProps.put("bgColorOpacity", 100);
        Map<String, Object> guideFloor = new LinkedHashMap<>();
        guideFloor.put("id", "guide-1");
        guideFloor.put("type", "TouristGuide");
        guideFloor.put("props", guideProps);
        guide.floors.add(guideFloor);
        pages.put(guide.pageCode, guide);
        // The family hub (/cmspager/family_hub?pageCode=FAMILY_HUB): the group's card and its members,
        // whose floors read the group of the app's number from the family-group query.
        CmsPage hub = new CmsPage();
        hub.pageId = 902;
        hub.pageCode = "FAMILY_HUB";
        hub.pageName = "Family Hub";
        hub.pageVerId = 9021;
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("src", "");
        Map<String, Object> addData = new LinkedHashMap<>();
        addData.put("btnName", "Add Data");
        addData.put("linkType", "1");
        addData.put("link", "/family_plan/index");
        Map<String, Object> hubProps = new LinkedHashMap<>();
        hubProps.put("bgType", "Color");
        hubProps.put("bgColor", "#FFFFFF");
        hubProps.put("bgColorOpacity", 100);
        hubProps.put("horizontalOutterMargin", "16");
        hubProps.put("topMargin", "16");
        hubProps.put("periodIcon", java.util.Arrays.asList(period));
        hubProps.put("actionButtons", java.util.Arrays.asList(addData));
        Map<String, Object> hubCard = new LinkedHashMap<>();
        hubCard.put("id", "family-hub-1");
        hubCard.put("type", "FamilyHubDashboardProd");
        hubCard.put("props", hubProps);
        hub.floors.add(hubCard);
        Map<String, Object> membersProps = new LinkedHashMap<>();
        membersProps.put("title", "Family Members");
        Map<String, Object> members = new LinkedHashMap<>();
        members.put("id", "family-members-1");
        members.put("type", "FamilyMembersProd");
        members.put("props", membersProps);
        hub.floors.add(members);
        pages.put(hub.pageCode, hub);
        return pages;
    }

    // ------------------------------------------------------------------ content (agreements, terms)

    /** One content item: type A plain text, B rich text (HTML), C a PDF link; title and text by language. */
    public static final class Content {
        public String contentCode;
        public String type;
        public final Map<String, String> titles = new LinkedHashMap<>();
        public final Map<String, String> texts = new LinkedHashMap<>();
    }

    /** Content by content code, as /ecare/content/detail serves it. */
    public final Map<String, Content> contents = seedContents();

    private static Map<String, Content> seedContents() {
        Map<String, Content> out = new LinkedHashMap<>();
        Content terms = content(out, "SIGN_UP_TERMS", "A");
        terms.titles.put("en", "Terms and Conditions");
        terms.texts.put("en", "By using this app you agree to these terms.");
        terms.titles.put("ms", "Terma dan Syarat");
        terms.texts.put("ms", "Dengan menggunakan aplikasi ini anda bersetuju dengan terma ini.");
        Content privacy = content(out, "SIGN_UP_PRIVACY_POLICY", "B");
        privacy.titles.put("en", "Privacy Policy");
        privacy.texts.put("en", "<p>We keep your data <b>safe</b>.</p>");
        Content signIn = content(out, "SIGN_IN_TERMS", "A");
        signIn.titles.put("en", "Terms and Conditions");
        signIn.texts.put("en", "By signing in you agree to these terms.");
        Content onboarding = content(out, "ONBOARDING_TERMS", "A");
        onboarding.titles.put("en", "Terms and Conditions");
        onboarding.texts.put("en", "By signing up for this service you agree to these terms.");
        // the other codes the pages ask for: content code, title, text
        String[][] more = {
                {"TERMS_AND_CONDITIONS", "Terms and Conditions", "By using our services you agree to these terms."},
                {"PRIVACY_POLICY", "Privacy Policy", "We use your data only to provide our services."},
                {"HOW_TO_FIND_ACCOUNT_NUMBER", "How to Find the Account Number",
                        "The account number is printed at the top of every bill, after \"Account No.\"."},
                {"AUTO_RELOAD_TC", "Auto Top-up Terms", "Auto top-up charges your card whenever your balance falls below the set amount."},
                {"AUTO_RELOAD_PP", "Auto Top-up Privacy Policy", "Your card details are kept by the payment gateway only."}};
        for (String[] c : more) {
            Content item = content(out, c[0], "A");
            item.titles.put("en", c[1]);
            item.texts.put("en", c[2]);
        }
        return out;
    }

    private static Content content(Map<String, Content> out, String code, String type) {
        Content c = new Content();
        c.contentCode = code;
        c.type = type;
        out.put(code, c);
        return c;
    }

    // ------------------------------------------------------------------ marketing campaigns (home pop-ups)

    /**
     * Campaign contacts (QryMrkContactsResp.SubsMrkContactDtosDTO fields) the marketing engine
     * holds for a number; each has "accNbr" and the "adviceCode" it answers (e.g. APP_POPUP). None
     * are seeded.
     */
    public final List<Map<String, Object>> campaigns = new ArrayList<>();

    /** An icon of a page-builder floor that only links (no picture). */
    private static Map<String, Object> cardLink(String link) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("src", "");
        icon.put("linkType", "1");
        icon.put("link", link);
        return icon;
    }

    private static Map<String, Object> guideButton(String name, String link) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("name", name);
        b.put("show", true);
        b.put("textColor", "#1A1A1A");
        b.put("textColorOpacity", 100);
        b.put("linkType", "1");
        b.put("linkUrl", link);
        return b;
    }

    // ---------------------------------------------------------------- balance transfer and loan

    /** Transfer rules, in minor units: the preset amounts, and the range any amount must fall in. */
    public final long[] transferAmounts = {500, 1000, 2000};
    public final long transferMin = 100;
    public final long transferMax = 5000;
    /** Transfers made, newest last: transactionId, from/to numbers, amount (minor), date. */
    public final List<Map<String, Object>> transfers = new ArrayList<>();

    /** Loan rules, in minor units: the amounts offered, the fee per amount, and the most one may owe. */
    public final long[] loanAmounts = {200, 500, 1000};
    public final long[] loanFees = {20, 50, 100};
    public final long loanMaxOwed = 1000;
    /** Unpaid loan principal and fee per subsId. */
    public final Map<Long, long[]> loanDebts = new HashMap<>();
    /** Loans taken and repayments, newest last: subsId, amount (minor), fee, date, channel. */
    public final List<Map<String, Object>> loans = new ArrayList<>();
    public final List<Map<String, Object>> loanRepays = new ArrayList<>();

    /** Another customer's user (customer 2000n, user 1000n) who signs in with the given number; the caller adds its numbers. */
    private User otherCustomer(int n, String name, String lastName, String number, String password) {
        Customer cust = new Customer();
        cust.custId = 20000 + n;
        cust.custNbr = "C" + cust.custId;
        cust.custName = name;
        cust.lastName = lastName;
        cust.custType = "A";
        User other = new User();
        other.userId = 10000 + n;
        other.userCode = "U" + other.userId;
        other.userName = name;
        other.loginName = countryPrefix + number;
        other.mobile = number;
        other.password = password;
        other.userType = "1";
        other.state = "A";
        other.cust = cust;
        return other;
    }

    /** Puts the transfer and loan rules into the config the app reads, and adds another customer's number to send to. */
    public void seedTransferAndLoan() {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        User other = otherCustomer(2, "Other Customer", "Customer", "111222333", "Other0ne!");
        Account acct = new Account();
        acct.acctId = 40003;
        acct.acctNbr = "A40003";
        acct.paidFlag = "0";
        Subscriber sub = subscriber(30003, "111222333", "0", acct, now);
        sub.offer = offer(50001, "PRE_BASIC", "Prepaid Basic", 70003, 80003, now.minusMonths(2), now.plusDays(20));
        sub.balances.add(currency(1, "1001", "Main Balance", 300, true, now.minusMonths(2), now.plusDays(120)));
        other.subs.add(sub);
        users.add(other);

        StringBuilder amounts = new StringBuilder();
        for (long a : transferAmounts) {
            amounts.append(amounts.length() == 0 ? "" : ",").append('"').append(a / currencyPrecision).append('"');
        }
        config("ecare.transfer.config", "{\"amountList\":[" + amounts + "],\"minAmount\":\"" + transferMin / currencyPrecision
                + "\",\"maxAmount\":\"" + transferMax / currencyPrecision + "\"}");
        StringBuilder loan = new StringBuilder();
        StringBuilder fees = new StringBuilder();
        for (int i = 0; i < loanAmounts.length; i++) {
            loan.append(i == 0 ? "" : ",").append('"').append(loanAmounts[i] / currencyPrecision).append('"');
            fees.append(i == 0 ? "" : ",").append('"').append(java.math.BigDecimal.valueOf(loanFees[i], 2).toPlainString()).append('"');
        }
        config("ecare.loan.config", "{\"loanType\":\"BALANCE\",\"amountList\":[" + loan + "],\"serviceChargeList\":[" + fees + "]}");
    }

    /** The subscriber of any user with the number (any format), or null. */
    public Subscriber subscriberByNumber(String raw) {
        String n = nationalNumber(raw);
        for (User u : users) {
            for (Subscriber s : u.subs) {
                if (s.accNbr.equals(n)) {
                    return s;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- usage records (CDR)

    /** Usage records, oldest first: subsId, cdrType (1 voice, 2 data, 3 SMS), begin, end, peer, usage, charge (minor). */
    public final List<Map<String, Object>> cdrs = new ArrayList<>();
    /** Usage-query passes issued after a right OTP: referenceId -> subsId. */
    public final Map<String, Long> cdrPasses = new HashMap<>();

    /** Seeds a few calls, data sessions and messages of the prepaid number in the current month. */
    public void seedUsage() {
        config("ecare.otp.rule", "{\"qryCdr\":\"Y\",\"transfer\":\"Y\",\"loan\":\"Y\"}");
        LocalDateTime day = LocalDateTime.now().withNano(0).withDayOfMonth(1).withHour(9).withMinute(0).withSecond(0);
        cdr(30001, "1", day.plusHours(1), 125, "60122223333", 25);
        cdr(30001, "1", day.plusHours(3), 60, "60177778888", 10);
        cdr(30001, "2", day.plusHours(2), 1800, null, 0);
        cdr(30001, "3", day.plusHours(4), 1, "60122223333", 10);
    }

    private void cdr(long subsId, String type, LocalDateTime begin, long usage, String peer, long charge) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("subsId", subsId);
        c.put("cdrType", type);
        c.put("beginDate", fmt(begin));
        c.put("endDate", fmt("2".equals(type) ? begin.plusMinutes(30) : "1".equals(type) ? begin.plusSeconds(usage) : begin));
        c.put("peerAccNbr", peer);
        c.put("usage", "2".equals(type) ? usage * (1L << 20) / 10 : usage);
        c.put("charge", charge);
        cdrs.add(c);
    }

    // ---------------------------------------------------------------- top-up, payments (TopUpApi)

    /** A top-up voucher: its PIN, the credit it gives (minor units) and whether it is used up. */
    public static final class Voucher {
        public String pin;
        public long value;
        public String usedBy;         // national number it was redeemed for; null while unused
        public String usedDate;
    }

    /** One top-up of a number, by voucher ("V") or online ("O"). */
    public static final class Recharge {
        public String transactionId;
        public String accNbr;
        public String channel;
        public long amount;           // minor units
        public String date;
    }

    /**
     * An order waiting for the payment gateway: made by prePay, completed only when a test marks
     * it paid (the gateway itself can't be had and answers unpaid).
     */
    public static final class Payment {
        public String transactionSn;
        public String orderId;
        public String paymentSn;
        public String transType;      // "B" top-up
        public String accNbr;
        public long amount;           // minor units
        public String status = "U";   // "U" unpaid, "C" completed
        public String date;
        /** Where the gateway sends the payer once paid (the app's paymentInfo.returnUrl), or null. */
        public String returnUrl;
    }

    /** Seeded voucher PINs (15 digits, as the app's default PIN rule wants), each usable once. */
    public final List<Voucher> vouchers = seedVouchers();
    public final List<Recharge> recharges = new ArrayList<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Top-up amounts offered, in minor units; also the online top-up config's amount list. */
    public final long[] topUpAmounts = {1000, 3000, 5000, 10000};
    public final long topUpMin = 500;
    public final long topUpMax = 50000;
    private final boolean topUpConfigSeeded = seedTopUpConfig();
    /** What one bill payment may be, in minor units. */
    public final long billPayMin = 100;
    public final long billPayMax = 100000;

    /** A bill payment made through the operator's own channel. */
    public static final class BillPayment {
        public String transactionId;
        public String acctNbr;
        public long amount;           // minor units
        public String date;
        public Long payerUserId;      // who paid; null when not known
        public String channel = "Balance";   // "Balance" (the operator's own channel) or "Card" (the gateway)
    }

    public final List<BillPayment> billPayments = new ArrayList<>();

    private List<Voucher> seedVouchers() {
        List<Voucher> out = new ArrayList<>();
        String[][] seeded = {{"111122223333444", "1000"}, {"555566667777888", "3000"}, {"999900001111222", "500"}};
        for (String[] v : seeded) {
            Voucher x = new Voucher();
            x.pin = v[0];
            x.value = Long.parseLong(v[1]);
            out.add(x);
        }
        return out;
    }

    private boolean seedTopUpConfig() {
        StringBuilder list = new StringBuilder();
        for (long a : topUpAmounts) {
            list.append(list.length() == 0 ? "" : ",").append('"').append(a / currencyPrecision).append('"');
        }
        config("ecare.recharge.online.config", "{\"amountList\":[" + list + "],\"minAmount\":\""
                + topUpMin / currencyPrecision + "\",\"maxAmount\":\"" + topUpMax / currencyPrecision + "\"}");
        return true;
    }

    /** The voucher with the PIN, or null. */
    public Voucher findVoucher(String pin) {
        for (Voucher v : vouchers) {
            if (v.pin.equals(pin)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Records the top-up and adds it to the number's main balance, less what repays the unpaid loan
     * (its fee, then its amount): the loan page tells the user the next top-up repays the loan.
     */
    public Recharge credit(Subscriber s, long amount, String channel) {
        long[] debt = loanDebts.get(s.subsId);
        long fee = debt == null ? 0 : Math.min(amount, debt[1]);
        long repaid = debt == null ? 0 : Math.min(amount - fee, debt[0]);
        if (fee + repaid > 0) {
            debt[0] -= repaid;
            debt[1] -= fee;
            loanRepays.add(Map.<String, Object>of("subsId", s.subsId, "amount", repaid, "fee", fee, "date", now()));
        }
        for (BalanceItem b : s.balances) {
            if (b.mainBalance) {
                b.real += amount - fee - repaid;
                b.gross += amount - fee - repaid;
                break;
            }
        }
        Recharge r = new Recharge();
        r.transactionId = "T" + newId();
        r.accNbr = s.accNbr;
        r.channel = channel;
        r.amount = amount;
        r.date = now();
        recharges.add(r);
        return r;
    }

    /**
     * What a test does when the gateway reports the payment made: the order completes (a top-up is
     * credited). False when there is no such unpaid order.
     */
    public boolean setPaid(String transactionSnOrPaymentSn) {
        for (Payment p : payments.values()) {
            if ((p.transactionSn.equals(transactionSnOrPaymentSn) || p.paymentSn.equals(transactionSnOrPaymentSn))
                    && "U".equals(p.status)) {
                p.status = "C";
                Subscriber s = subscriberByNumber(p.accNbr);
                if (s != null && "B".equals(p.transType)) {
                    credit(s, p.amount, "O");
                }
                settleCardBillPayment(p.transactionSn);
                activateAutoReload(p.transactionSn);
                return true;
            }
        }
        return false;
    }

    /** The newest order made through prePay, or null. */
    public Payment lastPayment() {
        Payment last = null;
        for (Payment p : payments.values()) {
            last = p;
        }
        return last;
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
        /** The technician sent to the case, shown in its detail (null = none yet). */
        public String technicianName;
        public String technicianPhoneNumber;
        /** The plan an order case is about, shown in its detail's order summary (null = none). */
        public String offerName;
        /** Files attached to the case, listed in its detail and downloaded by their url. */
        public final List<CaseAttachment> attachments = new ArrayList<>();
    }

    /** A file attached to a case: its name, the url the app downloads it by, and its bytes. */
    public static final class CaseAttachment {
        public String name;
        public String url;
        public byte[] bytes;
        /** Who uploaded it, while it waits for the complaint that takes it. */
        public User uploader;
    }

    public final List<Case> cases = new ArrayList<>();
    public long nextCaseId = 90001;
    /** Files uploaded for a complaint that no case holds yet, by url; creating the case takes them. */
    public final Map<String, CaseAttachment> caseUploads = new HashMap<>();

    /** The state of a number whose SIM was reported lost. */
    public static final String SIM_BLOCKED = "B";

    /** A customer's contact number where it was changed on the profile page, by custId. */
    public final Map<Long, String> contactNbrs = new HashMap<>();

    /** The user's customer contact number: the one changed on the profile page, else the user's mobile. */
    public String contactNbr(User u) {
        return contactNbrs.getOrDefault(u.cust.custId, u.mobile);
    }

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
        // A case's detail shows the description its owner wrote.
        properties.put("ttQuery", JsonParser.parseString("{\"showDescription\":true}"));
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

    /** An unread inbox message pushed ageMinutes ago. */
    static Message message(long id, String type, String title, String content, String ageMinutes) {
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


    // ---------------------------------------------------------------- usage months, bundles, contracts, services (UsageApi)

    /** Earlier months of usage for the prepaid number. */
    public void seedUsageHistory() {
        LocalDateTime day = LocalDateTime.now().withNano(0).withDayOfMonth(1).minusMonths(1).withDayOfMonth(10).withHour(18)
                .withMinute(0).withSecond(0);
        cdr(30001, "1", day, 300, "60133334444", 50);
        cdr(30001, "2", day.plusHours(1), 5120, null, 0);
        cdr(30001, "3", day.plusHours(2), 1, "60133334444", 10);
    }

    /** One line in a bundle. */
    public static final class BundleMember {
        public long subsId;
        public String accNbr;
        public String serviceTypeCode;   // MOBILE, BROADBAND, ...
        public String offerName;
        public String createdDate;
    }

    /** A contract: of the bundle itself (subsId 0) or of one member line; kind PLAN, PHONE or ADDON. */
    public static final class Agreement {
        public long agreementInstId;
        public long subsId;
        public String kind;
        public String agreementName;
        public String offerName;
        public String effDate;
        public String expDate;
        public long period;
        public String periodUnit;        // D, W, M
        public int installmentCount;
        /** What each instalment charges, in minor units, tax included; the phases fall monthly from effDate. */
        public long installmentAmount;
    }

    /** A bundle subscription grouping a customer's lines, with its contracts. */
    public static final class Bundle {
        public long bundleSubsId;
        public String offerName;
        public final List<BundleMember> members = new ArrayList<>();
        public final List<Agreement> agreements = new ArrayList<>();
    }

    public final List<Bundle> bundles = new ArrayList<>();
    /** Catalogue code of the on/off services (caller ID, voicemail, ...): free packs a number turns on and off. */
    public final String serviceCatalog = "SERVICE";

    /**
     * The user's two mobile numbers and a home broadband line (one of the user's numbers, postpaid
     * on an account of its own) in one bundle, its contracts (one of them already ended), and the
     * on/off services; the prepaid number has caller ID on.
     */
    public void seedBundlesAndServices() {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        User user = users.get(0);
        Account fibreAcct = new Account();
        fibreAcct.acctId = 40102;
        fibreAcct.acctNbr = "A40102";
        fibreAcct.paidFlag = "1";
        Subscriber fibre = subscriber(30102, "0387654321", "1", fibreAcct, now);
        fibre.activeDate = fmt(now.minusMonths(3));
        fibre.primaryFlag = "N";
        fibre.serviceType = "2";
        fibre.serviceTypeName = "Broadband";
        fibre.serviceTypeCode = "BROADBAND";
        fibre.installationAddress = user.cust.address;
        fibre.offer = offer(50012, "FIBRE_300", "Fibre 300Mbps", 70102, 80102, now.minusMonths(3), now.plusMonths(21));
        fibre.offer.prodName = "Broadband Service";
        user.subs.add(fibre);

        Bundle b = new Bundle();
        b.bundleSubsId = 30100;
        b.offerName = "Home Bundle";
        bundleMember(b, 30001, "123456789", "MOBILE", "Prepaid Basic", now.minusMonths(6));
        bundleMember(b, 30002, "198765432", "MOBILE", "Postpaid 98", now.minusYears(1));
        bundleMember(b, fibre.subsId, fibre.accNbr, "BROADBAND", fibre.offer.offerName, now.minusMonths(3));
        agreement(b, 81001, 0, "PLAN", "Home Bundle 24-month plan", "Home Bundle", now.minusMonths(3), 24, 0);
        agreement(b, 81002, 30002, "PHONE", "Smartphone instalment plan", "Smartphone X", now.minusYears(1), 24, 24)
                .installmentAmount = 9900;
        agreement(b, 81003, fibre.subsId, "ADDON", "Wi-Fi router rental", "Wi-Fi Router", now.minusMonths(3), 12, 0);
        agreement(b, 81004, 30001, "ADDON", "Starter data contract", "Starter Data", now.minusMonths(8), 6, 0);
        bundles.add(b);
        Map<String, Object> myBundle = new LinkedHashMap<>();
        myBundle.put("showContract", true);
        properties.put("myBundle", myBundle);

        pack(62001, "SVC_CALLER_ID", "Caller ID", serviceCatalog, "Shows the number of who is calling", 0, 30, false);
        pack(62002, "SVC_VOICEMAIL", "Voicemail", serviceCatalog, "Callers can leave a message when you are busy", 0, 30, false);
        pack(62003, "SVC_IDD", "International Calls", serviceCatalog, "Call numbers abroad", 0, 30, false);
        OrderedPack on = new OrderedPack();
        on.offerInstId = 72001;
        on.subsId = 30001;
        on.pack = findPack("SVC_CALLER_ID");
        on.effDate = fmt(now.minusDays(10));
        on.expDate = fmt(now.plusDays(20));
        on.state = "A";
        orderedPacks.add(on);
    }

    private void bundleMember(Bundle b, long subsId, String accNbr, String serviceTypeCode, String offerName, LocalDateTime created) {
        BundleMember m = new BundleMember();
        m.subsId = subsId;
        m.accNbr = accNbr;
        m.serviceTypeCode = serviceTypeCode;
        m.offerName = offerName;
        m.createdDate = fmt(created);
        b.members.add(m);
    }

    private Agreement agreement(Bundle b, long id, long subsId, String kind, String name, String offerName, LocalDateTime eff,
                                long months, int installments) {
        Agreement a = new Agreement();
        a.agreementInstId = id;
        a.subsId = subsId;
        a.kind = kind;
        a.agreementName = name;
        a.offerName = offerName;
        a.effDate = fmt(eff);
        a.expDate = fmt(eff.plusMonths(months));
        a.period = months;
        a.periodUnit = "M";
        a.installmentCount = installments;
        b.agreements.add(a);
        return a;
    }
    // ---------------------------------------------------------------- settings: languages, themes, biometrics

    /** The languages a number's default language may be set to: langId -> name. */
    public final Map<String, String> subsLanguages = new LinkedHashMap<>();
    /** The downloadable themes' design tokens (token -> colour), by themeId; served as the theme package. */
    public final Map<String, Map<String, String>> themeTokens = new LinkedHashMap<>();

    {
        subsLanguages.put("en", "English");
        subsLanguages.put("ms", "Bahasa Melayu");
        subsLanguages.put("zh", "Chinese");
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("canUseBiometric", true);
        settings.put("canChangeDefLang", true);
        settings.put("canManageAccountSecurity", true);
        properties.put("settings", settings);
        properties.put("accountSecurity", JsonParser.parseString("{\"showLoginAccount\":true,\"showLoginMobile\":true,"
                + "\"canSetLoginMobile\":true,\"showLoginEmail\":true,\"canSetLoginEmail\":true,\"showModPwd\":true,"
                + "\"canDeleteAccount\":true,\"canBindGoogle\":true,\"canBindFacebook\":true}"));
        properties.put("myProfile", JsonParser.parseString("{\"showNickName\":true,\"canBindCust\":true,\"canUnbindCust\":true}"));
        globalProperties().put("supportThemeSwitching", true);
        // Settings (and sign-in) offer switching the app's words between the languages of ecare.content.lang.
        globalProperties().put("canSwitchLang", true);
        Map<String, String> ocean = new LinkedHashMap<>();
        ocean.put("ref-textButton-textColor-active", "#0077B6");
        ocean.put("ref-card-fillColor", "#E0F4FF");
        themeTokens.put("T9001", ocean);
        Map<String, Object> theme = new LinkedHashMap<>();
        theme.put("themeId", "T9001");
        theme.put("themeCode", "OCEAN");
        theme.put("themeName", "Ocean");
        theme.put("themeDesc", "Blue sea colours");
        theme.put("themeSize", 1024);
        theme.put("themeSizeDisplay", "1KB");
        theme.put("themeUrl", "theme/skin/T9001");
        themes.add(theme);
    }

    /** The name of a language a number may have as its default, else the id itself. */
    public String subsLanguageName(String langId) {
        return subsLanguages.getOrDefault(langId, langId);
    }

    /** The operator's choice of app icon ("ecare.common.app-icon"), which the app reads as it starts. */
    public void setAppIcon(String iconName) {
        config.put("ecare.common.app-icon", new com.google.gson.JsonPrimitive(iconName));
    }

    // ---------------------------------------------------------------- auto top-up and auto-pay (AutoPayApi)

    /**
     * A number's auto top-up mandate: when its main balance falls below the threshold, the amount
     * is charged to the card. It takes effect only once the gateway reports the sign-up paid.
     */
    public static final class AutoReload {
        public String accNbr;
        public Long threshold;        // minor units; null for an auto-pay of bills
        public Long amount;           // minor units; null for an auto-pay of bills
        public String payMethodName;
        public String card;           // the card the gateway authorised; null while pending
        public Long mandateId;        // null while the sign-up is unpaid
        public String transactionSn;  // the sign-up's payment order
    }

    /** One change of a mandate: "A" signed up, "M" modified, "D" cancelled. */
    public static final class AutoReloadEvent {
        public String accNbr;
        public String actType;
        public String date;
        public String card;
    }

    /** Active mandates by national number. */
    public final Map<String, AutoReload> autoReloads = new LinkedHashMap<>();
    /** Sign-ups waiting for the gateway, by payment transactionSn. */
    public final Map<String, AutoReload> pendingAutoReloads = new LinkedHashMap<>();
    public final List<AutoReloadEvent> autoReloadEvents = new ArrayList<>();
    /** Auto top-up limits in minor units: the balance threshold and the reload amount. */
    public final long reloadThresholdMin = 500;
    public final long reloadThresholdMax = 10000;
    public final long reloadMin = 1000;
    public final long reloadMax = 30000;
    public final long[] reloadAmounts = {1000, 3000, 5000};
    /** The card the gateway stand-in authorises when a test reports a sign-up paid. */
    public final String gatewayCard = "4111222233334444";

    {
        // Top-up offers auto top-up and, on its Reload Card tab, scanning the card's QR code.
        properties.put("recharge", JsonParser.parseString("{\"canAutoRecharge\":true,\"canScanVcPin\":true}"));
    }

    /** The gateway reported a mandate's sign-up paid: it takes effect, replacing the number's old one. */
    public void activateAutoReload(String transactionSn) {
        AutoReload a = pendingAutoReloads.remove(transactionSn);
        if (a == null) {
            return;
        }
        a.mandateId = newId();
        a.card = gatewayCard;
        AutoReload old = autoReloads.put(a.accNbr, a);
        autoReloadEvent(a.accNbr, old == null ? "A" : "M", a.card);
    }

    public void autoReloadEvent(String accNbr, String actType, String card) {
        AutoReloadEvent e = new AutoReloadEvent();
        e.accNbr = accNbr;
        e.actType = actType;
        e.date = now();
        e.card = card;
        autoReloadEvents.add(e);
    }

    // ---------------------------------------------------------------- the user's vouchers (VoucherApi)

    /** A voucher (membership coupon) a subscriber holds; valid, used or expired by its dates. */
    public static final class UserVoucher {
        public long membershipCouponId;
        public long subsId;
        public String voucherInstCode;
        public String voucherName;
        public String voucherDesc;
        public String brandName;
        public String couponCdkey;
        public String createdDate;
        public String effDate;
        public String expDate;
        public String usedDate;       // null while unused
    }

    public final List<UserVoucher> userVouchers = new ArrayList<>();

    {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        userVouchers.add(userVoucher(81001, 30001, "VC81001", "RM5 Off Data Pass", "RM5 off any data pass.",
                now.minusDays(3), now.plusDays(27), null));
        userVouchers.add(userVoucher(81002, 30001, "VC81002", "Free 1GB Weekend", "1GB of data for a weekend.",
                now.minusDays(10), now.plusDays(20), null));
        userVouchers.add(userVoucher(81003, 30001, "VC81003", "Movie Ticket", "One movie ticket.",
                now.minusDays(40), now.plusDays(10), now.minusDays(2)));
        userVouchers.add(userVoucher(81004, 30001, "VC81004", "Coffee Treat", "A cup of coffee.",
                now.minusDays(60), now.minusDays(5), null));
    }

    private static UserVoucher userVoucher(long id, long subsId, String code, String name, String desc,
                                           LocalDateTime eff, LocalDateTime exp, LocalDateTime used) {
        UserVoucher v = new UserVoucher();
        v.membershipCouponId = id;
        v.subsId = subsId;
        v.voucherInstCode = code;
        v.voucherName = name;
        v.voucherDesc = desc;
        v.brandName = "Selvizo";
        v.couponCdkey = "CD" + id;
        v.createdDate = fmt(eff);
        v.effDate = fmt(eff);
        v.expDate = fmt(exp);
        v.usedDate = used == null ? null : fmt(used);
        return v;
    }

    /** "4" used, "3" expired, "2" valid (the app's voucher flags). */
    public static String voucherFlag(UserVoucher v) {
        return v.usedDate != null ? "4" : v.expDate.compareTo(now()) < 0 ? "3" : "2";
    }

    // ---------------------------------------------------------------- family plan and family group

    /** A family plan: a bundle subscription whose primary line and supplementary lines share it. */
    public static final class FamilyPlan {
        public long bundleSubsId;     // the bundle's own subscription: every line's parentSubsId
        public String offerNbr;
        public String offerName;
        public Subscriber primary;
        public String memberOfferId;  // the plan a supplementary line takes
        public String memberOfferNbr;
        public String memberOfferName;
        public long memberRent;       // minor units a month per supplementary line
        public long memberFee;        // one-time minor units per line added
        public int minMembers;
        public int maxMembers;
        public final List<Subscriber> members = new ArrayList<>();
        public final Map<Long, String> joined = new HashMap<>();
        public final Map<Long, String> packPurchasePriv = new HashMap<>();  // "Y" when a line may buy passes; "N" when absent
    }

    /**
     * A family group (the family hub): service numbers (national) and their role, "O" owner or "M" member,
     * and the name each goes by in the group; createdDate is ISO-8601 in UTC, as the DXP answers.
     */
    public static final class FamilyGroup {
        public long familyGroupId;
        public String familyName;
        public String state;
        public int maxAmount;
        public String createdDate;
        public final Map<String, String> roles = new LinkedHashMap<>();
        public final Map<String, String> aliases = new HashMap<>();
        /** The group's picture in familyAvatars, or null when it has none. */
        public String avatarFileId;
        /** The allowances each member shares (its sharedBalanceList), by service number; none when absent. */
        public final Map<String, List<Map<String, Object>>> sharedBalances = new HashMap<>();
    }

    private final List<FamilyPlan> familyPlans = new ArrayList<>();
    private final List<FamilyGroup> familyGroups = new ArrayList<>();
    /** Family group pictures sent by the app, by the avatarFileId each was stored under. */
    public final Map<String, byte[]> familyAvatars = new HashMap<>();
    /** Members added to a family plan, newest last: externalOrderId, bundleSubsId, accNbr, fee. */
    public final List<Map<String, Object>> familyOrders = new ArrayList<>();
    private boolean familySeeded;

    /**
     * The postpaid number holds a family plan with one supplementary line of another customer's,
     * and owns a family group in which the prepaid number and that line are members.
     */
    private void seedFamily() {
        if (familySeeded) {
            return;
        }
        familySeeded = true;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Subscriber post = subscriberByNumber("198765432");
        Account acct = new Account();
        acct.acctId = 40101;
        acct.acctNbr = "A40101";
        acct.paidFlag = "1";
        Subscriber supp = subscriber(30101, "198700001", "1", acct, now);
        supp.primaryFlag = "N";
        supp.offer = offer(50101, "FAMILY_SUPP_38", "Family Supplementary 38", 70101, 80101, now.minusMonths(4), now.plusYears(1));

        FamilyPlan plan = new FamilyPlan();
        plan.bundleSubsId = 30100;
        plan.offerNbr = "FAMILY_158";
        plan.offerName = "Family Share 158";
        plan.primary = post;
        plan.memberOfferId = "50101";
        plan.memberOfferNbr = "FAMILY_SUPP_38";
        plan.memberOfferName = "Family Supplementary 38";
        plan.memberRent = 3800;
        plan.memberFee = 0;
        plan.minMembers = 0;
        plan.maxMembers = 3;
        plan.members.add(supp);
        plan.joined.put(supp.subsId, fmt(now.minusMonths(4)));
        familyPlans.add(plan);

        FamilyGroup group = new FamilyGroup();
        group.familyGroupId = 90001;
        group.familyName = "Demo Family";
        group.state = "A";
        group.maxAmount = 5;
        group.createdDate = now.minusMonths(4).atZone(java.time.ZoneId.systemDefault()).toInstant().toString();
        group.roles.put(post.accNbr, "O");
        group.roles.put("123456789", "M");
        group.roles.put(supp.accNbr, "M");
        group.aliases.put(post.accNbr, "Aiman");
        group.aliases.put("123456789", "Adam");
        group.aliases.put(supp.accNbr, "Sara");
        familyGroups.add(group);
    }

    /** The family plan whose bundle subscription has this id, or null. */
    public FamilyPlan familyPlanByBundle(String bundleSubsId) {
        seedFamily();
        for (FamilyPlan p : familyPlans) {
            if (String.valueOf(p.bundleSubsId).equals(bundleSubsId)) {
                return p;
            }
        }
        return null;
    }

    /** The family plan a line is the primary or a supplementary line of, or null. */
    public FamilyPlan familyPlanOf(Subscriber s) {
        seedFamily();
        for (FamilyPlan p : familyPlans) {
            if (p.primary == s || p.members.contains(s)) {
                return p;
            }
        }
        return null;
    }

    /** A line's parentSubsId: its family plan's bundle subscription, or null when it is in none. */
    public Long parentSubsId(Subscriber s) {
        FamilyPlan p = familyPlanOf(s);
        return p == null ? null : p.bundleSubsId;
    }

    /** The active family group a service number (any format) belongs to, or null. */
    public FamilyGroup familyGroupOf(String serviceNumber) {
        seedFamily();
        String n = nationalNumber(serviceNumber);
        for (FamilyGroup g : familyGroups) {
            if (n != null && g.roles.containsKey(n)) {
                return g;
            }
        }
        return null;
    }

    public FamilyGroup familyGroupById(String familyGroupId) {
        seedFamily();
        for (FamilyGroup g : familyGroups) {
            if (String.valueOf(g.familyGroupId).equals(familyGroupId)) {
                return g;
            }
        }
        return null;
    }

    /** Ends a family group: none of its numbers belongs to it on the next read. */
    public void dismissFamilyGroup(FamilyGroup g) {
        familyGroups.remove(g);
    }

    // ------------------------------------------------------------------ main plans (ChangePlanApi)

    /** A main plan on sale: its offer, payment type ("0" prepaid, "1" postpaid), monthly fee in minor units and the lines it is for. */
    public static final class Plan {
        public long offerId;
        public String offerNbr;
        public String offerName;
        public String paidFlag;
        public String brief;
        public long rent;
        public String serviceTypeCode; // MOBILE, BROADBAND
    }

    /** The plans on sale; the seeded numbers are on PRE_BASIC and POST_98, the broadband line on FIBRE_300. */
    public final List<Plan> plans = new ArrayList<>();

    {
        plan(50001, "PRE_BASIC", "Prepaid Basic", "0", "Pay as you go", 0);
        plan(50003, "PRE_PLUS", "Prepaid Plus", "0", "10GB data and 100 minutes a month", 2000);
        plan(50004, "PRE_MAX", "Prepaid Max", "0", "Unlimited data and calls", 5000);
        plan(50002, "POST_98", "Postpaid 98", "1", "20GB data and unlimited calls", 9800);
        plan(50005, "POST_128", "Postpaid 128", "1", "50GB data and unlimited calls", 12800);
        plan(50011, "FIBRE_100", "Fibre 100Mbps", "1", "Home fibre at 100Mbps, unlimited data", 8900).serviceTypeCode = "BROADBAND";
        plan(50012, "FIBRE_300", "Fibre 300Mbps", "1", "Home fibre at 300Mbps, unlimited data", 12900).serviceTypeCode = "BROADBAND";
        plan(50013, "FIBRE_1G", "Fibre 1Gbps", "1", "Home fibre at 1Gbps, unlimited data", 19900).serviceTypeCode = "BROADBAND";
        Map<String, Object> changePlan = new LinkedHashMap<>();
        changePlan.put("catgCode", "CX_CHANGE_PLAN");
        changePlan.put("changePlanCheck", true);
        properties.put("changePlan", changePlan);
    }

    private Plan plan(long id, String nbr, String name, String paidFlag, String brief, long rent) {
        Plan p = new Plan();
        p.offerId = id;
        p.offerNbr = nbr;
        p.offerName = name;
        p.paidFlag = paidFlag;
        p.brief = brief;
        p.rent = rent;
        p.serviceTypeCode = "MOBILE";
        plans.add(p);
        return p;
    }

    /** The plan with this offer number, or null. */
    public Plan findPlan(String offerNbr) {
        for (Plan p : plans) {
            if (p.offerNbr.equals(offerNbr)) {
                return p;
            }
        }
        return null;
    }

    /** Puts the number on the plan from now: a new offer instance replaces the old one. */
    public void putOnPlan(Subscriber s, Plan p) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String prodName = s.offer.prodName;
        s.offer = offer(p.offerId, p.offerNbr, p.offerName, newId(), s.offer.prodInstId, now, now.plusMonths(1));
        s.offer.prodName = prodName;
    }

    // ------------------------------------------------------------------ DIY packs (DiyApi)

    /** One unit type a DIY pack is made of: the amounts one may pick and their prices in minor units. */
    public static final class DiyUnit {
        public int unitTypeId;        // 1 data, 2 voice, as the balances group them
        public String unitTypeName;
        public String attrCode;
        public String unitName;
        public String acctResCode;    // the balance the amounts are added to
        public long step;             // the balance's smallest step per picked unit (bytes per GB, seconds per minute)
        public long[] volumes;
        public long[] prices;

        /** The index of the amount, or -1 when it is not one of the choices. */
        public int scaleOf(String volume) {
            for (int i = 0; i < volumes.length; i++) {
                if (String.valueOf(volumes[i]).equals(volume)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** The DIY offer on sale, its unit types and the add-on services offered with it. */
    public final String diyOfferCode = "DIY_30D";
    public final List<DiyUnit> diyUnits = new ArrayList<>();
    public final List<Pack> diyServices = new ArrayList<>();

    {
        diyUnit(1, "Data", "DIY_DATA_AMOUNT", "GB", "2003", 1L << 30, new long[] {1, 5, 10}, new long[] {500, 1500, 2500});
        diyUnit(2, "Voice", "DIY_VOICE_AMOUNT", "Min", "3003", 60, new long[] {50, 100, 300}, new long[] {300, 500, 1000});
        entityRecords.put("DIY_PACKAGE_LIST", JsonParser.parseString("{\"recordList\":["
                + "{\"CYCLE_NAME\":\"30 Days\",\"DIY_OFFER_CODE\":\"" + diyOfferCode + "\",\"PAID_FLAG\":\"0\","
                + "\"RELA_VAS_LIST\":\"VAS_CALLER_TUNE,VAS_SOCIAL\"}]}"));
        Pack tune = new Pack();
        tune.offerId = 62001;
        tune.offerCode = tune.offerNbr = "VAS_CALLER_TUNE";
        tune.offerName = "Caller Tune";
        tune.brief = "A song your callers hear";
        tune.price = 200;
        tune.validityDays = 30;
        diyServices.add(tune);
        Pack social = new Pack();
        social.offerId = 62002;
        social.offerCode = social.offerNbr = "VAS_SOCIAL";
        social.offerName = "Social Pass";
        social.brief = "Social apps without using your data";
        social.price = 300;
        social.validityDays = 30;
        diyServices.add(social);
        Map<String, Object> diy = new LinkedHashMap<>();
        diy.put("canForOthers", false);
        diy.put("subsEventPreCheck", false);
        properties.put("diy", diy);
    }

    private void diyUnit(int typeId, String typeName, String attrCode, String unitName, String resCode, long step,
                         long[] volumes, long[] prices) {
        DiyUnit u = new DiyUnit();
        u.unitTypeId = typeId;
        u.unitTypeName = typeName;
        u.attrCode = attrCode;
        u.unitName = unitName;
        u.acctResCode = resCode;
        u.step = step;
        u.volumes = volumes;
        u.prices = prices;
        diyUnits.add(u);
    }

    /** The DIY unit type with the attribute code, or null. */
    public DiyUnit diyUnit(String attrCode) {
        for (DiyUnit u : diyUnits) {
            if (u.attrCode.equals(attrCode)) {
                return u;
            }
        }
        return null;
    }

    /** The add-on service offered with DIY packs with the code, or null. */
    public Pack diyService(String offerCode) {
        for (Pack p : diyServices) {
            if (p.offerCode.equals(offerCode)) {
                return p;
            }
        }
        return null;
    }

    /**
     * A bought DIY pack: each pick ({unit index, amount}) becomes a "DIY" balance of the number for
     * 30 days, and each service a held pack.
     */
    public void addDiy(Subscriber s, List<long[]> picks, List<Pack> services) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (long[] pick : picks) {
            DiyUnit u = diyUnits.get((int) pick[0]);
            long amount = pick[1] * u.step;
            s.balances.add(item(u.acctResCode, "DIY " + u.unitTypeName, u.unitTypeId, 10, amount, amount, now, now.plusDays(30)));
        }
        for (Pack p : services) {
            OrderedPack o = new OrderedPack();
            o.offerInstId = newId();
            o.subsId = s.subsId;
            o.pack = p;
            o.effDate = fmt(now);
            o.expDate = fmt(now.plusDays(p.validityDays));
            o.state = "A";
            orderedPacks.add(o);
        }
    }

    // ---------------------------------------------------------------- bill payments by card, for accounts and for others (BillPayApi)

    /** A bill payment sent to the gateway: who pays, and how much goes to each account (number -> minor units). */
    public static final class CardBillPayment {
        public String transactionSn;
        public long payerUserId;
        public final Map<String, Long> parts = new LinkedHashMap<>();
    }

    /** Card bill payments waiting for the gateway (or done), by transactionSn. */
    public final Map<String, CardBillPayment> cardBillPayments = new LinkedHashMap<>();

    /** The account with the number, of any user, or null. */
    public Account accountByNbr(String acctNbr) {
        for (User u : users) {
            for (Subscriber s : u.subs) {
                if (s.acct != null && s.acct.acctNbr.equals(acctNbr)) {
                    return s.acct;
                }
            }
        }
        return null;
    }

    /** The user one of whose numbers is billed to the account, or null. */
    public User holderOf(Account acct) {
        for (User u : users) {
            for (Subscriber s : u.subs) {
                if (s.acct == acct) {
                    return u;
                }
            }
        }
        return null;
    }

    /** Pays the account's bills, oldest first, and records the payment. */
    public BillPayment payBills(Account a, long amount, Long payerUserId, String channel) {
        long left = amount;
        for (Bill b : a.bills) {
            long part = Math.min(left, b.unpaid);
            b.unpaid -= part;
            left -= part;
        }
        BillPayment p = new BillPayment();
        p.transactionId = "P" + newId();
        p.acctNbr = a.acctNbr;
        p.amount = amount;
        p.date = now();
        p.payerUserId = payerUserId;
        p.channel = channel;
        billPayments.add(p);
        return p;
    }

    /** Once the gateway reports a card bill payment paid: each account's bills are paid. */
    void settleCardBillPayment(String transactionSn) {
        CardBillPayment c = cardBillPayments.get(transactionSn);
        if (c == null) {
            return;
        }
        for (Map.Entry<String, Long> part : c.parts.entrySet()) {
            Account a = accountByNbr(part.getKey());
            if (a != null) {
                payBills(a, part.getValue(), c.payerUserId, "Card");
            }
        }
    }

    /** Another customer with a postpaid account (a number-only account number) and an unpaid bill, to pay for. */
    public void seedAccountToPayFor() {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        User other = otherCustomer(5, "Family Member", "Member", "177788899", "Family0ne!");
        Account acct = new Account();
        acct.acctId = 40005;
        acct.acctNbr = "100040005";
        acct.paidFlag = "1";
        acct.creditLimit = 20000;
        LocalDateTime cycleBegin = now.withDayOfMonth(1).minusMonths(1).withHour(0).withMinute(0).withSecond(0);
        LocalDateTime cycleEnd = cycleBegin.plusMonths(1).minusSeconds(1);
        Bill bill = new Bill();
        bill.billId = 60005;
        bill.billingCycle = cycleBegin.format(DateTimeFormatter.ofPattern("yyyyMM"));
        bill.billNbr = "B" + bill.billingCycle + "40005";
        bill.cycleBegin = fmt(cycleBegin);
        bill.cycleEnd = fmt(cycleEnd);
        bill.billDate = fmt(cycleEnd.plusSeconds(1));
        bill.dueDate = fmt(now.plusDays(10).withHour(23).withMinute(59).withSecond(59));
        bill.amount = 12000;
        bill.unpaid = 12000;
        acct.bills.add(bill);
        Subscriber sub = subscriber(30005, "177788899", "1", acct, now);
        sub.offer = offer(50002, "POST_98", "Postpaid 98", 70005, 80005, now.minusMonths(8), now.plusMonths(4));
        other.subs.add(sub);
        users.add(other);
    }

    // ---------------------------------------------------------------- OTT (streaming) packages

    /** A streaming service a plan may include: its product (the switch group), offer and activation kind (2 = asks yes/no). */
    public static final class OttOffer {
        public String ottId;
        public String productId;
        public String offerNbr;
        public String offerName;
        public long activateMethod;
        public long rent;             // minor units per month
    }

    /** A subscriber's streaming package: "P" waiting for activation, "A" active; cancelled ones are removed. */
    public static final class OttInst {
        public String ottRefNo;
        public long subsId;
        public OttOffer offer;
        public String state;
        public String loginId;
        public String startDate;
        public String endDate;
        public String password;       // the account's password at the service, set anew by account recovery
    }

    /** A login ID that passed the check for a package's service (login-id/verify), until a change uses it. */
    public static final class OttLoginCheck {
        public OttInst inst;
        public OttOffer offer;
        public String loginId;
    }

    /** An activation link handed out for a package (activate-url). */
    public static final class OttLink {
        public OttInst inst;
        public String loginId;
    }

    public final List<OttOffer> ottOffers = new ArrayList<>();
    public final List<OttInst> ottInsts = new ArrayList<>();
    /** referenceId -> the checked login ID. */
    public final Map<String, OttLoginCheck> ottLoginChecks = new HashMap<>();
    /** link token -> the package it activates. */
    public final Map<String, OttLink> ottLinks = new HashMap<>();

    /**
     * Three streaming services of one product group; the prepaid number holds one waiting and one active. The postpaid
     * number holds a service signed in with a mobile number (its login ID taken by another customer's too) and a waiting
     * one activated by a link (method 3).
     */
    public void seedOtt() {
        ottOffer("OTT01", "P_STREAM", "OTT_STREAM_BASIC", "StreamBox Basic", 2, 0);
        ottOffer("OTT02", "P_STREAM", "OTT_STREAM_PLUS", "StreamBox Plus", 2, 0);
        ottOffer("OTT03", "P_STREAM", "OTT_CINEMA", "Cinema Club", 2, 0);
        ottOffer("OTT04", "P_VIDEO", "OTT_VIDEO_HUB", "Video Hub", 1, 0);
        ottOffer("OTT05", "P_MUSIC", "OTT_TUNE_BOX", "Tune Box", 3, 0);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        ottInst("OR9001", 30001, "OTT01", "P", null, null, null);
        ottInst("OR9002", 30001, "OTT03", "A", "60123456789", fmt(now.minusDays(10)), fmt(now.plusDays(20)));
        ottInst("OR9003", 30002, "OTT04", "A", "0198765432", fmt(now.minusDays(5)), fmt(now.plusDays(25)));
        ottInst("OR9004", 30002, "OTT05", "P", null, null, null);
        ottInst("OR9005", 30003, "OTT04", "A", "0111222333", fmt(now.minusDays(3)), fmt(now.plusDays(27)));
    }

    private void ottOffer(String ottId, String productId, String offerNbr, String name, long method, long rent) {
        OttOffer o = new OttOffer();
        o.ottId = ottId;
        o.productId = productId;
        o.offerNbr = offerNbr;
        o.offerName = name;
        o.activateMethod = method;
        o.rent = rent;
        ottOffers.add(o);
    }

    private void ottInst(String ref, long subsId, String ottId, String state, String loginId, String start, String end) {
        OttInst i = new OttInst();
        i.ottRefNo = ref;
        i.subsId = subsId;
        i.offer = ottOffer(ottId);
        i.state = state;
        i.loginId = loginId;
        i.startDate = start;
        i.endDate = end;
        ottInsts.add(i);
    }

    public OttOffer ottOffer(String ottId) {
        for (OttOffer o : ottOffers) {
            if (o.ottId.equals(ottId)) {
                return o;
            }
        }
        return null;
    }

    /** The subscriber's package with the reference, or null. */
    public OttInst ottInst(long subsId, String ottRefNo) {
        for (OttInst i : ottInsts) {
            if (i.subsId == subsId && i.ottRefNo.equals(ottRefNo)) {
                return i;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- loan page settings

    /** The loan page's operator settings (history, repayments, unpaid loan, pre-check), and a loan of last month already repaid. */
    public void seedLoanPage() {
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("showUnpaidLoan", true);
        loan.put("subsEventPreCheck", true);
        loan.put("showHis", true);
        loan.put("showRepayHis", true);
        properties.put("loanBalance", loan);
        LocalDateTime taken = LocalDateTime.now().withNano(0).minusMonths(1);
        Map<String, Object> past = new LinkedHashMap<>();
        past.put("subsId", 30001L);
        past.put("amount", 500L);
        past.put("fee", 50L);
        past.put("date", fmt(taken));
        loans.add(past);
        Map<String, Object> repaid = new LinkedHashMap<>(past);
        repaid.put("date", fmt(taken.plusDays(3)));
        loanRepays.add(repaid);
    }

    // ------------------------------------------------------------------ home: switching numbers

    {
        // The home card offers switching between the user's numbers.
        globalProperties().put("canSwitchSubs", true);
    }

    /** The property.json's "global" settings (GlobalBean), made on first use so each job can add its own. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> globalProperties() {
        return (Map<String, Object>) properties.computeIfAbsent("global", k -> new LinkedHashMap<String, Object>());
    }

    // ------------------------------------------------------------------ home: quick access menus

    {
        // Home's quick access floor: a shortcut from the page config and "More", which opens the
        // services page (/cmspager/menu_service) with the server's service menus (menuType 3).
        Map<String, Object> topUp = new LinkedHashMap<>();
        topUp.put("id", "TOP_UP");
        topUp.put("src", "");
        topUp.put("iconName", "Top Up");
        topUp.put("link", "/clp_topup/index");
        topUp.put("linkType", "1");
        Map<String, Object> more = new LinkedHashMap<>();
        more.put("id", "MORE");
        more.put("src", "");
        more.put("iconName", "More");
        Map<String, Object> sheet = new LinkedHashMap<>();
        sheet.put("menuType", "3");
        sheet.put("allowUserEdit", "N");
        sheet.put("showMore", true);
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("isBanner", "Y");
        props.put("menuStyle", "noTab8");
        props.put("configureMode", "2");
        props.put("sheet1Menu", sheet);
        props.put("sheet1Pictures", java.util.Arrays.asList(topUp));
        props.put("sheet1MoreMenu", java.util.Arrays.asList(more));
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("id", "quick-access-1");
        floor.put("type", "QuickAccessProd");
        floor.put("props", props);
        cmsPages.get("HOME_PAGE").floors.add(floor);
    }

    // ---------------------------------------------------------------- nudges

    /**
     * Nudges the operator has published, each in the shape of the app's NudgesConfig plus
     * "accNbr" (the one number it is for; absent = everyone). Empty by default.
     */
    public final List<JsonObject> nudges = new ArrayList<>();

    /** Shows the app reported (POST nudges/contact/resp), in order, as the request bodies. */
    public final List<JsonObject> nudgesShown = new ArrayList<>();

    /** Feedback the app sent (POST nudges/feedback), in order, as the request bodies. */
    public final List<JsonObject> nudgesFeedback = new ArrayList<>();

    /** Whether this number already answered this nudge. */
    public boolean answered(String accNbr, String nudgesId) {
        for (JsonObject f : nudgesFeedback) {
            if (nudgesId.equals(str(f, "nudgesId")) && java.util.Objects.equals(accNbr, str(f, "accNbr"))) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    {
        config.put("ecare.ucc.webchat.url", JsonParser.parseString("\"" + BASE_URL_TOKEN
                + "/app/webchat?name={name}&contactno={contactno}&serviceNumber={serviceNumber}\""));
    }

    // ------------------------------------------------------------------ promotion offers (recommendation dialogs)

    /** An offer the promotion engine shows as a dialog on an event, to numbers of a payment type (null = all). */
    public static final class PromotionOffer {
        public long promotionId;
        public long eventType;
        public String paidFlag;
        public long templateId;
        public String title;
        public String description;
        public String offerCode;
        public String acceptName;
        public String acceptLink;
    }

    public final List<PromotionOffer> promotionOffers = new ArrayList<>();

    {
        PromotionOffer welcome = new PromotionOffer();
        welcome.promotionId = 7001;
        welcome.eventType = 15;
        welcome.templateId = 1;
        welcome.title = "Welcome aboard: 5GB free data";
        welcome.description = "Top up RM10 on your new line within 7 days and get 5GB free.";
        welcome.offerCode = "WELCOME_5GB";
        welcome.acceptName = "Top up now";
        welcome.acceptLink = "/clp_topup/index";
        promotionOffers.add(welcome);
    }

    /** Whether the card gateway offers online banking for a bill as well as the card (a test may turn it on). */
    public boolean onlineBankingForBills;

    // ------------------------------------------------------------------ family plan: passes bought for a line

    /** The catalogue of passes the primary line may buy for a supplementary line (its code is served as config). */
    public final String familyGiftCatalog = "FAMILY_GIFT";

    {
        config("ecare.online.offer.recipient-speical", "\"" + familyGiftCatalog + "\"");
        pack(61201, "GIFT_DATA_3GB", "Family Gift 3GB", familyGiftCatalog, "3GB of data for a family line for 7 days", 800, 7, false);
        pack(61202, "GIFT_DATA_10GB", "Family Gift 10GB", familyGiftCatalog, "10GB of data for a family line for 30 days", 2000, 30, false);
    }

    /**
     * The line a pass bought by a payer goes to: the payer itself, or a supplementary line of the
     * family plan the payer is the primary line of; null for any other line.
     */
    public Subscriber familyPassRecipient(Subscriber payer, String targetSubsId) {
        if (targetSubsId == null || String.valueOf(payer.subsId).equals(targetSubsId)) {
            return payer;
        }
        FamilyPlan p = familyPlanOf(payer);
        if (p == null || p.primary != payer) {
            return null;
        }
        for (Subscriber m : p.members) {
            if (String.valueOf(m.subsId).equals(targetSubsId)) {
                return m;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ promotions (DXP promotion management)

    /** One promotion contact: a campaign's offer for an ad slot, its stock and the lines that joined it. */
    public static final class Promotion {
        public int contactId;
        public int batchId;
        public String campaignCode;
        public String campaignName;
        public String adSlot;
        public String offerNbr;
        public String offerName;
        public String offerType;      // "4" a pass bought
        public long price;            // minor units
        public int rewardId;
        public int validityDays;
        public int remain;
        public final Map<Long, String> joined = new LinkedHashMap<>(); // subsId -> order number
    }

    /** The promotions on offer, by contact. */
    public final List<Promotion> promotions = new ArrayList<>();

    /** The promotion with the given contact id, or null. */
    public Promotion promotionByContact(String contactId) {
        for (Promotion p : promotions) {
            if (String.valueOf(p.contactId).equals(contactId)) {
                return p;
            }
        }
        return null;
    }

    {
        Promotion pass = new Promotion();
        pass.contactId = 7001;
        pass.batchId = 71;
        pass.campaignCode = "CAMP_WEEKEND";
        pass.campaignName = "Weekend Special";
        pass.adSlot = "APP_HOME_PROMO";
        pass.offerNbr = "PROMO_PASS_5GB";
        pass.offerName = "Weekend 5GB Pass";
        pass.offerType = "4";
        pass.price = 500;
        pass.rewardId = 8001;
        pass.validityDays = 3;
        pass.remain = 100;
        promotions.add(pass);
        // Home's promotions floor: the offers for its ad slot; a tap opens the pass confirmation.
        Map<String, Object> adPlacement = new LinkedHashMap<>();
        adPlacement.put("adviceChannelCode", "APP_HOME_PROMO");
        Map<String, Object> confirm = new LinkedHashMap<>();
        confirm.put("id", "PROMO_CONFIRM");
        confirm.put("link", "/clp_promo_participation/buy_pass_confirm");
        confirm.put("linkType", "1");
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("offerCardType", "1");
        props.put("maxNum", 5);
        props.put("showPoint", false);
        props.put("adPlacement", adPlacement);
        props.put("selectOffer", java.util.Arrays.asList(confirm));
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("id", "promotions-1");
        floor.put("type", "MarketingOfferListProd");
        floor.put("props", props);
        cmsPages.get("HOME_PAGE").floors.add(floor);
    }

    /** The operator's balance transfer settings: balance and data (a typed MB times 1024 times 1024, in bytes as the
     * balances hold data), with its history behind the title bar's icon. */
    {
        properties.put("balanceTransfer", JsonParser.parseString("{\"resTypes\":[\"BALANCE\",\"DATA\"],\"showHis\":true,"
                + "\"resTypePrecision\":{\"DATA\":\"1024/1\"}}"));
        // The balance page's summary cells; an SMS cell with no SMS left shows the line's price per SMS.
        properties.put("myBalance", JsonParser.parseString("{\"summaryBalTypeList\":[\"DATA\",\"VOICE\",\"SMS\"]}"));
    }

    /** The price of one SMS outside any bundle (minor units), by plan (offerNbr); plans not named have none. */
    public final Map<String, Long> smsCharges = Map.of("PRE_BASIC", 15L, "POST_98", 10L, "FAMILY_SUPP_38", 10L);

    {
        // A postpaid line's purchases go on its bill: the operator shows no credit-limit check for them.
        // An offer's row on the purchase and pack change pages has a Details link to its popup.
        properties.put("vasPurchase", JsonParser.parseString("{\"creditLimitNoTips\":true,\"showPackageDetail\":true}"));
        // The card gateway's return address: the app hands it on in a bill's prePay, and leaves its
        // payment page when the gateway sends it there (WebPages' payment result page).
        properties.put("paycPayment", JsonParser.parseString("{\"returnUrl\":\"/app/payment/result\"}"));
        // My Bill: the operator takes bill payments, payments to anyone's account and autopay, and
        // gives a year's statement of the last three years.
        properties.put("myBill", JsonParser.parseString("{\"canPayBill\":true,\"canPayForOthers\":true,\"canAutoPay\":true,"
                + "\"canDownloadAnnualBill\":true}"));
    }
}
