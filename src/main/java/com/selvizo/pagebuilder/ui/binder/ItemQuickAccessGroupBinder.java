/*
 * Declares an item binder for ItemQuickAccessProdData whose layout id is 0 and whose convert
 * method binds nothing.
 */
package com.selvizo.pagebuilder.ui.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdData;

/**
 * 分组条快捷标签组的视图Binder
 */
public class ItemQuickAccessGroupBinder extends QuickItemBinder<ItemQuickAccessProdData> {

    public ItemQuickAccessGroupBinder() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemQuickAccessProdData data) {

    }

}
