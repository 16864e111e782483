/*
 * Binds the header row of the bottom summary panel, putting the localized order details title from
 * its DiyOrderDetailsInfo into the layout's name field.
 */
package com.selvizo.diykit.additionalservices;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.diykit.R;

public class DiyOrderDetailsBinder extends QuickItemBinder<DiyOrderDetailsInfo> {
    @Override
    public void convert(BaseViewHolder holder, DiyOrderDetailsInfo data) {
        TextView tvName = holder.findView(R.id.tv_name);
        tvName.setText(data.getOrderName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.diykit_item_order_details_layout;
    }
}
