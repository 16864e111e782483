/*
 * Binds a simple two-column row: the item's left and right texts go into tvLeft and tvRight of the
 * common list-item layout.
 */
package com.selvizo.mysubscriptionkit.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.uibean.CommonItemBean;

public class CommonItemBinder extends QuickItemBinder<CommonItemBean> {

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_mysubs_item_common_list_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonItemBean commonItemBean) {
        // A null item returns before any setText, so a recycled holder keeps the texts of the item
        // it showed last.
        if (commonItemBean == null) return;
        baseViewHolder.setText(R.id.tvLeft, commonItemBean.getLeftText());
        baseViewHolder.setText(R.id.tvRight, commonItemBean.getRightText());
    }
}
