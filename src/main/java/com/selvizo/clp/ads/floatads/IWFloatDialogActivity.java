/*
 * Shows a marketing ad as an activity, started through show with a serialized FloatDialogParam.
 * onCreate unpacks the ad, its picture, the target URL, the jump type and the layout code into
 * fields, then initView does the rest. initView styles the claim button from theme tokens, picks
 * the layout variant, loads the same image into both image views and wires the click handlers.
 * Closing, claiming later and image-load failure all finish the activity and then report
 * OnAdsClose to the listener held by DxpAds when one is set. Clicks either hand off to that
 * listener or route through RouterUtils with schemaType and adAppUrl.
 */
package com.selvizo.clp.ads.floatads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.ads.R;
import com.selvizo.clp.ads.entity.FloatDialogParam;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.ButtonRadius;
import com.selvizo.service.theme.IWToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

/**
 * @description 浮层广告弹窗
 */
public class IWFloatDialogActivity extends Activity {

    /**
     * 浮层布局类型
     * 1、仅显示图片
     * 2、图片+按钮
     * */
    public static final String SHOW_ONLY_PIC = "1";
    /**
     * initView compares these codes with extDataLayout. Any other value, including null, leaves
     * both containers at the visibility the layout file gives them.
     */
    public static final String SHOW_PIC_AND_BTN = "2";

    private ImageView ivClose;
    /**
     * 全屏浮层弹窗
     */
    private ImageView ivAd;
    /**
     * 弹窗浮层弹窗
     */
    private RoundedImageView ivPopUpAd;
    //领取按钮
    private TextView tvClaimItNow;
    //取消按钮
    private TextView tvClaimLater;
    /**
     * 全屏浮层(图片+按钮)
     */
    private LinearLayout llPicWithBtn;
    /**
     * Container for layout code "1". It is made visible for that code and hidden for "2".
     */
    private RelativeLayout rlOnlyPic;

    /**
     * Image URL taken from the ad picture. When it is null or empty, no image request is made for
     * either view.
     */
    private String adImg;
    /**
     * Target passed to RouterUtils together with schemaType when no lifecycle listener is
     * registered.
     */
    private String adAppUrl;
    private MktAdListResp.MktAd mktAd;
    private MktAdListResp.MktAd.ExtData extData;
    /**
     * Layout code that decides which container is shown; see the two constants.
     */
    private String extDataLayout;
    /**
     * Kept beside mktAd because every lifecycle callback receives both objects.
     */
    private MktAdListResp.MktAd.AdPic adPic;
    /**
     * 左上
     */
    private int leftTop;
    /**
     * 右上
     */
    private int rightTop;
    /**
     * 左下
     */
    private int leftBottom;
    /**
     * 右下
     */
    private int rightBottom;
    /**
     * 弧度4个顶点，每个顶点x,y弧度
     */
    private float [] radii;
    private ArrayList<Integer> radiusArray;
    /**
     * 跳转类型
     */
    private int schemaType = 1;
    /**
     * Read once in onCreate from the "floatDialogParam" extra, the same key that show writes.
     */
    private FloatDialogParam floatDialogParam;

    /**
     * Puts the params into the intent as a Serializable extra, which onCreate reads back with
     * getSerializableExtra, so FloatDialogParam must stay Serializable.
     */
    public static void show(Context context,FloatDialogParam params){
        Intent intent = new Intent (context, IWFloatDialogActivity.class);
        intent.putExtra("floatDialogParam", params);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because every findViewById there depends
        // on it.
        setContentView(R.layout.activity_ad);

        floatDialogParam = (FloatDialogParam)
                getIntent().getSerializableExtra("floatDialogParam");
        // The fields are filled only when the extra is present.
        if (floatDialogParam != null) {
            adAppUrl = floatDialogParam.getAdPic().getAdAppUrl();
            adImg = floatDialogParam.getAdPic().getAdImg();
            mktAd = floatDialogParam.getMktAd();
            extDataLayout = floatDialogParam.getExtDataLayout();
            try {
                // A null or non-numeric jump type throws here and falls back to 1. For example,
                // "3" gives 3 and "web" gives 1.
                schemaType = Integer.parseInt(floatDialogParam.getAdPic().getSchemaType());
            } catch (Exception e) {
                schemaType = 1;
            }
            adPic = floatDialogParam.getAdPic();
        }
        initView();
    }

