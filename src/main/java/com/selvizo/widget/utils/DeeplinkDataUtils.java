/*
 * Keeps one DeepLinkBean as a Gson JSON string under a single IWSp key, so saving, reading and
 * clearing all act on the same slot, and each save overwrites the last.
 */
package com.selvizo.widget.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.widget.bean.DeepLinkBean;

/**
 * @description 缓存Deeplink数据
 *
 */
public class DeeplinkDataUtils {
    private static final String TYPE_DEEPLINK_DATA = "TYPE_DEEPLINK_DATA";

    public static void saveDeepLinkData(DeepLinkBean deepLinkBean) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(deepLinkBean);
        IWSp.with().put(TYPE_DEEPLINK_DATA, jsonStr);
    }

    public static DeepLinkBean getDeepLinkData() {
        String jsonStr = IWSp.with().getString(TYPE_DEEPLINK_DATA, "");
        // An empty string means both "never saved" and "cleared", so either case returns null
        // instead of being parsed.
        if(TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        DeepLinkBean deepLinkBean = gson.fromJson(jsonStr, DeepLinkBean.class);
        return deepLinkBean;
    }

    public static void clearDeepLinkData() {
        // Clearing writes an empty string rather than removing the key, which getDeepLinkData then
        // reports as null.
        IWSp.with().put(TYPE_DEEPLINK_DATA, "");
    }
}
