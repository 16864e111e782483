/*
 * Account input that also shows the account drawable as its left icon. It changes only the input
 * options and keeps all validation from UserAccountInput.
 */
package com.selvizo.dxp.widgetbusiness.useracountinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class UserAccountInputWithLeftIcon extends UserAccountInput {

    public UserAccountInputWithLeftIcon(Context context) {
        super(context);
        initData();
    }

    public UserAccountInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initData already ran in the superclass constructor; calling it again starts a second
        // config query when isRegex is set, and each result rebuilds the rules.
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption mCommonInputOptionNew) {
        super.modifyCommonInputOption(mCommonInputOptionNew);
        // The same drawable is used for the selected and unselected states, so the icon stays the
        // same on focus.
        mCommonInputOptionNew.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_account);
        mCommonInputOptionNew.setLeftIconRes(R.drawable.wgtres_image_ic_account);
        mCommonInputOptionNew.setDeleteIconVisible(true);
        mCommonInputOptionNew.setLeftIconVisible(true);
    }

}
