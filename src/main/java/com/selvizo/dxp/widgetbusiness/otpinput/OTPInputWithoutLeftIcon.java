/*
 * Configures OTPInput options with the left icon explicitly hidden while still assigning its
 * drawable; all other behavior is inherited from OTPInput.
 */
package com.selvizo.dxp.widgetbusiness.otpinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class OTPInputWithoutLeftIcon extends OTPInput {
    public OTPInputWithoutLeftIcon(Context context) {
        super(context);
    }

    public OTPInputWithoutLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs after super, so these values replace the parent's. The icon resources are set even
     * though the icon is hidden, so they take effect only if visibility is turned on later.
     */
    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setVerificationIconVisible(true);
        commonInputOption.setEtInputType(IWInputType.NUMBERONLY);
        commonInputOption.setInputHintText(IWI18n.getInstance().t("lb_verification_code", "Verification Code"));
        //  进行左边icon的设置
        commonInputOption.setLeftIconVisible(false);
        commonInputOption.setLeftIconRes(R.drawable.wgtres_image_ic_otp);
        commonInputOption.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_otp);
    }

}
