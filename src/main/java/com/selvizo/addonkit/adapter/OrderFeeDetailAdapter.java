/*
 * Lists order fee lines, each with its fee type name and display amount with tax, with showUnit
 * turned off on the amount view.
 */
package com.selvizo.addonkit.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;

public class OrderFeeDetailAdapter extends BaseQuickAdapter<CalcVasFeeResp.OrderFeeDetailListBean, BaseViewHolder> {

    public OrderFeeDetailAdapter() {
        super(R.layout.item_order_fee_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalcVasFeeResp.OrderFeeDetailListBean feeListBean) {

        TextView prorateTitle = holder.findView(R.id.tv_prorate);
        CurrencySymbolView prorateFeeValue = holder.findView(R.id.cvs_prorate_fee);
        prorateTitle.setText(feeListBean == null ? "" : feeListBean.getAcctItemTypeName());
        // A null bean and an empty amount both end up as an empty string, so setValue never gets
        // null from this adapter.
        String displayAmountWithTax = feeListBean == null || TextUtils.isEmpty(feeListBean.getDisplayAmountWithTax()) ? "" : feeListBean.getDisplayAmountWithTax();
        prorateFeeValue.setValue(feeListBean == null ? "" : displayAmountWithTax);
        // Set on every bind, so recycled views get the same setting as new ones.
        prorateFeeValue.showUnit(false);

    }

}
