/*
 * Drives a configurable sign-in screen. The "login" property bean decides which of password and
 * OTP sign-in are offered, which account types are accepted, whether a captcha or OTP is added,
 * where the OTP is entered (inline field, bottom popup or separate page) and whether terms must be
 * agreed. loginOrProperty reads that config into fields, then setPwdLogin or setOtpLogin pick
 * loginStyle through the setPwd/setOtp family. Input changes re-run setLoginBtnEnable against the
 * shared isPassword, loginStyle and otpElementType. Sign-in runs processLogin, an optional
 * registration check, setCheckAndLogin and loginButton, and the user service reports back to
 * loginInterface.
 */
package com.selvizo.loginkit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.ads.listener.AdQueryCallBack;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.loginkit.adapter.ContactAppAdapter;
import com.selvizo.loginkit.databinding.PageloginActivityLoginBinding;
import com.selvizo.loginkit.decoration.ContactAppDecoration;
import com.selvizo.loginkit.dialog.BindOrSignUpDialog;
import com.selvizo.loginkit.dialog.TermsPopupWindow;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.widget.ClpOtpBottomDialog;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.I18Service;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.user.LoginInterface;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbusiness.languagedialog.LanguageChangeDialog;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.ChangeLanguageBean;
import com.selvizo.widgetbusiness.propertybean.LoginBean;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * lb key prefix:lb tip key prefix:tip btn key prefix:btn
 */
public class LoginActivity extends PageBaseVmBaseActivity<PageloginActivityLoginBinding> {

    /**
     * Account-type values read from the comma-separated accountType config and stored in
     * LoginAccountType; setAccountTypeInput turns each into a hint and keyboard type, with
     * INPUT_NONE meaning the field takes either a mobile number or an email.
     */
    private static final String INPUT_EMAIL = "email";
    private static final String INPUT_MOBILE = "mobile";
    private static final String INPUT_NONE = "none";

    /**
     * Entries of the loginType list and keys of LoginAccountType; the first entry of a two-entry
     * list decides which mode opens first.
     */
    private static final String PWDLOGIN = "pwdLogin";
    private static final String OTPLOGIN = "otpLogin";

    /**
     * Values of loginStyle, also matched against loginCombination entries; the PWD ones apply in
     * password mode and OTP/OTP_CAPTCHA in OTP mode.
     */
    private static final String PWD = "pwd";//密码方式
    private static final String OTP = "otp";//OTP方式
    private static final String PWD_OTP = "pwdOtp";//密码+OTP
    private static final String PWD_CAPTCHA = "pwdCaptcha";//密码+验证码
    private static final String PWD_OTP_CAPTCHA = "pwdOtpCaptcha";//密码+验证码+OTP
    private static final String OTP_CAPTCHA = "otpCaptcha";//OTP+验证码

    /**
     * Values of otpElementType compared with "popup"; the "page" value is compared as a literal
     * elsewhere, and any other value, including empty, keeps the inline cvOtp field.
     */
    private static final String OTP_SHOW_POPUP = "popup";
    private static final String OTP_SHOW_INPUT = "input";

    /**
     * True while password mode is shown; set by loginOrProperty and flipped by tvOtherWaySign, it
     * picks the branch in processLogin, setLoginBtnEnable and loginButton.
     */
    private boolean isPassword = false;
    /**
     * Stays null unless config gives a non-empty list, so get(0) in setPwdLogin and setOtpLogin
     * never meets an empty list; null sends them to the setPwdCaptcha and setOtp defaults.
     */
    private List<String> loginCombination = null;
    /**
     * Built only after a Google account comes back in onActivityResult; the bind-or-sign-up dialog
     * is only offered when it is set, and the bind route sends it on.
     */
    private OauthLoginReq oauthLoginReq;

    /**
     * Replaced by the configured list when it is non-empty, otherwise filled with both pwdLogin
     * and otpLogin; its size of 1 or 2 decides whether the mode toggle stays visible.
     */
    private List<String> loginType = new ArrayList<>();//登录方式 密码/验证码
    private List<String> accountType = new ArrayList<>();//账号类型 手机/邮箱
    /**
     * Account type per login mode. With loginType [otpLogin, pwdLogin] and accountType [mobile,
     * email], OTP gets mobile and password gets email; a key can be absent, and get then yields
     * null.
     */
    private Map<String, String> LoginAccountType = new HashMap<>();//PWD/OTP登录时账号类型

    /**
     * Deep-link data read from router params, put into the memory cache after a successful login
     * that did not come from H5.
     */
    private boolean needLogin;
    private int schemaType;
    private String schemaUrl;

    private ClpOtpBottomDialog otpBottomDialog;

    /**
     * Copied from config in loginOrProperty and read by processLogin, checkRegistered,
     * setLoginBtnEnable, checkOtpType, selectOtpValue and fillOtp.
     */
    private String otpElementType;//otp展示方式

    private boolean canOauthLogin;
    private boolean canRegister;
    private boolean canViewPwd;//是否启用密码可视化
    private boolean canForgotPwd;//是否启用忘记密码

    /**
     * Overwritten by each setPwd/setOtp variant; loginButton and setLoginBtnEnable only act when
     * it matches a style of the current mode.
     */
    private String loginStyle = OTP;//以何种组合方式登录
    /**
     * From config; when true the account's registration is checked either when the OTP is
     * requested or at sign-in, depending on verifyUserExistLogin.
     */
    private boolean verifyUserExist = true;//获取OTP前是否验证账号已注册
    /**
     * True after setPwd/setPwdCaptcha and false after the OTP styles; while false the registration
     * check runs when the OTP is requested instead of in setCheckAndLogin.
     */
    private boolean verifyUserExistLogin = true;//登录时是否验证手机号注册
    /**
     * Refreshed from cvOtp's get-success state in setLoginBtnEnable.
     */
    private boolean hasGetOpt;//是否已成功获取验证码

    private LoginBean loginBean;

    private boolean isFirstLogin;
    /**
     * While true, unchecking the box shows viewCb again and an unchecked box makes sign-in show a
     * toast instead of the terms popup.
     */
    private boolean isForceReadTc;

    private BindOrSignUpDialog bindOrSignUpDialog;

    /**
     * Set from the popup dialog's confirm and returned by selectOtpValue in popup mode; null until
     * the first confirm.
     */
    private String otpCode; //二次验证输入的OTP

    /**
     * Filled by the generated router injector from the "params" intent extra; may be null, which
     * initLocalData treats as a plain launch.
     */
    RouterParams params;

