/*
 * Account text field that checks input as an email, a phone number or either, depending on the
 * account type. It can also ask the register repository whether an account is taken. At
 * construction, initData may fetch the phone regex from config without blocking, and may apply
 * number breaking from the global theme bean. The rule set is rebuilt by clearRegex, clearing the
 * adapter data, then needRegex. This happens both when the type changes and when the config regex
 * arrives. Phone rules use whatever regex holds at that moment.
 */
package com.selvizo.widgetbusiness.useracountinput;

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
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

/**
 * 账号输入框：
 * 1.按账号类型（手机号/邮箱）校验输入格式
 * 2.查询账号是否已注册
 */
public class UserAccountInput extends CommonInputView {

    public static final String ACCOUNT_TYPE_PHONE = "mobile";
    public static final String ACCOUNT_TYPE_EMAIL = "email";
    public static final String ACCOUNT_TYPE_NONE = "none";
    /**
     * Config code whose String value becomes the phone regex.
     */
    public static final String CONFIG_CODE_ACC_RULE = "ecare.common.acc-nbr.reg-rule-config";

    /**
     * Phone pattern from config; null until the config result comes back.
     */
    private String regex;
    /**
     * Default type adds both the email and the phone rule.
     */
    private String accountType = ACCOUNT_TYPE_NONE;
    /**
     * Break rule read from the global bean; it is only applied when breaking is switched on.
     */
    private String servicesBreakInputRule;
    private checkInputRegex onListener;

    public UserAccountInput(Context context) {
        super(context);
        initData();
    }

    public UserAccountInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public checkInputRegex getOnListener() {
        return onListener;
    }

    public void setOnListener(checkInputRegex onListener) {
        this.onListener = onListener;
    }

    /**
     * Clears before needRegex adds rules again, so each call rebuilds the set rather than adding
     * to the rules of the previous type.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
        clearRegex();
        listAdapter.getData().clear();
        needRegex();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Both flags are read from the parent view, so which setup steps run is set by
        // CommonInputView.
        if (isRegex) {
            qryMobileRegex();
        }
        if (isNumberInputBroken()) {
            needBroke();
        }
    }

    private void needRegex() {

        if (!TextUtils.isEmpty(accountType)) {
            if (TextUtils.equals(accountType, ACCOUNT_TYPE_EMAIL)) {
                setRegexRuleAll(true);

                CommonInputRegex emailRegex = new CommonInputRegex();
                emailRegex.setRegexRule("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                emailRegex.setRegexTips(IWI18n.getInstance().t("tip_the_email_you_entered_is_not_correct", "The email you entered is not correct"));
                addCommonInputRegex(emailRegex);
            } else if (TextUtils.equals(accountType, ACCOUNT_TYPE_PHONE)) {
                setRegexRuleAll(true);
                CommonInputRegex phoneRegex = new CommonInputRegex();
                phoneRegex.setRegexRule(regex);
                phoneRegex.setRegexTips(IWI18n.getInstance().t("tip_the_number_you_entered_is_not_correct", "The number you entered is not correct!"));
                addCommonInputRegex(phoneRegex);
            } else if (TextUtils.equals(accountType, ACCOUNT_TYPE_NONE)) {
                setRegexRuleAll(false);
                CommonInputRegex emailRegex = new CommonInputRegex();
                emailRegex.setRegexRule("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                emailRegex.setRegexTips(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct", "Please enter the correct mobile number or email address"));
                addCommonInputRegex(emailRegex);

                CommonInputRegex phoneRegex = new CommonInputRegex();
                phoneRegex.setRegexRule(regex);
                phoneRegex.setRegexTips(IWI18n.getInstance().t("tip_the_account_you_entered_is_not_correct", "Please enter the correct mobile number or email address"));
                addCommonInputRegex(phoneRegex);
            }
        }
    }

    /**
     * The result is cast straight to String. A result that comes after the view detaches is
     * ignored, so a closed screen is not rebuilt.
     */
    private void qryMobileRegex() {
        ConfigService service = (ConfigService) Module.getService("config");
        service.getConfig(getContext(), CONFIG_CODE_ACC_RULE, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                if (isDetachedFromWindow()) return;
                regex = (String) result;
                // The rules are rebuilt here because the phone regex is only known now. The listener
                // then gets the validity of the current input under those rules.
                clearRegex();
                listAdapter.getData().clear();
                needRegex();
                if (onListener != null) {
                    onListener.isRight(isContentRegexCorrect());
                }

            }
        });
    }

    /**
     * Uses getInputContent, so any narrow no-break spaces are gone before the query.
     */
    public void mobileRegistered(final BaseResp.CallBack<UserRegisteredResp> callBack) {
        final String account = getInputContent();
        mobileRegistered(account, callBack);
    }

    /**
     * Only the success path checks for detachment. Both error paths reach the caller even after
     * the view is gone.
     */
    public void mobileRegistered(final String account, final BaseResp.CallBack<UserRegisteredResp> callBack) {
        UserRegisteredReq registeredReq = new UserRegisteredReq();
        registeredReq.setAccount(account);
        RegisterRepository.getRepository().checkAccountRegistered(registeredReq, new BaseResp.CallBack<UserRegisteredResp>() {
            @Override
            public void onSuccess(BaseResp<UserRegisteredResp> data) {
                // A response that is unsuccessful or has no data is reported as an error. A success
                // is dropped once the view is detached.
                if (data.isSuccess() && data.getData() != null) {
                    if (isDetachedFromWindow()) return;
                    callBack.onSuccess(data);
                } else {
                    callBack.onError(data);
                }
            }

            @Override
            public void onError(BaseResp<UserRegisteredResp> data) {
                callBack.onError(data);
            }
        });
    }

    /**
     * With no global bean nothing changes. Otherwise the rule is always stored, but it is set as
     * the custom break only when the number-breaking flag is on.
     */
    private void needBroke() {
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        if (globalBean != null) {
            servicesBreakInputRule = globalBean.getServiceNbrBreakRule();
            if (globalBean.isServiceNbrInputBroken()) {
                setBreakingStringType("custom");
                setCustomSubString(servicesBreakInputRule);
            }
        }
    }

    @Override
    public String getInputContent() {
        String resultStr = "";
        if (TextUtils.isEmpty(getEditView().getText())) {
            resultStr = "";
        } else {
            resultStr = getEditView().getText().toString().replace("\u202f", "");
        }
        return resultStr;
    }

    /**
     * isRight gets the result of isContentRegexCorrect once the config regex has been applied.
     */
    public interface checkInputRegex {
        void isRight(boolean isRight);
    }

}
