/*
 * Provides an input field for a mobile number or email, built on the shared common input view.
 * Both constructors run initData. It reads an optional custom grouping rule from the "global"
 * theme property, then fetches a validation regex from the config service in the background. The
 * digits-only input type and the phone-book tips icon are set when the input option is modified.
 * Text read back from it has every U+202F narrow no-break space removed.
 */
package com.selvizo.widgetbusiness.subsInputView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;

public class SubsInput extends CommonInputView {
    /**
     * Copied from the global bean in initData. When true, the view is switched to the "custom"
     * breaking type, using servicesBreakInputRule as the rule.
     */
    private boolean isServicesNumberInputBroken;
    private String servicesBreakInputRule;

    public SubsInput(Context context) {
        super(context);
        initData();
    }

    public SubsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        // The parent's option setup runs first, so the values set below override whatever it
        // chose.
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setInputHintText(IWI18n.getInstance().t("tip_otp_account", "Mobile Number / Email"));
        commonInputOption.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setLeftIconRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setDeleteIconVisible(true);
        // Both account icon resources are assigned, but the left icon stays hidden; only the
        // delete and tips icons show.
        commonInputOption.setLeftIconVisible(false);
        commonInputOption.setTipsIconVisible(true);
        commonInputOption.setTipsIconImg(IWDrawable.getImageDrawable("wgtres_image_icon_phone_book"));
        commonInputOption.setEtInputType(IWInputType.NUMBER);
    }

    /**
     * Runs from both constructors after super(), so the parent view is fully built before the
     * breaking rule and the regex are applied.
     */
    public void initData(){
        GlobalBean global = IWProperty.t("global", GlobalBean.class);
        if (global!=null){
            isServicesNumberInputBroken = global.isServiceNbrInputBroken();
            servicesBreakInputRule = global.getServiceNbrBreakRule();
            // If the flag is off or the global bean is missing, the parent's default breaking
            // stays in effect.
            if(isServicesNumberInputBroken){
                setBreakingStringType("custom");
                setCustomSubString(servicesBreakInputRule);
            }
        }
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService != null) {
            configService.getConfig(getContext(),
                    "ecare.common.acc-nbr.reg-rule-config", new ConfigResult(){
                @Override
                public void onResult(Object o) {
                    // The config result arrives asynchronously and may come after the view has
                    // left the window, so a late result adds no regex.
                    if (isDetachedFromWindow()){
                        return;
                    }

                    // 初始化输入框的校验规则
                    String inputRegexRule = (String)o;
                    CommonInputRegex commonInputRegex = new CommonInputRegex();
                    commonInputRegex.setRegexRule(inputRegexRule);
                    commonInputRegex.setRegexTips(IWI18n.getInstance().t("tip_invalid_contact"));
                    // Each call appends one more rule, so calling initData again adds a duplicate
                    // regex.
                    addCommonInputRegex(commonInputRegex);
                }
            });
        }
    }

    public String getNumber(String number){
        if(!TextUtils.isEmpty(number)){
            return number.replace("\u202f","");
        }else{
            return "";
        }

    }

    @Override
    public String getInputContent() {
        String content = "";
        if(!TextUtils.isEmpty(this.getEditView().getText())){
            content = this.getEditView().getText().toString().replace("\u202f","");
        }
        return content;
    }
}
