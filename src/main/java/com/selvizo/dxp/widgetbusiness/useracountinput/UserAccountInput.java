/*
 * Account input field that rebuilds its validation rules from the account type: an email pattern,
 * a phone pattern loaded from remote config, or both when the type is "none". Each constructor
 * runs initData, which starts the config query when the inherited isRegex flag is set. The config
 * callback stores the phone pattern, rebuilds the rules and reports to the listener whether the
 * current content now passes. mobileRegistered asks the register repository whether an account
 * already exists.
 */
package com.selvizo.dxp.widgetbusiness.useracountinput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.register.entity.request.UserRegisteredReq;
import com.selvizo.repository.user.register.entity.response.UserRegisteredResp;
import com.selvizo.repository.user.register.repository.RegisterRepository;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

public class UserAccountInput extends CommonInputView {

    /**
     * Starts as "none", so until a type is set, both the email and phone rules apply.
     */
    private String accountType = "none";
    /**
     * 手机号码正则，从配置中查询
     */
    private String regex;
    /**
     * Told of the input's validity only after the config result has rebuilt the rules, not on each
     * edit.
     */
    private checkInputRegex onListener;

    public static final String CONFIG_CODE_ACC_RULE = "ecare.common.acc-nbr.reg-rule-config";

    public static final String ACCOUNT_TYPE_PHONE = "phone";
    public static final String ACCOUNT_TYPE_EMAIL = "email";
    public static final String ACCOUNT_TYPE_NONE = "none";

    public checkInputRegex getOnListener() {
        return onListener;
    }

    public void setOnListener(checkInputRegex onListener) {
        this.onListener = onListener;
    }

    public interface checkInputRegex {
        void isRight(boolean bisRight);
    }

    public UserAccountInput(Context context) {
        super(context);
        initData();
    }

    public UserAccountInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();

    }

    /**
     * Clears the old rules before rebuilding them, so repeated calls never stack duplicate rules.
     * The phone rule uses whatever pattern is cached, which stays null until the config callback
     * has stored one.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
        clearRegex();
        listAdapter.getData().clear();//这里删除原本手机号的正则，更换账号类型后不重新创建界面
        needRegex();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption mCommonInputOptionNew) {
        super.modifyCommonInputOption(mCommonInputOptionNew);
    }


    /**
     * Runs inside the constructor, so isRegex is the value it holds at construction time.
     */
    public void initData() {
        if (isRegex) {
            qryMobileRegex();
        }
    }

    /**
     * An empty or unrecognized type leaves the field with no rules, since the callers clear them
     * first. Only the "none" case passes false to setRegexRuleAll, adding both patterns with the
     * same combined tip.
     */
    private void needRegex() {
        if ((!TextUtils.isEmpty(accountType))) {
            if (TextUtils.equals(accountType, ACCOUNT_TYPE_EMAIL)) {
                setRegexRuleAll(true);
                CommonInputRegex commonInputRegex = new CommonInputRegex();
                commonInputRegex.setRegexRule("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                commonInputRegex.setRegexTips(IWI18n.getInstance().t("tip_the_email_you_entered_is_not_correct", "The email you entered is not correct"));
                addCommonInputRegex(commonInputRegex);
            } else if (TextUtils.equals(accountType, ACCOUNT_TYPE_PHONE)) {
                setRegexRuleAll(true);
                CommonInputRegex commonInputRegex = new CommonInputRegex();
                commonInputRegex.setRegexRule(regex);
                commonInputRegex.setRegexTips(IWI18n.getInstance().t("tip_the_number_you_entered_is_not_correct", "The number you entered is not correct!"));
                addCommonInputRegex(commonInputRegex);

            } else if (TextUtils.equals(accountType, ACCOUNT_TYPE_NONE)) {
                setRegexRuleAll(false);
                CommonInputRegex commonInputRegexEmail = new CommonInputRegex();
                commonInputRegexEmail.setRegexRule("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                commonInputRegexEmail.setRegexTips(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct", "Please enter the correct mobile number or email address"));
                addCommonInputRegex(commonInputRegexEmail);
                CommonInputRegex commonInputRegex = new CommonInputRegex();
                commonInputRegex.setRegexRule(regex);
                commonInputRegex.setRegexTips(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct", "Please enter the correct mobile number or email address"));
                addCommonInputRegex(commonInputRegex);
            }

        }
    }

    /**
     * 查询手机号码正则
     */
    private void qryMobileRegex() {
        ((ConfigService) Module.getService("config")).getConfig(this.getContext(), CONFIG_CODE_ACC_RULE, (ConfigResult) o -> {
            // A result that arrives after the view left the window is ignored, so a detached view
            // is never rebuilt.
            if(isDetachedFromWindow()) return;
            // The config value is cast straight to String and becomes the phone rule.
            UserAccountInput.this.regex = (String) o;
            UserAccountInput.this.clearRegex();
            // Same clear-and-rebuild order as setAccountType, so the new pattern replaces the old
            // rule and is not added beside it.
            UserAccountInput.this.listAdapter.getData().clear();
            UserAccountInput.this.needRegex();
            if (UserAccountInput.this.onListener != null) {
                UserAccountInput.this.onListener.isRight(UserAccountInput.this.isContentRegexCorrect());
            }
        });
    }

    /**
     * 校验手机号码是否被注册
     */
    public void mobileRegistered(BaseResp.CallBack<UserRegisteredResp> callBack) {
        // Checks the text currently in the field.
        mobileRegistered(getInputContent(), callBack);
    }

    /**
     * 校验手机号码是否被注册
     */
    public void mobileRegistered(String mobileNumber, BaseResp.CallBack<UserRegisteredResp> callBack) {
        // The account string is sent unchanged; no regex check happens here.
        UserRegisteredReq userRegisteredReq = new UserRegisteredReq();
        userRegisteredReq.setAccount(mobileNumber);
        RegisterRepository.getRepository().checkAccountRegistered(userRegisteredReq, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> resp) {
                // A failed or empty response is reported as an error; a success after detach
                // is dropped.
                if (resp.isSuccess() && resp.getData() != null) {
                    if(isDetachedFromWindow()) return;
                    callBack.onSuccess(resp);
                } else {
                    callBack.onError(resp);
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> resp) {
                // Transport errors are passed through even when the view is detached.
                callBack.onError(resp);
            }
        });

    }


}
