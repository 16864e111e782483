/*
 * Binds one page-builder news floor into a list row. It applies the floor's margins and padding,
 * shows the first banner picture with exposure and click tracking, and hands the props' dataSource
 * entries to a vertically flipping ViewsFlipper through NewsItemAdapter. The row's background
 * colour and image are left to PbBgMarginPaddingUtil. Banner events are reported under pageCode,
 * which the owner sets before binding. The layout defaults to pb_item_news unless mLayoutId is
 * nonzero.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.NewsItemAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemNewsData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.ViewsFlipper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ItemNewsBinder extends QuickItemBinder<ItemNewsData> {

    /**
     * Layout override read by getLayoutId; the value 0 keeps pb_item_news.
     */
    public int mLayoutId = 0;
    /**
     * Page identifier carried by every banner exposure and click event; it is null in those events
     * if never assigned.
     */
    public String pageCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemNewsData itemData) {
        View binderRootView = baseViewHolder.itemView;
        // The item's index in the binder's data lets the utility size margins and padding relative
        // to neighbouring floors.
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), binderRootView, this.getData(), this.getData().indexOf(itemData));

        PagerContent.PropsDTO propsDTO = itemData.getPagerContent().getProps();
        ImageView adImageView = baseViewHolder.findView(R.id.iv_ad_image);
        ViewsFlipper flipper = baseViewHolder.findView(R.id.flipper);

        // Read once per bind and captured by the click listener, so the reported position is the
        // one the row had when it was bound.
        final int position = getAdapter().getItemPosition(itemData);

        if (propsDTO != null) {
            List<PagerContent.PropsDTO.PicturesDTO> bannerList = propsDTO.getPictures();
            // News entries come from the props' dataSource list, typed as DataSourceDTO.
            List<PagerContent.PropsDTO.DataSourceDTO> newsData = propsDTO.getDataSource();
            if (bannerList != null && bannerList.size() > 0) {
                // Only the first picture is displayed, which is why both events send element
                // position 1.
                PagerContent.PropsDTO.PicturesDTO picturesDTO = bannerList.get(0);
                float cornerPx = ConvertUtils.dp2px(4f);
                Glide.with(adImageView)
                        .load(picturesDTO.getSrc())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.icon_hot_new_normal)
                        .error(R.drawable.icon_hot_new_normal)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Exposure fires on every successful load, including cache hits on
                                // rebinds. A row that scrolls back into view reports again.
                                BuryingPointUtils.getInstance().exposureEvent(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());

                                EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                        .addProperty("bannerId", picturesDTO.getId())
                                        .addProperty("$element_position", 1)
                                        .addProperty("$element_name", itemData.getPagerContent().getId())
                                        .addProperty("jumpLink", picturesDTO.getLink())
                                        .setEventName("pbBannerExposure");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                // Returning false leaves Glide to put the drawable into
                                // adImageView itself.
                                return false;
                            }
                        }).into(adImageView);
                adImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Click tracking runs before the page jump below, so the events are sent
                        // even when navigation leaves the screen.
                        PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, itemData.getUiType(), picturesDTO, position);

                        EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", picturesDTO.getId())
                                .addProperty("$element_position", 1)
                                .addProperty("$element_name", itemData.getPagerContent().getId())
                                .addProperty("jumpLink", picturesDTO.getLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        BuryingPointUtils.getInstance().appClick(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());
                        PbDataUtil.jumpPageByPicture(baseViewHolder.itemView.getContext(), picturesDTO, itemData.getUiType());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

            // An empty or missing news list returns early, which also skips the nudges tag step
            // below.
            if (newsData == null || newsData.isEmpty()) {
                return;
            }

            // A new adapter is created per bind and receives only the props for styling, with no
            // page content or uiType.
            NewsItemAdapter adapter = new NewsItemAdapter(newsData);
            adapter.setProps(propsDTO);
            flipper.setAdapter(adapter);
            flipper.setOrientation(ViewsFlipper.VERTICAL);
            // Each flip animates for 1000 ms and starts every 4000 ms, leaving each entry still
            // for about 3 s.
            flipper.setFlipDuration(1000L);
            flipper.setFlipInterval(4000L);
            flipper.startFlipping();
        }

        // The nudges tag is attached only when the trace class is reported present at runtime.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            // The tag value is uiType concatenated with the content id, with no separator.
            ViewTag viewTag = new ViewTag("NUDGES_TAG", itemData.getUiType() + itemData.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(baseViewHolder.itemView, viewTag);
        }

    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.pb_item_news;

        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }

        return layoutId;
    }
}
