/*
 * Runs the last step of a password reset: the user types a new password twice, and it is sent with
 * the account and code that came with the launching intent. The submit click checks the two fields
 * in order: first that neither is empty, then that they are equal, then that the text passes
 * PwdMatchesUtils. If all pass, resetPwd builds a PwdResetReq with the password AES-256 encrypted
 * and hands it to ResetPwdPageVm. The observer set in initLiveDataObserve reads the result from
 * the view model's response LiveData. On success it routes to a shared success page and closes
 * this screen; on failure it shows the server message. The class also reports its screen name and
 * title to the Sensors Data analytics SDK.
 */
package com.selvizo.login.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.login.ui.PwdMatchesUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityResetPasswordTmpBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.loginvm.vm.ResetPwdPageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码
 */
public class PwdResetActivityTmp extends PageBaseVmBaseActivity<ActivityResetPasswordTmpBinding> implements IRouterName, ITraceNavName, ScreenAutoTracker {


    /**
     * Assigned only in initViewModel and used by both resetPwd and initLiveDataObserve, so
     * initViewModel must run before the observer is set up and before any submit click.
     */
    private ResetPwdPageVm passwordViewModel;
    /* 账号 */
    private String account;
    /*验证码 */
    private String authCode;
    /* 新密码 */
    private String newPwd = "";
    /* 确认新密码 */
    private String newConfirmPwd = "";

    @Override
    public void initLocalData() {
        // Both extras are read from the launching intent and go into the request unchanged, so a
        // missing extra reaches the server as null.
        account = getIntent().getStringExtra("account");
        authCode = getIntent().getStringExtra("authCode");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password_tmp;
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

        // When the checkbox is checked, the new password is shown as plain text; when it is
        // unchecked, the text is masked again.
        getBinding().cbNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBinding().cbNewPwd.isChecked()) {
                    getBinding().etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text, because swapping the transformation
                // method can move the cursor.
                getBinding().etPwd.setSelection(getBinding().etPwd.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Does the same show and hide toggle for the confirm field, independently of the first
        // checkbox.
        getBinding().cbConfirmNewPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBinding().cbConfirmNewPwd.isChecked()) {
                    getBinding().etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                getBinding().etConfirmPwd.setSelection(getBinding().etConfirmPwd.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The checks stop at the first failure, and every early return still records the click for
        // analytics. For example, with "abc" and "abd", both error labels are cleared because
        // neither field is empty, then the mismatch toast is shown and no request is sent.
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(getBinding().etPwd.getText().toString())) {
                    getBinding().tvNewPwdError.setText("new password is empty");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    // Clears a message left over from an earlier failed attempt once the field has
                    // text.
                    getBinding().tvNewPwdError.setText("");
                }

                if (TextUtils.isEmpty(getBinding().etConfirmPwd.getText().toString())) {
                    getBinding().tvConfirmNewPwdError.setText("confirm new password is empty");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    getBinding().tvConfirmNewPwdError.setText("");
                }


                // The comparison is on content, so two different Editable objects holding the same
                // characters pass.
                if (!TextUtils.equals(getBinding().etPwd.getText().toString(), getBinding().etConfirmPwd.getText().toString())) {
                    IWToastUtils.showToast("the two passwords are inconsistent");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Only the first field is checked against the password rule, since by this point
                // it equals the confirm field.
                if (!PwdMatchesUtils.isPwdMatch(getBinding().etPwd.getText().toString())) {
                    IWToastUtils.showToast("use 8 or more characters with a mix of letters, numbers and symbols.");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                resetPwd();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * 修改密码
     */
    private void resetPwd() {
        // The loading indicator shown here is dismissed in both branches of the response observer.
        showLoading();
        PwdResetReq req = new PwdResetReq();
        req.setAccount(account);
        req.setOtp(authCode);
        // The password is read from the field again rather than stored, and it is encrypted before
        // it is put in the request.
        req.setPassword(SecurityUtil.aES256Encrypt(getBinding().etPwd.getText().toString()));
        passwordViewModel.qryResetPwd(req);
    }

    @Override
    public void initListener() {
        // nothing
    }


    @Override
    public void initViewModel() {
        passwordViewModel = getActivityScopeViewModel(ResetPwdPageVm.class);
    }

    @Override
    public void initData() {
        // nothing
    }

    @Override
    public void initLiveDataObserve() {
        // IWObserver passes each emitted response to onIWChanged, and one callback handles both
        // success and failure.
        passwordViewModel.getPwdResetResp().observe(this, new IWObserver<BaseResp<PwdResetResp>>() {
            @Override
            public void onIWChanged(BaseResp<PwdResetResp> resp) {
                if (resp.isSuccess()) {
                    PwdResetActivityTmp.this.dismissLoading();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    // The success page gets a target URL, which is the configured login page, plus
                    // three texts localized through IWI18n.
                    map.put("jumpUrl", AppConfigManager.getInstance().getClpLoginPageUrl());
                    map.put("successTitle", IWI18n.getInstance().t("tip_password_reset_successfully"));
                    map.put("successTips", IWI18n.getInstance().t("tip_please_sign_in_again"));
                    map.put("successButtonText", IWI18n.getInstance().t("btn_sign_in_again"));
                    params.setParams(map);
                    // Navigates to the configured common route and names the success screen by its
                    // url extra, with the settings map wrapped in RouterParams.
                    ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/common/common_success")
                            .withSerializable("params", params)
                            .navigation();
                    // Closing the screen after navigating means Back from the success page does
                    // not come back to this form.
                    PwdResetActivityTmp.this.finish();
                } else {
                    PwdResetActivityTmp.this.dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg());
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
    public String getNavTitle() {
        // The analytics title is whatever text the layout's title view holds at the moment it is
        // called.
        return getBinding().tvTitle.getText().toString();
    }

    @Override
    public String getScreenUrl() {
        // Uses the same path that getRouterName returns.
        return "/tm_login/reset_pwd";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        // The screen name is the class simple name, and a title is added only when the nav title
        // is not empty.
        object.put("$screen_name", getClass().getSimpleName());
        if (!StringUtils.isEmpty(getNavTitle())) {
            object.put("$title", getNavTitle());
        }
        return object;
    }

    @Override
    public String getRouterName() {
        return "/tm_login/reset_pwd";
    }
}
