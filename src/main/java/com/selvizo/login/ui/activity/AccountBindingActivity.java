/*
 * Binds a third-party OAuth sign-in to an existing account: the user enters an email or phone
 * number, requests a one-time code, then submits both together with the OAuth platform, open id
 * and token received through the intent. Each request goes through AccountBindPageVm and its
 * answer comes back on a LiveData observed in initLiveDataObserve, so control hops between click
 * handlers and observers. A successful bind triggers an OAuth login, whose user info and token are
 * stored in CEEUserInfoManage, sometimes followed by a subscriber lookup by mobile number.
 * Completion is announced with an EVENT_LOGIN_SUCCESS EventBus message, which onBus uses to close
 * every activity except the home page.
 */
package com.selvizo.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityAccountBindingBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.login.entity.request.OauthBindReq;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.repository.user.login.entity.response.LoginInfoResp;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.loginvm.vm.AccountBindPageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBindingActivity extends PageBaseVmBaseActivity<ActivityAccountBindingBinding> {

    private AccountBindPageVm accountBindPageVm;
    /**
     * Countdown length handed to TimeCountdownUtils each time a code send succeeds; it drives the
     * text and enabled state of the Get button.
     */
    private int secondTime = 60;
    /**
     * Kept in step with the account field by verifyAccount and read by setLoginBtnEnable.
     */
    private boolean isAccountLegal;
    /**
     * Becomes true once a code request has been sent and never goes back to false, even if the
     * account is later edited.
     */
    private boolean hasGetOpt;

    /**
     * Package-private so the generated ARouter injector can assign it from the intent extra; it
     * supplies the OAuth fields of the bind request and is forwarded unchanged to the register
     * route and to the follow-up login.
     */
    OauthLoginReq oauthLoginReq;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_binding;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        getBinding().etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation runs on every edit, so the error text appears from the first
                // keystroke until the text becomes a legal account.
                String account = editable.toString().trim();
                verifyAccount(account);
                setLoginBtnEnable();
            }
        });
        getBinding().etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the button state is refreshed here; the code itself is not validated beyond
                // being non-empty.
                setLoginBtnEnable();
            }
        });
        getBinding().ivBack.setOnClickListener(v -> {
            AccountBindingActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvGet.setOnClickListener(v -> {
            getOtp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvSignUp.setOnClickListener(v -> {
            // Hands the pending OAuth request to the register route with isFromBind set, then
            // closes this page.
            ARouter.getInstance().build("/tm_login/register")
                    .withBoolean("isFromBind", true)
                    .withSerializable("oauthLoginReq", oauthLoginReq)
                    .navigation();
            AccountBindingActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingAccount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setLoginBtnEnable() {
        // Submit is enabled only when the account is legal, the code field is non-empty and a code
        // has been requested; the code text is not trimmed here, so spaces alone enable it, and
        // bindingAccount then rejects them after trimming.
        if (isAccountLegal && !TextUtils.isEmpty(getBinding().etSms.getText()) && hasGetOpt) {
            if (TextUtils.isEmpty(getBinding().etSms.getText())) {
                getBinding().btnSubmit.setEnabled(false);
            } else {
                getBinding().btnSubmit.setEnabled(true);
            }
        } else {
            getBinding().btnSubmit.setEnabled(false);
        }
    }

    private void bindingAccount() {
        // Loading is shown after validation, so a check that returns early leaves nothing showing.
        String account = getBinding().etAccount.getText().toString().trim();
        String otp = getBinding().etSms.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_input_account"));
            return;
        }
        if (StringUtils.isEmpty(otp)) {
            IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_enter_verification_code"));
            return;
        }
        if (!verifyAccount(account)) {
            return;
        }
        // Combines the typed account and code with the platform, open id and token of the injected
        // request; the answer arrives at the getBindLoginInfoResp observer.
        OauthBindReq oauthBindReq = new OauthBindReq();
        oauthBindReq.setAccount(account);
        oauthBindReq.setOtp(otp);
        oauthBindReq.setPlatform(oauthLoginReq.getPlatform());
        oauthBindReq.setOauthOpenId(oauthLoginReq.getOauthOpenId());
        oauthBindReq.setOauthToken(oauthLoginReq.getOauthToken());
        showLoading();
        accountBindPageVm.oauthBindUser(oauthBindReq);
    }

    private void doOauthLogin(OauthLoginReq oauthLoginReq) {
        // Repeats the OAuth login after a successful bind; the result is handled by the
        // getLoginInfoResp observer.
        accountBindPageVm.oauthLogin(oauthLoginReq);
    }

    private void queryAccountDetail(String account) {
        // The answer is handled by the getSubsDetail observer, which finishes the flow.
        SubsReq subsReq = new SubsReq();
        subsReq.setAccNbr(account);
        accountBindPageVm.querySubsDetail(subsReq);
    }

    private void getOtp() {
        // The text is used untrimmed and verifyAccount is not called, so any non-empty input
        // starts a request.
        String account = getBinding().etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // An email is first checked for registration; the code itself is sent from the
        // getEmailRegisteredResp observer, and the loading shown here stays up across both calls.
        if (IWRegexUtils.isEmail(account)) {
            EmailRegisteredReq emailRegisteredReq = new EmailRegisteredReq();
            emailRegisteredReq.setEmail(account);
            showLoading();
            accountBindPageVm.checkEmailRegistered(emailRegisteredReq);
        } else {
            showLoading();
            SendOtpReq sendOtpReq = new SendOtpReq();
            sendOtpReq.setAccNbr(account);
            sendOtpReq.setBusinessType("oauthBinding");
            accountBindPageVm.sendOtp(sendOtpReq);
        }
        // Set as soon as the request is sent, before any reply, so a failed or rejected send still
        // counts toward enabling submit.
        hasGetOpt = true;
    }

    private void sendEmailOtp(String account) {
        SendEmailOtpReq sendEmailOtpReq = new SendEmailOtpReq();
        sendEmailOtpReq.setEmail(account);
        sendEmailOtpReq.setBusinessType("oauthBinding");
        accountBindPageVm.sendEmailOtp(sendEmailOtpReq);
    }

    private void timeCountdown() {
        TimeCountdownUtils.startCountdown(true, secondTime, new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String time) {
                // Disabling on every tick keeps the button unusable for the whole countdown, so no
                // second code can be requested until onFinish restores it.
                getBinding().tvGet.setEnabled(false);
                getBinding().tvGet.setText(time);
            }

            @Override
            public void onFinish() {
                getBinding().tvGet.setEnabled(true);
                getBinding().tvGet.setText(IWI18n.getInstance().t("btn_get"));
            }
        });

    }

    // An account is legal if it is an email or a numeric string longer than 6 digits.
    private boolean verifyAccount(String account) {
        // Example: "1234567" (seven digits) is legal, "123456" is not because the length must
        // exceed six, and an empty string matches the digit pattern but fails the length test.
        if (!(IWRegexUtils.isEmail(account)
                || (IWRegexUtils.isMatch("^[0-9]*$", account) && account.length() > 6))) {
            getBinding().ivAccountFlag.setVisibility(View.GONE);
            isAccountLegal = false;
            getBinding().tvAccountError.setVisibility(View.VISIBLE);
            getBinding().tvAccountError.setText(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct"));
            return false;
        } else {
            getBinding().ivAccountFlag.setVisibility(View.VISIBLE);
            isAccountLegal = true;
            getBinding().tvAccountError.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void initViewModel() {
        accountBindPageVm = getActivityScopeViewModel(AccountBindPageVm.class);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLiveDataObserve() {
        // Result of the bind call: with user info present the user is stored and the OAuth login
        // repeated; without it a dialog whose two buttons both only dismiss it tells the user to
        // sign up.
        accountBindPageVm.getBindLoginInfoResp().observe(this, new IWObserver<BaseResp<LoginInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<LoginInfoResp> o) {
                if (o.isSuccess()) {
                    dismissLoading();
                    if (o.getData().getUserInfo() != null) {
                        LoginInfoResp loginInfoResp = o.getData();
                        JsonParser parser = new JsonParser();
                        // The user info is serialized with Gson and parsed back as a JsonObject
                        // because packageUserInfo takes that type; the cast requires the JSON to
                        // be an object.
                        JsonObject jsonObject = (JsonObject) parser.parse(GsonUtils.toJson(loginInfoResp.getUserInfo()));
                        CEEUserInfoManage.getInstance().packageUserInfo(jsonObject);
                        // Loading was dismissed above, so the login that follows runs without a
                        // loading indicator.
                        doOauthLogin(oauthLoginReq);
                    } else {
                        NormalDialog normalDialog = new NormalDialog(AccountBindingActivity.this);
                        normalDialog.setCancelButtonGone();
                        normalDialog.setTips("Account does not exist, please sign up first");
                        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                            @Override
                            public void onLeftBtnClick() {
                                normalDialog.dismiss();
                            }

                            @Override
                            public void onRightBtnClick() {
                                normalDialog.dismiss();
                            }
                        });
                        normalDialog.getRightBtn().setBackgroundResource(R.drawable.wgtpage_clp_btn_selector);
                        normalDialog.getRightBtn().setTextColor(getResources().getColor(R.color.white));
                        normalDialog.show();
                    }
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(o.getResultMsg());
                }
            }
        });
        accountBindPageVm.getLoginInfoResp().observe(this, new IWObserver<BaseResp<LoginInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<LoginInfoResp> o) {
                // Neither branch dismisses loading, since the bind observer already did before
                // this login was started.
                if (o.isSuccess() && o.getData().getUserInfo() != null) {
                    LoginInfoResp loginInfoResp = o.getData();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = (JsonObject) parser.parse(GsonUtils.toJson(loginInfoResp.getUserInfo()));
                    CEEUserInfoManage.getInstance().packageUserInfo(jsonObject);
                    // Stored where the request headers read it, so the lookups below are signed in.
                    CEEUserInfoManage.getInstance().setToken(loginInfoResp.getToken());
                    // Without a mobile number there is nothing to look up, so the flow ends here;
                    // otherwise the subscriber lookup below finishes it.
                    if (StringUtils.isEmpty(loginInfoResp.getUserInfo().getMobile())) {
                        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                        ActivityUtils.finishActivity(LoginActivityNew.class);
                        AccountBindingActivity.this.finish();
                    } else {
                        // Concatenating with an empty string turns the mobile value into the
                        // String the lookup takes.
                        queryAccountDetail("" + loginInfoResp.getUserInfo().getMobile());
                    }
                } else {
                    IWToastUtils.showToast(o.getResultMsg());
                }
            }
        });
        accountBindPageVm.getSubsDetail().observe(this, new IWObserver<BaseResp<SubsDetail>>() {
            @Override
            public void onIWChanged(BaseResp<SubsDetail> o) {
                if (o.isSuccess()) {
                    dismissLoading();
                    // Each value is copied only when present, so a missing field leaves whatever
                    // CEEUserInfoManage already held.
                    if (o.getData().getDefaultAcctId() != null) {
                        CEEUserInfoManage.getInstance().setAcctId("" + o.getData().getDefaultAcctId());
                    }
                    if (o.getData().getCustId() != null) {
                        CEEUserInfoManage.getInstance().setCustId("" + o.getData().getCustId());
                    }
                    if (o.getData().getSubsId() != null) {
                        CEEUserInfoManage.getInstance().setSubsId("" + o.getData().getSubsId());
                    }
                    if (o.getData().getOfferId() != null) {
                        CEEUserInfoManage.getInstance().setOfferId(o.getData().getOfferId());
                    }
                    if (!StringUtils.isEmpty(o.getData().getAccNbr())) {
                        CEEUserInfoManage.getInstance().setAccNbr(o.getData().getAccNbr());
                    }
                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                    ActivityUtils.finishActivity(LoginActivityNew.class);
                    AccountBindingActivity.this.finish();
                } else {
                    // A failed lookup still shows its message and then finishes sign-in the same
                    // way as success, so login is not blocked by missing subscriber details.
                    dismissLoading();
                    IWToastUtils.showToast(o.getResultMsg());
                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                    ActivityUtils.finishActivity(LoginActivityNew.class);
                    AccountBindingActivity.this.finish();
                }
            }
        });
        accountBindPageVm.getEmailRegisteredResp().observe(this, new IWObserver<BaseResp<UserRegisteredResp>>() {
            @Override
            public void onIWChanged(BaseResp<UserRegisteredResp> o) {
                if (o.isSuccess()) {
                    // Any value other than "Y", null included, is treated as not registered.
                    if (TextUtils.equals("Y", o.getData().getUserRegistered())) {
                        // The field is read again at reply time, untrimmed, so an edit made while
                        // the check ran changes the address the code goes to; loading stays up for
                        // the send observer to dismiss.
                        sendEmailOtp(getBinding().etAccount.getText().toString());
                    } else {
                        dismissLoading();
                        IWToastUtils.showToast("Account does not exist, please sign up first");
                    }
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(o.getResultMsg());
                }
            }
        });
        // Phone and email sends end identically: on success the Get button countdown starts, on
        // failure the server message is shown.
        accountBindPageVm.getSendOtpResp().observe(this, new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> o) {
                if (o.isSuccess()) {
                    dismissLoading();
                    timeCountdown();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(o.getResultMsg());
                }
            }
        });
        accountBindPageVm.getSendEmailOtpResp().observe(this, new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> o) {
                if (o.isSuccess()) {
                    dismissLoading();
                    timeCountdown();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(o.getResultMsg());
                }
            }
        });
    }

    /**
     * Runs on the main thread because it finishes activities and touches the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(EventMessage eventMessage) {
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_LOGIN_SUCCESS")) {
            dismissLoading();
            List<Activity> activitys = ActivityUtils.getActivityList();
            // A null or empty activity list leaves nothing to close, so the handler returns.
            if (activitys == null || activitys.size() == 0) {
                return;
            }
            for (int i = 0; i < activitys.size(); i++) {
                Activity activity = activitys.get((i));
                String cls = activity.getClass().getSimpleName();
                // Compares simple class names only, so every activity whose simple name equals the
                // configured home page name survives, this page and the login page included among
                // those closed.
                if (!cls.equals(AppConfigManager.getInstance().getClpHomePageClassName())) {
                    ActivityUtils.finishActivity(activity);
                }
            }
        }
    }
}
