/*
 * Shows a full-screen splash ad with a skip button and a seconds countdown, and reports each
 * outcome to a LauncherAdsLifecycleListener. startShowAds fetches the ad list from AdsRepository
 * and caches its JSON under the preference key "MktAdList"; showSplash reads that cached JSON
 * instead. Both paths take the first ad of type "1", check its frequency limit and picture list,
 * set the countdown length, then call showAd and startCountDown; any failure calls adsFinish.
 * showAd picks a picture by rotating through seq numbers, loads it with Glide, and records
 * exposure only once the image is ready. The listener should be set before either entry point,
 * because callbacks are dropped while it is null.
 */
package com.selvizo.clp.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.sp.IWSpBooster;
import com.selvizo.clp.ads.R;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.listener.LauncherAdsLifecycleListener;
import com.selvizo.clp.ads.repository.AdsRepository;
import com.selvizo.clp.ads.util.CountDownManager;
import com.selvizo.clp.ads.util.IWAdFrequencyUtil;
import com.selvizo.clp.ads.util.IWAdsCacheUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

/**
 * 开屏广告View
 */
public class LauncherAdView extends RelativeLayout {
    private String Tag = "LauncherAdView";

    private ImageView adsImageView;

    private LinearLayout llSkip;
    private TextView tvCountDown;
    private TextView tvSkip;

    private View mView;

    private LauncherAdsLifecycleListener launcherAdsLifecycleListener;

    /**
     * Drawable resource id passed to Glide as the placeholder in showAd; -1 means no placeholder
     * is applied.
     */
    private int adsImagePlaceHolder = -1;

    /**
     * Drawable resource id passed to Glide as the error image when the ad picture fails to load;
     * -1 means none.
     */
    private int adsError = -1;

    /**
     * Countdown length in milliseconds, 5000 by default; startCountDown turns it into whole
     * seconds by integer division.
     */
    private Long countDownTime = 5 * 1000L;

    private RelativeLayout rlPlaceHolder;

    /**
     * Layout resource id of an extra view shown in rlPlaceHolder; -1 means none.
     */
    private int adViewPlaceHolder = -1;

    private String skipText = "skip";

    public static int NO_ADS_LAUNCHER = 11;

    private int showTime;

    private Long NO_ADS_DELAY = 2000L;

    /**
     * The one- and two-argument constructors delegate here, so initView runs exactly once per
     * instance and all child views exist before any setter is used.
     */
    public LauncherAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LauncherAdsLifecycleListener getAdsLifecycleListener() {
        return launcherAdsLifecycleListener;
    }

    /**
     * Holds one listener; a later call replaces it, and null silences every callback.
     */
    public void setAdsLifecycleListener(LauncherAdsLifecycleListener launcherAdsLifecycleListener) {
        this.launcherAdsLifecycleListener = launcherAdsLifecycleListener;
    }

    public int getAdsError() {
        return adsError;
    }


    public void setAdsError(int adsError) {
        this.adsError = adsError;
    }

    public Long getCountDownTime() {
        return countDownTime;
    }

