/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static stubserver.StubServer.obj;

/**
 * Login (password and OTP), the sign-in captcha, OTP sending, logout, the current user and the
 * customer detail, and account security: the user profile, account authentication and profile
 * changes (nickname, email, mobile). A login that names a captchaSn must carry the code of that
 * captcha's image.
 * Passwords arrive encrypted the way com.selvizo.basemodule.utils.SecurityUtil.aES256Encrypt does
 * it (AES-256-CBC, PKCS5 padding, Base64); the server decrypts and compares with the seeded one.
 */
final class UserApi {

    static final String NOT_REGISTERED = "40901001";
    static final String WRONG_PASSWORD = "40901002";
    static final String WRONG_OTP = "40904106";       // the code the app's login screens treat as a wrong OTP
    static final String OTP_EXPIRED = "40904107";
    static final String OTP_LOCKED = "40904108";
    static final String MISSING_INPUT = "40000101";
    static final String NOT_YOURS = "40301001";
    static final String WRONG_CAPTCHA = "40901003";
    static final String ID_NOT_FOUND = "40904134";    // the code the bind page shows as "No ID Number Found"

    private final StubServer server;
    private final StubState state;

    UserApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    // ------------------------------------------------------------------ login

    /** POST /ecare/user/pwdLogin {account, password (encrypted), loginType, otp, captcha, captchaSn} : LoginInfoResp. */
    Reply pwdLogin(Req r) {
        String account = r.trimmed("account");
        String password = r.s("password");
        if (account == null || password == null || password.isEmpty()) {
            return Reply.fail(MISSING_INPUT, "Please enter your account and password.");
        }
        Reply captchaProblem = captchaProblem(r);
        if (captchaProblem != null) {
            return captchaProblem;
        }
        StubState.User user = state.findUser(account);
        if (user == null) {
            return Reply.fail(NOT_REGISTERED, "This account is not registered.");
        }
        String plain = PasswordCipher.decrypt(password);
        if (plain == null || !plain.equals(user.password)) {
            return Reply.fail(WRONG_PASSWORD, "Incorrect password. Please try again.");
        }
        return loggedIn(user, account);
    }

    /** POST /ecare/user/otpLogin {account, otp, loginType, referenceId, captcha, captchaSn} : LoginInfoResp. */
    Reply otpLogin(Req r) {
        String account = r.trimmed("account");
        String otp = r.trimmed("otp");
        if (account == null || otp == null) {
            return Reply.fail(MISSING_INPUT, "Please enter your number and the OTP.");
        }
        Reply captchaProblem = captchaProblem(r);
        if (captchaProblem != null) {
            return captchaProblem;
        }
        StubState.User user = state.findUser(account);
        if (user == null) {
            return Reply.fail(NOT_REGISTERED, "This account is not registered.");
        }
        switch (state.checkOtp(state.targetKey(account), "login", otp, r.trimmed("referenceId"))) {
            case OK:
                return loggedIn(user, account);
            case WRONG:
                return Reply.fail(WRONG_OTP, "Incorrect OTP. Please try again.");
            case LOCKED:
                return Reply.fail(OTP_LOCKED, "Too many wrong attempts. Please request a new OTP.");
            case EXPIRED:
                return Reply.fail(OTP_EXPIRED, "The OTP has expired. Please request a new one.");
            default:
                return Reply.fail(OTP_EXPIRED, "Please request an OTP first.");
        }
    }

    /** The refusal when the login names a captchaSn and its code is not that captcha's; null otherwise. */
    private Reply captchaProblem(Req r) {
        String captchaSn = r.trimmed("captchaSn");
        if (captchaSn == null || state.checkCaptcha(captchaSn, r.s("captcha"))) {
            return null;
        }
        return Reply.fail(WRONG_CAPTCHA, "Incorrect verification code. Please try again.");
    }

    /** Opens a session; the number logged in with becomes the current one when it is the user's. */
    Reply loggedIn(StubState.User user, String account) {
        StubState.Session session = state.openSession(user);
        StubState.Subscriber s = account.contains("@") ? null : state.findSubs(user, null, account);
        if (s != null) {
            session.current = s;
        }
        return Reply.ok(obj("token", session.token, "userInfo", userInfo(user, session)));
    }

