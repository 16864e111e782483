/*
 * Shows a carousel of ad images for one ad position. setAdPosCode fetches the ads from
 * AdsRepository, and when the first AdBean has a non-empty ad list, initAds builds the banner with
 * its dot indicator, paging and click handling. Each image load works out the page's display
 * height from the bitmap's aspect ratio and stores it on the ad item. The banner's height is then
 * set from that value, either when the shown page's image arrives or when a page is selected, with
 * mSelectedPosition telling the image callbacks which page is on screen. Every fetch outcome goes
 * to an optional OnAdDataListener, with null for any empty or failed result.
 */
package com.selvizo.ottpackage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.databinding.LayoutPageBannerBinding;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.ads.repository.AdsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.relex.circleindicator.Config;

public class PageBannerLayout extends RelativeLayout {

    /**
     * Holds the inflated layout with the banner and its bottom indicator; every constructor sets
     * it once through initView.
     */
    private LayoutPageBannerBinding mBinding;

    /**
     * Receives the whole fetched AdBean list when a banner was built, or null when the view was
     * hidden.
     */
    public interface OnAdDataListener {
        void onAdDataResult(List<AdBean> data);
    }

    private OnAdDataListener onAdDataListener;

    /**
     * Kept from setAdPosCode so click tracing can tell which ad position the banner belongs to.
     */
    private String adPosCode;

    /**
     * Index of the page currently selected: reset to 0 in initAds, updated in onPageSelected and
     * read by the image callbacks so that only the visible page resizes the banner.
     */
    private int mSelectedPosition;

    public OnAdDataListener getOnAdDataListener() {
        return onAdDataListener;
    }

    public void setOnAdDataListener(OnAdDataListener onAdDataListener) {
        this.onAdDataListener = onAdDataListener;
    }

