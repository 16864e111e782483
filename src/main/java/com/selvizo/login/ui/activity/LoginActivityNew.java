/*
 * Runs a sign-in screen with two modes, chosen by isCanPassword: an OTP mode (the default) using a
 * mobile number, and a password mode using an email or number. Each account edit goes through
 * verifyAccount, which sets isAccountLegal, and then setLoginBtnEnable, which enables the buttons.
 * The password, OTP, Google and Facebook paths all report to the shared loginInterface. On success
 * it refreshes subscription info, configures and queries Nudges, then calls goToMain. The params
 * field is filled from the intent's "params" extra by the companion injector, and initLocalData
 * reads fromH5 from it.
 */
package com.selvizo.login.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityLoginNewBinding;
import com.selvizo.login.ui.dialog.OTPDialog;
import com.selvizo.nudges.entity.NudgesQueryConfig;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.captcha.CaptchaResult;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.user.LoginInterface;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityNew extends PageBaseVmBaseActivity<ActivityLoginNewBinding> implements IRouterName, ITraceNavName, ScreenAutoTracker {

    private EditText etAccountMobile, etAccountEmail, etPassword;
    private EditText etSms;
    private LinearLayout ivGoogle, llEmailLayout, llMobileLayout;
    private ImageView ivFaceBook;
    private Button btnSignIn;

    /**
     * Request code passed to startActivityForResult in doLoginByGoogle; onActivityResult matches
     * it to pick the Google branch and forwards any other code to the Facebook callback manager.
     */
    public static final int RC_SIGN_IN = 9001;
    /**
     * 是否为密码登录方式
     */
    private boolean isCanPassword = false;
    /**
     * Written only by verifyAccount, so it reflects the last text checked under the mode in force
     * at that moment; it gates both sign-in buttons and doOtpLogin.
     */
    private boolean isAccountLegal = false;
    private TextView tvAccountLabel;
    private TextView tvEmailLabel;
    private TextView tvAccountError;
    private TextView tvEmailError;
    private ImageView ivAccountFlag;
    private TextView tvPreFix;
    private LinearLayout llLoginPassword, llLoginSMS;
    private CheckBox cbPwd;
    /**
     * @description 忘记密码  获取验证码按钮
     */
    private TextView tvForget, tvGet, tvVerificationCode;
    /**
     * @description 电话号登录、邮箱号登录  注册入口
     */
    private TextView tvOtherSignWay, tvSignUp;


    /**
     * Length handed to TimeCountdownUtils.startCountdown for the wait before another code can be
     * requested.
     */
    private int secondTime = 60;
    /**
     * Taken from the "fromH5" route parameter; when it equals "true", goToMain finishes the screen
     * without opening home.
     */
    private String fromH5;


    /**
     * Rebuilt on every Google tap with the current sign-in options.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created on each Facebook tap; onActivityResult forwards every result whose code is not
     * RC_SIGN_IN to it.
     */
    private CallbackManager mFaceBookCallBack;

    private LinearLayout llRemember;

    private ImageView ivBack;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(EventMessage eventMessage) {
    }

    /**
     * Built in initView and rebuilt on demand by the mobile sign-in button; its countdown is
     * removed and it is dismissed on login success and in onDestroy.
     */
    private OTPDialog otpDialog;

    /**
     * Left package-private because the generated injector in the same package assigns it directly.
     */
    RouterParams params;

    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    public void initLocalData() {
        // With no params or no parameter map, fromH5 stays null, which goToMain treats the same as
        // any value other than "true".
        if (params == null || params.getParams() == null) {
            return;
        }
        fromH5 = params.getParams().get("fromH5");
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {


    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login_new;
    }

    /**
     * 初始化 DataBinding
     * 指明 变量id 和 variable
     *
     * @return DataBindingConfig
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }


    @Override
    public void initView() {
        tvGet = findViewById(R.id.tv_get); // get button
        tvForget = findViewById(R.id.tv_forget);// forget password button
        tvOtherSignWay = findViewById(R.id.tv_other_way_sign);
        tvSignUp = findViewById(R.id.tv_sign_up);
        // Both account inputs come from the same included layout inflated twice, so shared ids
        // such as et_account and tv_account_label are looked up under each include's root to tell
        // the mobile copy from the email copy.
        etAccountMobile = getBinding().llInputMobileLayout.getRoot().findViewById(R.id.et_account);
        etAccountEmail = getBinding().llInputEmailLayout.getRoot().findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        etSms = findViewById(R.id.et_sms);
        ivGoogle = findViewById(R.id.iv_google);
        ivFaceBook = findViewById(R.id.iv_facebook);
        llLoginPassword = findViewById(R.id.ll_login_password);
        llLoginSMS = findViewById(R.id.ll_login_sms);
        llRemember = findViewById(R.id.ll_remember);
        btnSignIn = findViewById(R.id.btn_sign_in);
        ivBack = findViewById(R.id.iv_back);
        cbPwd = findViewById(R.id.cb_pwd);
        ivAccountFlag = findViewById(R.id.iv_account_flag);
        tvAccountLabel = getBinding().llInputMobileLayout.getRoot().findViewById(R.id.tv_account_label);
        tvEmailLabel = getBinding().llInputEmailLayout.getRoot().findViewById(R.id.tv_account_label);
        tvAccountError = getBinding().llInputMobileLayout.getRoot().findViewById(R.id.tv_account_error);
        tvEmailError = getBinding().llInputEmailLayout.getRoot().findViewById(R.id.tv_account_error);
        tvPreFix = findViewById(R.id.tv_prefix_label);
        tvVerificationCode = findViewById(R.id.tv_verification_code);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvForget.setTextColor(Color.parseColor("#0021CD"));
        llMobileLayout = findViewById(R.id.ll_mobile_layout);
        llEmailLayout = findViewById(R.id.ll_email_layout);
        otpDialog = new OTPDialog(this);

        ivBack.setOnClickListener(v -> {
            finish();
        });

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/tm_login/forget_pwd").navigation();
            }
        });

        // The checkbox defaults to checked when the key was never stored; every change is written
        // back, and the third argument asks SPUtils to commit synchronously.
        boolean autoLogin = SPUtils.getInstance().getBoolean("SP_USER_AUTO_LOGIN", true);
        mBinding.cbRemember.setChecked(autoLogin);

        mBinding.cbRemember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("SP_USER_AUTO_LOGIN", isChecked, true);
        });

        // Acts only in password mode; refreshOtherWay hides this button in OTP mode.
        btnSignIn.setOnClickListener(v -> {
            if (isCanPassword) {
                doPWdLogin();
            }
        });

        // In password mode this behaves like the main sign-in button. In OTP mode it opens the
        // dialog with the typed number and replaces the confirm listener on each tap, so a
        // confirmed code goes to doOtpLogin.
        getBinding().btnSignInMobile.setOnClickListener(v -> {
            if (isCanPassword) {
                doPWdLogin();
            }else {
                if(otpDialog == null){
                    otpDialog = new OTPDialog(LoginActivityNew.this);
                }
                otpDialog.setNumber(etAccountMobile.getText().toString());
                otpDialog.setOnButtonClickListener(new OTPDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm(String code) {
                        doOtpLogin(code);
                    }
                });
                otpDialog.show();
            }
        });

        tvGet.setTextColor(Color.parseColor("#0021CD"));
        tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOtp();
            }
        });

        // Flips the mode first, so refreshOtherWay lays out the newly chosen mode and clears that
        // mode's account field.
        tvOtherSignWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCanPassword = !isCanPassword;
                refreshOtherWay();
            }
        });

        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fragment route: RouterUtils hosts it in its page, a bare ARouter navigation only builds it.
                RouterUtils.jumpPageByUrl(LoginActivityNew.this, 1, "/tm_login/register");
            }
        });

        ivFaceBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoginByFaceBook();
            }
        });

        ivGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoginByGoogle();
            }
        });

        // A checked box shows the password as plain text. setSelection then puts the cursor back
        // at the end of the text after the transformation changes.
        cbPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbPwd.isChecked()){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassword.setSelection(etPassword.getText().toString().length());
            }
        });

        // verifyAccount judges the text by the current mode, not by which field changed, so both
        // watchers share the same logic.
        etAccountEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString().trim();

                verifyAccount(account);
                setLoginBtnEnable();
            }
        });

        etAccountMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString().trim();

                verifyAccount(account);
                setLoginBtnEnable();
            }
        });

        // Code and password edits do not affect account validity; they only re-evaluate which
        // buttons are enabled.
        etSms.addTextChangedListener(new TextWatcher() {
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
        etPassword.addTextChangedListener(new TextWatcher() {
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
                // Sets the OTP-mode labels; refreshOtherWay below then applies the full state for
                // whichever mode isCanPassword holds.
                tvAccountLabel.setVisibility(View.VISIBLE);
        tvVerificationCode.setText(IWI18n.getInstance().t("lb_sms_verification_code"));
        tvAccountLabel.setText(IWI18n.getInstance().t("lb_mobile_number"));
        tvPreFix.setVisibility(View.GONE);
        tvAccountError.setVisibility(View.INVISIBLE);
        tvEmailError.setVisibility(View.INVISIBLE);

        // Runs after the watchers are registered, so its setText("") goes through verifyAccount
        // and resets isAccountLegal for the empty field.
        refreshOtherWay();
    }

    /**
     * Switches every mode-dependent view, clears the account field of the mode being entered, and
     * recomputes the buttons. The other field's text is left as it was.
     */
    private void refreshOtherWay() {
        if (isCanPassword) {
            tvOtherSignWay.setText(IWI18n.getInstance().t("lb_sign_in_code"));
            btnSignIn.setVisibility(View.VISIBLE);
            getBinding().btnSignInMobile.setVisibility(View.GONE);
            llMobileLayout.setVisibility(View.GONE);
            llEmailLayout.setVisibility(View.VISIBLE);
            // Clearing the text fires the email watcher, and verifyAccount marks the empty field
            // as illegal, so a value from the other mode cannot leave the button enabled.
            etAccountEmail.setText("");
            etAccountEmail.clearFocus();
            tvPreFix.setVisibility(View.GONE);

            tvEmailLabel.setText(IWI18n.getInstance().t("lb_account"));
            // Hidden after setText("") because that call ran verifyAccount, which shows the error
            // for an empty field.
            tvAccountError.setVisibility(View.INVISIBLE);
            tvEmailError.setVisibility(View.INVISIBLE);
            tvVerificationCode.setText(IWI18n.getInstance().t("lb_verification_code"));
            etAccountEmail.setHint(IWI18n.getInstance().t("lb_email_address"));

            // Asks for a text keyboard suited to email, since this mode also accepts an email
            // address.
            etAccountEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


            etAccountEmail.setFocusable(true);
            etAccountEmail.setFocusableInTouchMode(true);
            etAccountEmail.requestFocus();


        } else {
            tvOtherSignWay.setText(IWI18n.getInstance().t("lb_sign_in_password"));
            btnSignIn.setVisibility(View.GONE);
            getBinding().btnSignInMobile.setVisibility(View.VISIBLE);
            llMobileLayout.setVisibility(View.VISIBLE);
            llEmailLayout.setVisibility(View.GONE);
            etAccountMobile.setHint(IWI18n.getInstance().t("lb_mobile_number_input_hint"));
            // Same watcher effect as in password mode: isAccountLegal becomes false for the empty
            // mobile field.
            etAccountMobile.setText("");
            etAccountMobile.clearFocus();
            tvVerificationCode.setText(IWI18n.getInstance().t("lb_sms_verification_code"));
            tvVerificationCode.setVisibility(View.VISIBLE);

            tvAccountLabel.setText(IWI18n.getInstance().t("lb_mobile_number"));

            // Hidden after the watcher has run, for the same reason as in the password branch.
            tvAccountError.setVisibility(View.INVISIBLE);
            tvEmailError.setVisibility(View.INVISIBLE);

            // Phone-class input suits the digits-only check that verifyAccount applies in this
            // mode.
            etAccountMobile.setInputType(InputType.TYPE_CLASS_PHONE);
            etAccountMobile.setFocusable(true);
            etAccountMobile.setFocusableInTouchMode(true);
            etAccountMobile.requestFocus();

        }

        // Called last so the enabled state matches the cleared field and the new mode.
        setLoginBtnEnable();
    }

    @Override
    public void initData() {

    }

    /**
     * In password mode, btnSignIn needs a legal account and a non-empty password. In OTP mode,
     * btnSignInMobile needs only a legal account, because the code is entered in the dialog.
     * btnSignIn's state is still computed from etSms, though that button is hidden in this mode.
     */
    private void setLoginBtnEnable() {
        if (isCanPassword) {
            if (isAccountLegal && !TextUtils.isEmpty(etPassword.getText())) {
                getBinding().btnSignIn.setEnabled(true);
            } else {
                getBinding().btnSignIn.setEnabled(false);
            }

        } else {
            if (isAccountLegal) {
                getBinding().btnSignInMobile.setEnabled(true);
            }else{
                getBinding().btnSignInMobile.setEnabled(false);
            }

            if (isAccountLegal && !TextUtils.isEmpty(etSms.getText())) {
                getBinding().btnSignIn.setEnabled(true);
            } else {
                getBinding().btnSignIn.setEnabled(false);
            }
        }
    }

    /**
     * Reads the account from the email field even when reached from the mobile button in password
     * mode. The password is not trimmed. It returns silently on an empty password or account and
     * does not re-check isAccountLegal; button enabling is the only gate.
     */
    private void doPWdLogin() {
        String password = etPassword.getText().toString();
        String account = etAccountEmail.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            return;
        }

        if (TextUtils.isEmpty(account)) {
            return;
        }

        showLoading();
        getUserService().gotoLogin(account, password, getBinding().cbRemember.isChecked(), loginInterface);
    }

    /**
     * Re-validates the account from the current mode's field, which also refreshes the error
     * views. For example, "1234567" passes in OTP mode and "123456" does not. It then returns
     * silently on an illegal account or an empty code.
     */
    private void doOtpLogin(String code) {
        String account  = isCanPassword ? etAccountEmail.getText().toString().trim(): etAccountMobile.getText().toString().trim();
        verifyAccount(account);
        if (!isAccountLegal) {
            return;
        }
        if (StringUtils.isEmpty(code)) {
            return;
        }
        showLoading();
        getUserService().gotoOTPLogin(account, code, loginInterface);
    }

    /**
     * Each tick keeps tvGet disabled and shows the progress text. On finish it re-enables tvGet
     * and restores its translated label.
     */
    private void timeCountdown() {

        TimeCountdownUtils.startCountdown(true, secondTime, new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String progressStr) {
                tvGet.setEnabled(false);
                tvGet.setText(progressStr);
            }

            @Override
            public void onFinish() {
                //倒计时结束
                tvGet.setEnabled(true);
                tvGet.setText(IWI18n.getInstance().t("btn_get"));
            }
        });
    }

    /**
     * Empty input does not return early. Length 0 fails every "> 6" test below, and an empty
     * string is treated here as no email, so isAccountLegal ends false.
     */
    private void verifyAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            tvAccountError.setVisibility(View.INVISIBLE);
            tvEmailError.setVisibility(View.INVISIBLE);
        }


        if (!isCanPassword) {
            // OTP mode takes digits only, more than six of them: "0123456" passes, while "123456"
            // and "12345a7" fail.
            if (IWRegexUtils.isMatch("^[0-9]*$", account) && account.length() > 6) {
                ivAccountFlag.setVisibility(View.VISIBLE);
                isAccountLegal = true;
                tvAccountError.setText(IWI18n.getInstance().t("tip_the_number_you_entered_is_not_correct"));
                tvAccountError.setVisibility(View.INVISIBLE);
            } else {
                ivAccountFlag.setVisibility(View.GONE);
                tvAccountError.setText(IWI18n.getInstance().t("tip_the_number_you_entered_is_not_correct"));
                tvAccountError.setVisibility(View.VISIBLE);
                isAccountLegal = false;
            }
        } else {
            if (IWRegexUtils.isEmail(account) || IWRegexUtils.isMatch("^[0-9]*$", account) && account.length() > 6) {
                ivAccountFlag.setVisibility(View.VISIBLE);
                isAccountLegal = true;
                tvEmailError.setVisibility(View.INVISIBLE);
            } else {
                ivAccountFlag.setVisibility(View.GONE);
                isAccountLegal = false;
                tvEmailError.setVisibility(View.VISIBLE);
                tvEmailError.setText(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct"));
            }
        }
    }

    /**
     * Needs only a non-empty trimmed account, not a legal one. The code is requested for the
     * "login" purpose. On success the resend countdown starts, and on failure the service's
     * message is shown as a toast.
     */
    private void getOtp() {
        String account = isCanPassword ? etAccountEmail.getText().toString().trim(): etAccountMobile.getText().toString().trim();
        if(TextUtils.isEmpty(account)){
            return;
        }

        // The captcha service is looked up by the string key "captcha" and cast, so that key must
        // map to a CaptchaService.
        CaptchaService captchaService = (CaptchaService) com.selvizo.service.module.Module.getService("captcha");
        captchaService.getCaptchaCode(account, "login", new CaptchaResult() {
            @Override
            public void onSuccess() {
                dismissLoading();
                timeCountdown();
                setLoginBtnEnable();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoading();
                IWToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Shared by the password, OTP, Google and Facebook paths, so any change here affects all four.
     */
    LoginInterface loginInterface = new LoginInterface() {
        @Override
        public void onSuccess() {
            // Keeps the loading view up across the asynchronous subscription refresh; goToMain
            // dismisses it.
            showLoading();
            // Stops the OTP countdown before closing the dialog when the sign-in came through OTP.
            if (otpDialog != null && otpDialog.isShowing()){
                otpDialog.removeCountDown();
                otpDialog.dismiss();
            }
            // 刷新号码信息后查询 Nudges 并进入首页
            com.selvizo.service.module.Module.getSubsInfoService().forceRefreshSubsInfo(new SubsInfoService.OnSubsChangeListener() {
                @Override
                public void onChangeDone(SubsDetail detail) {
                    NudgesQueryConfig config = new NudgesQueryConfig();
                    // The subscriber identity is attached only when the user is logged in and the
                    // selected subscription has a non-null, non-zero id. Otherwise the query goes
                    // out with only the fixed codes below.
                    if (CEEUserInfoManage.getInstance().isLogin()
                            && com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getSubsId() != null
                            && com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getSubsId().longValue() != 0L) {
                        config.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr())
                                .setIdentityType(2)
                                .setIdentityId(com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getSubsId());
                    }
                    config.setAdviceCode("Nudges").setChannelCode("Nudges").setDeviceSystem("Android");
                    DxpNudgesUtil.applyNudgesQueryConfig(config);
                    DxpNudgesUtil.queryNudgesContacts();
                    // Navigation happens only after the Nudges config is applied and its query has
                    // been started.
                    goToMain();
                }
            });
        }

        @Override
        public void onFailed( String code,  String message) {
            dismissLoading();
            if(TextUtils.isEmpty(message)){
                return;
            }
            IWToastUtils.showToast(message);
        }
    };

    /**
     * @description google登录
     */
    private void doLoginByGoogle() {
        // Requesting an ID token with the server client id is what makes account.getIdToken()
        // available in onActivityResult; the email scope is also asked for.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * @description facebook登录
     */
    private void doLoginByFaceBook() {
        // Starts the Facebook login with only the public_profile permission. The result comes back
        // through onActivityResult, which hands it to mFaceBookCallBack.
        LoginManager.getInstance().logInWithReadPermissions(LoginActivityNew.this, Arrays.asList("public_profile"));
        mFaceBookCallBack = CallbackManager.Factory.create();

        if (mFaceBookCallBack != null) {
            LoginManager.getInstance().registerCallback(mFaceBookCallBack,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {

                            // The access token and user id go to gotoOAuthLogin with type "F";
                            // cancel and error are only logged.
                            String token = loginResult.getAccessToken().getToken();
                            String userId = loginResult.getAccessToken().getUserId();

                            getUserService().gotoOAuthLogin(userId, token, "F", loginInterface);
                        }

                        @Override
                        public void onCancel() {
                            LogUtils.d("LOGIN G", "onCancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            LogUtils.d("LOGIN G", "FacebookException" + exception.getLocalizedMessage());
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult(ApiException.class) throws on failure or cancel, and that case is only logged.
        // A returned account goes to gotoOAuthLogin with its id, ID token and type "G".
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    getUserService().gotoOAuthLogin(account.getId(), account.getIdToken(), "G", loginInterface);
                }
            } catch (ApiException e) {
                LogUtils.d("LOGIN G", e.getLocalizedMessage());
            }
        } else {
            mFaceBookCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Every path ends in finish(). When fromH5 is not "true", the home page URL from
     * AppConfigManager is opened first.
     */
    private void goToMain() {
        dismissLoading();
        if (!TextUtils.equals(fromH5, "true")) {
            // A link that waited for sign-in is parked in memory, where home opens it.
            if (params != null && params.getParams() != null && !StringUtils.isEmpty(params.getParams().get("schemaUrl"))) {
                CacheMemoryUtils.getInstance().put("schemaUrl", params.getParams().get("schemaUrl"));
                // schemaType is parsed with 1 passed as the fallback value.
                CacheMemoryUtils.getInstance().put("schemaType", ParseNumberUtils.parseInt(params.getParams().get("schemaType"), 1));
            }
            RouterUtils.jumpToActivity(LoginActivityNew.this, AppConfigManager.getInstance().getClpHomePageUrl());
        }
        LoginActivityNew.this.finish();
    }


    /**
     * Removes the dialog's countdown and dismisses it and the loading view, so neither outlives
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpDialog != null && otpDialog.isShowing()){
            otpDialog.removeCountDown();
            otpDialog.dismiss();
        }
        dismissLoading();
    }

    /**
     * Reads the page title text shown on screen; getTrackProperties uses it as the tracked title.
     */
    @Override
    public String getNavTitle() {
        return (getBinding().tvPageTitle).getText().toString();
    }

    /**
     * Same route string as getScreenUrl, so routing and screen tracking name this page the same
     * way.
     */
    @Override
    public String getRouterName() {
        return "/tm_login/index";
    }

    @Override
    public String getScreenUrl() {
        return "/tm_login/index";
    }

    /**
     * Always includes the class's simple name as the screen name; the title is added only when the
     * page title text is not empty.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name",this.getClass().getSimpleName());
        if (!StringUtils.isEmpty(getNavTitle())) {
            properties.put("$title",getNavTitle());
        }
        return properties;
    }
}
