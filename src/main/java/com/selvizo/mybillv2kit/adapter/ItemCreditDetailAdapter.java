/*
 * Binds each credit detail entry to a row that shows its title and its value in a currency symbol
 * view. The adapter keeps no state beyond its data list.
 */
package com.selvizo.mybillv2kit.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.CreditDetailBean;

public class ItemCreditDetailAdapter extends BaseQuickAdapter<CreditDetailBean, BaseViewHolder> {

    public ItemCreditDetailAdapter() {
        super(R.layout.wgtpage_mybill_item_credit_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditDetailBean item) {
        TextView tvTitle = (TextView) helper.findView(R.id.tvTitle);
        CurrencySymbolView csvCsMoney = (CurrencySymbolView) helper.findView(R.id.csMoney);
        tvTitle.setText(item.getTitle());
        // The value goes to the currency view as given, without any parsing here.
        csvCsMoney.setValue(item.getValue());
    }
}
