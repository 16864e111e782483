/*
 * Static entry point for the ads feature that holds the ads base URL, the account number and the
 * float and launcher listeners, and keeps the fetched ad list as JSON under the "MktAdList" key in
 * IWSp. init stores the base URL, hooks activity creation to show float ads by router name, and
 * then fetches the list. The isHasLocal checks parse that cached JSON, and updateAdsWithCallBack
 * refreshes it for the current account. The account number read by getAccNbr goes into the per-day
 * frequency keys built by IWAdFrequencyUtil.
 */
package com.selvizo.clp.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.sp.IWSpBooster;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.listener.AdQueryCallBack;
import com.selvizo.clp.ads.listener.AppLauncherAdsLifecycleListener;
import com.selvizo.clp.ads.listener.FloatAdsLifecycleListener;
import com.selvizo.clp.ads.repository.AdsRepository;

import java.util.List;

public class DxpAds {
    /**
     * Read by AdsRepository.mktAdList in preference to the environment's service URL; null until
     * init runs.
     */
    private static String adsBaseUrl;
    private static FloatAdsLifecycleListener floatAdsLifecycleListener;
    private static AppLauncherAdsLifecycleListener launcherAdsLifecycleListener;

    public static String getAdsBaseUrl() {
        return adsBaseUrl;
    }

    public static void setFloatAdsLifecycleListener(FloatAdsLifecycleListener floatAdsLifecycleListener) {
        DxpAds.floatAdsLifecycleListener = floatAdsLifecycleListener;
    }

    public static FloatAdsLifecycleListener getFloatAdsLifecycleListener() {
        return floatAdsLifecycleListener;
    }

    public static AppLauncherAdsLifecycleListener getLauncherAdsLifecycleListener() {
        return launcherAdsLifecycleListener;
    }

    public static void setAppLauncherAdsLifecycleListener(AppLauncherAdsLifecycleListener launcherAdsLifecycleListener) {
        DxpAds.launcherAdsLifecycleListener = launcherAdsLifecycleListener;
    }

    /**
     * Set only by updateAdsWithCallBack, so until that runs getAccNbr yields NOTLOGIN.
     */
    private static String accNbr;

    public static String getAccNbr() {
        // Both empty and the literal text "null" map to NOTLOGIN, so signed-out users share one
        // set of frequency keys.
        if(StringUtils.isEmpty(accNbr)||accNbr.equals("null")){
            return "NOTLOGIN";
        }
        return accNbr;
    }

    private static void setAccNbr(String accNbr) {
        DxpAds.accNbr = accNbr;
    }

