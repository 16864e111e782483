/*
 * PasswordInput with a lock icon on the left and a delete icon, keeping the parent's masking and
 * config-driven rule loading.
 */
package com.selvizo.widgetbusiness.passwordinputview;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbusiness.R;

/**
 * 输入图标输入框
 */

public class PasswordInputWithLeftIcon extends PasswordInput {
    public PasswordInputWithLeftIcon(Context context) {
        super(context);
    }

    public PasswordInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        // The same lock drawable serves both selected and unselected states, so the icon stays
        // fixed.
        option.setLeftIconRes(R.drawable.wgtres_image_ic_lock);
        option.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_lock);
        option.setLeftIconVisible(true);
        option.setDeleteIconVisible(true);
    }
}
