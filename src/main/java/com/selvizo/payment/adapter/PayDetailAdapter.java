/*
 * Binds each PayDetailBean to an item_pay_detail row, showing its name plus either a plain text
 * value or, when that value is empty, its price in a currency symbol view.
 */
package com.selvizo.payment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.payment.uibean.PayDetailBean;
import com.selvizo.paymentkit.R;

public class PayDetailAdapter extends BaseQuickAdapter<PayDetailBean, BaseViewHolder> {

    public PayDetailAdapter(){
        super(R.layout.item_pay_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayDetailBean item) {
        TextView tvTitle = (TextView) holder.findView(R.id.tvTitle);
        TextView tvValue = (TextView) holder.findView(R.id.tvValue);
        CurrencySymbolView csSymbolView = (CurrencySymbolView) holder.findView(R.id.csPayPrice);

        tvTitle.setText(item.getName());
        // Both value views are hidden first because holders are recycled and may keep an earlier
        // row's visibility; exactly one is then shown. For example, a value of "" (or null) shows
        // the price view, while a value of "Paid" shows the text view.
        tvValue.setVisibility(View.GONE);
        csSymbolView.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getValue())){
            tvValue.setVisibility(View.VISIBLE);
            tvValue.setText(item.getValue());
        }else{
            csSymbolView.setVisibility(View.VISIBLE);
            csSymbolView.setValue(item.getPrice());
        }
    }
}
