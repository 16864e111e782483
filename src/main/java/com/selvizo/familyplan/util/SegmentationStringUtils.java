/*
 * Formats digit strings into space-separated groups for display and sets a subscriber status
 * label's colour and text on a TextView. segmentationString groups numbers by a fixed layout for
 * 10- and 11-character input and by a page size otherwise. separateString always groups by page
 * size. The methods are static and share no state.
 */
package com.selvizo.familyplan.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.selvizo.familyplan.R;
import com.selvizo.service.i18.IWI18n;

/**
 * 号码分割
 **/
public class SegmentationStringUtils {
    /**
     * A 10-character keyword gets spaces before indexes 3 and 6, so "1234567890" becomes "123 456
     * 7890". An 11-character keyword gets spaces before 3 and 7, so "12345678901" becomes "123
     * 4567 8901". Any other length is split every pageSize characters, and a pageSize of zero or
     * less adds no spaces. A null keyword throws on length().
     */
    public static String segmentationString(String keyword,int pageSize){
        int keyWordLength = keyword.length();
        if(keyWordLength==0){
            return "";
        }
        if(keyWordLength==10){
            StringBuilder sb = new StringBuilder();
            char[] charArray = keyword.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if(i==3||i==6){
                    sb.append(" ");
                }
                sb.append(charArray[i]);
            }
            return sb.toString();
        }else   if(keyWordLength==11){
            StringBuilder sb = new StringBuilder();
            char[] charArray = keyword.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if(i==3||i==7){
                    sb.append(" ");
                }
                sb.append(charArray[i]);
            }
            return sb.toString();
        }else {
            StringBuilder sb = new StringBuilder();
            char[] charArray = keyword.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if(i>0&&pageSize>0&&i%pageSize==0){
                    sb.append(" ");
                }
                sb.append(charArray[i]);
            }
            return sb.toString();
        }
    }

    public static void setStateColor(Context context,TextView tv_state_desc, String subscriberStatus,String subscriberStatusDesc) {

        // Switching on a null status throws. Statuses other than A, D, E and G leave the current
        // text colour as it is.
        switch (subscriberStatus) {
            case "A":
                tv_state_desc.setTextColor(context.getColor(R.color.color_00bd76));
                break;
            case "D":
            case "E":
                tv_state_desc.setTextColor(context.getColor(R.color.color_e8334d));
                break;
            case "G":
                tv_state_desc.setTextColor(context.getColor(R.color.gray_858585));
                break;
            default:
                break;
        }

        // The translated label for key "lb_subs_state_<status>" is used when it is non-empty;
        // otherwise the supplied description is shown. Both get a bullet prefix.
        if(TextUtils.isEmpty(IWI18n.getInstance().t("lb_subs_state_" + subscriberStatus))){
            tv_state_desc.setText("• "+ subscriberStatusDesc);
        }else{
            tv_state_desc.setText("• "+ IWI18n.getInstance().t("lb_subs_state_" + subscriberStatus));
        }
    }

    /**
     * Adds a space after every pageSize characters, including a trailing one: "12345678" with 4
     * becomes "1234 5678 ". A pageSize of 0 makes i % pageSize throw ArithmeticException.
     */
    public static String separateString(String cardNo, int pageSize) {
        char[] chars = cardNo.toCharArray();
        StringBuilder str = new StringBuilder();
        for (int i = 1; i < chars.length + 1; i++) {
            str.append(chars[i - 1]);
            if (i % pageSize == 0) {
                str.append(" ");
            }
        }
        return str.toString();
    }
}
