/*
 * Handles a deep-link launch: it parses the intent's URI into a base and a query map, shows this
 * device's codename, OS, OS version, app name and app version, and picks match or connect mode
 * from the base. Connect mode needs a configcode parameter and match mode a matchcode parameter; a
 * missing code or a link with no query closes the screen with a toast. Confirm then either posts a
 * device-match request through the repository and relaunches the app on the success code, or
 * starts the websocket service with the config code and relaunches at once. A source parameter
 * equal to "ceg" selects the alternative endpoint only when that endpoint's base URL is
 * configured.
 */
package com.selvizo.nudges.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.WsService;
import com.selvizo.nudges.activity.util.UrlUtil;
import com.selvizo.nudges.repository.entity.req.DeviceMatchReq;
import com.selvizo.nudges.repository.entity.resp.MatchDeviceResp;
import com.selvizo.nudges.repository.repository.NudgesRepository;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用来接收scheme跳转，可同时接收connect和match两种连接方式
 */
public class NudgesSchemeActivity extends AppCompatActivity implements WsService.ServiceCallBack {
    private TextView tvNavTitle, tvDeviceName, tvLabelDeviceName, tvLabelDeviceSystem,
            tvDeviceSystem, tvLabelSystemVersion, tvSystemVersion, tvLabelAppName, tvAppName,
            tvLabelAppVersion, tvAppVersion;
    private Button btnConfirm, btnCancel;
    /**
     * Filled from the link query in onCreate; only the field for the chosen mode is set and the
     * other stays null, while source may be null when the link lacks it.
     */
    private String configCode, matchCode, source;
    /**
     * True for match mode, false for connect mode; set once in onCreate and read by the confirm
     * handler.
     */
    private boolean isMatch;
    private LinearLayout ll_nav_left;
    /**
     * Value of the source query parameter that routes requests to the alternative base URLs.
     */
    public static final String CEG_TAG = "ceg";

    /**
     * Reflectively calls getOsBrand on a vendor build class and compares the result with
     * "harmony", ignoring case; any Throwable, such as the class being absent, a failed invoke or
     * a null brand, yields false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_scheme);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvNavTitle = findViewById(R.id.tv_nav_title);
        tvLabelDeviceName = findViewById(R.id.tv_label_device_name);
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvLabelDeviceSystem = findViewById(R.id.tv_label_device_system);
        tvDeviceSystem = findViewById(R.id.tv_device_system);
        tvLabelSystemVersion = findViewById(R.id.tv_label_system_version);
        tvSystemVersion = findViewById(R.id.tv_system_version);
        tvLabelAppName = findViewById(R.id.tv_label_app_name);
        tvAppName = findViewById(R.id.tv_app_name);
        tvLabelAppVersion = findViewById(R.id.tv_label_app_version);
        tvAppVersion = findViewById(R.id.tv_app_version);
        btnCancel = findViewById(R.id.btn_cancel);
        ll_nav_left = findViewById(R.id.ll_nav_left);

        // Must run after all the findViewById calls above, because it styles the views they just
        // looked up.
        initTextTypeface();

        // Build.DEVICE is the device codename, not the marketing model name.
        tvDeviceName.setText(Build.DEVICE);
        tvSystemVersion.setText(Build.VERSION.RELEASE);
        tvAppName.setText(AppUtils.getAppName());
        tvAppVersion.setText(AppUtils.getAppVersionName());
        if (isHarmonyOs()) {
            tvDeviceSystem.setText("Harmony");
        } else {
            tvDeviceSystem.setText("Android");
        }

        // Without URI data the activity is marked finishing but url stays empty, so parse returns
        // an entity with a null base and the data-error branch below runs.
        Uri data = getIntent().getData();
        String url = "";
        if (data != null) {
            url = data.toString();
        } else {
            finish();
        }
        UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
        LogUtils.d("url_entity", GsonUtils.toJson(urlEntity));
        if (urlEntity != null && urlEntity.baseUrl != null && urlEntity.params != null) {
            // Any base containing "connect", even inside the scheme or host, selects connect mode;
            // every other base falls back to match mode.
            if (urlEntity.baseUrl.contains("connect")) {
                btnConfirm.setText("Connect");
                isMatch = false;
            } else {
                btnConfirm.setText("Match");
                isMatch = true;
            }

            source = urlEntity.params.get("source");
            // An empty or absent code for the chosen mode stops setup before the click listeners
            // are attached.
            if (isMatch) {
                matchCode = urlEntity.params.get("matchcode");
                if (StringUtils.isEmpty(matchCode)) {
                    ToastUtils.showShort("data error");
                    finish();
                    return;
                }
            } else {
                configCode = urlEntity.params.get("configcode");
                if (StringUtils.isEmpty(configCode)) {
                    ToastUtils.showShort("data error");
                    finish();
                    return;
                }
            }
        } else {
            finish();
            ToastUtils.showShort("data error");
            return;
        }
        // Each click handler does its work first and then reports the clicked view to the
        // analytics autotrack helper.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMatch) {
                    // The ceg endpoint is used only when source is "ceg" and its base URL is
                    // non-empty; otherwise the default endpoint is used, so a ceg link still works
                    // without that configuration.
                    if (CEG_TAG.equals(source) && !StringUtils.isEmpty(DxpNudgesUtil.getCegNudgesBaseUrl())) {
                        matchDevice(true);
                    } else {
                        matchDevice(false);
                    }
                } else {
                    if (CEG_TAG.equals(source) && !StringUtils.isEmpty(DxpNudgesUtil.getCegNudgesWsBaseUrl())) {
                        connectWs(true);
                    } else {
                        connectWs(false);
                    }
                    // The app relaunches straight after the service start request, without waiting
                    // for any callback; in match mode the relaunch happens only after a success
                    // response.
                    AppUtils.relaunchApp(false);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_nav_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Applies the shared typeface helper to every label, value and button view; the navigation
     * title is the only one passed true as the first flag.
     */
    private void initTextTypeface() {
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvNavTitle, true, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(btnConfirm, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(btnCancel, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvDeviceName, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvDeviceSystem, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvSystemVersion, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvAppName, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvAppVersion, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabelDeviceName, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabelDeviceSystem, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabelSystemVersion, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabelAppName, false, false);
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabelAppVersion, false, false);
    }

