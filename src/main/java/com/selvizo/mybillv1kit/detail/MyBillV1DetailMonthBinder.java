/*
 * Binds one month entry in a row list: it writes the month text and then styles the row by the
 * bean's selected flag, with bold text, one color and a visible marker for the selected month, and
 * normal text, another color and a hidden marker for the rest.
 */
package com.selvizo.mybillv1kit.detail;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybillv1kit.R;
import com.selvizo.service.theme.IWToken;

public class MyBillV1DetailMonthBinder extends QuickItemBinder<MyBillV1MonthBean> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, MyBillV1MonthBean myBillMonthBean) {
        TextView tv_month = baseViewHolder.findView(R.id.tv_month);
        View view_select = baseViewHolder.findView(R.id.view_select);

        tv_month.setText(myBillMonthBean.getMonth());
        IWToken.t("ref-tabs-textColor-active", "#3868FF");
        // Both branches set the color, the typeface and the marker visibility because row views
        // are recycled. A row keeps whatever style the previous item left, so leaving out any one
        // setter would let a stale bold font or marker show on the wrong month.
        if (myBillMonthBean.getSelected()) {
            tv_month.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1a1886));
            tv_month.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view_select.setVisibility(View.VISIBLE);
        } else {
            view_select.setVisibility(View.GONE);
            tv_month.setTextColor(ContextCompat.getColor(getContext(), R.color.color_48469e));
            tv_month.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mybill_v1_item_month;
    }
}
