/*
 * Account field whose option hook shows the account icon on the left, in both states, plus the
 * delete icon. All checks and queries come from UserAccountInput.
 */
package com.selvizo.widgetbusiness.useracountinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbusiness.R;

/**
 * 带左侧账号图标的账号输入框
 */
public class UserAccountInputWithLeftIcon extends UserAccountInput {



    public UserAccountInputWithLeftIcon(Context context) {
        super(context);
    }

    public UserAccountInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Super runs first, so these four settings override whatever the parent put into the option.
     */
    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setLeftIconRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setDeleteIconVisible(true);
        commonInputOption.setLeftIconVisible(true);
    }
}
