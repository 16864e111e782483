/*
 * Binds a mixed-banner module by choosing one of eight MixedBanner views from the props'
 * floorStyle code. It then adds that view to the row's container and gives it the page content,
 * pageCode and ui type. The container is cleared and a new view is built on every bind, so nothing
 * from a recycled row survives. Before styling, it copies the props' background flag into the
 * field used for the background, and then applies the shared background and margin step.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner1;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner2;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner3;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner4;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner5;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner6;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner7;
import com.selvizo.pagebuilder.ui.binder.mixedbannerview.MixedBanner8;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemMixedBannerFloorData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;

/**
 * 混合模块
 */
public class ItemFloorBinder extends QuickItemBinder<ItemMixedBannerFloorData> {
    /**
     * A layout override; zero keeps the default mixed-banner layout.
     */
    public int mLayoutId = 0;
    /**
     * Forwarded to whichever MixedBanner view is built, together with the content.
     */
    public String pageCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemMixedBannerFloorData item) {
        View itemView = baseViewHolder.itemView;

        // The hasBackground value is copied into hasBg before the background and margin step below
        // runs. The copy is skipped when the item, the content or the props are missing.
        if (item != null && item.getPagerContent() != null && item.getPagerContent().getProps() != null) {
            item.getPagerContent().getProps().setHasBg(item.getPagerContent().getProps().getHasBackground());
        }
        PagerContent.PropsDTO props = item.getPagerContent().getProps();
        // 设置模块背景、边距
        PbBgMarginPaddingUtil.initBgMarginPadding(item.getPagerContent(), itemView,getData(),getData().indexOf(item));
        LinearLayout mainRootLayout = baseViewHolder.findView(R.id.mainRootLayout);
        String floorStyle = props.getFloorStyle();
        // Clearing first keeps a recycled row from showing the previous bind's view next to the
        // new one.
        mainRootLayout.removeAllViews();
        // Each branch follows the same order: create the view, attach it to the container, then
        // pass props. A floorStyle that matches no code, including null, leaves the container
        // empty.
        if (TextUtils.equals(floorStyle, "R1C1")) {//一行一列
            MixedBanner1 mixedBanner1 = new MixedBanner1(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());
        } else if (TextUtils.equals(floorStyle, "R1C2")) {//一行两列
            MixedBanner2 mixedBanner1 = new MixedBanner2(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());
        } else if (TextUtils.equals(floorStyle, "R1C3")) {//一行三列
            MixedBanner3 mixedBanner1 = new MixedBanner3(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());
        } else if (TextUtils.equals(floorStyle, "L2R1")) {//左2 右1
            MixedBanner4 mixedBanner1 = new MixedBanner4(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());

        } else if (TextUtils.equals(floorStyle, "L1R2")) {//左1 右2
            MixedBanner5 mixedBanner1 = new MixedBanner5(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());

        } else if (TextUtils.equals(floorStyle, "INF")) {//信息流
            MixedBanner6 mixedBanner1 = new MixedBanner6(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());

        } else if (TextUtils.equals(floorStyle, "R1C4")) {//一行四列
            MixedBanner7 mixedBanner1 = new MixedBanner7(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());

        } else if (TextUtils.equals(floorStyle, "R2C2")) {//两行两列
            MixedBanner8 mixedBanner1 = new MixedBanner8(getContext());
            mainRootLayout.addView(mixedBanner1);
            mixedBanner1.setProps(item.getPagerContent(), pageCode, item.getUiType());
        }
    }

    /**
     * Returns mLayoutId when it is non-zero, else the default mixed-banner layout.
     */
    @Override
    public int getLayoutId() {
        int layout = R.layout.pb_item_mixed_banner_floor;
        if (mLayoutId != 0){
            layout = mLayoutId;
        }
        return layout;
    }

}
