/*
 * Binds a single-picture poster row. It finds the bean's position in the adapter list and applies
 * the component's background, margin and padding through PbBgMarginPaddingUtil, which also
 * receives the whole list. It then passes the page code and the bean to the
 * PbSinglePicturePosterView in the layout. The layout can be swapped through mLayoutId.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.ItemSinglePicturePosterData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.view.PbSinglePicturePosterView;

import java.util.List;

public class ItemSinglePicturePosterBinder extends QuickItemBinder<ItemSinglePicturePosterData> {
    public String pageCode;

    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder holder, ItemSinglePicturePosterData data) {
        View view2 = holder.itemView;
        List<?> dataAdapter=  getData();
        ItemSinglePicturePosterData dataChild = data;
        // indexOf relies on equals, so it gives the first matching bean, or -1 if this bean is not
        // in the adapter list.
        int dataAdapterIndex = dataAdapter.indexOf(dataChild);
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(),view2,getData(),dataAdapterIndex);
        PbSinglePicturePosterView posterView = holder.findView(R.id.single_poster);
        posterView.setData(pageCode,data);
    }

    @Override
    public int getLayoutId() {
        int titleLayout = R.layout.pb_item_single_picture_poster;
        // 0 means no override, and then the poster layout is used.
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return titleLayout;
    }
}
