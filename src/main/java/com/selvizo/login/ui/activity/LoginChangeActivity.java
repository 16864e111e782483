/*
 * Welcome screen offering sign-up, sign-in, skip, SIM purchase, SIM activation and FAQ entries. On
 * start it may open a pending deep link cached in memory. It then requests a remote welcome-page
 * config and a marketing ad list. The config callback wires the buttons, and sign-up and sign-in
 * are routed by a schema type read from that config. A negative type asks the login view model for
 * an authorization URL, which the LiveData observer opens when the answer arrives; showLoading
 * calls are paired with dismissLoading in the config callback and that observer.
 */
package com.selvizo.login.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.ads.util.IWFloatAdsShowUtil;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityLoginChangeBinding;
import com.selvizo.login.ui.uibean.WelcomePageBean;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.ads.entity.response.MktAdListResp;
import com.selvizo.repository.user.login.entity.response.DigitameAuthorizeResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.vm.loginvm.vm.ADVm;
import com.selvizo.vm.loginvm.vm.LoginPageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginChangeActivity extends PageBaseVmBaseActivity<ActivityLoginChangeBinding> implements SurfaceHolder.Callback, IRouterName, ITraceNavName, ScreenAutoTracker {

    private MediaPlayer player;
    private SurfaceView svStart;
    private SurfaceHolder holder;
    private LoginPageVm loginPageVm;
    private ADVm adVm;
    /**
     * Starts as a default bean so initWelcomeData has an object to read even when the config call
     * returns nothing usable; the config callback replaces it only with a real WelcomePageBean.
     */
    private WelcomePageBean welcomePageBean = new WelcomePageBean();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initVideo() {
        svStart = getBinding().videoview;
        holder = svStart.getHolder();
        holder.addCallback(this);
        //表示保持屏幕一直处于亮屏状态
        holder.setKeepScreenOn(true);
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //准备播放器，准备好后回调接口
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });
        try {
            //加载原始视频文件
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.login_change_bg_video);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            //缩放视频填满窗口并裁剪边缘
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login_change;
    }

    @Override
    public void initView() {
        // A deep link stored earlier in the in-memory cache opens here only when its URL is
        // non-empty and schemaNeedLogin is explicitly false, because a missing flag counts as
        // true. Example: URL set, type missing, flag false gives jumpPageByUrl(this, 1, url); the
        // same URL with the flag missing opens nothing and leaves all three keys cached.
        String schemaUrl = (String) CacheMemoryUtils.getInstance().get("schemaUrl");
        Integer schemaType = (Integer) CacheMemoryUtils.getInstance().get("schemaType");
        Boolean schemaNeedLogin = (Boolean) CacheMemoryUtils.getInstance().get("schemaNeedLogin");
        if (schemaNeedLogin == null) {
            schemaNeedLogin = true;
        }
        if (!StringUtils.isEmpty(schemaUrl) && !schemaNeedLogin) {
            if (schemaType == null) {
                schemaType = 1;
            }
            RouterUtils.jumpPageByUrl(this, schemaType, schemaUrl);
            // The keys are removed only after a jump, so a later visit does not replay the same
            // link; links that need login are left in the cache untouched.
            CacheMemoryUtils.getInstance().remove("schemaType");
            CacheMemoryUtils.getInstance().remove("schemaUrl");
            CacheMemoryUtils.getInstance().remove("schemaNeedLogin");
        }

        // On API 30 and above, passing the same flag as value and mask sets only the
        // light-navigation-bar bit, giving dark navigation icons, and leaves the other appearance
        // bits unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
        // The observers and click handlers dereference these fields, so they must be set before
        // either runs.
        loginPageVm = getActivityScopeViewModel(LoginPageVm.class);
        adVm = getActivityScopeViewModel(ADVm.class);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {
        // Answers the authorization query started by a negative sign-up or sign-in schema type,
        // and dismissLoading closes the spinner those branches opened. Success with data opens the
        // authorize URL as schema type 3, success with null data only closes the spinner, and a
        // failure shows the server's result message.
        loginPageVm.digitameAuthorizeResp.observe(this, new Observer<BaseResp<DigitameAuthorizeResp>>() {
            @Override
            public void onChanged(BaseResp<DigitameAuthorizeResp> resp) {
                dismissLoading();
                if (resp.isSuccess()){
                    DigitameAuthorizeResp data = resp.getData();
                    if (data != null) {
                        RouterUtils.jumpPageByUrl(LoginChangeActivity.this, 3, data.getAuthorizeUrl());
                    }
                }else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
        // On success the ad list is saved as JSON in MMKV under "MktAdList" before floating ads
        // are shown for this page's route, which matches getRouterName; a failed response changes
        // nothing.
        adVm.getMktAdListResp().observe(this, new IWObserver<BaseResp<MktAdListResp>>() {
            @Override
            public void onIWChanged(BaseResp<MktAdListResp> resp) {
                if (resp.isSuccess()){
                    MMKV.defaultMMKV().encode("MktAdList", GsonUtils.toJson(resp.getData()));
                    IWFloatAdsShowUtil.showAd(LoginChangeActivity.this, "/tm_login/login_change");
                }
            }
        });
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initData() {
        // Both requests start here without waiting for each other, so the ad observer and the
        // config callback can fire in either order.
        getWelcomeBean();
        adVm.mktAdList();

    }

    private void getWelcomeBean() {
        showLoading();
        // The callback always ends in initWelcomeData, so buttons get listeners even when the
        // config call fails; a result of any other type, including null, keeps the current
        // welcomePageBean.
        getConfigService().getConfigSimply(this, "ecare.tm.welcome-page.config", WelcomePageBean.class, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                dismissLoading();
                if (o instanceof WelcomePageBean) {
                    welcomePageBean = (WelcomePageBean) o;
                }
                initWelcomeData();
            }
        });
    }

    private void initWelcomeData() {
        // Only sign-up, skip and FAQ visibility follows the config; sign-in and the two SIM
        // buttons keep whatever visibility the layout gives them.
        getBinding().tvSingUp.setVisibility(welcomePageBean.isDisplayFirstBtn() ? View.VISIBLE : View.GONE);
        getBinding().tvSkip.setVisibility(welcomePageBean.isDisplaySkip() ? View.VISIBLE : View.GONE);
        getBinding().tvSkip.setOnClickListener((v -> {
            ARouter.getInstance().build("/tm_app/home").navigation(this);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));
        getBinding().btnBuySim.setOnClickListener(v -> {
            // Home is launched first, then the shop page built from the environment's ecare base
            // URL with schema type 3, and this page finishes; activation below follows the same
            // order with an in-app path and schema type 1.
            ARouter.getInstance().build("/tm_app/home").navigation();
            RouterUtils.jumpPageByUrl(this, 3, "", AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/onBoarding/MainPackage");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().btnActivateSim.setOnClickListener(v -> {
            ARouter.getInstance().build("/tm_app/home").navigation();
            RouterUtils.jumpPageByUrl(this, 1, "", "/sim/activate");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvSingUp.setOnClickListener(v -> {
            // Below zero runs the authorization query, whose result lands in the
            // digitameAuthorizeResp observer; zero opens "/clp_sme_login/index", the router name
            // LoginMixtureActivity reports; above zero opens the configured URL with that type.
            // Only the negative and positive branches write businessFlag as false, and the zero
            // branch leaves it unchanged.
            if (this.welcomePageBean.getFirstBtnSchemaType() < 0) {
                showLoading();
                IWSp.with().put("businessFlag", false);
                loginPageVm.queryDigitalmeAuthorize();
            } else if (this.welcomePageBean.getFirstBtnSchemaType() == 0) {
                RouterUtils.jump2Activity(this, "/clp_sme_login/index", null);
            } else {
                IWSp.with().put("businessFlag", false);
                RouterUtils.jumpPageByUrl(this, this.welcomePageBean.getFirstBtnSchemaType(), this.welcomePageBean.getFirstBtnUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvSingIn.setOnClickListener(v -> {
            // Same three-way branch as sign-up, driven by the second-button type and URL, except
            // the positive branch also forwards this page's router params.
            if (this.welcomePageBean.getSecondBtnSchemaType() < 0) {
                showLoading();
                IWSp.with().put("businessFlag", false);
                loginPageVm.queryDigitalmeAuthorize();
            } else if (this.welcomePageBean.getSecondBtnSchemaType() == 0) {
                RouterUtils.jump2Activity(this, "/clp_sme_login/index", null);
            } else {
                IWSp.with().put("businessFlag", false);
                // A link that waits for sign-in came in this page's params; the sign-in page gets them.
                RouterParams params = (RouterParams) getIntent().getSerializableExtra(RouterParams.PARAMS);
                RouterUtils.jumpPageByUrl(this, this.welcomePageBean.getSecondBtnSchemaType(), this.welcomePageBean.getSecondBtnUrl(), params == null ? null : params.getParams());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The FAQ button is hidden when displayFaq is false, but its listener is set either way
        // and opens the configured URL with its configured schema type.
        getBinding().tvFaq.setVisibility(welcomePageBean.isDisplayFaq() ? View.VISIBLE : View.GONE);
        getBinding().tvFaq.setOnClickListener(v -> {
            RouterUtils.jumpPageByUrl(this, this.welcomePageBean.getFaqSchemaType(), this.welcomePageBean.getFaqUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 收到结束事件时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent pageBaseFinishEvent) {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public String getRouterName() {
        // The same path is returned by getScreenUrl and passed as the float-ad page key in the ad
        // observer.
        return "/tm_login/login_change";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenUrl() {
        return "/tm_login/login_change";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Since getNavTitle returns the simple class name here, $title always equals $screen_name
        // and is never skipped.
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", this.getClass().getSimpleName());
        if (!StringUtils.isEmpty(getNavTitle())) {
            properties.put("$title", this.getNavTitle());
        }

        return properties;
    }
}
