/*
 * Shows an ad image that was handed over in router params, and turns a tap on it into navigation
 * to a target page. onCreate injects params through ARouter. initIntent then copies the ad URL,
 * image URL, schema type and ad object into fields, and initView loads the image and wires both
 * clicks. The close button is made visible only after the bitmap is ready, and a failed image load
 * finishes the activity. A tap on the ad uses the schema type as the jump type, and falls back to
 * a guess from the URL's scheme.
 */
package com.selvizo.login.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.login.ui.R;
import com.selvizo.repository.ads.entity.response.MktAdListResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;

public class ADDialogActivity extends Activity {
    private ImageView ivAd;
    private ImageView ivClose;

    RouterParams params;

    private String adAppUrl;
    private String adImg;
    private String schemaType;
    private MktAdListResp.MktAd mktAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Injection must come before initIntent, which reads params, and initIntent must come
        // before initView, which reads adImg, adAppUrl and schemaType; if the order changes, these
        // fields are still null when they are used.
        ARouter.getInstance().inject(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        // When params or its maps are absent, every ad field stays null: no image loads and a tap
        // on the ad does nothing but tracking.
        if (null != params) {
            HashMap<String, String> tempParams = params.getParams();
            if (null != tempParams) {
                adAppUrl = tempParams.get("adAppUrl");
                adImg = tempParams.get("adImg");
                schemaType = tempParams.get("schemaType");
            }
            HashMap<String, Object> tempObjects = params.getParamsObj();
            if (null != tempObjects) {
                // The cast throws ClassCastException if the "mktAd" entry holds another type; a
                // missing entry just leaves mktAd null.
                mktAd = (MktAdListResp.MktAd) tempObjects.get("mktAd");
            }
        }
    }

    private void initView() {
        ivAd = findViewById(R.id.iv_ad);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no image URL, no load starts and the code here never makes the close button
        // visible.
        if (!StringUtils.isEmpty(adImg)) {
            Glide.with(this).asBitmap().addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                    Target<Bitmap> target, boolean isFirstResource) {
                    finish();
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target; the activity is already finishing.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                    // This is the only place the close button is made visible, so closing becomes
                    // possible once the ad bitmap is shown.
                    ivClose.setVisibility(View.VISIBLE);
                    return false;
                }
            }).load(adImg).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAd);
        }
        ivAd.setOnClickListener(v -> {
            // An ad with no target URL only records the click and does not navigate.
            if (StringUtils.isEmpty(adAppUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int type;
            try {
                type = Integer.parseInt(schemaType);
            } catch (Exception e) {
                // no usable schema type: web links open as URL, everything else as an in-app page
                if (adAppUrl.startsWith("http://") || adAppUrl.startsWith("https://")) {
                    type = 3;
                } else {
                    type = 1;
                }
            }
            // A parsed schema type of -1 means no navigation, and only the click is tracked; the
            // fallback branch never produces -1.
            if (type == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouterUtils.jumpPageByUrl(ADDialogActivity.this, type, adAppUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reports the new Intent to the push analytics helper; params is not re-read, so the
        // ad from the first launch stays on screen.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
