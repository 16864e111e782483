/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import static stubserver.StubServer.obj;

/**
 * Registration, the registered-account checks, password reset and sign-in providers' identities.
 * OTPs are the ones UserApi.sendOtp / sendEmailOtp issued, checked by target and purpose
 * (businessType): "register" for sign-up, "completeUser" on the email page (sign-up or adding the
 * email), "resetPassword" for a reset, "oauthBinding" for binding.
 */
final class SignInApi {

    static final String ALREADY_REGISTERED = "40904101";
    static final String WEAK_PASSWORD = "40904102";
    static final String NO_USER_FOR_NUMBER = "40904115";   // OtpCompleteActivity: the number has no user yet
    static final String NOT_BOUND = "40904120";
    static final String BAD_TICKET = "40904121";
    static final String BOUND_ELSEWHERE = "40904122";

    private final StubServer server;
    private final StubState state;
    private final UserApi user;

    private SignInApi(StubServer server) {
        this.server = server;
        this.state = server.state();
        this.user = new UserApi(server);
    }

    static void register(StubServer s) {
        SignInApi a = new SignInApi(s);
        s.route("POST", "/ecare/user/emailRegistered", Access.PUBLIC, a::emailRegistered);
        s.route("POST", "/ecare/user/mobileRegistered", Access.PUBLIC, a::mobileRegistered);
        s.route("POST", "/ecare/user/register", Access.PUBLIC, r -> a.register(r, "register"));
        s.route("POST", "/ecare/user/otpRegister", Access.PUBLIC, r -> a.register(r, "completeUser"));
        s.route("POST", "/ecare/user/completeUser", Access.PUBLIC, a::completeUser);
        s.route("POST", "/ecare/password/reset/otpVerify", Access.PUBLIC, a::resetOtpVerify);
        s.route("POST", "/ecare/password/reset", Access.PUBLIC, a::reset);
        s.route("POST", "/ecare/user/oauthLogin", Access.PUBLIC, a::oauthLogin);
        s.route("POST", "/ecare/user/oauthBindUser", Access.PUBLIC, a::oauthBindUser);
        s.route("POST", "/ecare/user/openId/bind", Access.USER, a::bindOpenId);
        s.route("POST", "/ecare/user/openId/unbind", Access.USER, a::unbindOpenId);
        s.route("POST", "/ecare/tm/digitalme/authorize", Access.PUBLIC, a::digitalmeAuthorize);
    }

