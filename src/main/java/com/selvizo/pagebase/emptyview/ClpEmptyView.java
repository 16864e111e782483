/*
 * Empty view whose padding callers set in dp. Each setter converts the values to pixels with
 * SizeUtils.dp2px and replaces all four sides.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class ClpEmptyView extends ClpBaseEmptyView{

    public ClpEmptyView(Context context) {
        super(context);
    }

    public void setVerticalPadding(int dp) {
        // Zeroes left and right; for example, 10 gives dp2px(10) at top and bottom.
        setPadding(0, dp, 0, dp);
    }

    public void setHorizontalPadding(int dp) {
        setPadding(dp, 0, dp, 0);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        binding.noDataMainLayout.setPadding(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
    }
}
