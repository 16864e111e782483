/*
 * Each page item is itself a menu adapter, and binding attaches that adapter to the page's nested
 * RecyclerView, shown as a four-column grid.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;

import java.util.List;

public class MenuCenterPagerAdapter extends BaseQuickAdapter<MenuRecyclerAdapter, BaseViewHolder> {

    public String pageCode;

    public MenuCenterPagerAdapter(List<MenuRecyclerAdapter> data) {
        super(R.layout.item_center_menu_pager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuRecyclerAdapter item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new four-column GridLayoutManager is set on every bind, and then the item's own
        // adapter is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(item);
    }
}
