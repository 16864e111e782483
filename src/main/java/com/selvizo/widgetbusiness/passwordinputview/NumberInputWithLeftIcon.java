/*
 * Plain input view that shows a number-entry icon on the left in both selected and unselected
 * states, plus a delete icon; all other behaviour comes from CommonInputView.
 */
package com.selvizo.widgetbusiness.passwordinputview;

import android.content.Context;
import android.util.AttributeSet;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;

/***
 * 带左输入数字图标输入框
 */
public class NumberInputWithLeftIcon extends CommonInputView {

    public NumberInputWithLeftIcon(Context context) {
        super(context);
    }

    public NumberInputWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        // Using the same drawable for both states keeps the icon unchanged with focus.
        option.setLeftIconRes(R.drawable.wgtpage_ic_enter_number);
        option.setLeftIconUnSelectRes(R.drawable.wgtpage_ic_enter_number);
        option.setLeftIconVisible(true);
        option.setDeleteIconVisible(true);
    }
}
