/*
 * Binds a two-column row for a multi-type list adapter, with the left value drawn by a
 * currency-symbol view and the right value as plain text, both inflated from one row layout.
 */
package com.selvizo.pagebase.binder;

import android.text.TextUtils;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBaseLeftRightDivideTextBean;

/**
 * 描述 左右对齐
 *
 * 类名 PageBaseLeftRightDivideTextBinder
 */
public class PageBaseLeftRightDivideTextBinder extends QuickItemBinder<PageBaseLeftRightDivideTextBean> {

    /**
     * Empty values never reach the views' setters; the left view is hidden and the right text is cleared instead.
     */
    @Override
    public void convert(BaseViewHolder holder, PageBaseLeftRightDivideTextBean data) {

        CurrencySymbolView cs_left_price = holder.findView(R.id.cs_left_price);
        if (!TextUtils.isEmpty(data.getLeftText())){
            cs_left_price.setValue(data.getLeftText());
        }
        // Because setValue is skipped for empty text, a recycled row still holds its previous left
        // value, and hiding the view keeps that stale value from showing.
        holder.setVisible(R.id.cs_left_price, !TextUtils.isEmpty(data.getLeftText()));
        if (!TextUtils.isEmpty(data.getRightText())){
            holder.setText(R.id.tv_right_text,data.getRightText());
        } else {
            holder.setText(R.id.tv_right_text, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pagebase_left_right_divide_text;
    }
}