    /**
     * Registers this activity as the service's static callback before starting it, then passes
     * configCode and the ceg flag as extras; an empty configCode only shows a toast and starts
     * nothing.
     */
    private void connectWs(boolean isCeg) {
        if (StringUtils.isEmpty(configCode)) {
            ToastUtils.showShort("no configCode");
            return;
        }
        Intent wsIntent = new Intent(NudgesSchemeActivity.this, WsService.class);
        WsService.ServiceCallBack = this;
        wsIntent.putExtra("configCode", configCode);
        wsIntent.putExtra("isCeg", isCeg);
        startService(wsIntent);
    }

    /**
     * Builds a match request from the link's matchcode plus this device's brand, unique id, screen
     * width and app-area height, with a fresh random UUID on every call, then posts it
     * asynchronously to the default or ceg endpoint.
     */
    private void matchDevice(boolean isCeg) {
        DeviceMatchReq deviceMatchReq = new DeviceMatchReq();
        deviceMatchReq.setMatchCode(matchCode);
        deviceMatchReq.setBrand(Build.BRAND);
        deviceMatchReq.setDeviceCode(DeviceUtils.getUniqueDeviceId(true));
        deviceMatchReq.setOs("Android");
        deviceMatchReq.setRandom(UUID.randomUUID().toString());
        deviceMatchReq.setAppId(DxpNudgesUtil.getAppId());
        deviceMatchReq.setWidth(ScreenUtils.getScreenWidth());
        deviceMatchReq.setHeight(ScreenUtils.getAppScreenHeight());
        // The channel code comes from the query config when it is present and non-empty, otherwise
        // it is the literal "Nudges".
        if (DxpNudgesUtil.getNudgesQueryConfig() != null && !StringUtils.isEmpty(DxpNudgesUtil.getNudgesQueryConfig().getChannelCode())) {
            deviceMatchReq.setChannelCode(DxpNudgesUtil.getNudgesQueryConfig().getChannelCode());
        } else {
            deviceMatchReq.setChannelCode("Nudges");
        }

        ContentLoadingProgressBar pb = new ContentLoadingProgressBar(getApplicationContext());
        pb.show();

        Callback<MatchDeviceResp> callback = new Callback<MatchDeviceResp>() {
            @Override
            public void onResponse(Call<MatchDeviceResp> call, Response<MatchDeviceResp> response) {
                // The bar is hidden on both the response and the failure path.
                pb.hide();
                // An HTTP success alone does not close the screen: the body code must also equal
                // the success constant; any other code only toasts the server message and leaves
                // the screen open for another attempt.
                if (response.isSuccessful()) {
                    ToastUtils.showShort(response.body().getMsg());
                    if (response.body().getCode().equals("MCCM-NUDGES-SUCC-000")) {
                        finish();
                        AppUtils.relaunchApp(false);
                    }
                } else {
                    ToastUtils.showShort(response.message());
                }
            }

            @Override
            public void onFailure(Call<MatchDeviceResp> call, Throwable t) {
                pb.hide();
                ToastUtils.showShort(t.getMessage());
            }
        };

        if (isCeg) {
            NudgesRepository.getRepository().nudgesCegMatchDevice(deviceMatchReq, callback);
        } else {
            NudgesRepository.getRepository().nudgesMatchDevice(deviceMatchReq, callback);
        }

    }

    /**
     * 接收ws服务回传的数据
     *
     * @param data data
     */
    @Override
    public void getServiceData(String data) {
        // Data sent back by the websocket service is only written to the debug log; nothing on
        // this screen reacts to it.
        LogUtils.d("dddddd===" + data);
    }
}
