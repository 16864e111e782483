/*
 * Enforces per-day show limits for float and launch ads by counting shows in IWSp under a key
 * built from today's date, the ad type, the ad ID and the account number, with the page URL added
 * for float ads. The check methods only read the count and the add methods increment it, so
 * callers must call the matching add after each show for limits to take effect. A new day gives a
 * new key, so counts start again at zero.
 */
package com.selvizo.clp.ads.util;

import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.clp.ads.entity.response.MktAdListResp;

/**
 * 广告展示频次控制工具类
 */
public class IWAdFrequencyUtil {

    /**
     * 判断当前悬浮窗播放次数是否满足情况
     * @param mktAd
     * @return
     */
    public static boolean checkFloatAdsFrequency(MktAdListResp.MktAd mktAd){
        String key = "IWADS|" + DateUtils.getTimeNow("dd/MM/yyyy") + "|" + mktAd.getAdType() + "|" + mktAd.getPageUrl() + "|" + mktAd.getAdId() + DxpAds.getAccNbr();
        int count = IWSp.with().getInt(key, 0);
        boolean canShow = false;
        String ruleType = mktAd.getExtData().getRuleType();
        // Rule "1" always allows, "2" allows only while today's count is 0, and "3" allows while
        // the count is below ruleValue; any other or null rule type denies.
        if("1".equals(ruleType)){
            canShow = true;
        }else if("2".equals(ruleType)){
            if(count ==0 ){
                canShow = true;
            }
        }else if("3".equals(ruleType)){
            int showTime = 0;
            try {
                // With ruleValue "3", counts 0, 1 and 2 pass and the fourth show is refused; an
                // unparsable value becomes 0, which refuses every show.
                showTime = Integer.parseInt(mktAd.getExtData().getRuleValue());
            } catch (Exception e) {
                showTime = 0;
            }
            if(count < showTime){
                canShow = true;
            }
        }
        return canShow;
    }

    public static void addFloatAdsShowTime(MktAdListResp.MktAd mktAd){
        String key = "IWADS|" + DateUtils.getTimeNow("dd/MM/yyyy") + "|" + mktAd.getAdType() + "|" + mktAd.getPageUrl() + "|" + mktAd.getAdId() + DxpAds.getAccNbr();
        int count = IWSp.with().getInt(key, 0);
        IWSp.with().put(key, count+1);
    }

    public static boolean checkLauncherAdFrequency(MktAdListResp.MktAd mktAd){
        // Same rules as the float check, but the key leaves out the page URL, so one count covers
        // every page.
        String key = "IWADS|" + DateUtils.getTimeNow("dd/MM/yyyy") + "|" + mktAd.getAdType() + "|" + mktAd.getAdId() + DxpAds.getAccNbr();
        int count = IWSp.with().getInt(key, 0);
        boolean canShow = false;
        String ruleType = mktAd.getExtData().getRuleType();
        if("1".equals(ruleType)){
            canShow = true;
        }else if("2".equals(ruleType)){
            if(count ==0 ){
                canShow = true;
            }
        }else if("3".equals(ruleType)){
            int showTime = 0;
            try {
                showTime = Integer.parseInt(mktAd.getExtData().getRuleValue());
            } catch (Exception e) {
                showTime = 0;
            }
            if(count < showTime){
                canShow = true;
            }
        }
        return canShow;
    }

    public static void addLauncherAdShowTime(MktAdListResp.MktAd mktAd){
        String key = "IWADS|" + DateUtils.getTimeNow("dd/MM/yyyy") + "|" + mktAd.getAdType() + "|" + mktAd.getAdId() + DxpAds.getAccNbr();
        int count = IWSp.with().getInt(key, 0);
        IWSp.with().put(key, count+1);
    }

}
