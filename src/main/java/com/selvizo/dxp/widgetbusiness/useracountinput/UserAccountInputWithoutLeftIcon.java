/*
 * Account input that keeps the left icon hidden but still sets its drawable and shows the delete
 * icon. It differs from the left-icon variant only in the visibility flag.
 */
package com.selvizo.dxp.widgetbusiness.useracountinput;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.commoninput.CommonInputOption;

public class UserAccountInputWithoutLeftIcon extends UserAccountInput {

    public UserAccountInputWithoutLeftIcon(Context context) {
        super(context);
        initData();
    }

    public UserAccountInputWithoutLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initData runs a second time here, after the superclass constructor, so each construction
        // may issue two config queries.
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption mCommonInputOptionNew) {
        super.modifyCommonInputOption(mCommonInputOptionNew);
        mCommonInputOptionNew.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_account);
        mCommonInputOptionNew.setLeftIconRes(R.drawable.wgtres_image_ic_account);
        mCommonInputOptionNew.setDeleteIconVisible(true);
        // Only this flag differs from UserAccountInputWithLeftIcon.
        mCommonInputOptionNew.setLeftIconVisible(false);
    }

}
