/*
 * Reads a cached marketing-ad list stored as JSON under "MktAdList", picks the ads whose page URL
 * matches the current page and whose frequency check passes, and shows each one either as dialog
 * activities or as a floating toast. The toast path works through one shared static
 * suspensionToast: a new floating ad cancels the earlier one, and the image callbacks for failed
 * GIFs and for static images compare against it so a late load does not touch a newer toast.
 * Clicks, closes and image loads are passed to the optional DxpAds lifecycle listener and sent as
 * trace events.
 */
package com.selvizo.clp.ads.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.xtoast.XToast;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.sp.IWSpBooster;
import com.selvizo.clp.ads.R;
import com.selvizo.clp.ads.entity.FloatDialogParam;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.floatads.IWFloatDialogActivity;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;

public class IWFloatAdsShowUtil {

    /**
     * The floating toast currently owned by this class, or null; it is replaced by
     * showSuspensionAd and cleared by clearXToast, the close button and a failed GIF load.
     */
    public static XToast suspensionToast;
    public static ArrayMap<String, XToast> xToastArrayMap = new ArrayMap<>();

    /**
     * Cancels and clears the toast only while it is showing; a toast still waiting for its image
     * keeps its reference, and showSuspensionAd then overwrites it.
     */
    public static void clearXToast() {
        if (suspensionToast != null && suspensionToast.isShowing()) {
            suspensionToast.cancel();
            suspensionToast = null;
        }
    }

    /**
     * Entry point for a page: returns quietly when nothing is cached or the list is empty,
     * otherwise shows every matching ad, so one call can show several ads.
     */
    public static void showAd(Context context, String pageUrl) {
        IWSpBooster booster = IWSp.with();
        MktAdListResp mktAdListResp = null;
        String mktAdListRspJson = booster.getString("MktAdList", null);
        if (mktAdListRspJson != null) {
            mktAdListResp = GsonUtils.fromJson(mktAdListRspJson, MktAdListResp.class);
        }
        if (mktAdListResp == null || mktAdListResp.getMktAdList() == null || mktAdListResp.getMktAdList().size() == 0) {
            return;
        }
        for (MktAdListResp.MktAd mktAdListRspItem : mktAdListResp.getMktAdList()) {
            // ObjectUtils.equals treats two nulls as equal, so a null pageUrl matches ads that
            // also have no page URL.
            if ( !ObjectUtils.equals(pageUrl, mktAdListRspItem.getPageUrl()) ){
                continue;
            }

            if (!IWAdFrequencyUtil.checkFloatAdsFrequency(mktAdListRspItem)) {
                continue;
            }
            showAd(context, mktAdListRspItem);
        }
    }


    /**
     * The show time is recorded before dispatch, so the frequency count advances even when nothing
     * is drawn (no pictures, empty image URL, or an adType other than "2" or "3").
     */
    public static void showAd(Context context, MktAdListResp.MktAd mktAd) {
        IWAdFrequencyUtil.addFloatAdsShowTime(mktAd);
        if ("2".equals(mktAd.getAdType())) {
            showPopupAd(context, mktAd);
        } else if ("3".equals(mktAd.getAdType())){
            showSuspensionAd(context, mktAd);
        }
    }


    /**
     * Opens one IWFloatDialogActivity per usable picture, so an ad with three valid pictures opens
     * three dialogs.
     */
    protected static void showPopupAd(Context context, MktAdListResp.MktAd mktAd) {
        if (mktAd == null) {
            return;
        }

        if (mktAd.getAdPicList() == null || mktAd.getAdPicList().size() == 0) {
            return;
        }

        for (int i = 0; i < mktAd.getAdPicList().size(); i++) {
            FloatDialogParam floatDialogParam = new FloatDialogParam();
            MktAdListResp.MktAd.AdPic adPic = mktAd.getAdPicList().get(i);

            // extData must be present here; the layout is the same for every picture of the ad.
            String layout = mktAd.getExtData().getLayout();

            // Skips null pictures, empty image URLs and ads without a layout, rather than failing
            // the whole ad.
            if (adPic == null || StringUtils.isEmpty(adPic.getAdImg()) || layout == null ) {
                continue;
            }

            floatDialogParam.setAdPic(adPic);
            floatDialogParam.setMktAd(mktAd);
            floatDialogParam.setExtDataLayout(layout);
            //show
            IWFloatDialogActivity.show(context, floatDialogParam);
        }
    }

    /**
     * Only the first picture is used for a floating ad, and the context must be an Activity
     * because it is cast for the XToast.
     */
    protected static void showSuspensionAd(Context context, MktAdListResp.MktAd mktAd) {
        if (mktAd == null) {
            return;
        }

        if (mktAd.getAdPicList() == null || mktAd.getAdPicList().size() == 0) {
            return;
        }

        MktAdListResp.MktAd.AdPic adPic = mktAd.getAdPicList().get(0);
        if (StringUtils.isEmpty(adPic.getAdImg())) {
            return;
        }

        // The earlier floating ad is removed before the field is reassigned, so only one is shown.
        clearXToast();

        suspensionToast = new XToast(((Activity)context));
        setXToastData(context,mktAd,adPic);
    }