    private void initView() {
        // The listener is fetched from DxpAds on each use, and it hears about the show before the
        // exposure event is traced.
        if (DxpAds.getFloatAdsLifecycleListener() != null){
            DxpAds.getFloatAdsLifecycleListener().OnAdsShow(mktAd,adPic);
        }
        //埋点
        EventTraceData eventTraceData = new EventTraceData("AdExposure");
        eventTraceData.initClpTrace();
        eventTraceData.addProperty("adName",mktAd.getAdName());
        eventTraceData.addProperty("adType",mktAd.getAdType());
        // Exposure always reports the fixed launch page "startPage", while the click event reports
        // mktAd.getPageUrl().
        eventTraceData.addProperty("launchPage","startPage");
        IWEventTrace.getInstance().trace(eventTraceData);
        // The picture width is treated as dp. A missing, unparsable or zero value falls back to
        // 750, so "375" gives 375 dp, which is 750 px at density 2.
        float width = 750;
        try {
            width = Float.parseFloat(adPic.getWidth());
        } catch (Exception e) {
            width = 750;
        }
        if (width == 0) {
            width = 750;
        }
        //缩放
        ivAd = findViewById(R.id.iv_ad);
        ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
        // Only the width is fixed; the height wraps, so the loaded image's aspect ratio decides
        // how tall the view is.
        layoutParams.width = SizeUtils.dp2px(width);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivAd.setLayoutParams(layoutParams);
        //关闭按钮
        ivClose = findViewById(R.id.iv_close);
        rlOnlyPic = findViewById(R.id.rl_only_pic);
        llPicWithBtn = findViewById(R.id.ll_pic_with_btn);
        ivPopUpAd = findViewById(R.id.iv_pop_up_ad);
        tvClaimItNow = findViewById(R.id.tv_claim_it_now);
        tvClaimLater = findViewById(R.id.tv_claim_later);

        GradientDrawable claimButtonBackground = new GradientDrawable();
        ButtonRadius buttonRadius = IWToken.tRadius("ref-primaryButton-cornerRadius");
        // Each corner comes from the primary-button radius token, parsed with 12 as the fallback
        // passed to ParseNumberUtils, then converted from dp to px.
        leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(),12));
        rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(),12));
        leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(),12));
        rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(),12));

        // setCornerRadii takes four x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. That is why rightBottom comes before leftBottom here, and each value is
        // repeated to give circular corners.
        radii=new float[] {leftTop,leftTop,rightTop,rightTop,rightBottom,rightBottom,leftBottom,leftBottom};
        claimButtonBackground.setCornerRadii(radii);
        // The fill colour comes from the theme token, with a yellow hex value as its fallback.
        claimButtonBackground.setColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-fillColor-active", "#FFCD00")));
        tvClaimItNow.setBackground(claimButtonBackground);

        String color = IWToken.t("ref-primaryButton-textColor", "#FFFFFF");
        // Both labels come from the i18n table, using the English strings as fallbacks.
        tvClaimItNow.setText(IWI18n.getInstance().t("btn_claim_it_now","Claim it now!"));
        tvClaimItNow.setTextColor(IWColorUtil.parseColor(color));
        tvClaimLater.setText(IWI18n.getInstance().t("btn_i_ll_claim_it_later","I'll claim it later"));
        if (SHOW_ONLY_PIC.equals(extDataLayout)) {//1、仅显示图片
            rlOnlyPic.setVisibility(View.VISIBLE);
            llPicWithBtn.setVisibility(View.GONE);
        } else if(SHOW_PIC_AND_BTN.equals(extDataLayout)){ //2、图片+按钮
            rlOnlyPic.setVisibility(View.GONE);
            llPicWithBtn.setVisibility(View.VISIBLE);
        }
        tvClaimLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without navigating: finish first, then report the close to the
                // listener if one is set.
                finish();
                if (DxpAds.getFloatAdsLifecycleListener() != null){
                    DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //关闭按钮点击事件
        ivClose.setOnClickListener(view -> {
            // Same behaviour as the claim-later button: finish, then report the close.
            finish();
            if (DxpAds.getFloatAdsLifecycleListener() != null){
                DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvClaimItNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens without an ad except click tracking. With an ad, a registered
                // listener takes over the click and receives this activity as its context;
                // otherwise RouterUtils opens adAppUrl using the parsed schemaType. Either way the
                // activity then finishes and the close is reported.
                if (mktAd != null) {
                    if (DxpAds.getFloatAdsLifecycleListener() != null){
                       DxpAds.getFloatAdsLifecycleListener().OnAdsClick(IWFloatDialogActivity.this,mktAd,adPic);
                    } else {
                        RouterUtils.jumpPageByUrl(IWFloatDialogActivity.this,schemaType, adAppUrl);
                    }
                    finish();
                    if (DxpAds.getFloatAdsLifecycleListener() != null){
                        DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This first pair of requests feeds the pop-up image view. The decoder is chosen by the
        // ".gif" suffix, and endsWith is case-sensitive, so "a.gif" loads as a GIF while "a.GIF"
        // loads as a bitmap.
        if (!StringUtils.isEmpty(adImg)) {
            if (adPic.getAdImg().endsWith(".gif")) {
                // Glide is bound to the application context, so the request follows the app's
                // lifecycle rather than this activity's.
                Glide.with(Utils.getApp())
                        .asGif()
                        .addListener(new RequestListener<GifDrawable>() {
                                 @Override
                                 public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                     // A failed load closes the dialog and reports the close.
                                     // Returning false lets Glide continue its default failure
                                     // handling on the target.
                                     finish();
                                     if (DxpAds.getFloatAdsLifecycleListener() != null) {
                                         DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd, adPic);
                                     }
                                     return false;
                                 }

                                 @Override
                                 public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                     // Returning false lets Glide set the loaded drawable on the
                                     // view itself.
                                     return false;
                                 }
                             }
                        )
                        .load(adImg)
                        .into(ivPopUpAd);
            } else {
                Glide.with(Utils.getApp())
                        .asBitmap()
                        .addListener(new RequestListener<Bitmap>() {
                                         @Override
                                         public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                             finish();
                                             if (DxpAds.getFloatAdsLifecycleListener() != null) {
                                                 DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd, adPic);
                                             }
                                             return false;
                                         }

                                         @Override
                                         public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                             return false;
                                         }
                                     }
                        ).load(adImg)
                        .into(ivPopUpAd);
            }
        }

        // This pair of requests loads the same URL into the full-screen view. Both views are fed
        // whatever the layout code is, so the visible container always has the picture, and a
        // failure in either request closes the dialog.
        if (!StringUtils.isEmpty(adImg)) {
            if (adPic.getAdImg().endsWith(".gif")) {
                Glide.with(Utils.getApp())
                        .asGif()
                        .addListener(new RequestListener<GifDrawable>() {
                                         @Override
                                         public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                             finish();
                                             if (DxpAds.getFloatAdsLifecycleListener() != null){
                                                 DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
                                             }
                                             return false;
                                         }

                                         @Override
                                         public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                             return false;
                                         }
                                     }
                        )
                        .load(adImg)
                        .into(ivAd);
            } else {
                Glide.with(Utils.getApp())
                        .asBitmap()
                        .addListener(new RequestListener<Bitmap>() {
                                         @Override
                                         public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                             finish();
                                             if (DxpAds.getFloatAdsLifecycleListener() != null){
                                                 DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
                                             }
                                             return false;
                                         }

                                         @Override
                                         public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                             return false;
                                         }
                                     }
                        ).load(adImg)
                        .into(ivAd);
            }
        }

        // Without an ad only click tracking runs. Otherwise the web-view helper gets the first
        // chance, with the raw string jump type; only when it returns false does the listener or
        // RouterUtils handle the click. In every case an AdClick event with the jump link is
        // traced, then the activity finishes and the close is reported.
        ivAd.setOnClickListener(view -> {
            if (mktAd != null) {
                if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(adPic.getSchemaType(),adPic.getAdAppUrl())) {
                    if (DxpAds.getFloatAdsLifecycleListener() != null){
                        DxpAds.getFloatAdsLifecycleListener().OnAdsClick(IWFloatDialogActivity.this,mktAd,adPic);
                    } else {
                        RouterUtils.jumpPageByUrl(IWFloatDialogActivity.this,schemaType,adAppUrl);
                    }
                }
                //更新埋点
                EventTraceData clickTraceData = new EventTraceData("AdClick");
                clickTraceData.initClpTrace();
                clickTraceData.addProperty("adName", mktAd.getAdName());
                clickTraceData.addProperty("jumpLink", adPic.getAdAppUrl());
                clickTraceData.addProperty("adType", mktAd.getAdType());
                clickTraceData.addProperty("launchPage", mktAd.getPageUrl());
                IWEventTrace.getInstance().trace(clickTraceData);
                finish();
                if (DxpAds.getFloatAdsLifecycleListener() != null){
                    DxpAds.getFloatAdsLifecycleListener().OnAdsClose(mktAd,adPic);
                }
            }
            // Runs at the end of each handler, so clicks are tracked even when no ad is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        // Only delegates; views and Glide requests get no extra cleanup here.
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes only to the push auto-track helper; the ad fields are not refreshed
        // from it, so the ad already shown stays on screen.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
