/*
 * A password field that keeps the parent's options, then shows a lock icon on the left for both
 * the selected and unselected states and turns on the delete icon.
 */
package com.selvizo.dxp.widgetbusiness.passwordinputview;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

/**
 * 带锁头的输入框
 *
 */
public class PasswordInputWithLeftIcon extends PasswordInput {

    public PasswordInputWithLeftIcon(Context context) {
        super(context);
    }

    public PasswordInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void modifyCommonInputOption(CommonInputOption options) {
        // Calling super first keeps the base password settings before the icon options are
        // applied.
        super.modifyCommonInputOption(options);
        options.setLeftIconRes(R.drawable.wgtres_image_ic_lock);
        options.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_lock);
        options.setLeftIconVisible(true);
        options.setDeleteIconVisible(true);
    }
}
