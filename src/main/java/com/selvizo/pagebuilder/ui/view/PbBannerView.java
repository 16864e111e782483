/*
 * Compound view that inflates a banner layout and builds a Banner carousel from one item's props,
 * as laid out in setData. setData sets scroll and loop timing, autoplay, orientation and an
 * optional fade transformer from the props. It also shows at most one of three indicator strips
 * and sizes the banner from the first picture's height. It then binds a Glide image adapter that
 * reports an exposure event whenever an image finishes loading. A click sends several analytics
 * events and then opens the picture's target. The bottom-indicator flag is read only inside
 * setData, so it must be set before setData is called.
 */
package com.selvizo.pagebuilder.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.pagetransformer.FadePageTransformer;
import com.selvizo.pagebuilder.ui.pagetransformer.FadePageVerticalTransformer;
import com.selvizo.pagebuilder.ui.uibean.ItemBannerData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.service.theme.IWToken;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

/**
 * 轮播自定义view
 */

public class PbBannerView extends LinearLayout {
    /**
     * Context captured by the constructors and used by init to inflate the layout.
     */
    private Context context;
    /**
     * When true, horizontal banners always use indicator_bottom and never indicator_bottom_out,
     * whatever the item position or immersive mode.
     */
    private boolean isBottomOutCircleIndicatorGone = false;

    public boolean isBottomOutCircleIndicatorGone(){
        return isBottomOutCircleIndicatorGone;
    }

    public void setBottomOutCircleIndicatorGone(boolean bottomOutCircleIndicatorGone) {
        this.isBottomOutCircleIndicatorGone = bottomOutCircleIndicatorGone;
    }

