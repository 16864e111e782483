/*
 * Runs user sign-in by password, one-time code, OAuth and face image against the login
 * repositories, stores the resulting session in CEEUserInfoManage, and reports each outcome three
 * ways: EventBus events, the LoginInterface callback and analytics traces. A public entry point
 * stores the caller's callback, clears the previous session, builds a request and sends it. A
 * successful response stores the token and user info, then fetches the project code and queries
 * current account info. That query may wait for subscription info before processLoginSuccess posts
 * a sticky success event. Account, flags, callback and temporary OAuth values live in fields
 * shared across these asynchronous steps, and clearData resets most of them.
 */
package com.selvizo.service.user;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.SHA256.ShaEncodeUtil;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.repository.common.entity.response.CommonCeeFileUploadResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.cust.entity.request.CustReq;
import com.selvizo.repository.cust.entity.response.CustResp;
import com.selvizo.repository.cust.repository.CustRepository;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;
import com.selvizo.repository.personas.repository.PersonasRepository;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.response.SubsBundleList;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsOnlineListResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.repository.user.login.entity.request.FaceLoginReq;
import com.selvizo.repository.user.login.entity.request.OauthBindReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.request.OtpLoginReq;
import com.selvizo.repository.user.login.entity.request.PwdLoginReq;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.login.repository.LoginRepository;
import com.selvizo.repository.user.user.entity.response.AvatarUploadResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.module.ServiceModule;
import com.selvizo.service.subs.SubsInfoService;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Of the service contract, only onApplicationCreate, both logout variants and clearData do real
 * work; the other lifecycle hooks only log or are empty, and both serve overloads decline every
 * action by returning false.
 */
public class UserService implements IWhaleService {
    /**
     * Threshold compared in checkHCaptcha against the persisted failure count. With 3, once three
     * failures are stored, the fourth attempt is held back and the captcha prompt is shown instead
     * of sending a request.
     */
    private static final int LOGIN_FAILED_MAX_NUMBER = 3;
    public static final String LOGIN_TYPE_PASSWORD = "Password";
    public static final String LOGIN_TYPE_SMS = "SMS";
    /**
     * Application context set in onApplicationCreate; uploadAIFile passes it to Luban, so face
     * login depends on the create hook having run first.
     */
    private Context context;
    /**
     * Picks the "corporate" or "individual" account role when
     * packageUserInfo4Interface(LoginInfoResp) writes the role. clearData resets it to false, and
     * the face login entry points set it directly without clearing.
     */
    private boolean isCorporateLogin = false;
    /**
     * Account the user typed, kept in memory across the asynchronous steps. The request senders
     * overwrite it with the trimmed account. It feeds the currentInfo query, is persisted as the
     * login account on success, and decides the analytics login_type. clearData empties it.
     */
    private String inputNumber;
    /**
     * Starts from the persisted flag when the instance is built. Entry points overwrite it, and it
     * only reaches storage through packageUserInfo4Interface() after a login succeeds.
     */
    private boolean isAutoLogin = CEEUserInfoManage.getInstance().isAutoLogin();
    /**
     * Temporary OAuth token, open id (next field) and platform (type) are saved by
     * gotoOAuthLogin(OauthLoginReq). The bind methods and queryOauthLogin reuse them. clearData
     * empties the token and open id but leaves type untouched.
     */
    private String thirdPartyTmpToken;
    private String thirdPartyTmpOpenId;
    private String type;
    /**
     * Single callback slot shared by every login flow. Each entry point overwrites it, so only the
     * latest caller hears the result. Success and currentInfo failures null it after calling; the
     * other failure paths call it but leave it set.
     */
    private LoginInterface loginInterface;
    /**
     * Names of requests still pending in the login chain. queryCurrentInfo4Login adds
     * "current_info", and queryInterfaceCompleted removes a name and, once the queue is empty,
     * persists the account data.
     */
    private final LinkedBlockingQueue<String> linkedQueue = new LinkedBlockingQueue<>();
    /**
     * Called by checkHCaptcha when the failure threshold is reached. If it is null the attempt is
     * still blocked, only without a prompt.
     */
    private ShowHCaptchaCallBack showHCaptchaCallBack;

    public ShowHCaptchaCallBack getShowHCaptchaCallBack() {
        return showHCaptchaCallBack;
    }

