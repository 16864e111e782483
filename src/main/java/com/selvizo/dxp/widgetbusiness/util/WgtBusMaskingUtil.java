/*
 * Masks part of a number using a "start,end" rule read from remote config. getMaskingString
 * queries the rule each time and caches the last String value in the lazily created shared
 * instance. The listener gets the masked text from inside the config callback, and that callback
 * never runs when no config service is registered.
 */
package com.selvizo.dxp.widgetbusiness.util;

import android.content.Context;
import android.text.TextUtils;

import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;

public class WgtBusMaskingUtil {
    private static WgtBusMaskingUtil pageBaseMaskingUtil;
    private String nbrMaskingRule;

    public static WgtBusMaskingUtil getInstance() {
        return pageBaseMaskingUtil != null ? pageBaseMaskingUtil : (pageBaseMaskingUtil = new WgtBusMaskingUtil());
    }

    private void qryNbrMaskingRule(Context context, ConfigResult callback) {
        ConfigService configService = (ConfigService) Module.getService("config");
        if(configService==null)return;
        configService.getConfigSimply(context, "ecare.common.acc-nbr.masking-rule", String.class, callback);
    }

    public void getMaskingString(Context context, String origin, MaskingListener listener) {
            qryNbrMaskingRule(context, configValue -> {
                // A non-String result keeps the previously cached rule, which may be null; a null
                // rule returns the text unchanged.
                if (configValue instanceof String) {
                    nbrMaskingRule = (String) configValue;
                }
                String maskedString = getMaskedString(origin);
                listener.maskingComplete(maskedString);
            });
    }

    /*@nbrMaskingRule 例如"3,3"
    如果为空：直接返回
    如果不为空：获取开始和结束的配置信息*/
    private String getMaskedString(String origin) {
        // The start is 1-based and inclusive, and the end is exclusive as a 0-based index. With
        // rule "4,7" and origin "13812345678", the start becomes 3, so "138" is kept, 7 - 3 = 4
        // stars are added, and "5678" follows, giving "138****5678".
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(nbrMaskingRule)) return origin;
        if (!nbrMaskingRule.contains(",")) return origin;
        String[] result = nbrMaskingRule.split(",");
        int maskingStartNum = ParseNumberUtils.parseInt(result[0], 0) - 1;
        int maskingEndNum = ParseNumberUtils.parseInt(result[1], 0);
        StringBuilder builder = new StringBuilder(origin.substring(0, Math.min(maskingStartNum, origin.length())));
        // Both bounds are clamped to the length. A short string, or an end before the start, gives
        // no stars, and only the prefix and suffix remain.
        for (int i=0; i < Math.min(maskingEndNum, origin.length()) - Math.min(maskingStartNum, origin.length()); i++) {
            builder.append("*");
        }
        return builder.append(origin.substring(Math.min(maskingEndNum, origin.length()))).toString();
    }

    public interface MaskingListener {
        void maskingComplete(String maskingString);
    }
}
