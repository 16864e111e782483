/*
 * Binds a carousel item of the quick-access area. It configures a dot indicator and an
 * auto-looping horizontal Banner whose pages load pictures with Glide, then rounds and clips the
 * banner's corners. Exposure events are traced when an image finishes loading, and click events
 * are traced before navigating to the picture's target. The corner radius and the picture list
 * come from the item, while pageCode, set by the owner, is read inside the event traces when they
 * fire. onWidthChanged stores a width and rebinds every item.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildBannerBean;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.service.theme.IWToken;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

/**
 * 金刚区banner组件
 */
public class ItemQuickAccessProdChildBannerBinder extends QuickItemBinder<ItemQuickAccessProdChildBannerBean> {

    private RecyclerView mRecyclerView;
    private int mWidth;
    private int spanCount;
    public String pageCode;

    public int mLayoutId = 0;

    /**
     * Stores the new width and rebinds all items through notifyDataSetChanged, so convert runs
     * again for each visible row.
     */
    public void onWidthChanged(int width) {
        mWidth = width;
        getAdapter().notifyDataSetChanged();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemQuickAccessProdChildBannerBean itemData) {
        View view = baseViewHolder.itemView;
        RelativeLayout banner_root = baseViewHolder.findView(R.id.banner_root);
        Banner mBanner = baseViewHolder.findView(R.id.banner);
        CircleIndicator indicatorBottom = baseViewHolder.findView(R.id.indicator_bottom);
        // The indicator sizes are converted from dp to pixels: the selected dot is 14 x 4 dp with
        // a 2 dp margin. At a density of 3 that is 42 x 12 px with a 6 px margin, and the int cast
        // drops any fraction.
        final int bannerIndicatorSelectedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int bannerIndicatorSelectedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int bannerIndicatorMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Utils.getApp().getResources().getDisplayMetrics());
        int cms_banner_select_radius_square = R.drawable.cms_banner_select_radius_square;
        // The selected-dot drawable is tinted with the active carousel dot token colour. If that
        // token is missing it falls back to the global primary token, and then to #3868FF.
        GradientDrawable selectedDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), cms_banner_select_radius_square);
        selectedDrawable.setColor(IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary", "#3868FF")));
        Config cfg = new Config.Builder()
                .width(bannerIndicatorSelectedWidth)
                .height(bannerIndicatorSelectedHeight)
                .margin(bannerIndicatorMargin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .build();
        indicatorBottom.initialize(cfg);
        // The corner radius is read from props in dp, with unparseable input treated as 0, and
        // converted to pixels. A radius of 0 means no rounding, both on the images and on the
        // outline.
        int imgRadius = ConvertUtils.dp2px(ParseNumberUtils.parseInt(itemData.getPagerContent().getProps().getCorner(), 0));
        // Each page scroll takes 400 ms, and the banner advances automatically every 2000 ms.
        mBanner.setIntercept(true);
        mBanner.setScrollTime(400);
        mBanner.setLoopTime(2000);
        mBanner.isAutoLoop(true);
        mBanner.setOrientation(Banner.HORIZONTAL);
        // With a null or empty picture list no adapter or listener is set, and only the outline
        // below is applied.
        if (itemData.getDataList() != null && !itemData.getDataList().isEmpty()) {
            List<PagerContent.PropsDTO.PicturesDTO> ads = itemData.getDataList();
            if (ads != null) {
                if (ads.size() > 0) {
                    // A single picture hides the indicator. Two or more create one dot per
                    // picture, starting with index 0 selected.
                    if (ads.size() == 1) {
                        indicatorBottom.setVisibility(View.GONE);
                    } else {
                        indicatorBottom.setVisibility(View.VISIBLE);
                        indicatorBottom.createIndicators(ads.size(), 0);
                    }
                }
                // The lifecycle observer is added once per banner view, when it first gets an adapter.
                if (mBanner.getAdapter() == null) {
                    // The context must implement LifecycleOwner, or this cast throws
                    // ClassCastException.
                    mBanner.addBannerLifecycleObserver((LifecycleOwner) getContext());
                }
                // A fresh adapter over this bind's list replaces any earlier one. Each page crops
                // its image to fill the view and loads the picture's src at original size, with
                // all disk caching enabled.
                mBanner.setAdapter(new BannerImageAdapter<PagerContent.PropsDTO.PicturesDTO>(ads) {
                    @Override
                    public void onBindView(BannerImageHolder holder, PagerContent.PropsDTO.PicturesDTO data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        RequestOptions options = new RequestOptions()
                                .override(Target.SIZE_ORIGINAL)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .error(R.mipmap.img_empty_error)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // A positive radius loads the image through a rounded-corners bitmap
                        // transform.
                        if (imgRadius > 0) {
                            options = RequestOptions.bitmapTransform(new RoundedCorners(imgRadius));
                        }
                        // Both callbacks return false, so Glide still puts the image or the error
                        // drawable into the view itself.
                        Glide.with(holder.itemView).load(data.getSrc()).apply(options).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //埋点 banner曝光
                                EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                        .addProperty("bannerId", data.getId())
                                        .addProperty("$element_position", position + 1)
                                        .addProperty("$element_name", itemData.getPagerContent().getId())
                                        .addProperty("jumpLink", data.getLink())
                                        .setEventName("pbBannerExposure");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                return false;
                            }
                        }).into(holder.imageView);
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the dot indicator in step with the page now shown.
                        indicatorBottom.animatePageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The clicked picture is looked up by position in the list captured for
                        // this bind.
                        PagerContent.PropsDTO.PicturesDTO pictureDTO = ads.get(position);

                        //埋点  banner点击
                        EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, itemData.getPagerContent().getPageName(), itemData.getPagerContent().getPageVerId(), itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", pictureDTO.getId())
                                .addProperty("$element_position", position + 1)
                                .addProperty("$element_name", itemData.getPagerContent().getId())
                                .addProperty("jumpLink", pictureDTO.getLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        //上传首页点击
                        EventTraceData eventTraceData2 = new EventTraceData().initClpTrace();
                        eventTraceData2.addProperty("bannerName", pictureDTO.getIconName());
                        // Any page name containing "home", in any letter case, is reported as the
                        // Home screen; other page names are reported unchanged.
                        if (itemData.getPagerContent().getPageName().toLowerCase().contains("home")) {
                            eventTraceData2.addProperty("$screen_name", "Home");
                        } else {
                            eventTraceData2.addProperty("$screen_name", itemData.getPagerContent().getPageName());
                        }
                        eventTraceData2.setEventName("BannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData2);
                        // Navigation runs only after both click events have been traced.
                        PbDataUtil.jumpPageByPicture(getContext(), pictureDTO, itemData.getUiType());

                    }
                });

            }
        }
        int finalImgRadius = imgRadius;
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {//设置圆角
                // The outline uses the same pixel radius as the images. Clipping the banner to it
                // cuts every page to that shape, and a radius of 0 gives square corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), finalImgRadius);
            }
        });
        mBanner.setClipToOutline(true);   //设置圆角

    }

    @Override
    public int getLayoutId() {
        // Returns the default banner layout unless mLayoutId holds a non-zero override.
        int layoutId = R.layout.pb_item_quick_access_banner;
        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }
        return layoutId;
    }


}
