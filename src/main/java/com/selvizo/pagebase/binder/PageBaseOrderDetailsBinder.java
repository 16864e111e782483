/*
 * Binds an order-details row by writing the item's order name into the name text view of its
 * layout; nothing else in the row is changed on bind, so the layout's other views keep whatever
 * they already show.
 */
package com.selvizo.pagebase.binder;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBaseOrderDetailsInfo;

/**
 * 类名 PageBaseOrderDetailsBinder
 */
public class PageBaseOrderDetailsBinder extends QuickItemBinder<PageBaseOrderDetailsInfo> {

    @Override
    public void convert(BaseViewHolder holder, PageBaseOrderDetailsInfo data) {
        TextView tv_name = holder.findView(R.id.tv_name);
        tv_name.setText(data.getOrderName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagebase_item_order_details_layout;
    }
}
