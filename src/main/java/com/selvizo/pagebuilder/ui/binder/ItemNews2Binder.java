/*
 * Binds one page-builder news floor into a recycled list row. It applies the floor's margins and
 * padding, paints an optional rounded colour or image background, shows the first configured
 * banner picture with exposure and click tracking, and feeds the news entries into a vertically
 * flipping ViewsFlipper. convert runs on every bind, so it first cancels any Glide request still
 * tied to the row view before choosing a new background. Banner loads and clicks report to
 * BuryingPointUtils and IWEventTrace under pageCode, which the owner sets before binding.
 * getLayoutId returns mLayoutId when it is nonzero and the pb_item_news2 layout otherwise.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.NewsItemAdapter2;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemNewsData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.ViewsFlipper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ItemNews2Binder extends QuickItemBinder<ItemNewsData> {

    /**
     * Layout override read by getLayoutId; the value 0 means "use pb_item_news2".
     */
    public int mLayoutId = 0;
    /**
     * Page identifier passed to every exposure and click event this binder fires; it is null in
     * those events if the owner never assigns it.
     */
    public String pageCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemNewsData itemData) {
        View binderRootView = baseViewHolder.itemView;
        // The item's index in the binder's data list is passed so the utility can decide margins
        // and padding relative to neighbouring floors.
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), binderRootView, this.getData(), this.getData().indexOf(itemData));

        PagerContent.PropsDTO propsDTO = itemData.getPagerContent().getProps();
        // Cancels any background bitmap request still running for this recycled row. For the
        // custom target below, clearing also runs onResourceCleared, which resets the background
        // to transparent, so the previous item's image cannot appear on this one.
        Glide.with(binderRootView).clear(binderRootView);
        // The background is drawn only when hasBg is exactly "Y". Any other value, including null,
        // falls through to a transparent background.
        if (TextUtils.equals("Y", propsDTO.getHasBg())) {
            // A bgType of "Color" builds a drawable locally. Every other bgType is treated as an
            // image background.
            if (TextUtils.equals("Color", propsDTO.getBgType())) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // 设置背景色
                if (propsDTO.getBgColorOpacity() == null) {
                    // With no opacity given, the colour string is parsed as is. Otherwise the
                    // opacity is merged into the colour.
                    gradientDrawable.setColor(IWColorUtil.parseColor(propsDTO.getBgColor()));
                } else {
                    gradientDrawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getBgColor(), propsDTO.getBgColorOpacity()));
                }
                // 设置圆角
                float cornerPx = ConvertUtils.dp2px(4f);
                // The 4dp corner is converted to pixels so the rounding looks the same at every
                // screen density.
                gradientDrawable.setCornerRadius(cornerPx);

                // 将其设置为背景
                binderRootView.setBackground(gradientDrawable);
            } else {

                // A missing image object or an empty src leaves the row transparent instead of
                // starting a request.
                if (propsDTO.getBgImg() != null && !TextUtils.isEmpty(propsDTO.getBgImg().getSrc())) {
                    // The bitmap is decoded at its original size in ARGB_8888 and cached on disk
                    // both as source data and as decoded data.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(binderRootView).asBitmap()
                            .load(propsDTO.getBgImg().getSrc())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            ;

                    // This target is not bound to an ImageView, so the background is applied
                    // asynchronously when the bitmap arrives. Until then the view shows no image
                    // background from an earlier request.
                    requestBuilder.into(new CustomViewTarget<View, Bitmap>(binderRootView) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The full-size bitmap becomes the row's background, so the View's
                            // normal background drawing stretches it to the row's bounds.
                            BitmapDrawable drawable = new BitmapDrawable(resource);

                            binderRootView.setBackground(drawable);
                        }

                        // On failure the background is left as it is. After the clear above, that
                        // is normally transparent.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // Runs when Glide releases the bitmap, for example on the next clear
                            // of this row, so the view never keeps drawing a recycled bitmap.
                            binderRootView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    });

                } else {
                    binderRootView.setBackgroundColor(Color.TRANSPARENT);
                }


            }
        } else {
            binderRootView.setBackgroundColor(Color.TRANSPARENT);
        }

        ImageView adImageView = baseViewHolder.findView(R.id.iv_ad_image);
        ViewsFlipper flipper = baseViewHolder.findView(R.id.flipper);

        // The adapter position is taken once per bind and captured by the click listener, so a
        // click reports the position the row had at bind time.
        final int position = getAdapter().getItemPosition(itemData);

        if (propsDTO != null) {
            List<PagerContent.PropsDTO.PicturesDTO> bannerList = propsDTO.getPictures();
            List<PagerContent.PropsDTO.PicturesDTO> newsData = propsDTO.getNewsContent();
            if (bannerList != null && !bannerList.isEmpty()) {
                // Only the first picture is shown, which is why the events below always send
                // element position 1.
                PagerContent.PropsDTO.PicturesDTO picturesDTO = bannerList.get(0);
                float cornerPx = ConvertUtils.dp2px(4f);
                // The placeholder icon shows while loading and stays on failure, so the banner
                // slot is never empty.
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
                                // Returning false lets Glide go on to show the error drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Exposure is recorded each time the image finishes loading,
                                // including on rebinds served from cache. A row that scrolls back
                                // into view therefore reports again.
                                BuryingPointUtils.getInstance().exposureEvent(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());


                                EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                        .addProperty("bannerId", picturesDTO.getId())
                                        .addProperty("$element_position", 1)
                                        .addProperty("$element_name", itemData.getPagerContent().getId())
                                        .addProperty("jumpLink", picturesDTO.getLink())
                                        .setEventName("pbBannerExposure");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                // Returning false lets Glide still place the drawable into
                                // adImageView after the events are sent.
                                return false;
                            }
                        }).into(adImageView);
                // A new listener replaces the previous one on each bind, so a recycled row always
                // opens the current item's banner.
                adImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tracking runs before navigation, so the events are sent even if the jump
                        // starts another screen.
                        PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, itemData.getUiType(), picturesDTO, position);

                        EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", picturesDTO.getId())
                                .addProperty("$element_position", 1)
                                .addProperty("$element_name", itemData.getPagerContent().getId())
                                .addProperty("jumpLink", picturesDTO.getLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        BuryingPointUtils.getInstance().appClick(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());
                        // The target page is resolved from the picture's data and the item's
                        // uiType.
                        PbDataUtil.jumpPageByPicture(baseViewHolder.itemView.getContext(), picturesDTO, itemData.getUiType());
                        // Reports the click to the Sensors Analytics auto-track helper that this
                        // listener calls directly.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

            }

            // Without news entries the method returns here, which also skips the nudges tag step
            // at the end.
            if (newsData ==null || newsData.isEmpty()) {
                return;
            }

            if (flipper != null) {
                // A fresh adapter is built on every bind and carries the floor's content, props,
                // context and uiType so each news row can style itself and track clicks.
                NewsItemAdapter2 adapter = new NewsItemAdapter2(newsData);
                adapter.setPagerContent(itemData.getPagerContent());
                adapter.setProps(propsDTO, getContext());
                adapter.setUiType(itemData.getUiType());
                flipper.setAdapter(adapter);
                flipper.setOrientation(ViewsFlipper.VERTICAL);
                // Each flip animates for 1000 ms and starts every 4000 ms, so an entry is fully
                // visible for about 3 s.
                flipper.setFlipDuration(1000L);
                flipper.setFlipInterval(4000L);
                flipper.startFlipping();
            }
        }

        // The nudges tag is set only when the trace class is reported present at runtime.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            // The tag value is uiType joined directly to the content id, for example "news2" and
            // "15" give "news215".
            ViewTag viewTag = new ViewTag("NUDGES_TAG", itemData.getUiType() + itemData.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(baseViewHolder.itemView, viewTag);
        }

    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.pb_item_news2;

        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }

        return layoutId;
    }
}
