/*
 * Stores and reads the promotion URL prefix under the key "PromotionUrlPrefix". Reads pass the
 * environment's promotion base URL as the default value.
 */
package com.selvizo.pagebase.utils;

import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.sp.IWSp;

public class PageBasePromotionUtils {
    public static void putPromotionUrlPrefix(String url){
        IWSp.with().put("PromotionUrlPrefix",  url);
    }

    public static String getPromotionUrlPrefix() {
        return IWSp.with().getString("PromotionUrlPrefix", AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl());
    }

}
