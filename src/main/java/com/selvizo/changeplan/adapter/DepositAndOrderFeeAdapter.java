/*
 * Binds each fee entry's title and amount into a row, with the amount shown through a currency
 * view.
 */
package com.selvizo.changeplan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.bean.DepositAndOrderFeeBean;

public class DepositAndOrderFeeAdapter extends BaseQuickAdapter<DepositAndOrderFeeBean, BaseViewHolder> {
    public DepositAndOrderFeeAdapter() {
        super(R.layout.item_deposit_and_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositAndOrderFeeBean item) {
        TextView tvTitle = helper.findView(R.id.tvTitle);
        CurrencySymbolView csValue = helper.findView(R.id.csValue);
        tvTitle.setText(item.getTitle());
        // The value is passed to the currency view exactly as the bean holds it, with no
        // formatting here.
        csValue.setValue(item.getValue());
    }
}
