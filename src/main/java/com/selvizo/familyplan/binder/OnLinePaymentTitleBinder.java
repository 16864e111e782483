/*
 * Binds a header row for an online payment. It puts the order price into a currency-aware view and
 * the number into plain text, both taken directly from the OnLinePaymentTitleInfo item.
 */
package com.selvizo.familyplan.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.uibean.OnLinePaymentTitleInfo;

public class OnLinePaymentTitleBinder extends QuickItemBinder<OnLinePaymentTitleInfo> {

    @Override
    public void convert(BaseViewHolder holder, OnLinePaymentTitleInfo data) {
        CurrencySymbolView moneyView = holder.findView(R.id.tv_order_price);
        moneyView.setValue(data.getPrice());
        holder.setText(R.id.tv_number, data.getNumber());
    }

    /**
     * 布局
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_family_plan_online_payment_title_layout;
    }


}
