/*
 * Shows launcher ads in a LauncherAdView and decides what happens after each ad event. Each
 * callback first looks for a lifecycle listener registered in DxpAds and, if one is found, hands
 * it the event together with this activity; otherwise built-in fallbacks apply. In the fallbacks,
 * finishing or skipping stores two preference flags, opens the home page URL and closes the
 * activity. A click opens the picture's app URL for a logged-in user, or the login page otherwise.
 */
package com.selvizo.clp.ads.activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.ads.R;
import com.selvizo.clp.ads.databinding.ActivityClpLanucherBinding;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.listener.LauncherAdsLifecycleListener;
import com.selvizo.clp.ads.util.DxpAds;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ClpLauncherActivity extends VmBaseActivity<ActivityClpLanucherBinding> {
    @Override
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_clp_lanucher;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected boolean isLauncherActivity() {
        return true;
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        // The DxpAds listener is looked up again on every callback, so a listener registered after
        // showing starts still takes over later events.
        mBinding.launcherAdView.setAdsLifecycleListener(new LauncherAdsLifecycleListener() {
            @Override
            public void OnAdsFinish() {
                if (DxpAds.getLauncherAdsLifecycleListener() != null) {
                    DxpAds.getLauncherAdsLifecycleListener().OnAdsFinish(ClpLauncherActivity.this);
                } else {
                    // Fallback used only when no external listener exists; when one is set,
                    // leaving this screen is up to that listener.
                    goToOtherPager();
                }
            }

            @Override
            public void OnAdsShow(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
                // Show events have no fallback and are dropped when no listener is set.
                if (DxpAds.getLauncherAdsLifecycleListener() != null) {
                    DxpAds.getLauncherAdsLifecycleListener().OnAdsShow(ClpLauncherActivity.this, mktAd, adPic);
                }
            }

            @Override
            public void OnSkipClick() {
                if (DxpAds.getLauncherAdsLifecycleListener() != null) {
                    DxpAds.getLauncherAdsLifecycleListener().OnSkipClick(ClpLauncherActivity.this);
                } else {
                    // A skip takes the same exit path as a finished ad.
                    goToOtherPager();
                }
            }

            @Override
            public void OnAdsClick(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
                if (DxpAds.getLauncherAdsLifecycleListener() != null) {
                    DxpAds.getLauncherAdsLifecycleListener().OnAdsClick(ClpLauncherActivity.this, mktAd, adPic);
                }else {
                    if (CEEUserInfoManage.getInstance().isLogin()){
                        String adAppUrl = adPic.getAdAppUrl();
                        String schemaType = adPic.getSchemaType();
                        //未指定schemaType时按url推断：http(s)为2，其他为1
                        if (!StringUtils.isEmpty(adAppUrl)){
                            if (StringUtils.isEmpty(schemaType)){
                                if (adAppUrl.startsWith("http://") || adAppUrl.startsWith("https://")){
                                    schemaType = "2";
                                }else {
                                    schemaType = "1";
                                }
                            }
                            RouterUtils.jumpPageByUrl(ClpLauncherActivity.this, ParseNumberUtils.parseInt(schemaType,1),adAppUrl);
                        }

                    }else {
                        // Logged-out users go to the configured login page as type 1 instead of
                        // the ad target, and the launcher is not finished.
                        RouterUtils.jumpPageByUrl(ClpLauncherActivity.this, 1, AppConfigManager.getInstance().getClpLoginPageUrl());
                    }
                }
            }
        });
        // Called only after the listener is attached, so events from the first ad already reach
        // it.
        mBinding.launcherAdView.startShowAds();
    }

    /**
     * 结束广告，跳转到其他页面
     */
    private void goToOtherPager() {
        IWSp.with().put("SP_FIRST_LOGIN", false);
        IWSp.with().put("SP_AGREE_POLICY", true);
        RouterUtils.jumpPageByUrl(this, 1, AppConfigManager.getInstance().getClpHomePageUrl());
        finish();
        LogUtils.d("goToOtherPager");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
