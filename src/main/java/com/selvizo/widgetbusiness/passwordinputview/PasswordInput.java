/*
 * Masked password field that can load validation rules from the config service and attach them as
 * regexes with localized tips. Both constructors and setRegex run initData. initData disables
 * long-press and hides the text; when isRegex is set, it also picks the config code from the
 * global product and queries the rules. setConfigCode lets callers supply their own code and tip
 * key prefix, then queries again.
 */
package com.selvizo.widgetbusiness.passwordinputview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import java.util.List;

/**
 * 密码框
 */

public class PasswordInput extends CommonInputView {
    private static final String GLOBAL_PRODUCT_CX = "cx";
    private static final String CONFIG_CODE_PWD_RULE = "ecare.user.password.reg-rule-config";
    /**
     * Prefix of the i18n keys for rule tips; the rule's index, starting at 1, is appended.
     */
    private String jsonKey;
    private String configCode;

    public PasswordInput(Context context) {
        super(context);
        initData();
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
    }

    public void setRegex(boolean isRegex) {
        this.isRegex = isRegex;
        initData();
    }

    private void initData() {
        // Turning off long-press blocks the selection menu on the masked text.
        getEditView().setLongClickable(false);
        getEditView().setTransformationMethod(new PasswordTransformationMethod());
        if (isRegex) {
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            String product = globalBean.getProduct();
            // Only the cx product gets the built-in rule config code; for others configCode keeps
            // whatever it held.
            if (TextUtils.equals(product, GLOBAL_PRODUCT_CX)) {
                configCode = CONFIG_CODE_PWD_RULE;
            }
            jsonKey = "tip_password_rule_";
            qryPwdRegex();
        }
    }

    public void setConfigCode(String configCode, String jsonKey) {
        this.configCode = configCode;
        this.jsonKey = jsonKey;
        qryPwdRegex();
    }


    /**
     * 查询密码规则
     */
    public void qryPwdRegex() {
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(getContext(), configCode, PasswordRegex.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // The config result can arrive after the view is gone, so a detached view ignores
                // it.
                if (isDetachedFromWindow()) return;
                PasswordRegex pwdRegex = (PasswordRegex) result;
                if (pwdRegex == null) {
                    return;
                }
                List<String> configValue = pwdRegex.getConfigValue();
                int size = configValue.size();
                for (int i = 0; i < size; i++) {
                    String rule = configValue.get(i);
                    CommonInputRegex commonInputRegex = new CommonInputRegex();
                    commonInputRegex.setRegexRule(rule);
                    // For example, with prefix tip_password_rule_ the second rule takes its tip
                    // from tip_password_rule_2, with an empty default.
                    commonInputRegex.setRegexTips(IWI18n.getInstance().t(jsonKey + (i + 1), ""));
                    // isRegex decides for each rule whether it is added to or removed from the
                    // view's validation.
                    if (isRegex) {
                        addCommonInputRegex(commonInputRegex);
                    } else {
                        removeCommonInputRegex(commonInputRegex);
                    }
                }
            }
        });
    }

}
