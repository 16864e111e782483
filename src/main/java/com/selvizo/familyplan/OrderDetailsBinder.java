/*
 * Renders one OrderDetailsInfo row in a list: getLayoutId supplies item_order_details_layout, and
 * convert writes the item's order name into that layout's tv_name TextView.
 */
package com.selvizo.familyplan;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.uibean.OrderDetailsInfo;

public class OrderDetailsBinder  extends QuickItemBinder<OrderDetailsInfo> {
    @Override
    public void convert(BaseViewHolder holder, OrderDetailsInfo data) {
        TextView tvName = holder.findView(R.id.tv_name);
        tvName.setText(data.getOrderName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_details_layout;
    }
}