    public PageBannerLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public PageBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PageBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's XML layout params are not applied; addView then
        // gives it this RelativeLayout's default params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_page_banner, null, false);
        addView(mBinding.getRoot());
    }

    private void initAds(List<AdBean.AdListDTO> ads) {
        float size = 14f;
        // Dot sizes go from dp to pixels with the application's display metrics: 14dp wide, 4dp
        // high and 2dp apart, for example 42, 12 and 6 px at density 3; the int cast truncates any
        // fraction.
        int decodeResource = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, Utils.getApp().getResources().getDisplayMetrics());
        float height = 4f;
        int decodeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, Utils.getApp().getResources().getDisplayMetrics());
        float margin = 2f;
        int decodeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, Utils.getApp().getResources().getDisplayMetrics());
        int uiSelect = R.drawable.cms_banner_select_radius_square;
        int uiUnSelect = R.drawable.cms_banner_un_select_radius_square;
        GradientDrawable sbg = (GradientDrawable) ContextCompat.getDrawable(getContext(), uiSelect);
        // The active dot color comes from the carousel token, falling back to the global primary
        // token and then to the literal default.
        sbg.setColor(IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary", "#3868FF")));

        Config config = new Config.Builder().width(decodeResource)//width of normal indicator
                .height(decodeHeight)//height of normal indicator
                .margin(decodeMargin)//margin between normal indicators
                .animator(R.animator.indicator_animator)//animator of normal indicator
                .animatorReverse(R.animator.indicator_animator_reverse)//reverse animator of normal indicator
                .drawable(uiSelect)//drawable of selected indicator
                .drawableUnselected(uiUnSelect)//drawable of unselected indicator
                .build();
        mBinding.indicatorBottomOut.initialize(config);
        // Auto-looping and the indicator are used only with two or more ads; a single ad stays
        // still and shows no dots.
        if (ads.size() > 1) {
            mBinding.banner.isAutoLoop(true);
            mBinding.indicatorBottomOut.setVisibility(View.VISIBLE);
        } else {
            mBinding.banner.isAutoLoop(false);
            mBinding.indicatorBottomOut.setVisibility(View.GONE);
        }
        // One dot per ad with the first one selected, matching mSelectedPosition reset to the
        // first page.
        mBinding.indicatorBottomOut.createIndicators(ads.size(), 0);
        mSelectedPosition = 0;
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<AdBean.AdListDTO>(ads) {


            @Override
            public void onBindView(BannerImageHolder holder, AdBean.AdListDTO data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // A null entry leaves the page with only its scale type and params set, and no
                // image request is made.
                if (ads.get(position) == null) {
                    return;
                }
                // The bitmap is decoded at its original size so its width and height give the true
                // aspect ratio for the height below; a failed load shows the error placeholder.
                Glide.with(holder.itemView)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(data.getAdImg())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .error(R.mipmap.img_empty_error)
                        .into(new BitmapImageViewTarget(holder.imageView) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int originW = resource.getWidth();
                                // scale the image height to a 375dp wide banner
                                float des = ((float) originW / 375f);
                                // Worked example: a 750 x 400 px image gives des = 2 and targetH =
                                // 200, so the banner later becomes 200dp high through dp2px.
                                float targetH = resource.getHeight() / (des);
                                // Stored on the ad item so onPageSelected can resize the banner
                                // for this page later without loading the image again.
                                data.setScaleHeight(targetH);
                                // The cast requires the banner's parent in the layout to be a
                                // LinearLayout.
                                if (position == mSelectedPosition) {
                                    // Only the page now on screen resizes the banner here; pages
                                    // loaded in the background wait for onPageSelected.
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
                                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = AutoSizeUtils.dp2px(getContext(), ads.get(position).getScaleHeight());
                                    mBinding.banner.setLayoutParams(layoutParams);
                                }
                                // Overriding onResourceReady skips the default handling, so the
                                // bitmap has to be set on the view here.
                                holder.imageView.setImageBitmap(resource);
                            }
                        });
            }
        };
        mBinding.banner
                .setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) mBinding.banner.getContext())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // Recorded before the null check so the image callbacks compare against
                        // the real current page even when its item is null.
                        mSelectedPosition = position;
                        if (bannerImageAdapter.getData(position) == null) {
                            return;
                        }
                        mBinding.indicatorBottomOut.animatePageSelected(position);
                        // scaleHeight stays 0 until that page's image has loaded. Until then
                        // the height does not change.
                        if (ads.get(position).getScaleHeight() > 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = AutoSizeUtils.dp2px(getContext(), ads.get(position).getScaleHeight());
                            mBinding.banner.setLayoutParams(layoutParams);
                        }
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // A click opens the ad's app URL by its schema type, then sends a BannerClick trace with
        // the ad title; a null ad does nothing.
        mBinding.banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(Object o, int position) {
                if(ads.get(position) == null){
                    return;
                }
                RouterUtils.jumpPageByUrl(getContext(), ads.get(position).getSchemaType(), ads.get(position).getAdAppUrl());
                EventTraceData eventTraceData =  new EventTraceData().initClpTrace();
                eventTraceData.addProperty("banner_name", ads.get(position).getTitle());
                // Only the APP_OTT_BANNER position adds a screen name, translated through IWI18n
                // with an English fallback.
                if(TextUtils.equals(adPosCode, "APP_OTT_BANNER")) {
                    eventTraceData.addProperty("$screen_name", IWI18n.getInstance().t("lb_entertainment_pack", "Entertainment Pack"));
                }
                eventTraceData.setEventName("BannerClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
        });
        mBinding.banner.setIntercept(false);
    }

    /**
     * Stores the position code and starts an asynchronous fetch; each call fetches again and, on
     * success, rebuilds the banner through initAds.
     */
    public void setAdPosCode(String adPosCode) {
        this.adPosCode = adPosCode;
        AdsRepository.getRepository().getCustomAD(adPosCode, new BaseResp.CallBack<List<AdBean>>() {
            @Override
            public void onSuccess(BaseResp<List<AdBean>> response) {
                if (response.isSuccess()) {
                    List<AdBean> data = response.getData();
                    if (data == null || data.isEmpty()) {
                        setVisibility(View.GONE);
                        if (onAdDataListener != null) {
                            onAdDataListener.onAdDataResult(null);
                        }
                    } else {
                        // Shown here first, then hidden again below if the first AdBean has no
                        // ads.
                        setVisibility(View.VISIBLE);
                        // Only the first AdBean's ad list is shown, though the listener receives
                        // the full list.
                        AdBean adBean = data.get(0);
                        if (adBean.getAdList() == null || adBean.getAdList().isEmpty()) {
                            setVisibility(View.GONE);
                            if (onAdDataListener != null) {
                                onAdDataListener.onAdDataResult(null);
                            }
                        } else {
                            initAds(adBean.getAdList());
                            if (onAdDataListener != null) {
                                onAdDataListener.onAdDataResult(data);
                            }
                        }

                    }
                } else {
                    // A response that is not a success is handled like an error: the view is
                    // hidden and null is reported.
                    setVisibility(View.GONE);
                    if (onAdDataListener != null) {
                        onAdDataListener.onAdDataResult(null);
                    }
                }
            }

            @Override
            public void onError(BaseResp<List<AdBean>> error) {
                setVisibility(View.GONE);
                if (onAdDataListener != null) {
                    onAdDataListener.onAdDataResult(null);
                }
            }
        });
    }
}