    /** POST /ecare/user/emailRegistered {email} : UserRegisteredResp. */
    Reply emailRegistered(Req r) {
        String email = r.trimmed("email");
        if (email == null || !email.contains("@")) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter a valid email address.");
        }
        return Reply.ok(obj("isMobile", false, "userRegistered", state.findUser(email) != null ? "Y" : "N"));
    }

    /** POST /ecare/user/mobileRegistered {mobile} : UserRegisteredResp. */
    Reply mobileRegistered(Req r) {
        String mobile = r.trimmed("mobile");
        if (mobile == null || state.nationalNumber(mobile) == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter your mobile number.");
        }
        return Reply.ok(obj("isMobile", true, "userRegistered", state.findUser(mobile) != null ? "Y" : "N"));
    }

    /**
     * POST /ecare/user/register {mobile, email, otp, emailOtp, password (encrypted)} and
     * /ecare/user/otpRegister {mobile, email, emailOtp, referenceId, password}: a new user, proven
     * by the OTP of the given purpose ("register", or "completeUser" from the email page) sent to
     * the email (emailOtp) or to the mobile number (otp).
     */
    Reply register(Req r, String purpose) {
        String email = r.trimmed("email");
        String mobile = r.trimmed("mobile");
        String password = r.s("password");
        if ((email == null && mobile == null) || password == null || password.isEmpty()) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please fill in all the fields.");
        }
        if ((email != null && state.findUser(email) != null) || (mobile != null && state.findUser(mobile) != null)) {
            return Reply.fail(ALREADY_REGISTERED, "The account already exists.");
        }
        String plain = UserApi.PasswordCipher.decrypt(password);
        if (plain == null || plain.length() < 8) {
            return Reply.fail(WEAK_PASSWORD, "The password must have at least 8 characters.");
        }
        Reply otpProblem = email != null
                ? otp(state.targetKey(email), purpose, r.trimmed("emailOtp"), null)
                : otp(state.targetKey(mobile), purpose, r.trimmed("otp"), r.trimmed("referenceId"));
        if (otpProblem != null) {
            return otpProblem;
        }
        state.addUser(email, mobile, plain);
        return Reply.ok(null);
    }

    /**
     * POST /ecare/user/completeUser {mobile, email, emailOtp, referenceId}: adds the email to the
     * user of the mobile number; a number without a user answers 40904115.
     */
    Reply completeUser(Req r) {
        String email = r.trimmed("email");
        String mobile = r.trimmed("mobile");
        if (email == null || mobile == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter your email.");
        }
        StubState.User u = state.findUser(mobile);
        if (u == null) {
            return Reply.fail(NO_USER_FOR_NUMBER, "This number has no account yet. Please set a password to sign up.");
        }
        Reply otpProblem = otp(state.targetKey(email), "completeUser", r.trimmed("emailOtp"), null);
        if (otpProblem != null) {
            return otpProblem;
        }
        u.email = email;
        return Reply.ok(null);
    }

    /**
     * POST /ecare/password/reset/otpVerify {account, otp, businessType} : ResetOtpVerifyResp. A
     * right OTP is used up and gives a referenceId with which the reset may follow.
     */
    Reply resetOtpVerify(Req r) {
        String account = r.trimmed("account");
        if (account == null || r.trimmed("otp") == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter your account and the OTP.");
        }
        StubState.User u = state.findUser(account);
        if (u == null) {
            return Reply.fail(UserApi.NOT_REGISTERED, "This account is not registered.");
        }
        String bt = r.trimmed("businessType");
        Reply otpProblem = otp(state.targetKey(account), bt == null ? "resetPassword" : bt, r.trimmed("otp"), null);
        if (otpProblem != null) {
            return otpProblem;
        }
        String ticket = "RST" + state.newId();
        state.resetTickets.put(ticket, u);
        return Reply.ok(obj("referenceId", ticket));
    }

    /**
     * POST /ecare/password/reset {account, otp, password (encrypted), referenceId} : PwdResetResp.
     * Proven by a referenceId from otpVerify for the same account, else by the "resetPassword" OTP.
     * The user's sessions end with the old password.
     */
    Reply reset(Req r) {
        String account = r.trimmed("account");
        String password = r.s("password");
        if (account == null || password == null || password.isEmpty()) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter your account and the new password.");
        }
        StubState.User u = state.findUser(account);
        if (u == null) {
            return Reply.fail(UserApi.NOT_REGISTERED, "This account is not registered.");
        }
        String plain = UserApi.PasswordCipher.decrypt(password);
        if (plain == null || plain.length() < 8) {
            return Reply.fail(WEAK_PASSWORD, "The password must have at least 8 characters.");
        }
        String ticket = r.trimmed("referenceId");
        if (ticket != null && state.resetTickets.containsKey(ticket)) {
            if (state.resetTickets.get(ticket) != u) {
                return Reply.fail(BAD_TICKET, "Please verify your account again.");
            }
            state.resetTickets.remove(ticket);
        } else {
            Reply otpProblem = otp(state.targetKey(account), "resetPassword", r.trimmed("otp"), null);
            if (otpProblem != null) {
                return otpProblem;
            }
        }
        u.password = plain;
        u.pwdModifiedDate = StubState.now();
        state.sessions.values().removeIf(s -> s.user == u);
        return Reply.ok(obj());
    }

    /**
     * POST /ecare/user/oauthLogin {oauthToken, platform, oauthOpenId} : LoginInfoResp. An identity
     * bound to a user signs in; an unbound one answers without token and user, which the app
     * takes as "bind or sign up first".
     */
    Reply oauthLogin(Req r) {
        String platform = r.trimmed("platform");
        String openId = r.trimmed("oauthOpenId");
        if (platform == null || openId == null || r.trimmed("oauthToken") == null) {
            return Reply.fail(NOT_BOUND, "Not signed in with " + (platform == null ? "the provider" : platform) + ".");
        }
        StubState.User u = state.oauthBindings.get(platform + "|" + openId);
        if (u == null) {
            return Reply.ok(obj());
        }
        return user.loggedIn(u, u.loginName);
    }

    /**
     * POST /ecare/user/oauthBindUser {account, otp, password, platform, oauthOpenId, oauthToken} :
     * LoginInfoResp. Binds the provider identity to the account proven by its "oauthBinding" OTP
     * or its password, and signs in.
     */
    Reply oauthBindUser(Req r) {
        String account = r.trimmed("account");
        String platform = r.trimmed("platform");
        String openId = r.trimmed("oauthOpenId");
        if (account == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter your account.");
        }
        if (platform == null || openId == null) {
            return Reply.fail(NOT_BOUND, "Not signed in with the provider.");
        }
        StubState.User u = state.findUser(account);
        if (u == null) {
            return Reply.ok(obj());
        }
        String password = r.s("password");
        if (password != null && !password.isEmpty()) {
            String plain = UserApi.PasswordCipher.decrypt(password);
            if (plain == null || !plain.equals(u.password)) {
                return Reply.fail(UserApi.WRONG_PASSWORD, "Incorrect password. Please try again.");
            }
        } else {
            Reply otpProblem = otp(state.targetKey(account), "oauthBinding", r.trimmed("otp"), null);
            if (otpProblem != null) {
                return otpProblem;
            }
        }
        state.oauthBindings.put(platform + "|" + openId, u);
        return user.loggedIn(u, account);
    }

    /**
     * POST /ecare/user/openId/bind {platform, oauthOpenId, oauthToken} : no data. Binds the provider
     * identity the user signed in with to the signed-in account; one bound to another account is refused.
     */
    Reply bindOpenId(Req r) {
        String platform = r.trimmed("platform");
        String openId = r.trimmed("oauthOpenId");
        if (platform == null || openId == null || r.trimmed("oauthToken") == null) {
            return Reply.fail(NOT_BOUND, "Not signed in with " + (platform == null ? "the provider" : platform) + ".");
        }
        StubState.User bound = state.oauthBindings.get(platform + "|" + openId);
        if (bound != null && bound != r.user()) {
            return Reply.fail(BOUND_ELSEWHERE, "This account is already linked to another user.");
        }
        state.oauthBindings.put(platform + "|" + openId, r.user());
        return Reply.ok(null);
    }

    /** POST /ecare/user/openId/unbind {platform, oauthOpenId} : UnBindResp. Removes a binding of the signed-in account. */
    Reply unbindOpenId(Req r) {
        String key = r.trimmed("platform") + "|" + r.trimmed("oauthOpenId");
        if (state.oauthBindings.get(key) != r.user()) {
            return Reply.fail(NOT_BOUND, "This account is not linked to yours.");
        }
        state.oauthBindings.remove(key);
        return Reply.ok(obj());
    }

    /**
     * POST /ecare/tm/digitalme/authorize {custType} : DigitameAuthorizeResp. The digital-ID web
     * sign-in can't be had here, so it answers "not signed in" for either customer type.
     */
    Reply digitalmeAuthorize(Req r) {
        String who = "B".equals(r.trimmed("custType")) ? "business" : "personal";
        return Reply.fail(NOT_BOUND, "Not signed in: the digital ID sign-in (" + who + ") is not available.");
    }

    /** Null when the OTP is right (and used up), else the failure the app shows. */
    private Reply otp(String target, String businessType, String code, String referenceId) {
        if (code == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter the OTP.");
        }
        switch (state.checkOtp(target, businessType, code, referenceId)) {
            case OK:
                return null;
            case WRONG:
                return Reply.fail(UserApi.WRONG_OTP, "Incorrect OTP. Please try again.");
            case LOCKED:
                return Reply.fail(UserApi.OTP_LOCKED, "Too many wrong attempts. Please request a new OTP.");
            case EXPIRED:
                return Reply.fail(UserApi.OTP_EXPIRED, "The OTP has expired. Please request a new one.");
            default:
                return Reply.fail(UserApi.OTP_EXPIRED, "Please request an OTP first.");
        }
    }
}
