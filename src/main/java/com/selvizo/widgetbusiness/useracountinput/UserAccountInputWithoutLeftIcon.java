/*
 * Account field whose option hook hides the left icon and shows the delete icon. All checks and
 * queries come from UserAccountInput.
 */
package com.selvizo.widgetbusiness.useracountinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbusiness.R;

/**
 * 不显示左侧图标的账号输入框
 */
public class UserAccountInputWithoutLeftIcon extends UserAccountInput {



    public UserAccountInputWithoutLeftIcon(Context context) {
        super(context);
    }

    public UserAccountInputWithoutLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The icon resources are still set while the icon is hidden. Super runs first, so these
     * settings win over the parent's.
     */
    @Override
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {
        super.modifyCommonInputOption(commonInputOption);
        commonInputOption.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setLeftIconRes(R.drawable.wgtres_image_ic_account);
        commonInputOption.setDeleteIconVisible(true);
        commonInputOption.setLeftIconVisible(false);
    }
}