    /**
     * Set when router params carry fromH5 "true"; then a successful login posts a home-refresh
     * event and only this screen finishes.
     */
    private boolean isFromH5 = false;

    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    /**
     * 主题重启；第三方登录账号未注册时弹出绑定或注册框
     *
     * @param eventMessage 事件类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(EventMessage eventMessage) {
        // A theme restart rebuilds the activity; the OAuth register event clears loading and
        // offers bind or sign-up only when a bind page URL is configured and a Google sign-in has
        // built oauthLoginReq.
        if (TextUtils.equals(eventMessage.getEventType(), "event_theme_restart")) {
            recreate();
        } else if (TextUtils.equals(eventMessage.getEventType(), "event_oauth_login_register")) {
            dismissLoading();
            if (!TextUtils.isEmpty(AppConfigManager.getInstance().getBindPageUrl()) && oauthLoginReq != null) {
                showBindOrSignUpDialog();
            }
        }
    }

    @Override
    public void initView() {
        // Copies the configuration's layout direction onto the decor view so the window follows
        // right-to-left locales.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Configuration configuration = getResources().getConfiguration();
            getWindow().getDecorView().setLayoutDirection(configuration.getLayoutDirection());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);  // 从周一设置
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.getTimeInMillis();
        LogUtils.e("XXX"+DateUtils.getTimeByFormat(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        LogUtils.e("XXX"+DateUtils.getTimeByFormat(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        LogUtils.e("XXX"+DateUtils.getTimeByFormat(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        LogUtils.e("XXX"+DateUtils.getTimeByFormat(calendar.getTime(),"yyyy-MM-dd HH:mm:ss"));

        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Prefills the account saved by processLoginSuccess; the empty default leaves the field
        // blank.
        String lastAccount = IWSp.with().getString("lastLoginAccount","");

        mBinding.cvPhone.getEditView().setText(lastAccount);

        // Runs after the views are laid out: restores the saved account if the field is still
        // empty and enables the OTP request when the text passes the input's regex.
        mBinding.cvOtp.post(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(lastAccount)) {
                    if (TextUtils.isEmpty(mBinding.cvPhone.getInputContent())) {
                        mBinding.cvPhone.getEditView().setText(lastAccount);
                    }
                    if (mBinding.cvPhone.isContentRegexCorrect()) {
                        mBinding.cvOtp.setVerificationEnable(true);
                    }
                }
            }
        });

        // The back arrow appears only in tourist mode; INVISIBLE keeps its space in the layout.
        boolean isTouristMode = IWProperty.t("global", GlobalBean.class).isSupportTouristMode();
        if (isTouristMode) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivBack.setVisibility(View.INVISIBLE);
        }
        // One dialog instance is reused by processLogin, checkRegistered and fillOtp.
        otpBottomDialog = new ClpOtpBottomDialog(this);
        // Applies the utility library's workaround for window resizing under the soft keyboard.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    private void showBindOrSignUpDialog() {
        // Created lazily once; the bind listener reads oauthLoginReq when clicked, so it always
        // sends the latest Google request.
        if (bindOrSignUpDialog == null) {
            bindOrSignUpDialog = new BindOrSignUpDialog(this);
            bindOrSignUpDialog.setOnBtnListener(new BindOrSignUpDialog.OnBtnListener() {
                @Override
                public void onBtnBindClick() {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getBindPageUrl())
                            .withBoolean("isFromBind", false)
                            .withSerializable("oauthLoginReq", oauthLoginReq)
                            .navigation();
                    bindOrSignUpDialog.dismiss();
                }

                @Override
                public void onBtnSignUpClick() {
                    // Sign-up opens only when a sign-up URL is configured; the dialog closes
                    // either way.
                    if (!TextUtils.isEmpty(AppConfigManager.getInstance().getSignUpPageUrl())) {
                        RouterUtils.jumpPageByUrl(LoginActivity.this, 1, AppConfigManager.getInstance().getSignUpPageUrl());
                    }
                    bindOrSignUpDialog.dismiss();
                }
            });
        }
        // A dialog already showing is dismissed first so show() starts it afresh.
        if (bindOrSignUpDialog.isShowing()) {
            bindOrSignUpDialog.dismiss();
        }
        bindOrSignUpDialog.show();
    }

    @Override
    public void initData() {
        // All config-driven setup of fields and views happens in loginOrProperty.
        loginOrProperty();
    }

    @Override
    public void initLocalData() {
        // No router params means a plain launch without a deep link.
        if(params == null){
            isFromH5 = false;
        }else {
            if(params.getParams() != null){
                String fromH5 = params.getParams().get("fromH5");
                // Only the exact string "true" counts; any other or missing value gives false.
                if("true".equals(fromH5)){
                    isFromH5 = true;
                }else {
                    isFromH5 = false;
                }
                schemaUrl = params.getParams().get("schemaUrl");
                // Schema type and needLogin are read only when a schemaUrl is given, so otherwise
                // they keep their defaults of 0 and false.
                if(!StringUtils.isEmpty(schemaUrl)){
                    String type = params.getParams().get("schemaType");
                    String needLogin1 = params.getParams().get("needLogin");
                    schemaType = ParseNumberUtils.parseInt(type,0);
                    if(schemaType == 0){
                        if(schemaUrl.startsWith("http://") || schemaUrl.startsWith("https://")){
                            schemaType = 3;
                        }else {
                            schemaType = 1;
                        }
                    }
                    if("true".equals(needLogin1)){
                        needLogin = true;
                    }else {
                        needLogin = false;
                    }
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pagelogin_activity_login;
    }

    @Override
    public void initListener() {
        // Back only finishes this screen; each click handler in this method also reports the view
        // to the click-tracking helper.
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvForgot.setOnClickListener(v -> {
            // Passes the typed account, or "" when the field is empty, to the forgot-password
            // page, falling back to a built-in route when none is configured.
            String account = "";
            if (!TextUtils.isEmpty(mBinding.cvPhone.getEditView().getText()))
                account = mBinding.cvPhone.getEditView().getText().toString();
            RouterParams params = new RouterParams();
            HashMap<String, String> data = new HashMap<>();
            data.put("account", account);
            params.setParams(data);
            String forgetUrl = !TextUtils.isEmpty(AppConfigManager.getInstance().getForgetPwdUrl()) ? AppConfigManager.getInstance().getForgetPwdUrl() : "/clp_forget_pwd/index";
            ARouter.getInstance().build(forgetUrl)
                    .withSerializable("routerParams", params)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both outcomes clear the loading shown when the OTP was sent; success also re-runs
        // setLoginBtnEnable.
        mBinding.cvOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otp) {
                dismissLoading();
                setLoginBtnEnable();
            }

            @Override
            public void onFailed() {
                dismissLoading();
            }
        });

        mBinding.cvOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {

                // With verifyUserExist, checkRegistered sends the OTP only after the account is
                // confirmed; otherwise the OTP is sent at once and the SMS receiver is registered
                // to auto-fill it.
                if (verifyUserExist) {
                    checkRegistered();
                } else {
                    showLoading();
                    mBinding.cvPhone.showNormalTips("");
                    mBinding.cvOtp.sendOtp();
                    smsRegister();
                }
            }

            @Override
            public void focus(boolean b) {

            }
        });

        mBinding.btnSignIn.setOnClickListener(v -> {
            // A rapid repeat tap is dropped but still tracked.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Login proceeds without terms config, when terms are hidden, or when the box is
            // checked; an unchecked box shows a toast under forced reading and otherwise opens the
            // terms popup, whose Continue calls processLogin.
            if (loginBean == null) {
                processLogin();
            } else if (!loginBean.isShowTC()) {
                processLogin();
            } else if (loginBean.isShowTC() && mBinding.tcLayout.getCbIAgree().isChecked()) {
                processLogin();
            } else if (loginBean.isShowTC() && !mBinding.tcLayout.getCbIAgree().isChecked() && isForceReadTc) {
                ToastUtils.showShort(IWI18n.getInstance().t("tip_please_read_teh_terms_first", "Please read the terms and conditions first."));
            } else {
                showTermsDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // viewCb is shown while forced reading applies and the box is unchecked; tapping it only
        // shows the toast, and it hides when the terms-agree event arrives.
        mBinding.viewCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(IWI18n.getInstance().t("tip_please_read_teh_terms_first", "Please read the terms and conditions first."));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking under forced reading shows viewCb again, so agreement has to come
                // back through the terms-agree event.
                if (isForceReadTc && !isChecked) {
                    mBinding.viewCb.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mBinding.cvPhone.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps cvOtp's target account in step with the typed account before re-checking
                // the button.
                mBinding.cvOtp.setOtpAccount(s.toString());

                setLoginBtnEnable();
            }
        });


        mBinding.tvOtherWaySign.setOnClickListener(v -> {
            // Flips between the two modes; setPwdLogin and setOtpLogin reapply account type,
            // style, field visibility and verifyUserExistLogin.
            isPassword = !isPassword;
            if (isPassword) {
                setPwdLogin();
            } else {
                setOtpLogin();
            }
            String account = mBinding.cvPhone.getInputContent();
            // Writes the current input content back into the edit view after the account type may
            // have changed.
            mBinding.cvPhone.getEditView().setText(account);

            setLoginBtnEnable();
            // The button's top margin is 16dp when the forgot link is hidden and 0 when it shows;
            // OTP mode, for example, hides the link and gets 16dp.
            if (mBinding.tvForgot.getVisibility() != View.VISIBLE) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(16), SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);

            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvSignUp.setOnClickListener(v -> {
            // Nothing opens when no sign-up URL is configured.
            if (!TextUtils.isEmpty(AppConfigManager.getInstance().getSignUpPageUrl())) {
                RouterUtils.jumpPageByUrl(LoginActivity.this, 1, AppConfigManager.getInstance().getSignUpPageUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.etCodeInput.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnEnable();
            }
        });

        mBinding.cvOtp.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the OTP field clears its tip, such as the incorrect-OTP error set by
                // processLoginFailed.
                mBinding.cvOtp.showNormalTips("");
                setLoginBtnEnable();
            }
        });

        mBinding.llLoginPassword.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnEnable();
            }
        });

        mBinding.ivApple.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivGoogle.setOnClickListener(v -> {
            // Passes true so any cached Google account is signed out before the sign-in intent
            // launches.
            doLoginByGoogle(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivFacebook.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageChangeDialog languageChangeDialog = new LanguageChangeDialog(LoginActivity.this);
                languageChangeDialog.setOnBtnClickListener(new LanguageChangeDialog.OnBtnClickListener() {
                    @Override
                    public void onLeftClick() {
                        languageChangeDialog.dismiss();
                    }


                    @Override
                    public void onRightClick(int position) {
                        languageChangeDialog.dismiss();
                        LanguageManager.getInstance().changeLanguage(position, false);
                        new I18Service().queryCurrency();
                    }

                });
                languageChangeDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Changes in the account field's regex validity re-run setLoginBtnEnable.
        mBinding.cvPhone.setOnListener(new UserAccountInput.checkInputRegex() {
            @Override
            public void isRight(boolean isRight) {
                setLoginBtnEnable();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Sent when the terms were agreed elsewhere: checks the box and removes the viewCb
        // overlay.
        if (TextUtils.equals(message.getEventType(), "EVENT_IS_TERMS_AGREE")) {
            mBinding.tcLayout.getCbIAgree().setChecked(true);
            mBinding.viewCb.setVisibility(View.GONE);
        }
    }

    /**
     * terms and conditions popupWindow display
     */
    private void showTermsDialog() {
        // Hides the keyboard, then shows the localized terms text in a full-screen popup anchored
        // to the sign-in button; Continue runs processLogin.
        KeyboardUtils.hideSoftInput(this);
        TermsPopupWindow window = new TermsPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String str = "By proceeding, you agree to the <a href=\"/clp_content/index?contentCode=SIGN_IN_TERMS\">Terms and Conditions.</a>";
        window.setTermsText(IWI18n.getInstance().t("lb_by_proceeding", str));
        window.showPopupWindow(mBinding.btnSignIn);
        window.setContinueClickListener(() -> {
            processLogin();
        });
    }

