/*
 * Binds one DialogBottomBean row of the bottom popup list. It sets the title text, grouped by
 * splitNum when that value is non-zero. It colours the title and ticks the checkbox from the
 * checked state. It also fills a paid-flag badge with a localized label, or with the raw flag, and
 * styles the badge by whether the flag equals "1".
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;

public class BottomPopupBinder extends QuickItemBinder<DialogBottomBean> {

    @Override
    public void convert(BaseViewHolder helper, DialogBottomBean item) {
        LinearLayout mainLayout = helper.findView(R.id.popup_item_main_layout);
        RichTextView title = helper.findView(R.id.popup_item_title);
        // Phone numbers set the RichTextView substring type to 1 with average value 3. All other
        // content uses type 0.
        if(item.isPhoneNumber()){
            title.setSubStringType(1);
            title.setAverageValue(3);
        }else{
            title.setSubStringType(0);
        }
        // A splitNum of 0 shows the content as is. segmentationString is only ever called with a
        // non-zero splitNum, which keeps the modulo in it from dividing by zero.
        if(item.getSplitNum()!=0){
            title.setText(segmentationString(item.getContent(), item.getSplitNum()));
        }else{
            title.setText(item.getContent());
        }
        // The checked row takes the theme's primary colour token. Unchecked rows use a fixed dark
        // colour.
        if(item.isChecked()){
            title.setTextColor(IWToken.tColor("ref-global-color-primary","#3868FF"));
        }else{
            title.setTextColor(IWColorUtil.parseColor("#242424"));
        }
        CheckBox itemCheckbox = (CheckBox) helper.findView(R.id.popup_item_checkbox);
        itemCheckbox.setChecked(item.isChecked());

        TextView flag = (TextView) helper.findView(R.id.popup_item_flag);
        String paidFlagStr = item.getPaidFlag();
        // The badge shows the translation of "lb_account_type_" plus the flag when both the flag
        // and that translation are non-empty. Otherwise it shows the raw flag.
        if(!TextUtils.isEmpty(paidFlagStr)&&!TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + paidFlagStr))){
            flag.setVisibility(View.VISIBLE);
            flag.setText(IWI18n.getInstance().t("lb_account_type_" + paidFlagStr));
        }else{
            flag.setVisibility(View.VISIBLE);
            flag.setText(paidFlagStr);
        }
        // The badge is hidden only when the flag is empty and its translation lookup is empty too.
        if(TextUtils.isEmpty(paidFlagStr)&&TextUtils.isEmpty(IWI18n.getInstance().t("lb_account_type_" + paidFlagStr))){
            flag.setVisibility(View.GONE);
        }
        // Flag "1" gets one background and text colour. Every other value, including null, gets
        // the second style.
        if(TextUtils.equals("1",paidFlagStr)){
            flag.setBackgroundResource(R.drawable.wgtres_shape_ebf0ff_4dp);
            flag.setTextColor(IWColorUtil.parseColor("#1801E7"));
        }else{
            flag.setBackgroundResource(R.drawable.wgtres_shape_e6f7fe_4dp);
            flag.setTextColor(IWColorUtil.parseColor("#04ACF3"));
        }

    }

    /**
     * Inserts U+202F before every splitNum-th character, never before the first one. For example,
     * "0123456789" with splitNum 3 gives "012 345 678 9", each gap being U+202F. Empty content
     * returns "", and null content throws NullPointerException.
     */
    private String segmentationString(String content,int splitNum){
        if(content.length()==0){
            return "";
        }
        StringBuilder result=new StringBuilder(); char[]
                stringArr=content.toCharArray();//将字符串转换为一个字符数组
        for(int i=0;i<stringArr.length;i++){
            if(i>0&&i%splitNum==0){
                result.append("\u202f");//每隔splitNum个字符加一个窄空格
            }
            result.append(stringArr[i]);
        }
        return result.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbus_bottom_popup_item_layout;
    }
}
