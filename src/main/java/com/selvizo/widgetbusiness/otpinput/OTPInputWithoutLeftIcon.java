/*
 * Variant of the verification-code input that hides the left icon. It repeats the base option
 * settings after calling super and switches the left icon off; the drawable is still assigned for
 * both states, so only visibility differs from the left-icon variant.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbusiness.R;

public class OTPInputWithoutLeftIcon extends OTPInput {

    public OTPInputWithoutLeftIcon(Context context) {
        super(context);
    }

    public OTPInputWithoutLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
        option.setLeftIconVisible(false);
        option.setLeftIconRes(R.drawable.wgtres_image_ic_otp);
        option.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_otp);
    }
}
