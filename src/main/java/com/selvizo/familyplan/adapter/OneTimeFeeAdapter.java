/*
 * Shows one-time fee lines from a fee calculation response, each as a fee type name next to its
 * tax-inclusive display amount in a currency view.
 */
package com.selvizo.familyplan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;

public class OneTimeFeeAdapter extends BaseQuickAdapter<CalcVasFeeResp.OrderFeeDetailListBean, BaseViewHolder> {

    public OneTimeFeeAdapter() {
        super(R.layout.familyplan_item_offer_one_time_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalcVasFeeResp.OrderFeeDetailListBean item) {
        TextView tvProrateFee = helper.findView(R.id.tv_prorate_fee);
        CurrencySymbolView cvsProrateFee = helper.findView(R.id.cvs_prorate_fee);

        // A null item gives an empty name and an empty amount instead of a crash.
        tvProrateFee.setText(null == item ? "" : item.getAcctItemTypeName());
        cvsProrateFee.setValue(null == item ? "" : item.getDisplayAmountWithTax());
    }
}