    /**
     * 初始化悬浮广告功能
     * @param baseUrl
     */
    public static void init(String baseUrl){
        // Assigned before queryAds so the first request already uses this URL.
        adsBaseUrl = baseUrl;
        // Only activities created after this registration are seen; ones already created get no
        // float ads from this hook.
        Utils.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                if(activity instanceof IRouterName){
                    IRouterName activityCast = (IRouterName) activity;
                    String routerName = activityCast.getRouterName();
                    // 页面没有routerName时直接返回
                    if (StringUtils.isEmpty(routerName)) {
                        return;
                    }
                    LogUtils.d("PB AD-onActivityCreated");
                    if(routerName.contains("|")){
                        // The pipe is escaped because split takes a regex. A router name "A|B"
                        // triggers showAd for "A" and then for "B" on the same activity.
                        String[] pageNames = routerName.split("\\|");
                        if(pageNames == null || pageNames.length == 0){
                            return;
                        }
                        for(int i = 0; i < pageNames.length; i++){
                            IWFloatAdsShowUtil.showAd(activity, pageNames[i]);
                        }
                    }else {
                        IWFloatAdsShowUtil.showAd(activity, ((IRouterName) activity).getRouterName());
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        queryAds();
    }

    /**
     * 判断本地是否有开屏广告
     * @return
     */
    public static boolean isHasLocalSplashAds() {
        IWSpBooster sp = IWSp.with();
        String mktAdStr = sp.getString("MktAdList", null);
        MktAdListResp mktAdListResp = null;
        if(mktAdStr != null){
            mktAdListResp = GsonUtils.fromJson(mktAdStr, MktAdListResp.class);
        }
        // A null stored value skips parsing; a list that is null or empty counts as having no ads.
        if(mktAdListResp != null && !(mktAdListResp.getMktAdList() == null || mktAdListResp.getMktAdList().size() == 0)){
            //判断是否有开屏广告
            boolean isSplash = false;
            List<MktAdListResp.MktAd> adsList = mktAdListResp.getMktAdList();
            for(MktAdListResp.MktAd mktAd: adsList){
                // An adType of "1" marks a launch-screen ad; one match is enough for true.
                if("1".equals(mktAd.getAdType())){
                    isSplash = true;
                }
            }
            return isSplash;
        }
        return false;
    }

    /**
     * 判断本地是否有广告
     * @return
     */
    public static boolean isHasLocalAds() {
        IWSpBooster sp = IWSp.with();
        String mktAdStr = sp.getString("MktAdList", null);
        MktAdListResp mktAdListResp = null;
        if(mktAdStr != null){
            mktAdListResp = GsonUtils.fromJson(mktAdStr, MktAdListResp.class);
        }
        if(mktAdListResp != null && !(mktAdListResp.getMktAdList() == null || mktAdListResp.getMktAdList().size() == 0)){
            return true;
        }
        return false;
    }

    /**
     * 查询广告并缓存到本地
     */
    private static void queryAds() {
        // The cache is written only when the response arrives; a non-success response or an error
        // overwrites it with an empty string rather than keeping the older list.
        AdsRepository.getRepository().mktAdList(new BaseResp.CallBack<MktAdListResp>() {
            @Override
            public void onSuccess(BaseResp<MktAdListResp> resp) {
                if(resp.isSuccess()){
                    IWSp.with().put("MktAdList", GsonUtils.toJson(resp.getData()));
                }else{
                    IWSp.with().put("MktAdList", "");
                }
            }

            @Override
            public void onError(BaseResp<MktAdListResp> resp) {
                IWSp.with().put("MktAdList", "");
            }
        });
    }

    /**
     * 清除缓存后重新查询广告，完成后回调
     */
    public static void updateAdsWithCallBack(final AdQueryCallBack adQueryCallBack){
        // The cached list is removed before the request, so while it is pending the isHasLocal
        // checks report no ads. If no base URL is set, the request is skipped, the cache stays
        // removed and adQueryCallBack is never called.
        clearUserCache();
        // Updated before the request so later frequency keys use the signed-in account.
        setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        AdsRepository.getRepository().mktAdList(new BaseResp.CallBack<MktAdListResp>() {
            @Override
            public void onSuccess(BaseResp<MktAdListResp> resp) {
                if(resp.isSuccess()){
                    IWSp.with().put("MktAdList", GsonUtils.toJson(resp.getData()));
                }else{
                    IWSp.with().put("MktAdList", "");
                }
                if(adQueryCallBack != null){
                    // true means the request came back, even when the response reported failure
                    // and the cache was blanked.
                    adQueryCallBack.OnComplete(true);
                }
            }

            @Override
            public void onError(BaseResp<MktAdListResp> resp) {
                IWSp.with().put("MktAdList", "");
                if(adQueryCallBack != null){
                    adQueryCallBack.OnComplete(false);
                }
            }
        });
    }

    /**
     * 使用本地广告
     * @param resid
     */
    public static void useLocalAds(int resid){
        // Replaces the cache with the raw resource text, which the isHasLocal checks parse as
        // MktAdListResp JSON; a later query response overwrites it.
        IWSp.with().put("MktAdList", ResourceUtils.readRaw2String(resid));
    }

    public static void clearUserCache(){
        // Removes only the cached ad list; the per-day frequency counters are kept.
        IWAdsCacheUtil.clearUserCache();
    }

}
