/*
 * Fills one label-and-value row of the bill detail lists from a MyBillV1LineCommonBean. Colours, a
 * 35dp height and a transparent background are fixed, and the bean's bold flag picks the value's
 * font.
 */
package com.selvizo.mybillv1kit.detail;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybillv1kit.R;
import com.selvizo.pagebase.widget.ClpLineLayoutItemView;

public class MyBillV1DetailInformationBinder extends QuickItemBinder<MyBillV1LineCommonBean> {
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MyBillV1LineCommonBean o) {
        ClpLineLayoutItemView clpLineLayoutItemView = baseViewHolder.findView(R.id.tv_bill_information);
        clpLineLayoutItemView.setLeftText(o.getLeftText());
        clpLineLayoutItemView.setRightText(o.getRightText());
        clpLineLayoutItemView.setLeftTextColor(R.color.gray_858585);
        clpLineLayoutItemView.setRightTextColor(R.color.black_242424);
        clpLineLayoutItemView.setHeight(SizeUtils.dp2px(35));
        clpLineLayoutItemView.setBackgroundResource(R.color.transparent);
        // Both fonts are looked up on every bind, even though only one is applied.
        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
        Typeface lightTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
        // The typeface is set in both branches because row views are reused. Without this, a row
        // last bound to a bold value would keep the bold font for a regular one.
        if (o.isRightTextBold()) {
            clpLineLayoutItemView.getRightTextView().setTypeface(boldTypeface);
        } else {
            clpLineLayoutItemView.getRightTextView().setTypeface(lightTypeface);
        }


    }

    @Override
    public int getLayoutId() {
        // This layout must contain the tv_bill_information view that convert looks up.
        return R.layout.mybill_v1_item_bill_information;
    }
}