    /** LoginInfoResp.UserInfo; every key is present because the app reads them one by one. */
    private Map<String, Object> userInfo(StubState.User u, StubState.Session session) {
        String subsId = session.current == null ? "" : String.valueOf(session.current.subsId);
        return obj("userId", u.userId, "userCode", u.userCode, "userName", u.userName, "userType", u.userType,
                "alias", u.userName, "avatar", avatarOf(u), "mobile", u.mobile, "email", u.email, "gender", u.gender,
                "birthday", u.birthday, "certNbr", u.certNbr, "custId", String.valueOf(u.cust.custId),
                "custCode", u.cust.custNbr, "subsId", subsId, "currentOpenId", "", "defaultPwd", u.defaultPwd,
                "inviter", "", "state", u.state, "createdDate", u.createdDate, "pwdModifiedDate", u.pwdModifiedDate,
                "stateDate", u.createdDate, "updateDate", u.pwdModifiedDate, "lastLoginDate", u.lastLoginDate,
                "lastLoginIp", u.lastLoginIp);
    }

    // ------------------------------------------------------------------ captcha

    /** Seven-segment strokes a..g, each as x1, y1, x2, y2 in units of the digit's width and half height. */
    private static final int[][] SEGMENTS = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2},
            {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};
    /** The segments lit for 0..9, bit 0 = a. */
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /**
     * GET /ecare/captcha/generate/{captchaSn} : a PNG showing the code the state keeps for that
     * captchaSn (a fresh one once a sign-in used it). The digits are drawn as strokes, so no font is needed.
     */
    Reply captcha(Req r) throws IOException {
        String code = state.issueCaptcha(r.var("captchaSn"));
        Random random = new Random();
        BufferedImage image = new BufferedImage(16 + 24 * code.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0xB8C4D6));
        for (int i = 0; i < 4; i++) {
            g.drawLine(0, random.nextInt(40), image.getWidth(), random.nextInt(40));
        }
        g.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            int x = 8 + 24 * i + random.nextInt(5);
            int y = 5 + random.nextInt(5);
            g.setColor(new Color(random.nextInt(90), random.nextInt(90), 60 + random.nextInt(100)));
            int lit = DIGITS[code.charAt(i) - '0'];
            for (int s = 0; s < SEGMENTS.length; s++) {
                if ((lit >> s & 1) != 0) {
                    int[] seg = SEGMENTS[s];
                    g.drawLine(x + 14 * seg[0], y + 13 * seg[1], x + 14 * seg[2], y + 13 * seg[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    // ------------------------------------------------------------------ OTP

    /**
     * POST /ecare/notification/sendOtp {prefix, accNbr, certNbr, businessType} : CommonResultResp.
     * The code is kept in the state; StubServer.lastOtp(number) reads it like the SMS would. A signed-in
     * user's own sign-in mobile gets the code even when no subscriber holds it (logOff, userAuthentication).
     */
    Reply sendOtp(Req r) {
        String accNbr = r.trimmed("accNbr");
        if (accNbr == null) {
            return Reply.fail(MISSING_INPUT, "Please enter your mobile number.");
        }
        String prefix = r.trimmed("prefix");
        String number = prefix != null && !accNbr.startsWith(prefix) ? prefix + accNbr : accNbr;
        String businessType = r.trimmed("businessType");
        boolean ownMobile = r.session != null && state.nationalNumber(number) != null
                && state.nationalNumber(number).equals(r.session.user.mobile);
        if (!ownMobile && ("login".equals(businessType) ? state.findUser(number) == null
                : !isOpenPurpose(businessType) && !state.isKnownNumber(number))) {
            return Reply.fail(NOT_REGISTERED, "This number is not registered.");
        }
        String target = state.targetKey(number);
        if (target == null || isChangePurpose(businessType) && !target.matches("tel:[0-9]{7,15}")) {
            return Reply.fail(MISSING_INPUT, "Please enter a valid mobile number.");
        }
        StubState.Otp otp = state.issueOtp(target, businessType);
        server.outbox(target, "Your OTP is " + otp.code + " (" + businessType + ", ref " + otp.referenceId + ")");
        return Reply.ok(obj("result", 1, "receivedNumber", state.countryPrefix + state.nationalNumber(number),
                "referenceId", otp.referenceId));
    }

    /** POST /ecare/notification/sendEmailOtp {email, businessType} : CommonResultResp. */
    Reply sendEmailOtp(Req r) {
        String email = r.trimmed("email");
        if (email == null || !email.contains("@")) {
            return Reply.fail(MISSING_INPUT, "Please enter a valid email address.");
        }
        String businessType = r.trimmed("businessType");
        if ("login".equals(businessType) && state.findUser(email) == null) {
            return Reply.fail(NOT_REGISTERED, "This email is not registered.");
        }
        StubState.Otp otp = state.issueOtp(state.targetKey(email), businessType);
        server.outbox(otp.target, "Your OTP is " + otp.code + " (" + businessType + ", ref " + otp.referenceId + ")");
        return Reply.ok(obj("result", 1, "bindedEmail", email, "referenceId", otp.referenceId));
    }

    /** Purposes for which an OTP may go to a number no user has yet. */
    private static boolean isOpenPurpose(String businessType) {
        return "register".equals(businessType) || "leadNewConnection".equals(businessType) || isChangePurpose(businessType);
    }

    /** A change of the sign-in mobile number (modProfile) or the contact number (modCustProfile): any well-formed number. */
    private static boolean isChangePurpose(String businessType) {
        return "modProfile".equals(businessType) || "modCustProfile".equals(businessType);
    }

    // ------------------------------------------------------------------ session and user

    /** POST /ecare/user/logout : ends the session of the sent token; succeeds even without one. */
    Reply logout(Req r) {
        state.closeSession(r.token());
        return Reply.ok(null);
    }

    /**
     * POST /ecare/user/currentInfo {currentAccNbr, loginAccount} : CurrentInfoResp. A currentAccNbr
     * of the user's makes that number the session's current one.
     */
    Reply currentInfo(Req r) {
        StubState.User u = r.user();
        StubState.Session session = r.session;
        String wanted = r.trimmed("currentAccNbr");
        if (wanted != null) {
            StubState.Subscriber s = state.findSubs(u, null, wanted);
            if (s == null) {
                return Reply.fail(NOT_YOURS, "This number does not belong to your account.");
            }
            session.current = s;
        } else if (session.current == null) {
            session.current = state.findSubs(u, null, r.trimmed("loginAccount"));
            if (session.current == null && !u.subs.isEmpty()) {
                session.current = u.subs.get(0);
            }
        }
        StubState.Subscriber cur = session.current;
        return Reply.ok(obj(
                "currentAcctNbr", cur == null ? null : cur.acct.acctNbr,
                "currentAcctId", cur == null ? 0L : cur.acct.acctId,
                "currentRole", cur == null ? "INITIAL" : ("1".equals(cur.paidFlag) ? "POSTPAID" : "PREPAID"),
                "currentSubsId", cur == null ? null : String.valueOf(cur.subsId),
                "currentAccNbr", cur == null ? null : cur.accNbr,
                "currentCustId", String.valueOf(u.cust.custId),
                "currentCustNbr", u.cust.custNbr,
                "userInfo", userInfo(u, session)));
    }

    /** POST /ecare/cust/detail {custId, custNbr} : CustResp for the user's own customer. */
    Reply custDetail(Req r) {
        StubState.Customer c = r.user().cust;
        String custId = r.trimmed("custId");
        String custNbr = r.trimmed("custNbr");
        boolean idOk = custId == null || "0".equals(custId) || String.valueOf(c.custId).equals(custId);
        boolean nbrOk = custNbr == null || c.custNbr.equals(custNbr);
        if (!idOk || !nbrOk) {
            return Reply.fail(NOT_YOURS, "This customer does not belong to your account.");
        }
        List<Object> contacts = new ArrayList<>();
        contacts.add(obj("contactName", c.custName, "contactNbr", state.countryPrefix + r.user().mobile,
                "email", c.contactEmail, "address", c.address));
        return Reply.ok(obj("custDetail", obj("custName", c.custName, "lastName", c.lastName,
                "custType", c.custType, "contactList", contacts)));
    }

    // ------------------------------------------------------------------ account security

    /** POST /ecare/user/profile : ProfileQryResp of the user, with the sign-in providers bound to the account. */
    Reply profile(Req r) {
        return Reply.ok(profileOf(r.user()));
    }

    private Map<String, Object> profileOf(StubState.User u) {
        List<Object> bindings = new ArrayList<>();
        for (Map.Entry<String, StubState.User> b : state.oauthBindings.entrySet()) {
            if (b.getValue() == u) {
                String[] key = b.getKey().split("\\|", 2);
                bindings.add(obj("platform", key[0], "openId", key[1]));
            }
        }
        return obj("userName", u.userName, "loginAccount", u.loginName, "mobile", u.mobile, "email", u.email,
                "avatar", avatarOf(u), "userBindingList", bindings);
    }

    /**
     * POST /ecare/user/authentication {authType, password, otp} : {referenceId}. The user proves the account by
     * its password ("P", encrypted as at sign-in) or by the "userAuthentication" OTP sent to its mobile ("M") or
     * email ("E"); the referenceId then allows one change of them (modProfile).
     */
    Reply authentication(Req r) {
        StubState.User u = r.user();
        String type = r.trimmed("authType");
        if ("P".equals(type)) {
            String plain = r.s("password") == null ? null : PasswordCipher.decrypt(r.s("password"));
            if (plain == null || !plain.equals(u.password)) {
                return Reply.fail(WRONG_PASSWORD, "Incorrect password. Please try again.");
            }
        } else if ("M".equals(type) || "E".equals(type)) {
            String target = state.targetKey("M".equals(type) ? u.mobile : u.email);
            if (target == null || state.checkOtp(target, "userAuthentication", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
                return Reply.fail(WRONG_OTP, "The OTP is incorrect or has expired.");
            }
        } else {
            return Reply.fail(MISSING_INPUT, "Please choose how to verify your account.");
        }
        String referenceId = "AUTH" + state.newId();
        state.authentications.put(referenceId, u);
        return Reply.ok(obj("referenceId", referenceId));
    }

    /**
     * POST /ecare/user/modProfile ModProfileReq : ProfileQryResp after the change. The nickname (userName) changes
     * as sent; a new email needs the "modProfile" OTP sent to it (emailOtp), a new mobile the one sent to it (otp),
     * and neither may be another user's. A referenceId, when sent, must be the user's passed authentication; it is
     * used up.
     */
    Reply modProfile(Req r) {
        StubState.User u = r.user();
        String userName = r.trimmed("userName");
        String email = r.trimmed("email");
        String mobile = r.trimmed("mobile");
        if (userName == null && email == null && mobile == null) {
            return Reply.fail(MISSING_INPUT, "Nothing to change.");
        }
        String referenceId = r.trimmed("referenceId");
        if (referenceId != null && state.authentications.get(referenceId) != u) {
            return Reply.fail(MISSING_INPUT, "Please verify your account again.");
        }
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail(MISSING_INPUT, "Please enter a valid email address.");
        }
        if (mobile != null && !mobile.matches("[0-9]{7,15}")) {
            return Reply.fail(MISSING_INPUT, "Please enter a valid mobile number.");
        }
        boolean newEmail = email != null && !email.equalsIgnoreCase(u.email == null ? "" : u.email);
        boolean newMobile = mobile != null && !state.nationalNumber(mobile).equals(u.mobile);
        if ((newEmail && state.findUser(email) != null) || (newMobile && state.findUser(mobile) != null)) {
            return Reply.fail(NOT_YOURS, "The account already exists.");
        }
        if (newEmail && state.checkOtp(state.targetKey(email), "modProfile", r.trimmed("emailOtp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        if (newMobile && state.checkOtp(state.targetKey(mobile), "modProfile", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        if (referenceId != null) {
            state.authentications.remove(referenceId);
        }
        if (userName != null) {
            u.userName = userName;
        }
        if (newEmail) {
            u.email = email;
        }
        if (newMobile) {
            u.mobile = state.nationalNumber(mobile);
        }
        return Reply.ok(profileOf(u));
    }

    // ------------------------------------------------------------------ avatar

    /**
     * POST /ecare/user/avatar/upload, multipart "file" : AvatarUploadResp {avatar}. The picture is kept for the user
     * and served at the address answered, which the user's userInfo and profile carry from then on.
     */
    Reply avatarUpload(Req r) throws IOException {
        List<Map.Entry<String, byte[]>> files = r.files("file");
        if (files.isEmpty() || ImageIO.read(new ByteArrayInputStream(files.get(0).getValue())) == null) {
            return Reply.fail(MISSING_INPUT, "Please choose a picture.");
        }
        StubState.User u = r.user();
        u.avatar = files.get(0).getValue();
        u.avatarPath = "/ecare/user/avatar/" + u.userCode + "/" + state.newId();
        return Reply.ok(obj("avatar", avatarOf(u)));
    }

    /** GET /ecare/user/avatar/{userCode}/{id} : the user's current avatar picture. */
    Reply avatar(Req r) {
        for (StubState.User u : state.users) {
            if (r.path.equals(u.avatarPath)) {
                boolean png = u.avatar.length > 1 && u.avatar[0] == (byte) 0x89 && u.avatar[1] == 'P';
                return Reply.bytes(png ? "image/png" : "image/jpeg", u.avatar);
            }
        }
        return Reply.error(404, "40400000", "No such picture.");
    }

    /** The address of the user's avatar picture; "" when none was uploaded. */
    private String avatarOf(StubState.User u) {
        return u.avatarPath == null ? "" : server.baseUrl() + u.avatarPath;
    }

    // ------------------------------------------------------------------ ID number binding

    /**
     * POST /ecare/user/bindCust {certTypeCode, certNbr, otp} : CommonResultResp. The ID must be on a customer's
     * record and the otp the "bindCust" one sent to that customer's number (sendOtpByCert). An ID no other account
     * has is bound to the user (result 1); one another account has stays there: the answer's referenceId, with that
     * account's email, is for bind-cust/override, which moves it.
     */
    Reply bindCust(Req r) {
        String certNbr = r.trimmed("certNbr");
        StubState.User owner = state.findUserByCert(r.trimmed("certTypeCode"), certNbr);
        if (owner == null) {
            return Reply.fail(ID_NOT_FOUND, "No customer is registered with this ID.");
        }
        if (state.checkOtp(state.targetKey(owner.mobile), "bindCust", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        StubState.User holder = boundTo(certNbr);
        if (holder != null && holder != r.user()) {
            String referenceId = "BIND" + state.newId();
            state.bindOverrides.put(referenceId, Map.entry(r.user(), certNbr));
            return Reply.ok(obj("result", 0, "referenceId", referenceId, "bindedEmail", holder.email));
        }
        r.user().certNbr = certNbr;
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/user/bind-cust/override {referenceId} : {result 1}; the ID moves from the account that had it to the user. */
    Reply bindCustOverride(Req r) {
        Map.Entry<StubState.User, String> pending = state.bindOverrides.get(r.trimmed("referenceId"));
        if (pending == null || pending.getKey() != r.user()) {
            return Reply.fail(MISSING_INPUT, "Please bind the ID number again.");
        }
        state.bindOverrides.remove(r.trimmed("referenceId"));
        StubState.User holder = boundTo(pending.getValue());
        if (holder != null) {
            holder.certNbr = "";
        }
        r.user().certNbr = pending.getValue();
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/user/unbindCust/otp/send : {contactNbr}; the "unbindCust" code goes to the customer's contact number. */
    Reply unbindCustOtpSend(Req r) {
        StubState.User u = r.user();
        if (u.certNbr == null || u.certNbr.isEmpty()) {
            return Reply.fail(MISSING_INPUT, "No ID number is bound to your account.");
        }
        String number = state.contactNbr(u);
        StubState.Otp otp = state.issueOtp(state.targetKey(number), "unbindCust");
        server.outbox(otp.target, "Your OTP is " + otp.code + " (unbindCust, ref " + otp.referenceId + ")");
        return Reply.ok(obj("contactNbr", state.countryPrefix + state.nationalNumber(number)));
    }

    /** POST /ecare/user/unbindCust {otp} : {result 1}; with the code sent for it, the user's ID number is unbound. */
    Reply unbindCust(Req r) {
        StubState.User u = r.user();
        String number = state.contactNbr(u);
        if (state.checkOtp(state.targetKey(number), "unbindCust", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        u.certNbr = "";
        return Reply.ok(obj("result", 1));
    }

    /** The user whose account the ID number is bound to, or null. */
    private StubState.User boundTo(String certNbr) {
        for (StubState.User u : state.users) {
            if (certNbr != null && certNbr.equals(u.certNbr)) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ password decryption

    /**
     * Undoes SecurityUtil.aES256Encrypt. The key and IV are that class's AES256_KEY and AES256_IV:
     * read from it when the app's classes are on the class path (as in Robolectric runs), else the
     * copies below, taken from src/main/java/com/selvizo/basemodule/utils/SecurityUtil.java. Keep
     * them in step if that class changes.
     */
    static final class PasswordCipher {
        private static final String COPIED_KEY = "REPLACE_ME_WITH_32_BYTE_AES_KEY!";
        private static final String COPIED_IV = "REPLACE_ME_16_IV";
        private static final String APP_CLASS = "com.selvizo.basemodule.utils.SecurityUtil";

        private PasswordCipher() {
        }

        private static String appConstant(String name, String fallback) {
            try {
                Field f = Class.forName(APP_CLASS, false, PasswordCipher.class.getClassLoader()).getField(name);
                Object v = f.get(null);
                return v instanceof String ? (String) v : fallback;
            } catch (ReflectiveOperationException | LinkageError e) {
                return fallback;
            }
        }

        /** The plain text, or null when the text is not a valid encryption under the key. */
        static String decrypt(String base64) {
            try {
                byte[] key = appConstant("AES256_KEY", COPIED_KEY).getBytes(StandardCharsets.UTF_8);
                byte[] iv = appConstant("AES256_IV", COPIED_IV).getBytes(StandardCharsets.UTF_8);
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
