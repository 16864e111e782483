/*
 * Handles the data-binding attribute isSelected on a TextView. True puts a check drawable at the
 * end and sets a highlight text color. False removes the drawable and sets another fixed color.
 */
package com.selvizo.cdrs.ui.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.cdrskit.R;

public class WgtPageDataBindingAdapter {
    @BindingAdapter(value = "isSelected", requireAll = true)
    public static void isSelected(TextView iv, boolean isSelected) {
        if (isSelected) {
            iv.setCompoundDrawablesWithIntrinsicBounds(null, null, iv.getResources().getDrawable(R.drawable.wgtres_ic_choose_3868ff), null);
            iv.setTextColor(IWColorUtil.parseColor("#1801E7"));
        } else {
            // Clearing all four compound drawables removes the check mark that a previously
            // selected view may still show.
            iv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            iv.setTextColor(IWColorUtil.parseColor("#D9000000"));
        }
    }
}
