/*
 * Contact number input whose validation rule comes from remote config. Each construction, and each
 * setRegex call, asks the config service for the regex stored under configCode. When a non-null
 * value arrives for a view still attached, it is wrapped with a translated error tip and appended
 * through addCommonInputRegex. getInputContent returns the text with narrow no-break spaces
 * removed.
 */
package com.selvizo.widgetbusiness.contactnumber;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

/**
 * 联系号码
 */
public class ContactNumberInputView extends CommonInputView {

    private String configCode = "ecare.common.contact-number.regex";


    public ContactNumberInputView(Context context) {
        super(context);
        initData();
    }

    public ContactNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
    }


    public void setRegex(boolean regex) {
        isRegex = regex;
        // Re-running initData issues another config query, and each non-null result appends one
        // more rule.
        initData();
    }

    private void initData() {
        queryRuleConfig();
    }

    /**
     * @describe: 从配置中查询校验规则
     */
    public void queryRuleConfig() {
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(getContext(), configCode, new ConfigResult() {
            @Override
            public void onResult(Object value) {
                // A reply that arrives after the view has left the window adds no rule.
                if (ContactNumberInputView.this.isDetachedFromWindow()) {
                    return;
                }
                // A null config value adds no rule.
                if (value == null) {
                    return;
                }
                // A value of any type is turned into its string form and used as the regex.
                String regexRule = String.valueOf(value);
                CommonInputRegex commonInputRegex = new CommonInputRegex();
                commonInputRegex.setRegexRule(regexRule);
                commonInputRegex.setRegexTips(IWI18n.getInstance().t("tips_contact_number_regex_error", ""));
                addCommonInputRegex(commonInputRegex);
            }
        });
    }

    @Override
    public String getInputContent() {
        // Null or empty text gives an empty string rather than null.
        if (TextUtils.isEmpty(getEditView().getText())) {
            return "";
        }
        // Strips every U+202F narrow no-break space, so 138, U+202F, 0000 returns 1380000.
        return getEditView().getText().toString().replace("\u202f", "");
    }
}
