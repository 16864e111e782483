/*
 * Binds a page toolbar row. It builds a new PBCommonToolBar for each bind and sets it to
 * non-immersive. The toolbar gets the page code and the component content. It replaces whatever
 * the container held and then applies the toolbar's background, margin and padding to that
 * container.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.ItemToolBarData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PBCommonToolBar;

public class ItemToolBarBinder extends QuickItemBinder<ItemToolBarData> {

    public String pageCode;

    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder holder, ItemToolBarData data) {
        RelativeLayout rlingMain = (RelativeLayout) holder.itemView.findViewById(R.id.relCmsToolBar);
        // setActivity casts the adapter context, so the binder must be used with an Activity
        // context or a ClassCastException follows.
        PBCommonToolBar pbCommonToolBar = new PBCommonToolBar(getContext());
        pbCommonToolBar.setActivity((Activity) getContext());
        pbCommonToolBar.setImmersive(false);
        pbCommonToolBar.setPbCode(pageCode);
        pbCommonToolBar.setPagerContent(data.getPagerContent());
        // Clearing first keeps exactly one toolbar in a recycled container instead of stacking one
        // per bind.
        rlingMain.removeAllViews();
        rlingMain.addView(pbCommonToolBar);
        PbBgMarginPaddingUtil.initToolBarBgMarginPadding(data.getPagerContent(),rlingMain,false);
    }

    @Override
    public int getLayoutId() {
        int titleLayout = R.layout.pb_item_toolbar;
        // 0 means no override.
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return titleLayout;
    }
}
