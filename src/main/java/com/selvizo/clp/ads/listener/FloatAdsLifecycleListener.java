package com.selvizo.clp.ads.listener;

import android.content.Context;

import com.selvizo.clp.ads.entity.response.MktAdListResp;

/**
 * Callbacks for floating ads. DxpAds holds a single listener, so setting another one replaces the
 * previous one.
 */
public interface FloatAdsLifecycleListener {

    /**
     * 悬浮广告展示时执行
     * @param mktAd 当前广告实体
     * @param adPic 当前广告显示的图片详情
     */
    void OnAdsShow(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic);

    /**
     * 悬浮广告点击时执行
     * @param context
     * @param mktAd 当前广告实体
     * @param adPic 当前广告显示的图片详情
     */
    void OnAdsClick(Context context, MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic);

    /**
     * 悬浮广告关闭时执行
     * @param mktAd 当前广告实体
     * @param adPic 当前广告显示的图片详情
     */
    void OnAdsClose(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic);

}