    private void processLogin() {
        // Resets the stored businessFlag to false at the start of each sign-in attempt.
        IWSp.with().put("businessFlag",false);
        //二次验证框
        if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, OTP_SHOW_POPUP)) {
            //密码 无需验证显示二次验证码框
            if (isPassword && (TextUtils.equals(loginStyle, PWD) || TextUtils.equals(loginStyle, PWD_CAPTCHA))) {
                // PWD and PWD_CAPTCHA need no OTP, so they log in directly even in popup mode.
                setCheckAndLogin();
                return;
            }
            // The dialog is given the account it will request the OTP for.
            otpBottomDialog.setNumber(mBinding.cvPhone.getInputContent());
            //如果通过OTP需验证是否注册过否调接口判断，如何展示弹框
            if (verifyUserExist && !verifyUserExistLogin) {
                // OTP styles with verifyUserExist check registration first, and checkRegistered
                // opens the dialog only for a registered account; every other case opens the
                // dialog, requests the OTP and listens for the SMS.
                checkRegistered();
            } else {
                otpBottomDialog.show();
                otpBottomDialog.getOtp();
                smsRegister();
            }

            // Set on every call, replacing the earlier listener; confirm stores the code for
            // selectOtpValue, closes the dialog and continues to setCheckAndLogin.
            otpBottomDialog.setOnButtonClickListener(new ClpOtpBottomDialog.OnButtonClickListener() {
                @Override
                public void onConfirm(String otp) {
                    otpCode = otp;
                    otpBottomDialog.dismiss();
                    setCheckAndLogin();
                }
            });
        } else if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, "page")) {
            //密码 无需验证显示二次验证页面
            if (isPassword && (TextUtils.equals(loginStyle, PWD) || TextUtils.equals(loginStyle, PWD_CAPTCHA))) {
                // Same password-only shortcut as in the popup branch.
                setCheckAndLogin();
                return;
            }
            //如果通过OTP需验证是否注册过否调接口判断，如何展示弹框
            if (verifyUserExist && !verifyUserExistLogin) {
                // Needs a registration check first; checkRegistered routes to the OTP page itself
                // once the account is confirmed.
                checkRegistered();
            } else {
                // Opens the OTP page with the account and a flag built from verifyUserExist and
                // verifyUserExistLogin.
                RouterParams params = new RouterParams();
                HashMap<String, Object> objParams = new HashMap<>();
                objParams.put("account", mBinding.cvPhone.getInputContent());
                objParams.put("verifyUserExistLogin", verifyUserExist && verifyUserExistLogin);
                params.setParamsObj(objParams);
                RouterUtils.jumpToActivity(this, "/clp_login/otp", params);
            }
        } else {
            // Inline OTP: the code is already in cvOtp, so login goes straight to the account
            // check.
            setCheckAndLogin();
        }
    }

    /**
     * Password: 判断账号是否存在
     */
    private void setCheckAndLogin() {
        // Loading stays up through a successful check into loginButton; each failure path here
        // dismisses it, and the login callbacks dismiss it otherwise.
        showLoading();
        //需检测账号是否存在
        if (verifyUserExist && verifyUserExistLogin) {
            // Only reached for PWD and PWD_CAPTCHA with verifyUserExist, since OTP styles were
            // checked when the OTP was requested; a null body or any flag other than "Y" shows
            // account-not-exist.
            mBinding.cvPhone.mobileRegistered(mBinding.cvPhone.getEditView().getText().toString(), new BaseResp.CallBack<UserRegisteredResp>() {
                @Override
                public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                    UserRegisteredResp data = resp.getData();
                    if (data == null) {
                        dismissLoading();
                        mBinding.cvPhone.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "the account does not exist"));
                        return;
                    }
                    String userRegistered = data.getUserRegistered();//是否注册
                    if (TextUtils.equals(userRegistered, "Y")) {
                        mBinding.cvPhone.showNormalTips("");
                        loginButton();
                    } else {
                        dismissLoading();
                        mBinding.cvPhone.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "the account does not exist"));
                    }
                }

                @Override
                public void onError(BaseResp<UserRegisteredResp> resp) {
                    dismissLoading();
                    // Shows the server's result message under the account field.
                    mBinding.cvPhone.showErrorTips(resp.getResultMsg());
                }
            });
        } else {
            loginButton();
        }
    }

    private void setLoginBtnEnable() {
        // An empty account disables only the sign-in button.
        if (TextUtils.isEmpty(mBinding.cvPhone.getInputContent())) {
            mBinding.btnSignIn.setEnabled(false);
            return;
        }

        // An account failing the input regex also disables the OTP request button.
        if (!mBinding.cvPhone.isContentRegexCorrect()) {
            mBinding.btnSignIn.setEnabled(false);
            mBinding.cvOtp.setVerificationEnable(false);
            return;
        }
        // In OTP mode the inline OTP request button is enabled once the account is valid.
        if (!isPassword && mBinding.cvOtp.getVisibility() == View.VISIBLE) {
            mBinding.cvOtp.setVerificationEnable(true);
        }

        hasGetOpt = mBinding.cvOtp.isGetSuccess();

        // Each style enables the button only when its visible fields are filled; when loginStyle
        // matches no style of the current mode, the enabled state is left as it was.
        if (isPassword) {
            if (TextUtils.equals(loginStyle, PWD)) {
                mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()));
            }
            if (TextUtils.equals(loginStyle, PWD_CAPTCHA)) {
                mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()) && !TextUtils.isEmpty(mBinding.etCodeInput.getEditView().getText()));
            }
            //二次验证框
            if (!TextUtils.isEmpty(otpElementType) && (TextUtils.equals(otpElementType, OTP_SHOW_POPUP) || TextUtils.equals(otpElementType, "page"))) {
                // With popup or page OTP the code is entered later, so PWD_OTP needs only the
                // password and PWD_OTP_CAPTCHA the password plus captcha.
                if (TextUtils.equals(loginStyle, PWD_OTP)) {
                    mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()));
                }
                if (TextUtils.equals(loginStyle, PWD_OTP_CAPTCHA)) {
                    mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()) && !TextUtils.isEmpty(mBinding.etCodeInput.getEditView().getText()));
                }
            } else {
                // Inline OTP: for example PWD_OTP_CAPTCHA with password and captcha filled but an
                // empty OTP field stays disabled.
                if (TextUtils.equals(loginStyle, PWD_OTP)) {
                    mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()) && !TextUtils.isEmpty(mBinding.cvOtp.getEditView().getText()));
                }
                if (TextUtils.equals(loginStyle, PWD_OTP_CAPTCHA)) {
                    mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.llLoginPassword.getEditView().getText()) && !TextUtils.isEmpty(mBinding.cvOtp.getEditView().getText()) && !TextUtils.isEmpty(mBinding.etCodeInput.getEditView().getText()));
                }
            }
        } else {
            //二次验证框
            if (!TextUtils.isEmpty(otpElementType) && (TextUtils.equals(otpElementType, OTP_SHOW_POPUP) || TextUtils.equals(otpElementType, "page"))) {
                // The OTP style with popup or page has nothing to fill here, so the button is
                // enabled once the account is valid.
                if (TextUtils.equals(loginStyle, OTP)) {
                    mBinding.btnSignIn.setEnabled(true);
                }
                if (TextUtils.equals(loginStyle, OTP_CAPTCHA)) {
                    mBinding.btnSignIn.setEnabled(!TextUtils.isEmpty(mBinding.etCodeInput.getEditView().getText()));
                }
            } else {
                // The inline OTP style needs the OTP text, plus the captcha for OTP_CAPTCHA.
                if (TextUtils.equals(loginStyle, OTP)) {
                    mBinding.btnSignIn.setEnabled( !TextUtils.isEmpty(mBinding.cvOtp.getEditView().getText()));
                }
                if (TextUtils.equals(loginStyle, OTP_CAPTCHA)) {
                    mBinding.btnSignIn.setEnabled( !TextUtils.isEmpty(mBinding.cvOtp.getEditView().getText()) && !TextUtils.isEmpty(mBinding.etCodeInput.getEditView().getText()));
                }
            }

        }

    }

    private void checkRegistered() {
        // Confirms registration before an OTP is sent. It shows no loading itself; a null body or
        // a flag other than "Y" only shows the not-exist tip.
        mBinding.cvPhone.mobileRegistered(mBinding.cvPhone.getEditView().getText().toString(), new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                UserRegisteredResp data = resp.getData();
                if (data == null) {
                    mBinding.cvPhone.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                    return;
                }
                String userRegistered = data.getUserRegistered();//是否注册
                if (TextUtils.equals(userRegistered, "Y")) {
                    mBinding.cvPhone.showNormalTips("");
                    // Popup mode opens the dialog and requests the OTP there.
                    if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, OTP_SHOW_POPUP)) {
                        otpBottomDialog.show();
                        otpBottomDialog.getOtp();
                    } else if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, "page")) {
                        // Page mode hands over to the OTP page and returns before smsRegister, so
                        // no receiver is registered on this path.
                        RouterParams params = new RouterParams();
                        HashMap<String, Object> objParams = new HashMap<>();
                        objParams.put("account", mBinding.cvPhone.getInputContent());
                        objParams.put("verifyUserExistLogin", verifyUserExist && verifyUserExistLogin);
                        params.setParamsObj(objParams);
                        RouterUtils.jumpToActivity(LoginActivity.this, "/clp_login/otp", params);
                        return;
                    } else {
                        // Inline mode sends the OTP from cvOtp.
                        mBinding.cvOtp.sendOtp();
                    }
                    // Registers the SMS receiver so an incoming code auto-fills the dialog or the
                    // inline field.
                    smsRegister();
                } else {
                    mBinding.cvPhone.showErrorTips(IWI18n.getInstance().t("lb_account_not_exist", "The account does not exist"));
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                mBinding.cvPhone.showErrorTips(resp.getResultMsg());
            }
        });
    }

    @Override
    public void finish() {
        // Hides the soft keyboard once the screen finishes.
        super.finish();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView and stops any SMS receiver left from
        // smsRegister.
        EventBus.getDefault().unregister(this);
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public void loginOrProperty() {
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        loginBean = IWProperty.t("login", LoginBean.class);
        // Without a login config it returns at once, leaving loginType empty, loginCombination
        // null and loginStyle at OTP.
        if (loginBean == null) {
            return;
        }
        if (loginBean.isShowTC()) {
            mBinding.tcLayout.setVisibility(View.VISIBLE);
            // The first-login flag defaults to true when it was never stored.
            isFirstLogin = SPUtils.getInstance().getBoolean("SP_FIRST_LOGIN_SUCCESS", true);
            String sign_in_terms = "I agree to the <a href=\"/clp_content/index?contentCode=SIGN_IN_TERMS\">Terms and Conditions.</a>";
            String sign_in_terms_requireAgree = "I agree to the <a href=\"/clp_content/index?contentCode=SIGN_IN_TERMS&requireAgree=true\">Terms and Conditions.</a>";
            // && binds tighter than ||, so this reads everyTime OR (firstTime AND first login);
            // firstTime after a stored false gives the plain link without requireAgree.
            if (TextUtils.equals(loginBean.getForceReadTC(), "everyTime") || TextUtils.equals(loginBean.getForceReadTC(), "firstTime") && isFirstLogin) {
                isForceReadTc = true;
                sign_in_terms = sign_in_terms_requireAgree;
                sign_in_terms = IWI18n.getInstance().t("lb_login_i_agree_to_the_terms_with_requireAgree", sign_in_terms);
                // viewCb follows the box: shown while it is unchecked under forced reading.
                if (!mBinding.tcLayout.getCbIAgree().isChecked()) {
                    mBinding.viewCb.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewCb.setVisibility(View.GONE);
                }

            } else {
                isForceReadTc = false;
                sign_in_terms = IWI18n.getInstance().t("lb_login_i_agree_to_the_terms", sign_in_terms);

            }
            mBinding.tcLayout.setTerms(sign_in_terms);

        }


        // The switcher row shows only with more than one supported language and a global config
        // that allows switching; otherwise it is removed.
        if (LanguageManager.getInstance().getSupportLanguages() != null && !LanguageManager.getInstance().getSupportLanguages().isEmpty() && LanguageManager.getInstance().getSupportLanguages().size() > 1 && globalBean != null && globalBean.isCanSwitchLang()) {
            mBinding.tvCurrentLanguage.setText(LanguageManager.getInstance().getSelectLanguageName());
        } else {
            mBinding.llChangeLanguage.setVisibility(View.GONE);
        }


        ChangeLanguageBean changeLanguageBean = IWProperty.t("changeLanguage", ChangeLanguageBean.class);
        if (changeLanguageBean.isShowNationalFlag()) {
            // The flag drawable is looked up by the selected language's name; an id of 0 or a null
            // drawable leaves the icon invisible but keeping its space.
            int resourceId = ResourceUtils.getDrawableIdByName(LanguageManager.getInstance().getSelectLanguage());
            if (resourceId > 0) {
                Drawable drawable = getResources().getDrawable(resourceId);
                if (drawable != null) {
                    mBinding.ivCurrentLanguage.setImageDrawable(drawable);
                    mBinding.ivCurrentLanguage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivCurrentLanguage.setVisibility(View.INVISIBLE);
                }
            } else {
                mBinding.ivCurrentLanguage.setVisibility(View.INVISIBLE);
            }

            // The drop-down arrow stays visible only when the cached project code equals this one
            // value.
            if (!TextUtils.equals(IWSp.with().getString("sp_cached_project_code"), "5523"))
                mBinding.ivLanguageDown.setVisibility(View.GONE);
        } else {
            // Without flags both the icon and the arrow show.
            mBinding.ivCurrentLanguage.setVisibility(View.VISIBLE);
            mBinding.ivLanguageDown.setVisibility(View.VISIBLE);
        }

        // Splits on commas only, so "mobile,email" gives [mobile, email]; entries are not trimmed
        // and match the INPUT_* values only when written without spaces.
        if (StringUtils.isEmpty(loginBean.getAccountType())) {
            accountType = new ArrayList<>();
        } else {
            accountType = new ArrayList<>(Arrays.asList(loginBean.getAccountType().split(",")));
        }

        canOauthLogin = loginBean.isCanOauthLogin();
        canRegister = loginBean.isCanRegister();
        canViewPwd = loginBean.isCanViewPwd();
        canForgotPwd = loginBean.isCanForgotPwd();
        verifyUserExist = loginBean.isVerifyUserExist();

        otpElementType = loginBean.getOtpElementType();
        mBinding.topTips.setVisibility(loginBean.isShowLoginAcctSampleTips() ? View.VISIBLE : View.GONE);

        // Missing config offers both modes, password first.
        if (loginBean.getLoginType() != null && !loginBean.getLoginType().isEmpty()) {
            this.loginType = loginBean.getLoginType();
        } else {
            this.loginType.add("pwdLogin");
            this.loginType.add("otpLogin");
        }
        if (loginBean.getLoginCombination() != null && !loginBean.getLoginCombination().isEmpty()) {
            this.loginCombination = loginBean.getLoginCombination();
        }

        // Two modes: the first entry opens first and takes the first account type, the other mode
        // takes the second; a single account type is shared and none means INPUT_NONE for both.
        if (this.loginType.size() == 2) {
            if (TextUtils.equals(this.loginType.get(0), PWDLOGIN)) {
                if (accountType == null || accountType.isEmpty()) {
                    LoginAccountType.put(PWDLOGIN, INPUT_NONE);
                    LoginAccountType.put(OTPLOGIN, INPUT_NONE);
                } else {
                    if (accountType.size() == 1) {
                        LoginAccountType.put(PWDLOGIN, accountType.get(0));
                        LoginAccountType.put(OTPLOGIN, accountType.get(0));
                    } else {
                        LoginAccountType.put(PWDLOGIN, accountType.get(0));
                        LoginAccountType.put(OTPLOGIN, accountType.get(1));
                    }

                }

                // isPassword is set before setPwdLogin so the button checks it triggers use the
                // password branch.
                isPassword = true;
                setPwdLogin();
            } else if (TextUtils.equals(this.loginType.get(0), OTPLOGIN)) {
                if (accountType == null || accountType.isEmpty()) {
                    LoginAccountType.put(OTPLOGIN, INPUT_NONE);
                    LoginAccountType.put(PWDLOGIN, INPUT_NONE);
                } else {
                    if (accountType.size() == 1) {
                        LoginAccountType.put(OTPLOGIN, accountType.get(0));
                        LoginAccountType.put(PWDLOGIN, accountType.get(0));
                    } else {
                        LoginAccountType.put(OTPLOGIN, accountType.get(0));
                        LoginAccountType.put(PWDLOGIN, accountType.get(1));
                    }

                }
                isPassword = false;
                setOtpLogin();

                // OTP mode hides the forgot link, so the button gets a 16dp top margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(16), SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);
            }

        }
        // One mode: the toggle is hidden. With two or more account types no map entry is added, so
        // setAccountTypeInput receives null and sets no hint.
        if (this.loginType.size() == 1) {
            if (TextUtils.equals(this.loginType.get(0), OTPLOGIN)) {
                if (accountType == null || accountType.isEmpty()) {
                    LoginAccountType.put(OTPLOGIN, INPUT_NONE);
                } else {
                    if (accountType.size() == 1) {
                        LoginAccountType.put(OTPLOGIN, accountType.get(0));
                    }
                }
                isPassword = false;
                setOtpLogin();
                mBinding.tvOtherWaySign.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(16), SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);
            }
            if (TextUtils.equals(this.loginType.get(0), PWDLOGIN)) {
                if (accountType == null || accountType.isEmpty()) {
                    LoginAccountType.put(PWDLOGIN, INPUT_NONE);
                } else {
                    if (accountType.size() == 1) {
                        LoginAccountType.put(PWDLOGIN, accountType.get(0));
                    }
                }
                isPassword = true;
                setPwdLogin();
                mBinding.tvOtherWaySign.setVisibility(View.GONE);
            }
        }

        //Oauth Login
        if (canOauthLogin) {
            // The sign-up row's bottom margin is 50dp with the OAuth icons shown and 106dp without
            // them.
            mBinding.llOauthLogin.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llSignUp.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(this, 50));
            mBinding.llSignUp.setLayoutParams(layoutParams);
        } else {
            mBinding.llOauthLogin.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llSignUp.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(this, 106));
            mBinding.llSignUp.setLayoutParams(layoutParams);
        }
        //Do not have an account? Sign up link
        if (canRegister) {
            mBinding.llSignUp.setVisibility(View.VISIBLE);
        } else {
            mBinding.llSignUp.setVisibility(View.GONE);
        }

        //Is it enabled to view passwords
        mBinding.llLoginPassword.setEyesIconVisible(canViewPwd);

        //Help
        if (loginBean.getContactConfig() != null && loginBean.getContactConfig().size() != 0) {
            // Help contacts show as a horizontal list only when at least one is configured.
            mBinding.llContact.setVisibility(View.VISIBLE);
            List<LoginBean.ContactConfig> contactConfig = loginBean.getContactConfig();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvHelp.setLayoutManager(layoutManager);
            ContactAppAdapter adapter = new ContactAppAdapter();
            mBinding.rvHelp.setAdapter(adapter);
            mBinding.rvHelp.addItemDecoration(new ContactAppDecoration());
            adapter.setList(contactConfig);
        }

        //whether to display country flag
        if (loginBean.isShowCountryFlag()) {
            mBinding.cvPhone.setCustomLeftIcon(R.drawable.wgtres_ic_login_input_country, R.drawable.wgtres_ic_login_input_country);
        }

        if (loginBean.isShowCountryCode()) {
            // The country code prefix comes from app config.
            mBinding.cvPhone.setShowPhonePrefix(true);
            mBinding.cvPhone.setPhonePrefix(AppConfigManager.getInstance().getPrefix());
        }
        String loginAccount = IWSp.with().getString("lastLoginAccount","");
        // In OTP mode with a saved account, enables the OTP request after layout if that account
        // passes the regex.
        if (!StringUtils.isEmpty(loginAccount) && !isPassword) {
            mBinding.cvOtp.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding.cvPhone.isContentRegexCorrect()) {
                        mBinding.cvOtp.setVerificationEnable(true);
                    }
                }
            });
        }

    }

    public int getDrawableResourceId(Context context, String drawableName) {
        Resources resources = context.getResources();
        return resources.getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * Applies the password-mode account type, then the password style. With one mode only the
     * first combination entry counts; with two, each entry is scanned and the last password style
     * listed wins, e.g. [otp, pwdCaptcha, pwd] ends as PWD. Without a combination it falls back to
     * PWD_CAPTCHA.
     */
    public void setPwdLogin() {

        setAccountTypeInput(LoginAccountType.get(PWDLOGIN));

        if (loginType != null && loginCombination != null) {
            if (loginType.size() == 1) {
                if (TextUtils.equals(loginCombination.get(0), PWD)) {
                    setPwd();
                }
                if (TextUtils.equals(loginCombination.get(0), PWD_CAPTCHA)) {
                    setPwdCaptcha();
                }
                if (TextUtils.equals(loginCombination.get(0), PWD_OTP)) {
                    setPwdOtp();
                }
                if (TextUtils.equals(loginCombination.get(0), PWD_OTP_CAPTCHA)) {
                    setPwdOtpCaptcha();
                }

            } else {
                for (int i = 0; i < loginCombination.size(); i++) {
                    if (TextUtils.equals(loginCombination.get(i), PWD)) {
                        setPwd();
                    }
                    if (TextUtils.equals(loginCombination.get(i), PWD_CAPTCHA)) {
                        setPwdCaptcha();
                    }
                    if (TextUtils.equals(loginCombination.get(i), PWD_OTP)) {
                        setPwdOtp();
                    }
                    if (TextUtils.equals(loginCombination.get(i), PWD_OTP_CAPTCHA)) {
                        setPwdOtpCaptcha();
                    }
                }
            }

            // Runs after the style setters, so canForgotPwd overrides the forgot link they made
            // visible and sets the matching 0dp or 16dp top margin.
            if (canForgotPwd) {
                mBinding.tvForgot.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);
            } else {
                mBinding.tvForgot.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(16), SizeUtils.dp2px(24), 0);
                mBinding.btnSignIn.setLayoutParams(params);
            }


            // When a PWD_OTP style moved the check to OTP request time, cvOtp is given the current
            // account.
            if (verifyUserExist) {
                if (!verifyUserExistLogin){
                    mBinding.cvOtp.setOtpAccount(mBinding.cvPhone.getInputContent());
                }
            }

        } else {
            // This fallback path skips the canForgotPwd and margin handling above.
            setPwdCaptcha();
        }
    }

    /**
     * Mirror of setPwdLogin for OTP: a single mode uses the first entry, two modes let the last
     * OTP style listed win, and no combination falls back to OTP.
     */
    public void setOtpLogin() {
        setAccountTypeInput(LoginAccountType.get(OTPLOGIN));
        if (loginType != null && loginCombination != null) {
            if (loginType.size() == 1) {
                if (TextUtils.equals(loginCombination.get(0), OTP)) {
                    setOtp();
                }
                if (TextUtils.equals(loginCombination.get(0), OTP_CAPTCHA)) {
                    setOtpCaptcha();
                }
            } else {
                for (int i = 0; i < loginCombination.size(); i++) {
                    if (TextUtils.equals(loginCombination.get(i), OTP)) {
                        setOtp();
                    }
                    if (TextUtils.equals(loginCombination.get(i), OTP_CAPTCHA)) {
                        setOtpCaptcha();
                    }
                }
            }
            // When the registration check moved to OTP request time, cvOtp is given the current
            // account.
            if (!verifyUserExistLogin){
                mBinding.cvOtp.setOtpAccount(mBinding.cvPhone.getInputContent());
            }
        } else {
            setOtp();
            if (!verifyUserExistLogin){
                mBinding.cvOtp.setOtpAccount(mBinding.cvPhone.getInputContent());
            }

        }
    }

    /**
     * 密码方式
     */
    public void setPwd() {
        // Each style setter sets loginStyle, field visibility, the toggle label and
        // verifyUserExistLogin; password-only styles check registration at sign-in, so it is true
        // here.
        loginStyle = PWD;
        mBinding.llLoginPassword.setVisibility(View.VISIBLE);
        mBinding.cvOtp.setVisibility(View.GONE);
        mBinding.etCodeInput.setVisibility(View.GONE);
        mBinding.tvForgot.setVisibility(View.VISIBLE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_code_login", "Verification Code to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = true;
        mBinding.btnSignIn.setText(IWI18n.getInstance().t("btn_sign_in", "Sign In"));

    }

    /**
     * 密码+验证码
     */
    public void setPwdCaptcha() {
        loginStyle = PWD_CAPTCHA;
        mBinding.llLoginPassword.setVisibility(View.VISIBLE);
        mBinding.cvOtp.setVisibility(View.GONE);
        mBinding.etCodeInput.setVisibility(View.VISIBLE);
        // Loads a fresh captcha whenever the captcha field is shown.
        mBinding.etCodeInput.queryCaptcha();
        mBinding.tvForgot.setVisibility(View.VISIBLE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_code_login", "Verification Code to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = true;
        mBinding.btnSignIn.setText(IWI18n.getInstance().t("btn_sign_in", "Sign In"));
    }

    /**
     * 密码+OTP
     */
    public void setPwdOtp() {
        loginStyle = PWD_OTP;
        mBinding.llLoginPassword.setVisibility(View.VISIBLE);
        mBinding.etCodeInput.setVisibility(View.GONE);
        mBinding.tvForgot.setVisibility(View.VISIBLE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_code_login", "Verification Code to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = false;//账号校验在获取OTP时进行
        // checkOtpType decides whether cvOtp shows inline and sets the button text.
        checkOtpType();
    }

    /**
     * 密码+验证码+OTP
     */
    public void setPwdOtpCaptcha() {
        loginStyle = PWD_OTP_CAPTCHA;
        mBinding.llLoginPassword.setVisibility(View.VISIBLE);
        mBinding.etCodeInput.setVisibility(View.VISIBLE);
        mBinding.etCodeInput.queryCaptcha();
        mBinding.tvForgot.setVisibility(View.VISIBLE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_code_login", "Verification Code to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = false;
        checkOtpType();
    }

    /**
     * OTP
     */
    public void setOtp() {
        loginStyle = OTP;
        // OTP mode has no password, so the forgot link hides and the toggle offers password
        // sign-in.
        mBinding.llLoginPassword.setVisibility(View.GONE);
        mBinding.etCodeInput.setVisibility(View.GONE);
        mBinding.tvForgot.setVisibility(View.GONE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_password_login", "Password to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = false;
        checkOtpType();
    }

    /**
     * OTP+验证码
     */
    public void setOtpCaptcha() {
        loginStyle = OTP_CAPTCHA;
        mBinding.llLoginPassword.setVisibility(View.GONE);
        mBinding.etCodeInput.setVisibility(View.VISIBLE);
        mBinding.etCodeInput.queryCaptcha();
        mBinding.tvForgot.setVisibility(View.GONE);
        mBinding.tvOtherWaySign.setText(IWI18n.getInstance().t("btn_password_login", "Password to Sign in"));
        mBinding.cvPhone.getEditView().clearFocus();
        verifyUserExistLogin = false;
        checkOtpType();
    }

    private void setAccountTypeInput(String pwdloginType) {
        mBinding.cvPhone.setAccountType(pwdloginType);
        // Null or an unknown value matches no branch and leaves hint and keyboard type as they
        // were; the account widget still receives it.
        if (TextUtils.equals(pwdloginType, INPUT_NONE)) {
            mBinding.cvPhone.setHintText(IWI18n.getInstance().t("tip_otp_account", "Mobile Number / Email"));
            mBinding.cvPhone.getEditView().setIWInputType(IWInputType.NORMAL);
        } else if (TextUtils.equals(pwdloginType, INPUT_MOBILE)) {
            mBinding.cvPhone.setHintText(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            mBinding.cvPhone.getEditView().setIWInputType(IWInputType.NUMBERONLY);
        } else if (TextUtils.equals(pwdloginType, INPUT_EMAIL)) {
            mBinding.cvPhone.setHintText(IWI18n.getInstance().t("lb_email", "Email"));
            mBinding.cvPhone.getEditView().setIWInputType(IWInputType.NORMAL);
        }
    }

    /**
     * 确认OTP的展示方式
     */
    private void checkOtpType() {
        // Popup and page modes hide cvOtp and re-run setLoginBtnEnable because the OTP is not
        // entered on this screen; popup labels the button Continue since a dialog follows.
        if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, OTP_SHOW_POPUP)) {
            mBinding.cvOtp.setVisibility(View.GONE);
            mBinding.btnSignIn.setText(IWI18n.getInstance().t("btn_continue", "Continue"));
            setLoginBtnEnable();
        } else if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, "page")) {
            mBinding.cvOtp.setVisibility(View.GONE);
            mBinding.btnSignIn.setText(IWI18n.getInstance().t("btn_sign_in", "Sign In"));
            setLoginBtnEnable();
        } else {
            // Inline mode shows cvOtp and does not recompute the button here.
            mBinding.cvOtp.setVisibility(View.VISIBLE);
            mBinding.btnSignIn.setText(IWI18n.getInstance().t("btn_sign_in", "Sign In"));
        }
    }

    // ---------------Google OAuth start ---------------
    public static final int RC_SIGN_IN = 10003;

    private void doLoginByGoogle(boolean isSignOut) {
        // Loading stays until the result: onActivityResult dismisses it on failure and the login
        // callbacks otherwise.
        showLoading();
        // Requests an ID token for the server client id plus the email, so the result carries a
        // token for gotoOAuthLogin.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build());
        if (isSignOut)
            mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    public void loginButton() {
        // Records the login type, then calls the gotoLogin or gotoOTPLogin overload matching
        // loginStyle; PWD reads the raw edit text while the other styles use getInputContent.
        if (isPassword) {
            getUserService().setLoginType("Password");
            if (TextUtils.equals(loginStyle, PWD)) {
                getUserService().gotoLogin(mBinding.cvPhone.getEditView().getText().toString(),
                        mBinding.llLoginPassword.getEditView().getText().toString(), loginInterface);
            }
            if (TextUtils.equals(loginStyle, PWD_CAPTCHA)) {
                getUserService().gotoLogin(mBinding.cvPhone.getInputContent(),
                        mBinding.llLoginPassword.getInputContent(),
                        mBinding.etCodeInput.getInputContent(),
                        mBinding.etCodeInput.getCaptchaSn(), "", true, loginInterface);
            }
            if (TextUtils.equals(loginStyle, PWD_OTP)) {
                getUserService().gotoLogin(mBinding.cvPhone.getInputContent(),
                        mBinding.llLoginPassword.getInputContent(),
                        selectOtpValue(), loginInterface);
            }
            if (TextUtils.equals(loginStyle, PWD_OTP_CAPTCHA)) {
                getUserService().gotoLogin(mBinding.cvPhone.getInputContent(),
                        mBinding.llLoginPassword.getInputContent(),
                        selectOtpValue(),
                        mBinding.etCodeInput.getInputContent(), mBinding.etCodeInput.getCaptchaSn(), loginInterface);
            }
        } else {
            getUserService().setLoginType("SMS");
            if (TextUtils.equals(loginStyle, OTP)) {
                getUserService().gotoOTPLogin(mBinding.cvPhone.getInputContent(),
                        selectOtpValue(), loginInterface);
            }
            if (TextUtils.equals(loginStyle, OTP_CAPTCHA)) {
                getUserService().gotoOTPLogin(mBinding.cvPhone.getInputContent(),
                        selectOtpValue(),
                        mBinding.etCodeInput.getInputContent(), mBinding.etCodeInput.getCaptchaSn(), loginInterface);
            }
        }
    }

    /**
     * Popup mode returns the code confirmed in the dialog, null before any confirm; otherwise the
     * inline field. Page mode only reaches loginButton for PWD and PWD_CAPTCHA, which do not call
     * this.
     */
    private String selectOtpValue() {
        if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, OTP_SHOW_POPUP)) {
            return otpCode;
        }
        return mBinding.cvOtp.getEditView().getText().toString();

    }

    /**
     * Shared callback passed to every login call in this screen, including Google OAuth.
     */
    private LoginInterface loginInterface = new LoginInterface() {
        @Override
        public void onSuccess() {
            // Ads are refreshed before continuing; success proceeds whatever the refresh result.
            DxpAds.updateAdsWithCallBack(new AdQueryCallBack() {
                @Override
                public void OnComplete(boolean result) {
                    processLoginSuccess();
                }
            });
        }

        @Override
        public void onFailed(String code, String message) {
            processLoginFailed(code, message);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed through the SMS manager first; fillOtp ignores a null or empty
        // code.
        if (smsManager != null) {
            String otp = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(otp);
        }
        // Matches the request code used in doLoginByGoogle.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    // oauthLoginReq is built before the login call so the register event can offer
                    // binding with it; platform "G" tags Google.
                    oauthLoginReq = new OauthLoginReq();
                    oauthLoginReq.setOauthOpenId(account.getId());
                    oauthLoginReq.setPlatform("G");
                    oauthLoginReq.setOauthToken(account.getIdToken());
                    getUserService().gotoOAuthLogin(account.getId(), account.getIdToken(), "G", loginInterface);
                } else {
                    dismissLoading();
                }
            } catch (ApiException e) {
                // A cancelled or failed sign-in only clears loading and logs.
                dismissLoading();
                LogUtils.d("LOGIN G", e.getLocalizedMessage());
            } catch (Throwable e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }
    // ---------------Google OAuth end ---------------

    private void fillOtp(String result) {
        // Popup mode fills the dialog; otherwise the inline field is cleared, then set, and the
        // cursor moves to the end only when the field has focus.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(otpElementType) && TextUtils.equals(otpElementType, OTP_SHOW_POPUP)) {
                otpBottomDialog.setOtpInput(result);
            } else {
                EditText editView = mBinding.cvOtp.getEditView();
                editView.setText("");
                editView.setText(result);
                if (editView.isFocused()) {
                    editView.setSelection(result.length());
                }
            }

        }
    }

    private void processLoginSuccess() {

        dismissLoading();

        // Records a login trace event, then saves the account so the next launch can prefill it.
        EventTraceData eventTraceData = new EventTraceData().initClpTrace().addProperty("$screen_name", "login").setEventName("LoginApp");
        IWEventTrace.getInstance().trace(eventTraceData);
        IWSp.with().put("lastLoginAccount", mBinding.cvPhone.getInputContent());
        // On a plain launch any deep link is put into the memory cache, all activities finish and
        // the home page opens; from H5 only a refresh event is posted.
        if(!isFromH5){
            if (!StringUtils.isEmpty(schemaUrl)) {
                CacheMemoryUtils.getInstance().put("schemaUrl", schemaUrl);
                CacheMemoryUtils.getInstance().put("schemaType", schemaType);
                CacheMemoryUtils.getInstance().put("schemaNeedLogin", needLogin);
            }
            ActivityUtils.finishAllActivities();
            RouterUtils.jumpPageByUrl(this,1, AppConfigManager.getInstance().getClpHomePageUrl());
        }else {
            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
        }
        // Finishes this screen in both branches.
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new captcha on each resume while the captcha field is shown.
        if (mBinding.etCodeInput.getVisibility() == View.VISIBLE){
            mBinding.etCodeInput.queryCaptcha();
        }
        // Rebuilds the terms text and forced-read state the way loginOrProperty does, rereading
        // the first-login flag on each resume.
        if (loginBean != null && loginBean.isShowTC()) {
            mBinding.tcLayout.setVisibility(View.VISIBLE);
            isFirstLogin = SPUtils.getInstance().getBoolean("SP_FIRST_LOGIN_SUCCESS", true);
            String sign_in_terms = "I agree to the <a href=\"/clp_content/index?contentCode=SIGN_IN_TERMS\">Terms and Conditions</a>";
            String sign_in_terms_requireAgree = "I agree to the <a href=\"/clp_content/index?contentCode=SIGN_IN_TERMS&requireAgree=true\">Terms and Conditions</a>";

            if (TextUtils.equals(loginBean.getForceReadTC(), "everyTime") || TextUtils.equals(loginBean.getForceReadTC(), "firstTime") && isFirstLogin) {
                isForceReadTc = true;
                sign_in_terms = sign_in_terms_requireAgree;
                sign_in_terms =IWI18n.getInstance().t("lb_login_i_agree_to_the_terms_with_requireAgree",sign_in_terms);
                if(!mBinding.tcLayout.getCbIAgree().isChecked()){
                    mBinding.viewCb.setVisibility(View.VISIBLE);
                }else {
                    mBinding.viewCb.setVisibility(View.GONE);
                }

            } else {
                isForceReadTc = false;
                sign_in_terms =IWI18n.getInstance().t("lb_login_i_agree_to_the_terms",sign_in_terms);
            }
            mBinding.tcLayout.setTerms(sign_in_terms);
        }
    }



    private void processLoginFailed(String error, String errorDesc) {
        dismissLoading();
        // A failed attempt gets a fresh captcha.
        if (mBinding.etCodeInput.getVisibility() == View.VISIBLE){
            mBinding.etCodeInput.queryCaptcha();
        }
        // One specific error code shows an incorrect-OTP tip on cvOtp; any other shows the message
        // in a 5-second toast.
        if(TextUtils.equals(error, "40904106")){
            mBinding.cvOtp.showErrorTips(IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP"));
        }else {
            IWToastUtils.showCustomToast(this, errorDesc, 5000L, new IWToastUtils.OnToastListener() {
                @Override
                public void onToastShow() {
                    // The button is disabled while the toast shows and enabled again when it
                    // dismisses.
                    mBinding.btnSignIn.setEnabled(false);
                }

                @Override
                public void onToastDismiss() {
                    mBinding.btnSignIn.setEnabled(true);
                }
            });
        }

    }

    /**
     * Holds at most one SMS receiver; replaced in smsRegister and released in onDestroy.
     */
    private SmsManager smsManager;

    private void smsRegister() {
        // Unregisters the previous receiver before creating a new one, so repeated OTP requests do
        // not stack receivers.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(this, new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String result) {
                fillOtp(result);
            }
        });
        smsManager.registerReceiver();
    }

}