    // 设置倒计时时间，默认五秒
    public void setCountDownTime(Long countDownTime) {
        // Replaced by the ad's displayTime whenever it is above 0, so this value only applies to
        // ads without one.
        this.countDownTime = countDownTime;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setSkipText(String skipText) {
        // Updates the label at once; this is safe after construction because initView has already
        // found tvSkip.
        this.skipText = skipText;
        tvSkip.setText(skipText);
    }

    public void setAdViewPlaceHolder(int adViewPlaceHolder) {
        this.adViewPlaceHolder = adViewPlaceHolder;
        // Each call with a value other than -1 inflates and adds one more copy of the supplied
        // layout into rlPlaceHolder.
        if (adViewPlaceHolder != -1) {
            View placeHolderView = View.inflate(rlPlaceHolder.getContext(), adViewPlaceHolder, null);
            rlPlaceHolder.addView(placeHolderView);
        }
    }

    public LauncherAdView(Context context) {
        this(context, null);
    }

    /**
     * Single exit point for every no-ad, failure and countdown-complete case; it only logs when no
     * listener is set.
     */
    private void adsFinish() {
        LogUtils.d(Tag, "adsFinish");
        if (launcherAdsLifecycleListener != null) {
            launcherAdsLifecycleListener.OnAdsFinish();
        }
    }


    public LauncherAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView getAdsImageView() {
        return adsImageView;
    }


    /**
     * Inflates the layout into this view itself, so the child lookups below search this view's own
     * hierarchy.
     */
    private void initView(Context context) {
        // 开机广告清空缓存
        IWAdsCacheUtil.clearCache();
        mView = View.inflate(context, R.layout.clp_view_launcher_ads, this);

        rlPlaceHolder = mView.findViewById(R.id.rl_view_place_holder);

        adsImageView = mView.findViewById(R.id.iv_welcome);
        llSkip = mView.findViewById(R.id.ll_skip);

        tvCountDown = mView.findViewById(R.id.tv_count_time);
        tvSkip = mView.findViewById(R.id.tv_skip);

        if (adViewPlaceHolder != -1) {
            View placeHolderView = View.inflate(context, R.layout.clp_view_launcher_ads, null);
            rlPlaceHolder.addView(placeHolderView);
        }


        llSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Destroys the shared countdown before notifying the listener, so the skip click
                // takes over from the countdown.
                CountDownManager.getInstance().destroy();
                if (launcherAdsLifecycleListener != null) {
                    launcherAdsLifecycleListener.OnSkipClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // 页面销毁时，取消倒计时
        if (context instanceof LifecycleOwner) {
            LogUtils.d(Tag, "LifecycleOwner");
            ((LifecycleOwner) context).getLifecycle().addObserver(CountDownManager.getInstance());
        }


    }

    // 立即展示广告
    public void showSplash() {
        // Depends on JSON stored by an earlier successful queryAds; with nothing cached, or JSON
        // that parses to no list, it finishes at once.
        IWSpBooster defaultSharePreferencesUtil = IWSp.with();
        String adListJson = defaultSharePreferencesUtil.getString("MktAdList", null);
        MktAdListResp mktAdListResp = null;
        if (adListJson != null) {
            mktAdListResp = GsonUtils.fromJson(adListJson, MktAdListResp.class);
        }
        if (mktAdListResp != null && mktAdListResp.getMktAdList() != null) {
            List<MktAdListResp.MktAd> mktAdList = mktAdListResp.getMktAdList();
            Iterator<MktAdListResp.MktAd> iteratorAd = mktAdList.iterator();
            while (iteratorAd.hasNext()) {
                MktAdListResp.MktAd mktAd = iteratorAd.next();
                // Only the first ad of type "1" is used: whether it is shown or rejected, the
                // method returns, and later ads of that type are never tried.
                if ("1".equals(mktAd.getAdType())) {
                    if (IWAdFrequencyUtil.checkLauncherAdFrequency(mktAd)) { // 开屏广告

                        if (mktAd.getAdPicList() == null || mktAd.getAdPicList().size() == 0) {
                            adsFinish();
                            return;
                        }
                        if (StringUtils.isEmpty(mktAd.getAdPicList().get(0).getAdImg())) {
                            adsFinish();
                            return;
                        }
                        // For example a displayTime of 3 gives 3000 ms here, and startCountDown
                        // then shows "3" and counts 3 seconds.
                        if (mktAd.getExtData().getDisplayTime() > 0) {
                            countDownTime = mktAd.getExtData().getDisplayTime() * 1000L;
                        }
                        showAd(mktAd);
                        startCountDown();
                    } else {
                        adsFinish();
                    }
                    return;
                }
            }
            adsFinish();
        } else {
            adsFinish();
        }
    }

    /**
     * Entry point that fetches fresh data; compare showSplash, which works only from the cached
     * copy.
     */
    public void startShowAds() {
        queryAds();
    }


    // 从接口获取首页广告
    private void queryAds() {
        AdsRepository.getRepository().mktAdList(new BaseResp.CallBack<MktAdListResp>() {
            @Override
            public void onSuccess(BaseResp<MktAdListResp> response) {
                if (response.isSuccess()) {
                    // The response data is cached before it is checked, so even an empty result
                    // replaces what a later showSplash call will read.
                    IWSp.with().put("MktAdList", GsonUtils.toJson(response.getData()));
                    if (response.getData() == null || response.getData().getMktAdList() == null) {
                        adsFinish();
                        return;
                    }
                    Iterator<MktAdListResp.MktAd> iterator = response.getData().getMktAdList().iterator();
                    while (iterator.hasNext()) {
                        MktAdListResp.MktAd mktAd = iterator.next();
                        if ("1".equals(mktAd.getAdType())) {

                            if (IWAdFrequencyUtil.checkLauncherAdFrequency(mktAd)) { // 开屏广告

                                if (mktAd.getAdPicList() == null || mktAd.getAdPicList().size() == 0) {
                                    adsFinish();
                                    return;
                                }
                                if (StringUtils.isEmpty(mktAd.getAdPicList().get(0).getAdImg())) {
                                    adsFinish();
                                    return;
                                }
                                if (mktAd.getExtData().getDisplayTime() > 0) {
                                    // 浮动时间为0.1秒，大于广告时间之后，启动页面才消失
                                    countDownTime = mktAd.getExtData().getDisplayTime() * 1000L + 100L;
                                }
                                // The countdown starts before showAd here, so the label and skip
                                // button appear even if showAd returns early for a destroyed
                                // activity.
                                startCountDown();
                                showAd(mktAd);
                            } else {
                                adsFinish();
                            }
                            return;
                        }
                    }
                }

                // Reached when the response is not a success or no ad has type "1"; adsFinish
                // already checks for a listener, so the check here only skips the log line.
                if (launcherAdsLifecycleListener != null) {
                    adsFinish();
                }

            }

            @Override
            public void onError(BaseResp<MktAdListResp> response) {
                adsFinish();
            }
        });
    }

    // 启动倒计时
    private void startCountDown() {
        // Integer division of the millisecond value, e.g. 3100 / 1000 gives 3, followed by the
        // translated "lb_s" suffix, which falls back to "s".
        String msgStr = countDownTime / 1000 + IWI18n.getInstance().t(
                "lb_s", "s");
        tvCountDown.setVisibility(View.VISIBLE);
        tvCountDown.setText(msgStr);

        llSkip.setVisibility(View.VISIBLE);

        LogUtils.d(Tag, "ADS 开始倒计时 ");
        // CountDownManager is a shared singleton, so when a countdown is already running the
        // labels are refreshed but the running countdown and its callback stay in place.
        if (CountDownManager.getInstance().isCountdowning()) {
            return;
        }
        // Each onNext rewrites the label with the remaining seconds, and onComplete ends the ad
        // through adsFinish.
        CountDownManager.getInstance().startCountDown(countDownTime / 1000).setCallback(new CountDownManager.Callback() {
            @Override
            public void onNext(Long countTime) {
                LogUtils.d(Tag, "ADS 倒计时 " + countTime);
                tvCountDown.setText(countTime + IWI18n.getInstance().t(
                        "lb_s", "s"));
            }

            @Override
            public void onComplete() {
                LogUtils.d(Tag, "ADS onComplete");
                adsFinish();
            }
        });
    }

    public static boolean isDestroy(Activity activity) {
        // Treats a null activity the same as one that is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    private void showAd(MktAdListResp.MktAd mktAd) {

        // A null picture list is not handled here; both callers reject that case before calling.
        if (mktAd == null || mktAd.getAdPicList().size() == 0) {
            adsFinish();
            return;
        }
        List<MktAdListResp.MktAd.AdPic> adPicList = mktAd.getAdPicList();
        MktAdListResp.MktAd.AdPic adPicShow = null;

        // Seq of the picture shown last time, 0 when none has been stored, so the first run starts
        // from seq 1.
        int lastWelcomeSeq = IWSp.with().getInt("AD_LAST_WELCOME_SEQ", 0);

        MktAdListResp.MktAd.AdPic defAdPic = mktAd.getAdPicList().get(0);
        // 根据上次展示的序号找下一张图片，找不到时回到序号为1的图片
        if (adPicList.size() == 1) {
            adPicShow = adPicList.get(0);
        } else {
            // The seq-1 picture is remembered as a fallback, and a picture with seq lastWelcomeSeq
            // + 1 wins at once. With seqs 1, 2, 3: last 1 shows 2, last 3 finds no 4 and shows 1,
            // and a list with neither match shows the first element.
            for (int i = 0; i < adPicList.size(); i++) {
                MktAdListResp.MktAd.AdPic adPic = adPicList.get(i);
                if (adPic.getSeq() == 1) {
                    adPicShow = adPic;
                } else if (adPic.getSeq() == (lastWelcomeSeq + 1)) {
                    adPicShow = null;
                    defAdPic = adPic;
                    break;
                }
            }
            if (adPicShow == null) {
                adPicShow = defAdPic;
            }
        }

        // Stored before the image loads, so the rotation advances even when loading fails or the
        // page is already gone.
        IWSp.with().put("AD_LAST_WELCOME_SEQ", adPicShow.getSeq().longValue());


        // 展示广告
        if (launcherAdsLifecycleListener != null) {
            // The listener is told which ad and picture were chosen before the image has loaded.
            launcherAdsLifecycleListener.OnAdsShow(mktAd, adPicShow);
        }
        RequestOptions requestOptions = new RequestOptions();
        if (adsError != -1) {
            requestOptions.error(adsError);
        }
        if (adsImagePlaceHolder != -1) {

            requestOptions.placeholder(adsImagePlaceHolder);

        }

        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // When the hosting activity is finishing or destroyed, the method returns before loading
        // and before the click handler is attached.
        if (getContext() instanceof Activity && isDestroy((Activity) getContext())) {
            //界面销毁了
            LogUtils.d(Tag, "页面销毁");
            return;
        }
        else {
            // Only URLs ending exactly in ".gif" are loaded as animated GIFs; any other URL,
            // including one with a query string after ".gif", is decoded as a bitmap.
            if (adPicShow.getAdImg().endsWith(".gif")) {
                // Uses the application context, so the request is tied to the application's
                // lifecycle rather than to the activity's.
                Glide.with(Utils.getApp())
                        .asGif()
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The frequency count and exposure event are recorded only here,
                                // so a picture that never loads counts as neither shown nor
                                // exposed.
                                llSkip.setVisibility(View.VISIBLE);

                                IWAdFrequencyUtil.addLauncherAdShowTime(mktAd);
                                //上报广告曝光
                                EventTraceData eventTraceData = new EventTraceData("AdExposure");
                                eventTraceData.initClpTrace();
                                eventTraceData.addProperty("adName", mktAd.getAdName());
                                eventTraceData.addProperty("adType", mktAd.getAdType());
                                eventTraceData.addProperty("launchPage","startPage");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                // Returning false lets Glide still put the image into
                                // adsImageView; returning true would leave it unset.
                                return false;
                            }
                        })
                        .load(adPicShow.getAdImg()).apply(requestOptions).into(adsImageView);
            } else {
                Glide.with(Utils.getApp()).asBitmap()
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide show the adsError drawable when one
                                // was set.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                llSkip.setVisibility(View.VISIBLE);
                                IWAdFrequencyUtil.addLauncherAdShowTime(mktAd);

                                //上报广告曝光
                                EventTraceData eventTraceData = new EventTraceData("AdExposure");
                                eventTraceData.initClpTrace();
                                eventTraceData.addProperty("adName", mktAd.getAdName());
                                eventTraceData.addProperty("adType", mktAd.getAdType());
                                eventTraceData.addProperty("launchPage","startPage");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                return false;
                            }
                        })
                        .load(adPicShow.getAdImg()).apply(requestOptions).into(adsImageView);
            }
        }


        // An effectively final copy, needed because adPicShow is reassigned above and the lambda
        // below captures it.
        MktAdListResp.MktAd.AdPic finalAdPicShow = adPicShow;
        adsImageView.setOnClickListener(v -> {
            // When the web page helper does not handle the link, the listener gets the click and
            // the countdown is destroyed only if a listener exists; in both branches the click
            // event is still traced.
            if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(finalAdPicShow.getSchemaType(), finalAdPicShow.getAdAppUrl())) {
                if (launcherAdsLifecycleListener != null) {
                    launcherAdsLifecycleListener.OnAdsClick(mktAd, finalAdPicShow);
                    CountDownManager.getInstance().destroy();
                }
            } else {
                CountDownManager.getInstance().destroy();
            }
            //上报广告点击
            EventTraceData eventTraceData = new EventTraceData("AdClick");
            eventTraceData.initClpTrace();
            eventTraceData.addProperty("adName", mktAd.getAdName());
            eventTraceData.addProperty("jumpLink", finalAdPicShow.getAdAppUrl());
            eventTraceData.addProperty("adType", mktAd.getAdType());
            eventTraceData.addProperty("launchPage","startPage");
            IWEventTrace.getInstance().trace(eventTraceData);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
