/*
 * Masked password field like PasswordInput but with no automatic rule lookup: initData only
 * disables long-press and masks the text. Rules are fetched only after setConfigCode supplies a
 * config code and a tip key prefix. Each returned pattern is then wrapped in a CommonInputRegex
 * and added or removed depending on isRegex.
 */
package com.selvizo.widgetbusiness.passwordinputview;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;

import java.util.List;

/**
 * 密码框
 */

public class PasswordInput2 extends CommonInputView {
    private static final String GLOBAL_PRODUCT_CX = "cx";
    private String jsonKey;
    private String configCode;

    public PasswordInput2(Context context) {
        super(context);
        initData();
    }

    public PasswordInput2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
    }

    /**
     * Changing the flag does not query again, so rules already added stay until qryPwdRegex runs.
     */
    public void setRegex(boolean isRegex) {
        this.isRegex = isRegex;
        initData();
    }

    private void initData() {
        getEditView().setLongClickable(false);
        getEditView().setTransformationMethod(new PasswordTransformationMethod());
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
                // Skips results that arrive after the view has detached.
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
                    // The tip key is jsonKey plus the 1-based index, so the first rule uses
                    // jsonKey1 and an empty tip when that key is absent.
                    commonInputRegex.setRegexTips(IWI18n.getInstance().t(jsonKey + (i + 1), ""));
                    // With isRegex false, each fetched rule goes to removeCommonInputRegex instead
                    // of being added.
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