    public PbBannerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * XML constructor. Both constructors store the context and inflate the same layout.
     */
    public PbBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with a null parent ignores the layout root's own params. addView then gives it
        // MATCH_PARENT in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pb_banner, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Precondition: itemDataOld and its pager content must be non-null, since both are
     * dereferenced at once. mainPosition only matters when it is 0 and the item is immersive, and
     * pagerCode is passed on to the analytics calls. Views are looked up on each call, so calling
     * it again reconfigures the same view.
     */
    public void setData(int mainPosition, String pagerCode, ItemBannerData itemDataOld){
        ItemBannerData itemData  = itemDataOld;
        PagerContent.PropsDTO props = itemData.getPagerContent().getProps();
        LinearLayout bannerRoot = (LinearLayout) findViewById(R.id.banner_root);

        CircleIndicator circleIndicatorBottom = (CircleIndicator) findViewById(R.id.indicator_bottom);
        CircleIndicator circleIndicatorBottomOut = (CircleIndicator) findViewById(R.id.indicator_bottom_out);
        CircleIndicator circleIndicatorEnd = (CircleIndicator) findViewById(R.id.indicator_end);
        // Horizontal dots are 14x4 dp and vertical dots 4x14 dp, with a 2 dp margin. Example: at
        // density 3 a horizontal dot is 42x12 px and the margin 6 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int width_end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int height_end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int basicMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Utils.getApp().getResources().getDisplayMetrics());
        int cms_banner_select_radius_square = com.selvizo.pagebuilder.ui.R.drawable.cms_banner_select_radius_square;
        // Tints the selected-dot drawable with the carousel active-dot token. It falls back to the
        // global primary token and then to the literal color.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), cms_banner_select_radius_square);
        drawable.setColor(IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary", "#3868FF")));
        Config config = new Config.Builder().width(width).height(height)
                .margin(basicMargin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .build();
        // The vertical config swaps width and height and uses the end animators, for the side
        // indicator.
        Config endConfig = new Config.Builder().width(width_end).height(height_end)
                .margin(basicMargin)
                .animator(R.animator.indicator_animator_end)
                .animatorReverse(R.animator.indicator_animator_reverse_end)
                .drawable(cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .orientation(VERTICAL)
                .build();

        // Each indicator gets its config before createIndicators runs on it below.
        circleIndicatorBottom.initialize(config);
        circleIndicatorBottomOut.initialize(config);
        circleIndicatorEnd.initialize(endConfig);


        RelativeLayout rlBanner = (RelativeLayout) findViewById(R.id.rl_banner);
        Banner mBanner = (Banner) findViewById(R.id.banner);
        RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        PbTitleView viewPbTitle = (PbTitleView) findViewById(R.id.view_pb_title);
        mBanner.setIntercept(false);
        if(props != null) {
            viewPbTitle.setPbConfig(itemData.getPagerContent().getId(), itemData.getUiType(), props);
            String isAuto = props.getAuto();
            String direction = props.getDirection();
            int speed = 0;
            // speed is a number of seconds. A null or non-numeric value leaves it at 0, which
            // turns off looping.
            try {
                speed = Integer.parseInt(props.getSpeed());
            } catch (Exception e) {
            }

            // Page changes animate over 400 ms. Example: speed "3" gives a 3000 ms loop time, and
            // autoplay starts only when auto is "Y" and speed is above 0.
            mBanner.setScrollTime(400);
            if (speed > 0) {
                mBanner.setLoopTime(speed * 1000);//轮播时间
            } else {
                mBanner.setLoopTime(0);//轮播时间
            }
            mBanner.isAutoLoop(TextUtils.equals("Y", isAuto) && speed > 0);
            // All indicators are hidden first so that each direction branch shows at most one. A
            // direction other than L, R, U or D leaves all three hidden and the orientation
            // untouched.
            circleIndicatorBottom.setVisibility(GONE);
            circleIndicatorBottomOut.setVisibility(GONE);
            circleIndicatorEnd.setVisibility(GONE);
            //0：滚动 1：淡化
            boolean isDynamic = "1".equals(props.getDynamic());
            // "L" and "R" are handled identically here. Both choose horizontal paging, and the
            // direction does not change the paging order.
            if (TextUtils.equals("L", direction)) {
                if (isDynamic) {
                    mBanner.setPageTransformer(new FadePageTransformer());
                }
                mBanner.setOrientation(HORIZONTAL);
                if (isBottomOutCircleIndicatorGone()){
                    circleIndicatorBottom.setVisibility(VISIBLE);
                    circleIndicatorBottomOut.setVisibility(GONE);
                }else {
                    // The first item in immersive mode shows indicator_bottom. Every other
                    // horizontal item shows indicator_bottom_out.
                    if (mainPosition == 0 && itemData.isImmersive()) {
                        circleIndicatorBottom.setVisibility(VISIBLE);
                    }else{
                        circleIndicatorBottomOut.setVisibility(VISIBLE);
                    }
                    circleIndicatorEnd.setVisibility(GONE);
                }
            } else if (TextUtils.equals("R", direction)) {
                if (isDynamic) {
                    mBanner.setPageTransformer(new FadePageTransformer());
                }
                mBanner.setOrientation(HORIZONTAL);
                if (isBottomOutCircleIndicatorGone()){
                    circleIndicatorBottom.setVisibility(VISIBLE);
                    circleIndicatorBottomOut.setVisibility(GONE);
                }else {
                    if (mainPosition == 0 && itemData.isImmersive()) {
                        circleIndicatorBottom.setVisibility(VISIBLE);
                    }else{
                        circleIndicatorBottomOut.setVisibility(VISIBLE);
                    }
                    circleIndicatorEnd.setVisibility(GONE);
                }
            } else if (TextUtils.equals("U", direction)) {
                // "U" and "D" both choose vertical paging with indicator_end.
                if (isDynamic) {
                    mBanner.setPageTransformer(new FadePageVerticalTransformer());
                }
                mBanner.setOrientation(VERTICAL);
                circleIndicatorBottom.setVisibility(GONE);
                circleIndicatorBottomOut.setVisibility(GONE);
                circleIndicatorEnd.setVisibility(VISIBLE);
            } else if (TextUtils.equals("D", direction)) {
                if (isDynamic) {
                    mBanner.setPageTransformer(new FadePageVerticalTransformer());
                }
                mBanner.setOrientation(VERTICAL);
                circleIndicatorBottom.setVisibility(GONE);
                circleIndicatorBottomOut.setVisibility(GONE);
                circleIndicatorEnd.setVisibility(VISIBLE);
            }


            // When pictures is null, no adapter or click listener is set, so the banner stays
            // empty.
            if (itemData.getPagerContent() != null && itemData.getPagerContent().getProps() != null && itemData.getPagerContent().getProps().getPictures() != null) {

                List<PagerContent.PropsDTO.PicturesDTO> ads = itemData.getPagerContent().getProps().getPictures();
                if (ads != null && ads.size() > 0) {
                    // The banner and its container both get half the first picture's height, read
                    // as dp and converted to pixels. Example: a height of 750 gives 375 dp.
                    textViewParams.height = AutoSizeUtils.dp2px(getContext(), itemData.getPagerContent().getProps().getPictures().get(0).getHeight() / 2f);
                    mBanner.setLayoutParams(textViewParams);
                    rlBanner.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), itemData.getPagerContent().getProps().getPictures().get(0).getHeight() / 2f);
                }

                // A single picture hides every indicator. Otherwise all three strips get
                // ads.size() dots with dot 0 selected, and visibility decides which one appears.
                // An empty list reaches the else branch with zero dots.
                if (ads.size() == 1) {
                    circleIndicatorBottom.setVisibility(GONE);
                    circleIndicatorBottomOut.setVisibility(GONE);
                    circleIndicatorEnd.setVisibility(GONE);
                } else {
                    circleIndicatorBottom.createIndicators(ads.size(), 0);
                    circleIndicatorBottomOut.createIndicators(ads.size(), 0);
                    circleIndicatorEnd.createIndicators(ads.size(), 0);
                }

                // Each page's image fills its holder and is stretched with FIT_XY. Glide loads it
                // at original size in ARGB_8888, caches it on disk, and shows the error image on
                // failure.
                mBanner.setAdapter(new BannerImageAdapter<PagerContent.PropsDTO.PicturesDTO>(ads) {
                    @Override
                    public void onBindView(BannerImageHolder holder, PagerContent.PropsDTO.PicturesDTO data, int position, int size) {
                        int dp6 = ConvertUtils.dp2px(4);
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        Glide.with(holder.itemView)
                                .load(data.getSrc())
                                .override(Target.SIZE_ORIGINAL)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .error(R.mipmap.img_empty_error)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide apply the error drawable as
                                        // usual.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // The exposure fires on every completed load, cache hits
                                        // included, so a rebound page reports again. The position
                                        // is 1-based for analytics.
                                        BuryingPointUtils.getInstance().exposureEvent(pagerCode, itemData.getPagerContent().getId(), data.getId());
                                        EventTraceData eventData=new EventTraceData()
                                                .initPbClpTrace(pagerCode,itemData.getPagerContent().getPageName(),itemData.getPagerContent().getPageVerId(),itemData.getPagerContent().getProps().getFloorName())
                                                .addProperty("bannerId",data.getId())
                                                .addProperty("$element_position",position+1)
                                                .addProperty("$element_name",itemData.getPagerContent().getId())
                                                .addProperty("jumpLink",data.getLink())
                                                .setEventName("pbBannerExposure");
                                        IWEventTrace.getInstance().trace(eventData);
                                        // Returning false lets Glide still set the drawable into
                                        // the ImageView.
                                        return false;
                                    }
                                }).into(holder.imageView);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) getContext())
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // All three indicators move together, so whichever one is visible
                                // stays in sync with the page.
                                circleIndicatorBottom.animatePageSelected(position);
                                circleIndicatorBottomOut.animatePageSelected(position);
                                circleIndicatorEnd.animatePageSelected(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object o, int position) {
                        // position indexes the same ads list the adapter was built with.
                        PagerContent.PropsDTO.PicturesDTO picturesDTO = ads.get(position);
                        // A click sends an item-click record, an app-click record and a
                        // pbBannerClick trace, then a separate BannerClick trace, and navigates
                        // last.
                        PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pagerCode,itemData.getUiType(),picturesDTO, position + 1);
                        BuryingPointUtils.getInstance().appClick(pagerCode, itemData.getPagerContent().getId(), picturesDTO.getId());
                        EventTraceData eventData=new EventTraceData()
                                .initPbClpTrace(pagerCode,itemData.getPagerContent().getPageName(),itemData.getPagerContent().getPageVerId(),itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId",picturesDTO.getId())
                                .addProperty("$element_position",position+1)
                                .addProperty("$element_name",itemData.getPagerContent().getId())
                                .addProperty("jumpLink",picturesDTO.getLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventData);
                        EventTraceData eventDataNew = new EventTraceData()
                                .initClpTrace();
                        eventDataNew.addProperty("bannerName", picturesDTO.getIconName());
                        // Any page name containing "home" in any case is reported as "Home". A
                        // null page name would throw here before navigation.
                        if(itemData.getPagerContent().getPageName().toLowerCase().contains("home")){
                            eventDataNew.addProperty("$screen_name","Home");
                        }else{
                            eventDataNew.addProperty("$screen_name",itemData.getPagerContent().getPageName());
                        }
                        eventDataNew.setEventName("BannerClick");
                        IWEventTrace.getInstance().trace(eventDataNew);

                        // Navigation runs only after every trace above has been sent.
                        PbDataUtil.jumpPageByPicture(getContext(), picturesDTO, itemData.getUiType());
                    }
                });
            }

        }

    }

    //计算距离，公式为 A x H / W（ A:View 可视宽度，W:原始图宽度，H:原始图高度）
    private float CalculationHeight(int width, int height) {
        // Scales the image height to the full app screen width, as height/width × screen width.
        // Example: a 750x300 image on a 1080-pixel screen gives 432. A width of 0 gives Infinity,
        // or NaN when the height is also 0, instead of throwing.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        return screenWidth * ((float) height / (float) width);
    }

}