    /**
     * Needs suspensionToast already set, since it configures that shared toast. It sets up click
     * handlers, position and image width, then loads the image.
     */
    public static void setXToastData(Context context,MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
        if ("Y".equals(mktAd.getExtData().getDrageFlag())) {
            suspensionToast.setDraggable();
        }


        // xToast is captured by the image callbacks below to check whether this toast is still the
        // current one.
        XToast xToast = suspensionToast.setContentView(R.layout.view_suspension_toast)
                .setOnClickListener(R.id.ivAd, (toast1, view) -> {
                    // Click routing: the DXP web view gets the first try; if it declines, the app
                    // listener handles the click, otherwise the router jumps with schemaType
                    // parsed from the picture, defaulting to 1 when it is not a number. The click
                    // is traced in every case.
                    if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(adPic.getSchemaType(),adPic.getAdAppUrl())) {
                        if (DxpAds.getFloatAdsLifecycleListener() != null) {
                            DxpAds.getFloatAdsLifecycleListener().OnAdsClick(context, mktAd, adPic);
                        } else {
                            int schemaType = 1;
                            try {
                                schemaType = Integer.parseInt(adPic.getSchemaType());
                            } catch (Exception e) {
                            }
                            RouterUtils.jumpPageByUrl(context, schemaType, adPic.getAdAppUrl());
                        }
                    }
                    EventTraceData eventTraceData = new EventTraceData("AdClick");
                    eventTraceData.initClpTrace();
                    eventTraceData.addProperty("adName", mktAd.getAdName());
                    eventTraceData.addProperty("jumpLink", adPic.getAdAppUrl());
                    eventTraceData.addProperty("adType", mktAd.getAdType());
                    eventTraceData.addProperty("launchPage", mktAd.getPageUrl());
                    IWEventTrace.getInstance().trace(eventTraceData);
                })
                .setOnClickListener(R.id.ivClose, (toast, view) -> {
                    // Closing clears the shared field so the next ad starts fresh, then tells the
                    // listener.
                    suspensionToast.cancel();
                    suspensionToast = null;
                    if (DxpAds.getFloatAdsLifecycleListener() != null) {
                        DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd, adPic);
                    }
                });

        // Example: a 2400px-high screen at density 3 with a 126px nav bar gives a Y offset of 1200
        // - 360 - 126 = 714px.
        xToast.setXOffset(ScreenUtils.getAppScreenWidth()/2);
        xToast.setYOffset(ScreenUtils.getScreenHeight()/2 - SizeUtils.dp2px(120) - BarUtils.getNavBarHeight());

        ImageView ivAd = xToast.getContentView().findViewById(R.id.ivAd);

        // The picture's width string is a width in dp; unparseable or zero falls back to 100, so
        // "80" gives 80dp and "abc" gives 100dp.
        float proportion = 100;
        try {
            proportion = Float.parseFloat(adPic.getWidth());
        } catch (Exception e) {
        }
        if (proportion == 0) {
            proportion = 100;
        }

        ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(proportion);
        // -2 is WRAP_CONTENT, so the height follows the image's aspect.
        layoutParams.height = -2;
        ivAd.setLayoutParams(layoutParams);

        // GIFs are detected only by a lowercase ".gif" URL suffix; anything else takes the
        // static-image path.
        if (adPic.getAdImg().endsWith(".gif")) {
            try {
                // The GIF loads straight into the view with the application context, and the toast
                // is shown at once, before the image arrives.
                Glide
                        .with(Utils.getApp())
                        .asGif()
                        .load(adPic.getAdImg())
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                e.getLocalizedMessage();
                                // Cancels only if this toast is still current, so a newer floating
                                // ad is not removed.
                                if (suspensionToast == xToast) {
                                    suspensionToast.cancel();
                                    suspensionToast = null;
                                }
                                // Returning false lets Glide carry on with its normal handling of
                                // the result.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Exposure is reported when the GIF is ready; launchPage is the
                                // fixed value "startPage", unlike the click event, which sends the
                                // ad's page URL.
                                if ( DxpAds.getFloatAdsLifecycleListener() != null) {
                                    DxpAds.getFloatAdsLifecycleListener().OnAdsShow(mktAd, adPic);
                                }
                                EventTraceData eventTraceData = new EventTraceData("AdExposure");
                                eventTraceData.initClpTrace();
                                eventTraceData.addProperty("adName", mktAd.getAdName());
                                eventTraceData.addProperty("adType", mktAd.getAdType());
                                eventTraceData.addProperty("launchPage", "startPage");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                ivAd.setImageDrawable(resource);
                                return false;
                            }
                        })
                        .into(ivAd);

                suspensionToast.show();
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        } else {
            // Static images load into a custom target, and the toast is only shown once the
            // drawable is ready.
            Glide.with(context).load(adPic.getAdImg()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // A load that finishes after this toast was replaced or closed is dropped.
                    if (suspensionToast != xToast) {
                        return;
                    }
                    xToast.setImageDrawable(R.id.ivAd, resource);
                    xToast.show();
                    if (DxpAds.getFloatAdsLifecycleListener() != null) {
                        DxpAds.getFloatAdsLifecycleListener().OnAdsShow(mktAd, adPic);
                    }
                    EventTraceData eventTraceData = new EventTraceData("AdExposure");
                    eventTraceData.initClpTrace();
                    eventTraceData.addProperty("adName", mktAd.getAdName());
                    eventTraceData.addProperty("adType", mktAd.getAdType());
                    eventTraceData.addProperty("launchPage", "startPage");
                    IWEventTrace.getInstance().trace(eventTraceData);
                }

                // The drawable is handed to the toast, not kept here, so there is nothing to
                // release.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }


}
