/*
 * Cleans ad data from IWSp: clearCache drops stale per-day frequency counters and clearUserCache
 * drops the cached ad list.
 */
package com.selvizo.clp.ads.util;

import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DateUtils;

import java.util.Date;

public class IWAdsCacheUtil {
    public static void clearCache(){
        String[] keys = IWSp.with().getAllKeys();
        if(!(keys == null || keys.length == 0)){
            for(int i = 0; i < keys.length; i++){
                String key = keys[i];
                if(key.startsWith("IWADS")){
                    String[] keyParts = key.split("\\|");
                    // Only keys with at least three pipe-separated parts are checked; part 1 holds
                    // the dd/MM/yyyy date that IWAdFrequencyUtil writes.
                    if(!(!(keyParts == null || keyParts.length == 0) && keyParts.length > 2)){
                        continue;
                    }
                    String keyTime = keyParts[1];
                    Date currentDate = DateUtils.getDateByFormat(DateUtils.getTimeNow("dd/MM/yyyy"), "dd/MM/yyyy");
                    Date keyDate = DateUtils.getDateByFormat(keyTime, "dd/MM/yyyy");
                    // 移除超过一天的频次记录
                    if(currentDate.getTime() - keyDate.getTime() > 86400000){
                        IWSp.with().remove(key);
                    }
                }
            }
        }
    }
    public static void clearUserCache(){
        IWSp.with().remove("MktAdList");
    }
}
