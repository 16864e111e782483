/*
 * Variant of the verification-code input that shows an icon on the left. It repeats the base
 * option settings after calling super, then turns the left icon on and uses the same drawable for
 * both selected and unselected states.
 */
package com.selvizo.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbusiness.R;

public class OTPInputWithLeftIcon extends OTPInput {

    public OTPInputWithLeftIcon(Context context) {
        super(context);
    }

    public OTPInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setEtInputType(IWInputType.NUMBERONLY);
        option.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
        option.setLeftIconVisible(true);
        option.setLeftIconRes(R.drawable.wgtres_image_ic_otp);
        option.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_otp);
    }
}
