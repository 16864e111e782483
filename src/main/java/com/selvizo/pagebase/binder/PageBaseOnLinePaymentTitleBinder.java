/*
 * Binds the online-payment header row of a multi-type list by writing the item's price into a
 * currency-symbol view and its number into a text view, both in one fixed layout.
 */
package com.selvizo.pagebase.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBaseOnLinePaymentTitleInfo;

/**
 * 描述 线上支付抬头
 *
 * 类名 PageBaseOnLinePaymentTitleBinder
 */
public class PageBaseOnLinePaymentTitleBinder extends QuickItemBinder<PageBaseOnLinePaymentTitleInfo> {

    @Override
    public void convert(BaseViewHolder holder, PageBaseOnLinePaymentTitleInfo data) {
        CurrencySymbolView tv_order_price = holder.findView(R.id.tv_order_price);
        // Price and number are written on every bind with no empty check, so each recycled row is
        // fully overwritten by the new item.
        tv_order_price.setValue(data.getPrice());
        holder.setText(R.id.tv_number,data.getNumber());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagebase_item_online_payment_title_layout;
    }
}
