package com.selvizo.clp.ads.listener;

import android.app.Activity;

import com.selvizo.clp.ads.entity.response.MktAdListResp;

/**
 * App启动开屏广告的生命周期
 */
public interface AppLauncherAdsLifecycleListener {

    /**
     * 开屏广告展示时执行
     * @param activity
     * @param mktAd 当前广告实体
     * @param adPic 当前广告显示的图片详情
     */
    void OnAdsShow(Activity activity, MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic);
    /**
     * 开屏广告点击时执行
     * @param activity
     * @param mktAd 当前广告实体
     * @param adPic 当前广告显示的图片详情
     */
    void OnAdsClick(Activity activity,MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic);
    /**
     * 开屏广告关闭时执行
     * @param activity
     */
    void OnAdsFinish(Activity activity);
    /**
     * 开屏广告点击关闭按钮时执行
     * @param activity
     */
    void OnSkipClick(Activity activity);
}
