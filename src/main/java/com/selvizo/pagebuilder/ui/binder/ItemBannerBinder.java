/*
 * Binds one banner row. It applies the shared module background and margins, reads an optional
 * "PBBanner" theme bean to decide whether the outer circle indicator is hidden, then hands the
 * row's adapter position, pageCode and item to PbBannerView. The owner sets pageCode, and
 * optionally mLayoutId, before binding.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.ItemBannerData;
import com.selvizo.pagebuilder.ui.uibean.PBBannerBean;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.view.PbBannerView;
import com.selvizo.service.theme.IWProperty;

public class ItemBannerBinder extends QuickItemBinder<ItemBannerData> {
    public int mLayoutId = 0;
    public String pageCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBannerData item) {
        PBBannerBean pbBannerBean = IWProperty.t("PBBanner", PBBannerBean.class);
        View itemView = baseViewHolder.itemView;
        // 设置模块背景、边距
        PbBgMarginPaddingUtil.initBgMarginPadding(item.getPagerContent(), itemView,getData(),getData().indexOf(item));
        PbBannerView pbBannerView = baseViewHolder.findView(R.id.pb_banner);
        // With no theme bean, the indicator setting is not touched, so the view keeps whatever it
        // already had.
        if (pbBannerBean != null) {
            pbBannerView.setBottomOutCircleIndicatorGone(pbBannerBean.isBottomOutCircleIndicatorGone());
        }
        pbBannerView.setData(getAdapter().getItemPosition(item), pageCode, item);
    }

    /**
     * A non-zero mLayoutId replaces the default banner layout; zero means the default.
     */
    @Override
    public int getLayoutId() {
        int layout = R.layout.pb_item_banner;
        if (mLayoutId != 0){
            layout = mLayoutId;
        }
        return layout;
    }

}
