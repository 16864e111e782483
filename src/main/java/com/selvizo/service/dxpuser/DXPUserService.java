/*
 * Drives login and logout against the DXP user-management API and keeps the resulting session in
 * CEEUserInfoManage and IWSp preferences. Each public gotoLogin or gotoOTPLogin overload stores
 * the callback and context, then a private variant wipes the stored session, validates input and
 * builds the request. The request sender trims the account, classifies it as email or not, and
 * posts it. A successful response saves the token and user info, then alreadyLogin queries
 * currentInfo, may refresh subscription data through the subs service, and finishes in
 * processLoginSuccess. Failures post EVENT_LOGIN_FAILED on EventBus, call the LoginInterface and
 * send a LoginApp trace; all but the input-validation failures also bump a persisted failure
 * counter.
 */
package com.selvizo.service.dxpuser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.clp.retrofit.dxpapi.UserManagementApi;
import com.selvizo.clp.retrofit.dxpentity.DxpResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.OtpLoginReq;
import com.selvizo.clp.retrofit.dxpentity.PwdLoginReq;
import com.selvizo.clp.retrofit.dxpentity.ReusableUserLoginResp;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;
import com.selvizo.repository.personas.repository.PersonasRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.module.ServiceModule;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.user.LoginInterface;

import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared across calls on one instance: each new login overwrites loginInterface and
 * context, so only the most recent caller is notified when a response arrives.
 */
public class DXPUserService implements IWhaleService {
    /**
     * Names put into linkedQueue to track pending interface calls; only INTERFACE_CURRENT_INFO is
     * added in this class.
     */
    public static final String INTERFACE_CURRENT_INFO = "current_info";
    public static final String INTERFACE_ACCOUNT_DETAIL = "account_detail";

    public static final String INTERFACE_SUB_DETAIL = "sub_detail";
    public static final String INTERFACE_SUB_LIST = "sub_list";

    /**
     * Set at application creation and replaced by every overload that takes a Context; it is the
     * context passed to DxpNetUtil.setSubscribe for login and logout requests.
     */
    private Context context;
    /**
     * Trimmed account of the latest attempt; restored at startup, blanked by clearData, and
     * written to CEEUserInfoManage only when a login succeeds.
     */
    private String inputNumber;
    /**
     * Read once from CEEUserInfoManage at construction; isAutoLogin() reads CEEUserInfoManage
     * instead of this field, so the field reaches storage only through
     * packageDXPUserInfo4Interface() on success.
     */
    private boolean isAutoLogin = CEEUserInfoManage.getInstance().isAutoLogin();
    /**
     * Callback of the most recent login call; it is cleared after success or a currentInfo
     * failure, but kept after a rejected or failed login request.
     */
    private LoginInterface loginInterface;
    private static final int LOGIN_FAILED_MAX_NUMBER = 3;

    /**
     * processLoginFinallyStatus treats an empty queue as every tracked interface call having
     * finished.
     */
    private final LinkedBlockingQueue<String> linkedQueue = new LinkedBlockingQueue<>();
    /**
     * DXP密码登录 参数
     */
    private PwdLoginReq dxpPwdLoginReq;
    /**
     * DXP验证码登录 参数
     */
    private OtpLoginReq dxpOtpLoginReq;
    /**
     * 登录账号类型 1: 非邮箱账号 2: 邮箱账号
     */
    private String loginType;

    @Override
    public void onApplicationCreate(IWhaleApplication application) {
        // Overloads without a Context parameter, such as gotoLogin(account, password, otp,
        // callback), reuse this value, so it must be set before they run.
        context = application.getApplication();
        fakeAutoLogin();
    }

    /**
     * 1: 非邮箱账号 2: 邮箱账号
     *
     * @param loginType
     */
    public void setLoginType(String loginType) {
        // Also set automatically from the account format on every login request, overwriting any
        // value set here.
        this.loginType = loginType;
    }

    /**
     * 登录账号类型
     * 1: 非邮箱账号 2: 邮箱账号
     */
    public String getLoginType() {
        return loginType;
    }