    /**
     * Gates all three failure-counter methods. While false, failures are not counted, success does
     * not reset the count, and checkHCaptcha never blocks a login.
     */
    private boolean isNeedHCaptcha;
    /**
     * Held only while a captcha check may block the send, so processHCaptchaLogin can resend the
     * same request later. Each worker nulls it right after a real send; a blocked attempt leaves
     * it set.
     */
    private PwdLoginReq pwdLoginReq;
    private OtpLoginReq otpLoginReq;
    /**
     * Free-form label that every trace records as loginMethod. It is separate from the local
     * "1"/"2" login type sent to the server.
     */
    private String loginType;
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }

    @Override
    public void onApplicationCreate(IWhaleApplication application) {
        context = application.getApplication();
        // Restores inputNumber from the persisted account before the session check below, which
        // may wipe it again through clearData.
        fakeAutoLogin();
        // The stored session is dropped when there is no token, when both cust code and cust id
        // are empty, or when auto login is off. For example, a token with custCode "X", custId ""
        // and auto login on is kept; the same data with auto login off is cleared.
        if (
                TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                        ||
                        (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode()) && TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))
                        || !CEEUserInfoManage.getInstance().isAutoLogin()
        ){
            clearData();
        }
    }

    private void fakeAutoLogin() {
        // inputNumber is still empty at startup, so getLoginAccount falls back to the account held
        // by CEEUserInfoManage.
        inputNumber = getLoginAccount();
    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {
        LogUtils.d("UserService", "application exit");
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {
        LogUtils.d("UserService", "application destroy");
    }

    @Override
    public void onApplicationOnForeground(Activity activity) {
    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public boolean serve(Context context, String action, Bundle data) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle data, ServeCallback callback) {
        return false;
    }

    /**
     * The in-memory account typed during this run takes priority; an empty value falls back to the
     * persisted one.
     */
    public String getLoginAccount() {
        if (TextUtils.isEmpty(inputNumber)) {
            return CEEUserInfoManage.getInstance().getLoginAccount();
        }
        return inputNumber;
    }

    /**
     * Reads the persisted flag, not the field. setAutoLogin only changes the field, which is
     * written to storage at the next successful login.
     */
    public boolean isAutoLogin() {
        return CEEUserInfoManage.getInstance().isAutoLogin();
    }

    public void setAutoLogin(boolean isAutoLogin) {
        this.isAutoLogin = isAutoLogin;
    }

    public void gotoCorporateLogin(String account, String password, LoginInterface loginInterface) {
        isCorporateLogin = true;
        gotoLogin(account, password, loginInterface);
    }

    public void gotoCorporateLogin(String account, String password, boolean autoLogin, LoginInterface loginInterface) {
        isCorporateLogin = true;
        gotoLogin(account, password, autoLogin, loginInterface);
    }

    /**
     * Each public password overload stores the callback and fills the unused parts of the private
     * worker with empty strings. Overloads without an autoLogin parameter pass true, except the
     * captcha-and-otp variant below.
     */
    public void gotoLogin(String account, String password, String otp, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoLogin(account, password, otp, "", "", "", true);
    }

    public void gotoLogin(String account, String password, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoLogin(account, password, "", "", "", "", true);
    }


    public void gotoLogin(String account, String password, boolean autoLogin, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoLogin(account, password, "", "", "", "", autoLogin);
    }

    public void gotoLogin(String account, String password, String otp, String authCode, boolean autoLogin, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        // The authCode argument is forwarded in the worker's captcha position, with an empty
        // captcha serial number and invite code.
        gotoLogin(account, password, otp, authCode, "", "", autoLogin);
    }
    public void gotoLogin(String account, String password, String captcha, String captchaSn, String inviteCode, boolean autoLogin,LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoLogin(account, password, "", captcha, captchaSn, inviteCode, autoLogin);
    }
    public void gotoLogin(String account, String password, String otp, String captcha, String captchaSn, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        // The field value is captured as the argument here, before the worker's clearData sets the
        // field to false, so the previous auto-login choice carries over.
        gotoLogin(account, password, otp, captcha, captchaSn, "", isAutoLogin);
    }

    private void gotoLogin(String account, String password, String otp, String captcha, String captchaSn, String inviteCode, boolean isAutoLogin) {
        // Clearing comes first, so any attempt, even one with empty input, ends the previous
        // user's session and empties the subscription service's data.
        clearData();
        ServiceModule.getService("subs").clearData();
        // Empty account or password fails locally with code "000000". The event, callback and
        // trace are sent and no request goes out.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            EventMessage message = new EventMessage();
            message.setMsg("please input correct account and password");
            message.setEventType("EVENT_LOGIN_FAILED");
            EventBus.getDefault().post(message);
            if (loginInterface != null) {
                loginInterface.onFailed("000000", "please input correct account and password");
            }
            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                    .addProperty("loginMethod", getLoginType())
                    .addProperty("isSuccess", false).addProperty("failReason", "please input correct account and password").setEventName("LoginApp");
            IWEventTrace.getInstance().trace(eventTraceData);
            return;
        }
        // Assigned only after validation, since clearData above has just reset the field to false.
        this.isAutoLogin = isAutoLogin;
        String loginType = RegexUtils.isEmail(account) ? "2" : "1";
        pwdLoginReq = new PwdLoginReq();
        pwdLoginReq.setAccount(account);
        pwdLoginReq.setOtp(otp);
        pwdLoginReq.setCaptcha(captcha);
        pwdLoginReq.setCaptchaSn(captchaSn);
        pwdLoginReq.setLoginType(loginType);
        pwdLoginReq.putExtData("inviteCode", inviteCode);
        // Only the output of SecurityUtil.aES256Encrypt goes into the request; the plain password
        // is not stored in any field.
        String encryptedPassword = SecurityUtil.aES256Encrypt(password);
        pwdLoginReq.setPassword(encryptedPassword);
        // When blocked, the method returns with pwdLoginReq still set, so processHCaptchaLogin can
        // send it after the captcha is solved.
        if (checkHCaptcha()) {
            return;
        }
        gotoLogin(pwdLoginReq);
        // Cleared after sending so a later processHCaptchaLogin does not resend an attempt that
        // already went out.
        pwdLoginReq = null;
    }

    /**
     * The OTP overloads mirror the password ones. Every public overload passes an empty
     * referenceId, and the three-argument captcha variant reuses the current auto-login field
     * value.
     */
    public void gotoOTPLogin(String number, String smsCode, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoOTPLogin(number, smsCode, "", "", "", true);
    }

    public void gotoOTPLogin(String number, String smsCode, boolean autoLogin, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoOTPLogin(number, smsCode, "", "", "", autoLogin);
    }

    public void gotoOTPLogin(String number, String smsCode, String captcha, String captchaSn, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        gotoOTPLogin(number, smsCode, captcha, captchaSn, "", isAutoLogin);
    }

    private void gotoOTPLogin(String number, String smsCode, String captcha, String captchaSn, String referenceId, boolean isAutoLogin) {
        clearData();
        ServiceModule.getService("subs").clearData();
        // The same local failure as the password worker, except the callback receives the message
        // "Login failed" while the event carries the account and password text.
        if (TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(number)) {
            EventMessage message = new EventMessage();
            message.setMsg("please input correct account and password");
            message.setEventType("EVENT_LOGIN_FAILED");
            EventBus.getDefault().post(message);
            if (loginInterface != null) {
                loginInterface.onFailed("000000", "Login failed");
            }
            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                    .addProperty("loginMethod", getLoginType())
                    .addProperty("isSuccess", false).addProperty("failReason", "please input correct account and password").setEventName("LoginApp");
            IWEventTrace.getInstance().trace(eventTraceData);
            return;
        }
        this.isAutoLogin = isAutoLogin;
        // Same email rule as the password flow: an email number is sent as type "2", otherwise
        // "1".
        String loginType = RegexUtils.isEmail(number) ? "2" : "1";
        otpLoginReq = new OtpLoginReq();
        otpLoginReq.setAccount(number);
        otpLoginReq.setLoginType(loginType);
        otpLoginReq.setOtp(smsCode);
        otpLoginReq.setCaptcha(captcha);
        otpLoginReq.setCaptchaSn(captchaSn);
        otpLoginReq.setReferenceId(referenceId);
        // A blocked OTP attempt leaves otpLoginReq set for processHCaptchaLogin, just as the
        // password worker does with pwdLoginReq.
        if (checkHCaptcha()) {
            return;
        }
        gotoOTPLogin(otpLoginReq);
        otpLoginReq = null;
    }

    protected void gotoLogin(PwdLoginReq req) {
        // Trimming happens before the account is copied, so inputNumber and every later step see
        // the trimmed value.
        req.trim();
        inputNumber = req.getAccount();
        LoginRepository.getRepository().pwdLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                // A non-success flag or missing data inside a delivered response is treated as a
                // failure through processNormalLoginFailed.
                if (!resp.isSuccess()|| resp.getData()==null){
                    processNormalLoginFailed("pwdLogin interface response data is null");
                    return;
                }
                // The project-code fetch and the currentInfo query both start here and run
                // independently. When packaging returns false, neither starts and this callback
                // does nothing more.
                boolean flag = packageUserInfo4Interface(resp.getData());
                if (flag) {
                    LogUtils.d(this, "pwd login success");
                    getProjectCode();
                    alreadyLogin();
                }

            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                // A server-reported failure goes to listeners with the server's code and message,
                // counts toward the captcha threshold, and leaves loginInterface set.
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsgCode(resp.getResultCode());
                message.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                UserService.this.recordLoginFailed();
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
    }

    /**
     * Public counterpart of the password sender for one-time-code requests; the success and
     * failure handling match gotoLogin(PwdLoginReq).
     */
    public void gotoOTPLogin(OtpLoginReq req) {
        req.trim();
        inputNumber = req.getAccount();
        LoginRepository.getRepository().otpLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                if (!resp.isSuccess()|| resp.getData()==null){
                    processNormalLoginFailed("otpLogin interface response data is null");
                    return;
                }
                boolean flag = packageUserInfo4Interface(resp.getData());
                if (flag) {
                    getProjectCode();
                    alreadyLogin();
                }
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                message.setMsgCode(resp.getResultCode());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                UserService.this.recordLoginFailed();
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
    }

    /**
     * The token is stored first, even if user-info conversion then fails. User info is converted
     * through a Gson JSON string into a JSONObject. A JSONException leaves bean null and returns
     * false without writing the role. Missing user info skips straight to the role and returns
     * true.
     */
    private boolean packageUserInfo4Interface(LoginInfoResp infoResp) {
        CEEUserInfoManage.getInstance().setToken(infoResp.getToken());
        if (infoResp.getUserInfo() != null) {
            JSONObject bean = null;
            try {
                String userInfoJson = GsonUtils.toJson(infoResp.getUserInfo());
                bean = new JSONObject(userInfoJson);
            } catch (JSONException ignored) {
            }
            if (bean == null) {
                return false;
            }
            CEEUserInfoManage.getInstance().packageUserInfo(bean);
        }
        // The role depends on whatever isCorporateLogin holds when the response arrives.
        CEEUserInfoManage.getInstance().setAccountRole(isCorporateLogin ? "corporate" : "individual");

        return true;
    }

    public boolean getIsCorporateLogin(){
        return isCorporateLogin;
    }
    /**
     * Continues the chain with the account captured when the request was sent.
     */
    public void alreadyLogin() {
        queryCurrentInfo4Login(inputNumber);
    }

    /**
     * Runs outside the login chain. Its result only updates the cached project code in IWSp,
     * errors are ignored, and nothing waits on it.
     */
    public void getProjectCode() {
        CommonRepository.getRepository().getProjectCode(new BaseResp.CallBack<String>() {
            @Override
            public void onSuccess(BaseResp<String> resp) {
                String callerLoginProjectCode = resp.getData();
                Long projectCode = ParseNumberUtils.parseLong(callerLoginProjectCode,0L);
                // The raw response string is stored, not the parsed number.
                IWSp.with().put("sp_cached_project_code", callerLoginProjectCode);
            }

            @Override
            public void onError(BaseResp<String> resp) {
            }
        });
    }

    /**
     * Lets a caller that already holds a token rejoin the chain at the currentInfo step with its
     * own callback.
     */
    public void alreadyLogin(String inputNumber, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        queryCurrentInfo4Login(inputNumber);
    }

    private void queryCurrentInfo4Login(String inputNumber) {
        LogUtils.d(this, "query current info");
        // Marks the currentInfo request as pending; queryInterfaceCompleted is what removes it.
        linkedQueue.add("current_info");
        CurrentInfoReq req = new CurrentInfoReq();
        req.setLoginAccount(inputNumber);
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> resp) {
                // Invalid data here fails the whole login, including clearing the session stored
                // by the login response.
                if (!resp.isSuccess()||resp.getData()==null){
                    processLoginInterfaceError();
                    return;
                }
                LogUtils.d(this, "current info is valid");
                CurrentInfoResp data = resp.getData();
                packageCurrentInfo(data);
                // A usable session needs a token plus at least one of cust code or cust id. This
                // is the same test onApplicationCreate applies in negated form.
                if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                        && (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())
                        || !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))) {
                    // Cached subscription list and detail are processed before the
                    // individual-account query, so subscription data is restored first.
                    LogUtils.d(this, "package cached subs info");
                    ((SubsInfoService) ServiceModule.getService("subs")).processCachedSubsList();
                    ((SubsInfoService) ServiceModule.getService("subs")).processCachedSubsDetail();
                    // Individual accounts finish only after the subscription query reports a
                    // change. Corporate accounts finish immediately.
                    if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
                        ((SubsInfoService) ServiceModule.getService("subs")).querySubsInfo4Login(new SubsInfoService.OnSubsChangeListener() {
                            @Override
                            public void onChangeDone(SubsDetail subsDetail) {
                                processLoginSuccess();
                            }
                        });
                    } else {
                        LogUtils.d(this, "corporate ,login success");
                        UserService.this.processLoginSuccess();
                    }
                } else {
                    // Reached when currentInfo leaves both customer ids empty. The login still
                    // succeeds, only without any subscription step.
                    LogUtils.d(this, "current info ,login success, new account, no subs info");
                    UserService.this.processLoginSuccess();
                }
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> resp) {
                // Two events are posted, one general failure and one interface error. The session
                // is then cleared and the failure counted before the callback fires once and is
                // dropped.
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                message.setMsgCode(resp.getResultCode());
                EventBus.getDefault().post(message);
                EventMessage message2 = new EventMessage();
                message2.setEventType("EVENT_LOGIN_INTERFACE_ERROR");
                message2.setMsgCode(resp.getResultCode());
                message2.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message2);
                LogUtils.d(this, "login failed-> currentInfo interface error");
                UserService.this.clearData();
                UserService.this.recordLoginFailed();
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                    loginInterface = null;
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
    }

    /**
     * User info is converted through JSON the same way as the login response. On conversion
     * failure nothing here is written, neither user info nor role nor ids.
     */
    private void packageCurrentInfo(CurrentInfoResp data) {
        JSONObject bean = null;
        try {
            String userInfoJson = GsonUtils.toJson(data.getUserInfo());
            bean = new JSONObject(userInfoJson);
        } catch (JSONException ignored) {
        }
        if (bean == null) {
            return;
        }
        CEEUserInfoManage.getInstance().packageUserInfo(bean);
        CEEUserInfoManage.getInstance().setUserRole(data.getCurrentRole());
        CEEUserInfoManage.getInstance().setSubsId(data.getCurrentSubsId());
        CEEUserInfoManage.getInstance().setAccNbr(data.getCurrentAccNbr());
        CEEUserInfoManage.getInstance().setCustId(data.getCurrentCustId());
        // Cust code and cust number both come from getCurrentCustNbr.
        CEEUserInfoManage.getInstance().setCustCode(data.getCurrentCustNbr());
        CEEUserInfoManage.getInstance().setEmail(data.getUserInfo().getEmail());
        CEEUserInfoManage.getInstance().setCustNbr(data.getCurrentCustNbr());
        // This becomes the last input number in preferences; clearData empties the same key.
        IWSp.with().put("sp_login_last_input_number", data.getCurrentAccNbr());
    }

    /**
     * Handles a currentInfo response that arrived but is unusable. One EventMessage instance is
     * posted twice with its type changed between posts. The callback gets code "000000" and is
     * then dropped.
     */
    private void processLoginInterfaceError() {
        LogUtils.d(this, "login failed->currentInfo interface error");
        EventMessage message = new EventMessage();
        message.setMsg("currentInfo interface error");
        message.setEventType("EVENT_LOGIN_FAILED");
        EventBus.getDefault().post(message);
        message.setEventType("EVENT_LOGIN_INTERFACE_ERROR");
        message.setMsg("currentInfo interface error");
        EventBus.getDefault().post(message);
        clearData();
        UserService.this.recordLoginFailed();
        if (loginInterface != null) {
            loginInterface.onFailed("000000", "currentInfo interface error");
            loginInterface = null;
        }
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", false).addProperty("failReason", "Login failed").setEventName("LoginApp");
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    private void processLoginSuccess() {
        // Auto-login and the account are persisted only at this point, so a login abandoned midway
        // never updates them.
        CEEUserInfoManage.getInstance().setDxpLogin(false);
        packageUserInfo4Interface();
        EventMessage message = new EventMessage();
        message.setEventType("EVENT_LOGIN_SUCCESS");
        SPUtils.getInstance().put("SP_FIRST_LOGIN_SUCCESS", false);
        // Posted sticky, so subscribers that register after the login still receive the success
        // event.
        EventBus.getDefault().postSticky(message);
        // Resets the persisted failure count, and only when isNeedHCaptcha is set.
        recordLoginSuccess();
        if (loginInterface != null) {
            loginInterface.onSuccess();
            // Nulled after one call so later failures from other paths cannot reach this caller.
            loginInterface = null;
        }
        reportGaLogin();

    }

    /**
     * 登录成功后上报GA.
     */

    public void reportGaLogin() {
        // The success and customer-info events go to the GA channel through gaTrace, unlike the
        // failure traces, which use trace. User properties are updated afterwards.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", true).addProperty("failReason", "")
                .addProperty("event_category", "Login")
                .addProperty("event_action", "Login Success")
                .addProperty("event_label", "Success").setEventName("Login");
        IWEventTrace.getInstance().gaTrace(eventTraceData);

        eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", true).addProperty("failReason", "")
                .addProperty("event_category", "Login")
                .addProperty("event_action", "Send customer info")
                .addProperty("event_label", "Customer info success").setEventName("customer_info");
        IWEventTrace.getInstance().gaTrace(eventTraceData);

        updateReportGAData();
    }

    /**
     * 设置上报GA的用户属性
     */
    public void updateReportGAData() {
        //设置userId
        FirebaseAnalytics.getInstance(Utils.getApp()).setUserId(CEEUserInfoManage.getInstance().getUserId() + "");
        //loginId类型
        FirebaseAnalytics.getInstance(Utils.getApp()).setUserProperty("login_id", CEEUserInfoManage.getInstance().getUserId() + "");
        final String login_type = RegexUtils.isEmail(inputNumber) ? "Email" : "Mobile Number";
        FirebaseAnalytics.getInstance(Utils.getApp()).setUserProperty("login_type", login_type);

        //调用detail接口设置 customer_type，lastName，customerName
        CustReq custReq = new CustReq();
        // The customer-detail and online-subscription requests below run in parallel, and both
        // ignore errors.
        custReq.setCustId(CEEUserInfoManage.getInstance().getLongCustId());
        custReq.setCustNbr(CEEUserInfoManage.getInstance().getCustNbr());
        CustRepository.getRepository().custDetail(custReq, new BaseResp.CallBack<CustResp>() {
            @Override
            public void onSuccess(BaseResp<CustResp> resp) {
                if (resp.isSuccess()) {
                    CustResp custResp = resp.getData();
                    if (custResp != null && custResp.getCustDetail()!=null){
                        CEEUserInfoManage.getInstance().setLastName(custResp.getCustDetail().getLastName());
                        CEEUserInfoManage.getInstance().setCustName(custResp.getCustDetail().getCustName());
                        // The customer type goes to analytics only as the output of
                        // ShaEncodeUtil.getSHA256StrJava applied to "Business" (type "B") or
                        // "Consumer" (any other type, including null). Last name and customer name
                        // are stored locally first.
                        if (TextUtils.equals("B",custResp.getCustDetail().getCustType())){
                            FirebaseAnalytics.getInstance(Utils.getApp()).setUserProperty("customer_type", ShaEncodeUtil.getSHA256StrJava("Business"));
                        }else {
                            FirebaseAnalytics.getInstance(Utils.getApp()).setUserProperty("customer_type", ShaEncodeUtil.getSHA256StrJava("Consumer"));
                        }
                    }
                }
            }


            @Override
            public void onError(BaseResp<CustResp> resp) {
            }
        });


        //调用在线接口设置 customer_plan
        SubsListReq req = new SubsListReq();
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        req.setCustId(CEEUserInfoManage.getInstance().getLongCustId());
        SubsRepository.getRepository().queryOnLineSubsList(req, new BaseResp.CallBack<SubsOnlineListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsOnlineListResp> resp) {
                if (!resp.isSuccess()||resp.getData()==null){
                    return;
                }
                SubsOnlineListResp data = resp.getData();
                // TreeSet removes duplicates and keeps the codes sorted. Codes "MOB", "FBB" and
                // "MOB" collected from bundles and standalone subscriptions become "FBB/MOB" in
                // the join below.
                Set<String> serviceTypeCodes = new TreeSet<>();
                Set<String> accNbrs = new TreeSet<>();
                if (data != null) {
                    if (data.getBundleSubsList() != null) {
                        for (SubsBundleList subsBundle : data.getBundleSubsList()) {
                            if (subsBundle.getSubsList() != null) {
                                for (SubsDetail subsDetail : subsBundle.getSubsList()) {
                                    if (!TextUtils.isEmpty(subsDetail.getServiceTypeCode())) {
                                        serviceTypeCodes.add(subsDetail.getServiceTypeCode());
                                    }
                                    if (!TextUtils.isEmpty(subsDetail.getAccNbr())) {
                                        accNbrs.add(subsDetail.getAccNbr());
                                    }
                                }
                            }
                        }
                    }
                    if (data.getSubsList() != null) {
                        for (SubsDetail subsDetail : data.getSubsList()) {
                            if (!TextUtils.isEmpty(subsDetail.getServiceTypeCode())) {
                                serviceTypeCodes.add(subsDetail.getServiceTypeCode());
                            }
                            if (!TextUtils.isEmpty(subsDetail.getAccNbr())) {
                                accNbrs.add(subsDetail.getAccNbr());
                            }
                        }
                    }
                }
                // With no codes at all the property is set to an empty string.
                FirebaseAnalytics.getInstance(Utils.getApp()).setUserProperty("customer_plan", String.join("/", serviceTypeCodes));


                SubsInfoService subsService = (SubsInfoService) ServiceModule.getService("subs");
                // Starts another subscription query after login, with a listener that does
                // nothing.
                subsService.querySubsInfo4Login(new SubsInfoService.OnSubsChangeListener() {
                    @Override
                    public void onChangeDone(SubsDetail subsDetail) {
                    }
                });
            }

            @Override
            public void onError(BaseResp<SubsOnlineListResp> resp) {
            }
        });
    }

    /**
     * Synchronized with queryInterfaceCompleted on the same instance. The account is persisted
     * only once no request is left pending.
     */
    private synchronized void processLoginFinallyStatus() {
        boolean isEmpty = linkedQueue.isEmpty();
        if (isEmpty) {
            packageUserInfo4Interface();
        }
    }

    /**
     * Persists the in-memory account and auto-login choice. It is distinct from the overload that
     * stores a login response.
     */
    private void packageUserInfo4Interface() {
        CEEUserInfoManage.getInstance().setLoginAccount(inputNumber);
        CEEUserInfoManage.getInstance().setAutoLogin(isAutoLogin);
    }

    /**
     * Lets code outside the login chain persist the current account and auto-login values.
     */
    public void saveH5UserInfo() {
        packageUserInfo4Interface();
    }

    @Override
    public void logout() {
        // Local data is cleared whether or not the server call succeeds, so a failed server logout
        // still ends the session on the device.
        UserRepository.getRepository().logOut(new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                LogUtils.d("UserService", "logout success");
                clearData();
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                LogUtils.d("UserService", "logout failed");
                clearData();
            }
        });
    }

    public void logout(LogoutCallBack result) {
        UserRepository.getRepository().logOut(new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                LogUtils.d("UserService", "logout success");
                // Only a successful server logout also logs out the config and subscription
                // services. On failure only this service's data is cleared. The callback fires
                // after clearing in both cases.
                ServiceModule.getService("config").logout();
                ServiceModule.getService("subs").logout();
                clearData();
                if (result != null) {
                    result.onSuccess();
                }
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                LogUtils.d("UserService", "logout failed");
                clearData();
                if (result != null) {
                    result.onError();
                }

            }
        });
    }

    @Override
    public void clearData() {
        // Empties four cached preference entries, the temporary OAuth values and the in-memory
        // flags, then the user manager's data. It does not touch type, loginInterface, the pending
        // queue or the failure count.
        IWSp.with().put("sp_cached_subs_list", "");
        IWSp.with().put("sp_cached_subs_detail", "");
        IWSp.with().put("sp_account_selection_name", "");
        IWSp.with().put("sp_login_last_input_number", "");
        thirdPartyTmpToken = "";
        thirdPartyTmpOpenId = "";
        isAutoLogin = false;
        inputNumber = "";
        isCorporateLogin = false;
        CEEUserInfoManage.getInstance().clearData();
    }

    /**
     * userCallBack must not be null because it is called without a check. With a URL, a missing
     * payload or an error only shows a toast and never calls it.
     */
    public void updateUserHeaderAvatar(String imageUrl, UserCallBack userCallBack) {
        UserRepository.getRepository().avatarUpload(imageUrl, new BaseResp.CallBack<AvatarUploadResp>() {
            @Override
            public void onSuccess(BaseResp<AvatarUploadResp> resp) {
                AvatarUploadResp data = resp.getData();
                if (data == null) {
                    IWToastUtils.showToast(resp.getResultMsg());
                    return;
                }
                String avatar = data.getAvatar();
                CEEUserInfoManage.getInstance().syncHeaderImg(avatar);
                userCallBack.onResult(avatar);
            }

            @Override
            public void onError(BaseResp<AvatarUploadResp> resp) {
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Unlike the URL variant, this one reports both failure cases to userCallBack with null, so
     * callers must handle a null avatar.
     */
    public void updateUserHeaderAvatar(File file, UserCallBack userCallBack) {
        UserRepository.getRepository().avatarUpload(file, new BaseResp.CallBack<AvatarUploadResp>() {
            @Override
            public void onSuccess(BaseResp<AvatarUploadResp> resp) {
                AvatarUploadResp data = resp.getData();
                if (data == null) {
                    IWToastUtils.showToast(resp.getResultMsg());
                    userCallBack.onResult(null);
                    return;
                }
                String avatar = data.getAvatar();
                CEEUserInfoManage.getInstance().syncHeaderImg(avatar);
                userCallBack.onResult(avatar);
            }

            @Override
            public void onError(BaseResp<AvatarUploadResp> resp) {
                IWToastUtils.showToast(resp.getResultMsg());
                userCallBack.onResult(null);
            }
        });
    }

    /**
     * Stores the callback and builds the request from the raw third-party values; the worker then
     * clears the previous session.
     */
    public void gotoOAuthLogin(String openId, String token, String type, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        OauthLoginReq req = new OauthLoginReq();
        req.setOauthOpenId(openId);
        req.setPlatform(type);
        req.setOauthToken(token);
        gotoOAuthLogin(req);
    }

    public void gotoOAuthLogin(String openId, String token, String type, boolean autoLogin, LoginInterface loginInterface) {
        this.isAutoLogin = autoLogin;
        this.gotoOAuthLogin(openId, token, type, loginInterface);
    }

    private void gotoOAuthLogin(OauthLoginReq req, boolean autoLogin) {
        this.isAutoLogin = autoLogin;
        gotoOAuthLogin(req);
    }

    private void gotoOAuthLogin(OauthLoginReq req) {
        clearData();
        ServiceModule.getService("subs").clearData();
        // These fields are set after clearData, which empties them. Reversing the order would lose
        // the values the bind methods depend on.
        thirdPartyTmpOpenId = req.getOauthOpenId();
        thirdPartyTmpToken = req.getOauthToken();
        type = req.getPlatform();
        LoginRepository.getRepository().oauthLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                if (!resp.isSuccess()){
                    processNormalLoginFailed("oauthLogin interface response is not successful");
                    return;
                }
                // Success flag and payload are checked separately so the failure message tells
                // which one was missing.
                if (resp.getData()==null){
                    processNormalLoginFailed("oauthLogin interface response data is null");
                    return;
                }
                // Packaging runs before the registration check, so the token, possibly empty, is
                // already stored when the flow turns to registration.
                boolean flag = packageUserInfo4Interface(resp.getData());
                // 无token且无用户信息时，转入注册绑定流程
                if (TextUtils.isEmpty(resp.getData().getToken())&&resp.getData().getUserInfo()==null){
                    EventMessage message = new EventMessage();
                    message.setMsg("Login failed");
                    message.setEventType("event_oauth_login_register");
                    EventBus.getDefault().post(message);
                    return;
                }
                if (flag) {

                    // An OAuth login has no typed account, so the mobile stored by the user
                    // manager stands in for currentInfo and analytics.
                    if (TextUtils.isEmpty(UserService.this.inputNumber)) {
                        UserService.this.inputNumber = CEEUserInfoManage.getInstance().getMobile();
                    }
                    alreadyLogin();
                    getProjectCode();
                }
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                // OAuth failures are not counted toward the captcha threshold, and the event
                // carries no result code.
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);

            }
        });

    }

    /**
     * Depends on the open id, token and platform saved by an earlier gotoOAuthLogin; without that
     * call they are empty or null. Results reach whichever loginInterface that call stored.
     */
    public void gotoOauthBindUser4Otp(String account, String smsCode) {
        OauthBindReq req = new OauthBindReq();
        req.setAccount(account);
        req.setOtp(smsCode);
        req.setPlatform(type);
        req.setOauthOpenId(thirdPartyTmpOpenId);
        req.setOauthToken(thirdPartyTmpToken);
        LoginRepository.getRepository().oauthBindUser(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                if (!resp.isSuccess()||resp.getData()==null){
                    processNormalLoginFailed("oauthBindUser interface response data is null");
                    return;
                }
                // A successful bind is followed by a fresh OAuth login with the same temporary
                // values to start the normal chain.
                boolean flag = packageUserInfo4Interface(resp.getData());
                if (flag) {
                    queryOauthLogin();
                }
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });

    }

    /**
     * Same as the one-time-code bind but proves the account with a password; success also
     * continues through queryOauthLogin.
     */
    public void gotoOauthBindUser4Password(String account, String password) {
        OauthBindReq req = new OauthBindReq();
        req.setAccount(account);
        req.setPassword(password);
        req.setPlatform(type);
        req.setOauthOpenId(thirdPartyTmpOpenId);
        req.setOauthToken(thirdPartyTmpToken);
        LoginRepository.getRepository().oauthBindUser(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                if (!resp.isSuccess()||resp.getData()==null){
                    processNormalLoginFailed("oauthBindUser interface response data is null");
                    return;
                }
                boolean flag = packageUserInfo4Interface(resp.getData());
                if (flag) {
                    queryOauthLogin();
                }
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);

            }
        });

    }

    /**
     * Repeats the OAuth login with the saved values. Unlike gotoOAuthLogin there is no
     * registration branch, so any packaged response moves on to currentInfo.
     */
    protected void queryOauthLogin() {
        OauthLoginReq req = new OauthLoginReq();
        req.setOauthOpenId(thirdPartyTmpOpenId);
        req.setOauthToken(thirdPartyTmpToken);
        req.setPlatform(type);
        LoginRepository.getRepository().oauthLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                if (!resp.isSuccess()||resp.getData()==null){
                    processNormalLoginFailed("oauthLogin interface response data is null");
                    return;
                }
                boolean flag = packageUserInfo4Interface(resp.getData());
                if (flag) {
                    alreadyLogin();
                    getProjectCode();
                }
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                EventMessage message = new EventMessage();
                message.setEventType("EVENT_LOGIN_FAILED");
                message.setMsg(resp.getResultMsg());
                EventBus.getDefault().post(message);
                if (loginInterface != null) {
                    loginInterface.onFailed(resp.getResultCode(), resp.getResultMsg());
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("loginMethod", getLoginType())
                        .addProperty("isSuccess", false).addProperty("failReason", resp.getResultMsg()).setEventName("LoginApp");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });

    }

    /**
     * Increments the persisted count, so a stored 2 becomes 3. That makes the next checkHCaptcha
     * block because 3 >= 3.
     */
    private void recordLoginFailed() {
        if (!isNeedHCaptcha) {
            return;
        }
        // Kept in IWSp so the count survives an app restart until a successful login resets it.
        int failedCount = IWSp.with().getInt("sp_login_failed_number", 0) + 1;
        IWSp.with().put("sp_login_failed_number", failedCount);
    }
    private void recordLoginSuccess() {
        if (!isNeedHCaptcha) {
            return;
        }
        IWSp.with().put("sp_login_failed_number", 0);
    }
    /**
     * Returns true to stop the caller from sending. A count of 2 lets the attempt through; 3 or
     * more shows the prompt and blocks.
     */
    private boolean checkHCaptcha() {
        if (!isNeedHCaptcha){
            return false;
        }
        int failedCount = IWSp.with().getInt("sp_login_failed_number", 0);
        if (failedCount >= LOGIN_FAILED_MAX_NUMBER) {
            if (showHCaptchaCallBack!=null){
                showHCaptchaCallBack.showHCaptcha();
            }
            return true;
        }
        return false;
    }

    /**
     * Sends each held request that is non-null and does not null them. If both a password and an
     * OTP attempt were blocked, both are sent.
     */
    private void processHCaptchaLogin() {
        if (pwdLoginReq != null){
            gotoLogin(pwdLoginReq);
        }
        if (otpLoginReq != null){
            gotoOTPLogin(otpLoginReq);
        }
    }

    private synchronized void queryInterfaceCompleted(String interfaceName) {
        boolean remove = linkedQueue.remove(interfaceName);
        if (remove) {
            processLoginFinallyStatus();
        }
    }

    /**
     * Unlike the other flows, face login does not call clearData. It sets the account and an
     * individual role directly, so the role written later honours these values.
     */
    public void gotoFaceLogin(String number, String imagePath, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        inputNumber = number;
        isCorporateLogin = false;
        uploadAIFile(imagePath);
    }

    public void gotoCorporateFaceLogin(String number, String imagePath, LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        inputNumber = number;
        isCorporateLogin = true;
        uploadAIFile(imagePath);
    }


    /**
     * Empty paths and missing files fail at once. An existing file is compressed asynchronously
     * before upload, and all further work happens in the Luban callbacks.
     */
    private void uploadAIFile(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            processFaceLoginFailed();
            return;
        }

        File file = new File(imagePath);
        if (file.exists()) {
            // 100 is Luban's size threshold in kilobytes below which an image is passed on without
            // compression.
            Luban.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
                            // The file name is percent-encoded before it goes into the multipart
                            // form-data part named "file".
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", Uri.encode(file.getName(), "utf-8"), requestBody);
                            CommonRepository.getRepository().fileUpload(body, new BaseResp.CallBack<CommonCeeFileUploadResp>() {
                                @Override
                                public void onSuccess(BaseResp<CommonCeeFileUploadResp> resp) {

                                    if (!resp.isSuccess()) {
                                        processFaceLoginFailed();
                                        return;
                                    }
                                    if (resp.getData() == null) {
                                        processFaceLoginFailed();
                                        return;
                                    }

                                    // The server file id from the upload becomes the
                                    // characteristic file path in the face login request.
                                    String fileId = resp.getData().getFileId();
                                    gotoFaceLogin(fileId);
                                }

                                @Override
                                public void onError(BaseResp<CommonCeeFileUploadResp> resp) {
                                    processFaceLoginFailed();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            processFaceLoginFailed();

                        }
                    }).launch();
            // Returning here keeps the missing-file failure below for the case where the file does
            // not exist.
            return;
        }
        processFaceLoginFailed();
    }

    /**
     * Face failures reach listeners only through the EVENT_LOGIN_FACE_ERROR event. loginInterface
     * is not called and no trace is sent, but the failure counts toward the captcha threshold.
     */
    private void processFaceLoginFailed() {
        EventMessage message = new EventMessage();
        message.setMsg("Login failed");
        message.setEventType("EVENT_LOGIN_FACE_ERROR");
        EventBus.getDefault().post(message);
        UserService.this.recordLoginFailed();
    }
    /**
     * Used when a response arrives but is unusable. The detailed message goes to the event, the
     * callback and the log, while the trace records only "Login failed". The callback stays set.
     */
    private void processNormalLoginFailed(String errorMessage) {
        EventMessage message = new EventMessage();
        message.setEventType("EVENT_LOGIN_FAILED");
        message.setMsg(errorMessage);
        EventBus.getDefault().post(message);
        if (loginInterface != null) {
            loginInterface.onFailed("0000000",errorMessage);
        }
        recordLoginFailed();
        LogUtils.d(this, "Login failed->" + errorMessage);
        EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", false).addProperty("failReason", "Login failed").setEventName("LoginApp");
        IWEventTrace.getInstance().trace(eventTraceData);

    }
    private void gotoFaceLogin(String fileId) {

        FaceLoginReq req = new FaceLoginReq();
        // The account comes from inputNumber, which the face entry points set before the upload
        // started.
        req.setAccount(inputNumber);
        req.setCharcFilePath(fileId);
        req.trim();
        LoginRepository.getRepository().faceLogin(req, new BaseResp.CallBack<LoginInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoginInfoResp> resp) {
                // Any non-success response, missing payload or packaging failure falls through to
                // the face failure below; only a fully valid response continues the chain.
                if (resp.isSuccess() && resp.getData()!=null) {
                    boolean flag = packageUserInfo4Interface(resp.getData());
                    if (flag) {
                        alreadyLogin();
                        getProjectCode();
                        return;
                    }
                }
                processFaceLoginFailed();
            }

            @Override
            public void onError(BaseResp<LoginInfoResp> resp) {
                processFaceLoginFailed();
            }
        });
    }


    /**
     * Used by logout(LogoutCallBack); each logout calls exactly one of the two methods, after
     * local data is cleared.
     */
    public interface LogoutCallBack {
        void onSuccess();

        void onError();
    }
}
