/*
 * Lets a user reset a forgotten password with a one-time code sent to a phone number or an email
 * address. The account field is prefilled from the "account" entry of the routing params, and a
 * text watcher enables submit only for an email or an all-digit string longer than six characters.
 * The send control takes one of two paths. For an email it checks registration first and then
 * sends an email code; for anything else it sends an SMS code directly. Either successful send
 * starts a countdown on that control. Submit checks the code, both password entries, that they
 * match and the password rules, then sends the encrypted new password; on success it opens a
 * shared success page that leads back to login and closes this page. Requests go through
 * findPassWordVm, which initViewModel must assign before observers are registered or any request
 * is made.
 */
package com.selvizo.login.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.basemodule.utils.TimeCountdownUtils;
import com.selvizo.login.ui.PwdMatchesUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityFindThePasswordBySmsTmpBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendEmailOtpReq;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.repository.user.register.entity.request.EmailRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.loginvm.vm.FindPwdPageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从邮箱或短信,获取验证码
 */

@Route(path = "/tm_login/forget_pwd")
public class FindThePwdBySMSOrEmailActivityTmp extends PageBaseVmBaseActivity<ActivityFindThePasswordBySmsTmpBinding> implements IRouterName, ITraceNavName, ScreenAutoTracker {

    /**
     * Used only to prefill the account field; getVerifyCode and resetPwd read the field's current
     * text instead.
     */
    private String account; // 邮箱或手机号
    /**
     * Filled from the "params" intent extra by the injector; stays null when the page is opened
     * without it.
     */
    @Autowired(name = "params")
    RouterParams params;
    private FindPwdPageVm findPassWordVm;
    /**
     * Length handed to TimeCountdownUtils.startCountdown each time a code is sent successfully.
     */
    private int secondTime = 60;
    private String newPwd = ""; //新密码
    private String newConfirmPwd = ""; // 再次输入新密码

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化启动页面带过来的数据
     */
    @Override
    public void initLocalData() {
        // A missing "account" key leaves account null, so nothing is prefilled. Because the map is
        // raw, a non-String value there would fail the cast.
        if (params!=null&& params.getParams()!=null){
            Map map = params.getParams();
            account = (String) map.get("account");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_find_the_password_by_sms_tmp;
    }

    @Override
    public void initView() {
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //预填输入框
        if (!TextUtils.isEmpty(account)) {
            // This runs before the watcher below is attached, so prefilling does not trigger the
            // format check; btnSubmit keeps the enabled state it already had.
            getBinding().etAccount.setText(account);
        }
        //监听文本的变化
        getBinding().etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmail = IWRegexUtils.isEmail(s.toString()); //邮箱格式
                boolean isPhone = false;
                // Example: "12345678" is all digits with length 8 > 6, so it counts as a phone.
                // "123456" has length 6 and fails. An empty string matches the pattern but fails
                // the length test, and "+123456789" fails the pattern.
                if (IWRegexUtils.isMatch("^[0-9]*$", s.toString()) && s.toString().length() > 6) {
                    isPhone = true;  //数字
                }
                // This check gates only btnSubmit; the send-code control is not disabled by it.
                if (!isEmail && !isPhone) {
                    //不是邮箱地址和手机号码
                    getBinding().tvAccountError.setText("incorrect phone number or email format");
                    getBinding().ivVerifySuccess.setVisibility(View.INVISIBLE); //隐藏对号
                    getBinding().btnSubmit.setEnabled(false); // 按钮不可点击
                } else {
                    //是邮箱地址或手机号码
                    getBinding().tvAccountError.setText("");
                    getBinding().ivVerifySuccess.setVisibility(View.VISIBLE); //显示对号
                    getBinding().btnSubmit.setEnabled(true); //按钮可点击
                }
            }
        });

        //点击获取验证码按钮
        getBinding().ivVerifySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //密码可见或不可见
        getBinding().cbNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (getBinding().cbNewPwd.isChecked()) {
                    //选中
                    getBinding().etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //未选中
                    getBinding().etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                getBinding().etPwd.setSelection(getBinding().etPwd.getText().toString().length()); //光标移到末尾
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //确认密码可见或不可见
        getBinding().cbConfirmNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBinding().cbConfirmNewPwd.isChecked()) {
                    //选中
                    getBinding().etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //未选中
                    getBinding().etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Same cursor handling as the new-password toggle, applied to the confirm field.
                getBinding().etConfirmPwd.setSelection(getBinding().etConfirmPwd.getText().toString().length()); //光标移到末尾
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //提交
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The checks run in order and stop at the first failure, and every early exit still
              // records the click. Empty password fields show inline error text, while a missing
              // code, a mismatch or a rule failure shows a toast.
              if (TextUtils.isEmpty(getBinding().etSmsVcode.getText().toString())){
                  //验证码为空
                  IWToastUtils.showToast(IWI18n.getInstance().t("tip_please_enter_verification_code"));
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  return;
              }

              if (TextUtils.isEmpty(getBinding().etPwd.getText().toString())){
                  //密码为空
                  getBinding().tvNewPwdError.setText( IWI18n.getInstance().t("tip_new_password_is_empty"));
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  return;
              }else {
                  // Clears any earlier inline error once the field has text, so a stale message
                  // does not stay on screen.
                  getBinding().tvNewPwdError.setText("");
              }

                if (TextUtils.isEmpty(getBinding().etConfirmPwd.getText().toString())){
                    getBinding().tvConfirmNewPwdError.setText(IWI18n.getInstance().t("tip_confirm_new_password_is_empty"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }else {
                    getBinding().tvConfirmNewPwdError.setText("");
                }

                // This compares the text content of the two fields; for example, "abc1" and "abc1
                // " differ and stop here.
                if (!TextUtils.equals(getBinding().etPwd.getText().toString(), getBinding().etConfirmPwd.getText().toString())) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_password_error"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The password rules are checked only after both entries match, so a rule failure
                // is reported once for the shared value.
                if (!PwdMatchesUtils.isPwdMatch(getBinding().etPwd.getText().toString())) {
                    //密码规则
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_reset_pwd"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //重置输入密码
                resetPwd();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }



    private void timeCountdown() {
        // onTick disables the send control, so no second code can be requested until onFinish
        // enables it and restores the localized "btn_get" label.
        TimeCountdownUtils.startCountdown(true, secondTime, new TimeCountdownUtils.CallBackListener() {
            @Override
            public void onTick(String text) {
                getBinding().ivVerifySend.setEnabled(false);
                getBinding().ivVerifySend.setText(text);
            }

            @Override
            public void onFinish() {
                getBinding().ivVerifySend.setEnabled(true);
                getBinding().ivVerifySend.setText(IWI18n.getInstance().t("btn_get"));
            }
        });
    }

    private void getVerifyCode() {
        // This local variable hides the field of the same name and reads the current text. Empty
        // input returns before showLoading, so no loading is left open.
        String account = getBinding().etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            IWToastUtils.showToast("please enter verification code");
            return;
        }
        // The matching dismissLoading happens in the observer for whichever response arrives.
        showLoading();
        // Text that fails the email check goes down the SMS path, including text the watcher
        // flagged as invalid, because the send control is not gated.
        if (IWRegexUtils.isEmail(account)) {
            //检查邮箱是否注册
            EmailRegisteredReq req = new EmailRegisteredReq();
            req.setEmail(account);
            findPassWordVm.checkEmailRegistered(req);
        } else {
            //发送验证码
            SendOtpReq req = new SendOtpReq();
            req.setAccNbr(account);
            req.setBusinessType("resetPassword");
            findPassWordVm.sendOtp(req);
        }
    }

    /**
     * 重置密码
     */
    private void resetPwd() {
        showLoading();

        // No format check is repeated here; reaching this point needs btnSubmit to be enabled,
        // which the watcher controls.
        String otp = getBinding().etSmsVcode.getText().toString(); //验证码
        String account = getBinding().etAccount.getText().toString(); //登陆账号
        //调用重置接口
        PwdResetReq req = new PwdResetReq();
        req.setAccount(account);
        req.setOtp(otp);
        // Only the password is encrypted with SecurityUtil.aES256Encrypt; the account and the code
        // are sent as typed.
        req.setPassword(SecurityUtil.aES256Encrypt(getBinding().etPwd.getText().toString()));  //新密码
        findPassWordVm.qryResetPwd(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown callbacks so ticks stop touching the binding after the page is
        // destroyed.
        TimeCountdownUtils.removeHandler();
    }

    @Override
    public void initViewModel() {
        // This is the activity-scoped instance; the requests and every observer below go through
        // it.
        findPassWordVm = getActivityScopeViewModel(FindPwdPageVm.class);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {
        //邮箱注册结果
        findPassWordVm.getEmailRegisteredResp().observe(this, new IWObserver<BaseResp<UserRegisteredResp>>() {
            @Override
            public void onIWChanged(BaseResp<UserRegisteredResp> resp) {
                // Only "Y" counts as registered, and any other value shows the sign-up toast. On
                // the "Y" path loading stays visible until the email-code response is observed.
                if (resp.isSuccess()) {
                    //成功
                    if (TextUtils.equals("Y", resp.getData().getUserRegistered())) {
                        SendEmailOtpReq req = new SendEmailOtpReq();
                        // The email is read from the field again at response time, so an edit made
                        // during the check changes the address the code goes to.
                        req.setEmail(getBinding().etAccount.getText().toString());  //邮箱地址
                        req.setBusinessType("resetPassword");
                        findPassWordVm.sendEmailOtp(req);
                    } else {
                        //未注册
                        dismissLoading();
                        IWToastUtils.showToast("Account does not exist, please sign up first");
                    }
                } else {
                    //失败
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg());
                }

            }
        });

        //短信验证码的发送结果
        findPassWordVm.getSendOtpResp().observe(this, new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> resp) {
                // Both branches dismiss loading; the countdown starts only after a confirmed send.
                if (resp.isSuccess()) {
                    dismissLoading();
                    timeCountdown(); //发送验证码成功后进行倒计时
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg()); //弹toast提示错误信息
                }
            }
        });

        //邮箱验证码的发送结果
        findPassWordVm.getSendEmailOtpResp().observe(this, new IWObserver<BaseResp<CommonResultResp>>() {
            @Override
            public void onIWChanged(BaseResp<CommonResultResp> resp) {
                // This mirrors the SMS send result so both code types lock the send control the
                // same way.
                if (resp.isSuccess()) {
                    dismissLoading();
                    timeCountdown(); //发送验证码成功后进行倒计时
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg()); //弹toast提示错误信息
                }
            }
        });

        //重置
        findPassWordVm.getPwdResetResp().observe(this, new IWObserver<BaseResp<PwdResetResp>>() {
            @Override
            public void onIWChanged(BaseResp<PwdResetResp> resp) {
                // The success page gets a String map: jumpUrl points at the login page URL from
                // AppConfigManager, and the title, tips and button text are localized.
                if (resp.isSuccess()) {
                    dismissLoading();
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("jumpUrl", AppConfigManager.getInstance().getClpLoginPageUrl());
                    map.put("successTitle", IWI18n.getInstance().t("tip_password_reset_successfully"));
                    map.put("successTips", IWI18n.getInstance().t("tip_please_sign_in_again"));
                    map.put("successButtonText", IWI18n.getInstance().t("btn_sign_in_again"));
                    routerParams.setParams(map);
                    // This navigates to the common container path, with "url" naming the success
                    // route inside it.
                    ARouter.getInstance()
                            .build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/common/common_success")
                            .withSerializable("params", routerParams)
                            .navigation();
                    // Called after navigation so this reset page leaves the back stack once the
                    // success page opens.
                    finish();
                } else {
                    dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg()); //弹toast提示错误信息
                }
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getRouterName() {
        // This matches the @Route path, so router name and route stay the same value.
        return "/tm_login/forget_pwd";
    }

    @Override
    public String getNavTitle() {
        // Used as the tracked page title; it reflects whatever the title view shows at call time.
        return getBinding().tvTitle.getText().toString();
    }

    @Override
    public String getScreenUrl() {
        // Reports the same route string as the screen URL for automatic screen tracking.
        return "/tm_login/forget_pwd";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // "$screen_name" is the class's simple name, and "$title" is added only when the nav title
        // is non-empty.
        JSONObject properties=new JSONObject();
        properties.put("$screen_name",this.getClass().getSimpleName());
        if (!StringUtils.isEmpty(this.getNavTitle())) {
            properties.put("$title",this.getNavTitle());
        }

        return properties;
    }



}
