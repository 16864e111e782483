/*
 * Lists the fee lines of a package, each row showing the fee type name and its display amount with
 * tax.
 */
package com.selvizo.addonkit.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;

/**
 * Confirm Order
 */

public class OneTimeFeeAdapter extends BaseQuickAdapter<CalcVasFeeResp.OrderFeeDetailListBean, BaseViewHolder> {

    public OneTimeFeeAdapter() {
        super(R.layout.item_offer_one_time_fee);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcVasFeeResp.OrderFeeDetailListBean feeListBean) {

        TextView prorateFeeTitle = holder.findView(R.id.tv_prorate_fee);
        CurrencySymbolView prorateFeeValue = holder.findView(R.id.cvs_prorate_fee);
        // A null bean shows an empty name and amount instead of failing.
        prorateFeeTitle.setText(feeListBean == null ? "" : feeListBean.getAcctItemTypeName());

        prorateFeeValue.setValue(feeListBean == null ? "" : feeListBean.getDisplayAmountWithTax());

    }

}
