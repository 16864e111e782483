/*
 * Shows order fee detail lines as a fee name and a tax-inclusive amount, with the currency view's
 * unit hidden.
 */
package com.selvizo.familyplan.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;

/**
 * 订单费用明细adapter
 */
public class OrderFeeDetailAdapter extends BaseQuickAdapter<CalcVasFeeResp.OrderFeeDetailListBean, BaseViewHolder> {

    public OrderFeeDetailAdapter() {
        super(R.layout.item_order_fee_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalcVasFeeResp.OrderFeeDetailListBean item) {
        TextView tvProrateName = helper.findView(R.id.tv_prorate);
        CurrencySymbolView tvProrateFee = helper.findView(R.id.cvs_prorate_fee);

        tvProrateName.setText(null == item ? "" : item.getAcctItemTypeName());
        // A null item or an empty amount both become "", so the currency view always gets a
        // non-null string.
        String value = null == item || TextUtils.isEmpty(item.getDisplayAmountWithTax()) ? "" : item.getDisplayAmountWithTax();
        tvProrateFee.setValue(null == item ? "" : value);
        // Set on every bind, so a recycled view never shows the unit.
        tvProrateFee.showUnit(false);
    }
}