    /**
     * 恢复上次保存的登录账号，为currentInfo接口提供登录账号
     */
    private void fakeAutoLogin() {
        // When nothing has set inputNumber yet, getLoginAccount falls back to the account stored
        // in CEEUserInfoManage.
        inputNumber = getLoginAccount();
    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {
        LogUtils.d("UserService", "application exit");
    }

    @Override
    public void onApplicationOnForeground(Activity frontActivity) {
    }

    @Override
    public void onApplicationOnBackground(Activity activity) {
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {
        LogUtils.d("UserService", "application destroy");
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle) {
        // No action is handled here, so callers always get false.
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle, ServeCallback callback) {
        return false;
    }

    /**
     * Prefers the account of the current or last attempt; a null or empty inputNumber, as right
     * after clearData, falls back to the account stored in CEEUserInfoManage.
     */
    public String getLoginAccount() {
        if (TextUtils.isEmpty(inputNumber)) {
            return CEEUserInfoManage.getInstance().getLoginAccount();
        } else {
            return inputNumber;
        }
    }

    /**
     * Reads the stored flag, not the field, so a setAutoLogin call shows up here only after a
     * later login succeeds.
     */
    public boolean isAutoLogin() {
        return CEEUserInfoManage.getInstance().isAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        // Only the token and checkCode overloads pass the field through; they read it before
        // clearData resets it to false.
        isAutoLogin = autoLogin;
    }

    /**
     * Public overloads only store the callback and context on the instance and delegate; the
     * private variant does all validation and state resets.
     */
    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            String otp,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        // No email or token is sent, and auto-login is forced on.
        gotoLogin(loginAccnt, password, otp,"", "",true);
    }

    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            String otp,
            String email,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        gotoLogin(loginAccnt, password, otp, email, "", true);
    }

    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        // Password-only login: otp, email and token are empty strings and auto-login is on.
        gotoLogin(loginAccnt, password, "","","", true);
    }

    public void gotoLogin(
            String loginAccnt,
            String password,
            String otp,
            LoginInterface loginInterface
    ) {
        // Context is not updated here, so the one from a previous call or onApplicationCreate is
        // used for the request.
        this.loginInterface = loginInterface;
        gotoLogin(loginAccnt, password, otp,"", "",true);
    }

    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            boolean autoLogin,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        gotoLogin(loginAccnt, password, "", "", "", autoLogin);
    }


    //登录
    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            String otp,
            String email,
            boolean autoLogin,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        gotoLogin(loginAccnt, password, otp, email, "", autoLogin);
    }

    //登录
    public void gotoLogin(
            Context context,
            String loginAccnt,
            String password,
            String otp,
            String email,
            String token,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        // isAutoLogin is read here, before the private method's clearData sets it to false, so the
        // value from setAutoLogin or the previous login carries into this attempt.
        gotoLogin(loginAccnt, password, otp, email, token, isAutoLogin);
    }

    /**
     * Wipes this service's and the subs service's stored data before validating, so even a
     * rejected attempt clears the local session.
     */
    private void gotoLogin(String loginAccnt, String password, String otp, String email,
                           String token, boolean autoLogin) {
        clearData();
        ServiceModule.getService("subs").clearData();
        // An empty or null account or password fails at once, with no network call and no
        // failure-count increment; it is reported through EventBus, the callback with code 000000,
        // and a trace.
        if (TextUtils.isEmpty(loginAccnt)
                || TextUtils.isEmpty(password)) {
            EventMessage event = new EventMessage();
            event.setMsg("please input correct account and password");
            event.setEventType("EVENT_LOGIN_FAILED");
            EventBus.getDefault().post(event);
            if (loginInterface != null) {
                loginInterface.onFailed("000000", "please input correct account and password");
            }
            //登录埋点
            EventTraceData trace = new EventTraceData()
                    .initClpTrace()
                    .addProperty("loginMethod", getLoginType())
                    .addProperty("isSuccess", false)
                    .addProperty("failReason", "please input correct account and password")
                    .setEventName("LoginApp");
            IWEventTrace.getInstance().trace(trace);
            return;
        }
        // Restored here because clearData just reset the field to false.
        isAutoLogin = autoLogin;
        dxpPwdLoginReq = new PwdLoginReq();
        dxpPwdLoginReq.setLoginAcct(loginAccnt);
        dxpPwdLoginReq.setOtp(otp);
        // The email argument fills the captcha field and the token its serial; both are empty
        // strings for the plain overloads.
        dxpPwdLoginReq.setCaptcha(email);
        dxpPwdLoginReq.setCaptchaSn(token);
        // Only the AES-256 ciphertext from SecurityUtil is put in the request; the plain password
        // is not.
        String cipPwd = SecurityUtil.aES256Encrypt(password);
        dxpPwdLoginReq.setPassword(cipPwd);
        gotoLogin(dxpPwdLoginReq);
        // The field is dropped once handed off; the sender holds its own reference for the
        // asynchronous call.
        dxpPwdLoginReq = null;
    }

    /**
     * dxp验证码自动登录
     *
     * @param context
     * @param loginAccnt
     * @param otp
     * @param autoLogin
     * @param loginInterface
     */
    public void gotoOTPLogin(
            Context context,
            String loginAccnt,
            String otp,
            boolean autoLogin,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        gotoOTPLogin(loginAccnt, otp,"","", autoLogin);
    }

    public void gotoOTPLogin(
            Context context,
            String loginAccnt,
            String otp,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        // Auto-login on, with empty captcha values.
        gotoOTPLogin(loginAccnt, otp, "","",true);
    }

    public void gotoOTPLogin(
            Context context,
            String loginAccnt,
            String otp,
            String email,
            String checkCode,
            LoginInterface loginInterface
    ) {
        this.loginInterface = loginInterface;
        this.context = context;
        // isAutoLogin is read before the private method's clearData resets it, as in the password
        // token overload.
        gotoOTPLogin(loginAccnt, otp, email, checkCode, isAutoLogin);
    }

    private void gotoOTPLogin(String loginAccnt, String otp, String email, String token, boolean autoLogin) {
        clearData();
        ServiceModule.getService("subs").clearData();
        // Same early failure as the password path, but the callback gets the message Login failed
        // while the event and trace keep the account-and-password text.
        if (TextUtils.isEmpty(otp)
                || TextUtils.isEmpty(loginAccnt)) {
            EventMessage event = new EventMessage();
            event.setMsg("please input correct account and password");
            event.setEventType("EVENT_LOGIN_FAILED");
            EventBus.getDefault().post(event);
            if (loginInterface != null) {
                loginInterface.onFailed("000000", "Login failed");
            }
            //登录埋点
            EventTraceData trace = new EventTraceData()
                    .initClpTrace()
                    .addProperty("loginMethod", getLoginType())
                    .addProperty("isSuccess", false)
                    .addProperty("failReason", "please input correct account and password")
                    .setEventName("LoginApp");
            IWEventTrace.getInstance().trace(trace);
            return;
        }
        isAutoLogin = autoLogin;

        dxpOtpLoginReq = new OtpLoginReq();
        dxpOtpLoginReq.setLoginAcct(loginAccnt);
        dxpOtpLoginReq.setOtp(otp);
        dxpOtpLoginReq.setCaptcha(email);
        dxpOtpLoginReq.setCaptchaSn(token);
        gotoOTPLogin(dxpOtpLoginReq);
        dxpOtpLoginReq = null;
    }

    /**
     * 通过账号密码进行登录
     */
    protected void gotoLogin(PwdLoginReq pwdLoginReq) {
        // Trimming happens before inputNumber and loginType are taken, so an account typed with
        // surrounding spaces is stored and classified without them; a null account would throw
        // here.
        pwdLoginReq.setLoginAcct(pwdLoginReq.getLoginAcct().trim());
        inputNumber = pwdLoginReq.getLoginAcct();
        // Email-shaped accounts become type 2, anything else type 1.
        setLoginType(RegexUtils.isEmail(pwdLoginReq.getLoginAcct()) ? "2" : "1");
        // The response is handled asynchronously; loginInterface is read when a callback fires, so
        // a login started in between changes who gets notified.
        DxpNetUtil.setSubscribe(context,
                DxpNetUtil.createApi(UserManagementApi.class).dxpUserManagementV1LoginPwdLoginPost(pwdLoginReq),
                new DxpCallBack<ReusableUserLoginResp>() {
                    @Override
                    public void onSuccess(ReusableUserLoginResp result) {
                        //根据ReusableUserLoginResp 实际返回 判断登录是否成功
                        if (packageDXPUserInfo4Interface(result)) {
                            LogUtils.d(this, "pwd login success");
                            alreadyLogin();
                        } else {
                            EventMessage event = new EventMessage();
                            event.setEventType("EVENT_LOGIN_FAILED");
                            // The event carries the result code, while the callback gets both code
                            // and message.
                            event.setMsg(result.getResultCode());
                            EventBus.getDefault().post(event);
                            if (loginInterface != null) {
                                loginInterface.onFailed(result.getResultCode(), result.getResultMsg());
                            }
                            recordLoginFailed();
                            //登录埋点
                            EventTraceData trace = new EventTraceData()
                                    .initClpTrace()
                                    .addProperty("loginMethod", getLoginType())
                                    .addProperty("isSuccess", false)
                                    .addProperty("failReason", result)
                                    .setEventName("LoginApp");
                            IWEventTrace.getInstance().trace(trace);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        EventMessage event1 = new EventMessage();
                        event1.setEventType("EVENT_LOGIN_FAILED");
                        event1.setMsg(errorMessage);
                        EventBus.getDefault().post(event1);
                        if (loginInterface != null) {
                            loginInterface.onFailed(errorCode, errorMessage);
                        }
                        recordLoginFailed();
                        //登录埋点
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .addProperty("loginMethod", getLoginType())
                                .addProperty("isSuccess", false)
                                .addProperty("failReason", errorMessage)
                                .setEventName("LoginApp");
                        IWEventTrace.getInstance().trace(trace);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        EventMessage event1 = new EventMessage();
                        event1.setEventType("EVENT_LOGIN_FAILED");
                        event1.setMsg(errorMessage);
                        EventBus.getDefault().post(event1);
                        if (loginInterface != null) {
                            loginInterface.onFailed("500", errorMessage);
                        }
                        recordLoginFailed();
                        //登录埋点
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .addProperty("loginMethod", getLoginType())
                                .addProperty("isSuccess", false)
                                .addProperty("failReason", errorMessage)
                                .setEventName("LoginApp");
                        IWEventTrace.getInstance().trace(trace);
                    }
                });
    }

    /**
     * 通过账号验证码进行登录
     */
    public void gotoOTPLogin(OtpLoginReq otpLoginReq) {
        // Same preparation as the password sender; OTP requests carry no password.
        otpLoginReq.setLoginAcct(otpLoginReq.getLoginAcct().trim());
        inputNumber = otpLoginReq.getLoginAcct();
        setLoginType(RegexUtils.isEmail(otpLoginReq.getLoginAcct()) ? "2" : "1");
        DxpNetUtil.setSubscribe(context,
                DxpNetUtil.createApi(UserManagementApi.class).dxpUserManagementV1LoginOtpLoginPost(otpLoginReq),
                new DxpCallBack<ReusableUserLoginResp>() {
                    @Override
                    public void onSuccess(ReusableUserLoginResp result) {
                        if (packageDXPUserInfo4Interface(result)) {
                            // 保存登录和token信息成功，登录成功
                            alreadyLogin();
                        } else {
                            // Unlike the password path, a rejected OTP response goes through
                            // processNormalLoginFailed, which reports only the result message
                            // under code 0000000.
                            processNormalLoginFailed(result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        EventMessage event1 = new EventMessage();
                        event1.setEventType("EVENT_LOGIN_FAILED");
                        event1.setMsg(errorMessage);
                        EventBus.getDefault().post(event1);
                        if (loginInterface != null) {
                            loginInterface.onFailed(errorCode,errorMessage);
                        }
                        recordLoginFailed();
                        //登录埋点
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .addProperty("loginMethod", getLoginType())
                                .addProperty("isSuccess", false)
                                .addProperty("failReason", errorMessage)
                                .setEventName("LoginApp");
                        IWEventTrace.getInstance().trace(trace);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        EventMessage event = new EventMessage();
                        event.setEventType("EVENT_LOGIN_FAILED");
                        event.setMsg(errorMessage);
                        EventBus.getDefault().post(event);
                        if (loginInterface != null) {
                            loginInterface.onFailed("500", errorMessage);
                        }
                        recordLoginFailed();
                        //登录埋点
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .addProperty("loginMethod", getLoginType())
                                .addProperty("isSuccess", false)
                                .addProperty("failReason", errorMessage)
                                .setEventName("LoginApp");
                        IWEventTrace.getInstance().trace(trace);
                    }
                });
    }

    /**
     * dxp接口信息
     * @param userLoginResp
     */
    private boolean packageDXPUserInfo4Interface(
            ReusableUserLoginResp userLoginResp
    ) {
        // Returns true only after the token and user info are stored; on false nothing has been
        // written.
        if (userLoginResp.getData() == null) {
            return false;
        }
        JSONObject dxpUserObj = null;

        try {
            // User info goes through Gson into org.json because packageUserInfo takes a
            // JSONObject; a JSONException leaves dxpUserObj null.
            dxpUserObj = new JSONObject(GsonUtils.toJson(userLoginResp.getData().getUserInfo()));

        } catch (JSONException e) {

        }
        if (dxpUserObj == null) {
            return false;
        }
        //   DXP Login info start

        CEEUserInfoManage.getInstance().setToken(userLoginResp.getData().getToken());
        if (userLoginResp.getData().getUserInfo() != null) {
            CEEUserInfoManage.getInstance().packageUserInfo(dxpUserObj);
        }
        // Every DXP login is marked individual here; queryCurrentInfo4Login later compares the
        // account role against this value.
        CEEUserInfoManage.getInstance().setAccountRole("individual");
        // DXP Login info end

        return true;
    }

    /**
     * 登录成功
     */
    public void alreadyLogin() {
        // 查询用户信息，如客户编号、等级、分类、头像、昵称等
        queryCurrentInfo4Login(inputNumber);
    }

    /**
     * 调用currentInfo接口查询用户当前信息（套餐、当前账号、客户号、账户号）
     *
     * @param inputNumber 登录账号
     */
    private void queryCurrentInfo4Login(String inputNumber) {
        // Second login stage: currentInfo decides whether subscription data must be loaded before
        // the login counts as finished.
        LogUtils.d(this, "query current info");
        linkedQueue.add(INTERFACE_CURRENT_INFO);
        CurrentInfoReq currentInfoRequest = new CurrentInfoReq();
        currentInfoRequest.setLoginAccount(inputNumber);

        PersonasRepository.getRepository().currentInfo(currentInfoRequest,
                new BaseResp.CallBack<CurrentInfoResp>() {

                    @Override
                    public void onSuccess(BaseResp<CurrentInfoResp> response) {
                        // Needs server success, data and user info together; anything else goes to
                        // processLoginInterfaceError.
                        if (response.isSuccess() && response.getData() != null
                                && response.getData().getUserInfo() != null) {
                            LogUtils.d(this, "current info is valid");
                            packageCurrentInfo(response.getData());
                            // Finishes at once when there is no token, or when neither customer
                            // code nor customer id is known; for example, token set with custCode
                            // and custId both empty gives success without a subscription query.
                            if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())
                                    || (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())
                                    && TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId()))) {
                                //new account and no subs info
                                LogUtils.d(this, "current info ,login success, new account, no subs info");
                                processLoginSuccess();
                            } else {
                                //set cached subs info , ensure cached subs info exist
                                LogUtils.d(this, "package cached subs info");
                                ((SubsInfoService) ServiceModule.getService("subs")).processCachedSubsList();
                                ((SubsInfoService) ServiceModule.getService("subs")).processCachedSubsDetail();

                                // Only individual accounts wait for queryDXPSubsInfo4Login;
                                // success is reported from its onChangeDone, so if that listener
                                // never fires the login callback is never called.
                                if (TextUtils.equals(CEEUserInfoManage.getInstance().getAccountRole(),
                                        "individual")) {

                                    SubsInfoService subsInfoService = (SubsInfoService) ServiceModule.getService("subs");
                                    subsInfoService.queryDXPSubsInfo4Login(new SubsInfoService.OnSubsChangeListener() {
                                        @Override
                                        public void onChangeDone(SubsDetail subsDetailResponse) {
                                            processLoginSuccess();
                                        }
                                    });
                                } else {
                                    LogUtils.d(this, "corporate ,login success");
                                    processLoginSuccess();
                                }
                            }
                        } else {
                            // This is reached when the server flags failure or returns no data or
                            // no user info.
                            processLoginInterfaceError();
                        }
                    }

                    @Override
                    public void onError(BaseResp<CurrentInfoResp> response) {
                        // Two separate events are posted, a generic failure and an interface-error
                        // event, both with the server code and message.
                        EventMessage event = new EventMessage();
                        event.setEventType("EVENT_LOGIN_FAILED");
                        event.setMsg(response.getResultMsg());
                        event.setMsgCode(response.getResultCode());
                        EventBus.getDefault().post(event);

                        event = new EventMessage();
                        event.setEventType("EVENT_LOGIN_INTERFACE_ERROR");
                        event.setMsgCode(response.getResultCode());
                        event.setMsg(response.getResultMsg());
                        EventBus.getDefault().post(event);

                        LogUtils.d(this, "login failed-> currentInfo interface error");
                        // Wipes the token and user info saved by the first stage, so a currentInfo
                        // failure leaves no partial session.
                        clearData();
                        recordLoginFailed();
                        if (loginInterface != null) {
                            loginInterface.onFailed(response.getResultCode(), response.getResultMsg());
                            // Cleared so the caller is notified once for this attempt.
                            loginInterface = null;
                        }
                        //登录埋点
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .addProperty("loginMethod", getLoginType())
                                .addProperty("isSuccess", false)
                                .addProperty("failReason", response.getResultMsg())
                                .setEventName("LoginApp");
                        IWEventTrace.getInstance().trace(trace);
                    }
                });
    }

    /**
     * currentInfo接口数据存储
     */

    private void packageCurrentInfo(CurrentInfoResp response) {
        // If user info cannot be converted, none of the role, subscription or account fields below
        // are copied, yet the caller still goes on to its token and customer checks.
        JSONObject userObj = null;

        try {
            userObj = new JSONObject(GsonUtils.toJson(response.getUserInfo()));

        } catch (JSONException e) {

        }
        if (userObj == null) {
            return;
        }
        CEEUserInfoManage.getInstance().packageUserInfo(userObj);

        CEEUserInfoManage.getInstance().setUserRole(response.getCurrentRole());
        CEEUserInfoManage.getInstance().setSubsId(response.getCurrentSubsId());
        CEEUserInfoManage.getInstance().setAccNbr(response.getCurrentAccNbr());
        CEEUserInfoManage.getInstance().setCustId(response.getCurrentCustId());
        CEEUserInfoManage.getInstance().setCustCode(response.getCurrentCustNbr());
        CEEUserInfoManage.getInstance().setEmail(response.getUserInfo().getEmail());
        // Zero means no account id and leaves the stored value as it is; otherwise the id is
        // stored as decimal text, e.g. 42 becomes "42".
        if (response.getCurrentAcctId() != 0) {
            CEEUserInfoManage.getInstance().setAcctId("" + response.getCurrentAcctId());
        }
        // The current customer number is written both as custCode and as custNbr.
        CEEUserInfoManage.getInstance().setCustNbr(response.getCurrentCustNbr());
        // The current access number, not the typed login account, becomes the remembered last
        // input.
        IWSp.with().put("sp_login_last_input_number", response.getCurrentAccNbr());
    }

    /**
     * currentInfo接口异常处理
     */
    private void processLoginInterfaceError() {
        // Posts failure and interface-error events, wipes the session, counts the failure,
        // notifies and drops the callback, and traces with reason Login failed.
        LogUtils.d(this, "login failed->currentInfo interface error");
        EventMessage event = new EventMessage();
        event.setMsg("currentInfo interface error");
        event.setEventType("EVENT_LOGIN_FAILED");
        EventBus.getDefault().post(event);

        event.setEventType("EVENT_LOGIN_INTERFACE_ERROR");
        event.setMsg("currentInfo interface error");
        EventBus.getDefault().post(event);

        clearData();
        recordLoginFailed();
        if (loginInterface != null) {
            loginInterface.onFailed("000000", "currentInfo interface error");
            loginInterface = null;
        }
        //登录埋点
        EventTraceData trace = new EventTraceData()
                .initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", false)
                .addProperty("failReason", "Login failed")
                .setEventName("LoginApp");
        IWEventTrace.getInstance().trace(trace);
    }

    /**
     * 所有接口调用完毕后，登录成功处理
     */
    private void processLoginSuccess() {
        // The DXP login flag is set before the account is written and the success event is posted,
        // so subscribers already see it set.
        CEEUserInfoManage.getInstance().setDxpLogin(true);
        packageDXPUserInfo4Interface();

        EventMessage event = new EventMessage();
        event.setEventType("EVENT_LOGIN_SUCCESS");
        // Sticky, so subscribers registered after login still receive the latest success event.
        EventBus.getDefault().postSticky(event);

        // Resets the persisted failure counter to 0.
        recordLoginSuccess();
        if (loginInterface != null) {
            loginInterface.onSuccess();
            loginInterface = null;
        }

        // Super properties are registered before the success trace is sent.
        IWEventTrace.getInstance().registerSuperProperties();

        //登录埋点
        EventTraceData trace = new EventTraceData()
                .initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", true)
                .addProperty("failReason", "")
                .setEventName("LoginApp");
        IWEventTrace.getInstance().trace(trace);
    }

    /**
     * 判断所有接口调用完毕后，保存包装数据
     */
    private synchronized void processLoginFinallyStatus() {
        // Writes the login account and auto-login flag only when no interface name is still
        // queued.
        if (linkedQueue.isEmpty()) {
            packageDXPUserInfo4Interface();
        }
    }

    //Interface 为了拿到需要的登录信息
    private void packageDXPUserInfo4Interface() {
        // Copies the account and auto-login choice back into CEEUserInfoManage, which clearData
        // had wiped at the start of the attempt.
        CEEUserInfoManage.getInstance().setLoginAccount(inputNumber);
        CEEUserInfoManage.getInstance().setAutoLogin(isAutoLogin);
    }

    @Override
    public void logout() {
        // Fire-and-forget logout with callbacks that do nothing.
        logout(new LogoutCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });
    }

    public void logout(LogoutCallBack callBack) {
        // Uses the stored context; the kind of result decides whether local data is cleared.
        DxpNetUtil.setSubscribe(context,
                DxpNetUtil.createApi(UserManagementApi.class).dxpUserManagementV1LogoutPost(),
                new DxpCallBack<DxpResponseFinal>() {
                    @Override
                    public void onSuccess(DxpResponseFinal result) {
                        clearData();
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // A coded error leaves the local session intact; only the callback is
                        // told.
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // An error without a code still clears local data, as on success.
                        clearData();
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }
                });
    }

    @Override
    public void clearData() {
        // Cached subscription data, account selection and last input number are blanked with empty
        // strings rather than removed.
        IWSp.with().put("sp_cached_subs_list", "");
        IWSp.with().put("sp_cached_subs_detail", "");
        IWSp.with().put("sp_account_selection_name", "");
        IWSp.with().put("sp_login_last_input_number", "");
        // The failure counter is not reset here; only a successful login sets it back to 0.
        isAutoLogin = false;
        inputNumber = "";
        CEEUserInfoManage.getInstance().clearData();
    }

    /**
     * Outcome of logout; onError carries no details of the failure.
     */
    public interface LogoutCallBack {
        void onSuccess();

        void onError();
    }


    /**
     * 记录登录失败次数
     */
    private void recordLoginFailed() {
        // A missing key counts as 0, so the first failure stores 1 and a third consecutive one
        // stores 3.
        int failedNumber = IWSp.with().getInt("sp_login_failed_number", 0);
        ++failedNumber;
        IWSp.with().put("sp_login_failed_number", failedNumber);
    }

    /**
     * 登录成功，重置登录失败次数
     */
    private void recordLoginSuccess() {
        IWSp.with().put("sp_login_failed_number", 0);
    }

    //正常登录失败异常处理
    private void processNormalLoginFailed(String errorMessage) {
        // Handles a rejected OTP response: the callback gets code 0000000 with the server message,
        // while the trace records only Login failed.
        EventMessage event = new EventMessage();
        event.setEventType("EVENT_LOGIN_FAILED");
        event.setMsg(errorMessage);
        EventBus.getDefault().post(event);

        if (loginInterface != null) {
            loginInterface.onFailed("0000000", errorMessage);
        }

        recordLoginFailed();
        LogUtils.d(this, "Login failed->" + errorMessage);
        //登录埋点
        EventTraceData trace = new EventTraceData()
                .initClpTrace()
                .addProperty("loginMethod", getLoginType())
                .addProperty("isSuccess", false)
                .addProperty("failReason", "Login failed")
                .setEventName("LoginApp");
        IWEventTrace.getInstance().trace(trace);
    }
}
