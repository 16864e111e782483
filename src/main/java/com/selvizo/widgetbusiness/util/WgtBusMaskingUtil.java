/*
 * Masks the middle of a number with '*' by a rule "a,b" from config. It keeps the first a-1
 * characters, stars positions up to b, and keeps the rest. One lazily created instance keeps the
 * last fetched rule. getMaskingString fetches the rule and then reports the masked value to a
 * listener, while the public two-argument getMaskedString takes the rule directly. A rule without
 * a comma leaves the input unchanged.
 */
package com.selvizo.widgetbusiness.util;

import android.content.Context;
import android.text.TextUtils;

import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;

public class WgtBusMaskingUtil {

    public interface MaskingListener {
        void maskingComplete(String maskedString);
    }

    /**
     * Created on the first getInstance call and reused after that, so nbrMaskingRule is shared by
     * every caller.
     */
    private static WgtBusMaskingUtil pageBaseMaskingUtil;

    public static WgtBusMaskingUtil getInstance() {
        if (pageBaseMaskingUtil == null) {
            pageBaseMaskingUtil = new WgtBusMaskingUtil();
        }
        return pageBaseMaskingUtil;
    }

    /**
     * Last String rule fetched; a later non-String result leaves it as it was.
     */
    private String nbrMaskingRule;

    /**
     * 查询号码脱敏规则
     *
     * @param context 上下文
     */
    public void qryNbrMaskingRule(Context context, ConfigResult configResult) {
        ConfigService service = (ConfigService) Module.getService("config");
        // With no config service the fetch is skipped, so the ConfigResult, and with it the
        // listener, is never called.
        if (service != null) {
            service.getConfigSimply(context, "ecare.common.acc-nbr.masking-rule", String.class, configResult);
        }
    }

    public void getMaskingString(Context context, final String maskingStr, final MaskingListener maskingListener) {
        qryNbrMaskingRule(context, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // The listener is called for any result. A non-String result just masks with the
                // previously stored rule, or with no rule at all.
                if (result instanceof String) {
                    nbrMaskingRule = (String) result;
                }
                maskingListener.maskingComplete(getMaskedString(maskingStr));
            }
        });
    }

    /**
     * Rule "4,8" on "13812345678": dropNbr is 3 and startNbr is 8. That gives "138", then 5 stars,
     * then "678", for "138*****678". A short input is clamped, so "12345" becomes "123**".
     */
    private String getMaskedString(String maskingStr) {
        if (TextUtils.isEmpty(maskingStr) || TextUtils.isEmpty(nbrMaskingRule)) {
            return maskingStr;
        }
        if (nbrMaskingRule.contains(",")) {
            String[] splitStr = nbrMaskingRule.split(",");
            int dropNbr = ParseNumberUtils.parseInt(splitStr[0], 0) - 1;
            int startNbr = ParseNumberUtils.parseInt(splitStr[1], 0);
            StringBuilder tempSb = new StringBuilder(maskingStr.substring(0, Math.min(dropNbr, maskingStr.length())));
            for (int i = 0; i < Math.min(startNbr, maskingStr.length()) - Math.min(dropNbr, maskingStr.length()); i++) {
                tempSb.append("*");
            }
            tempSb.append(maskingStr.substring(Math.min(startNbr, maskingStr.length())));
            return tempSb.toString();
        } else {
            return maskingStr;
        }
    }

    /**
     * Same steps as the private overload, but with the rule passed in; the stored rule is neither
     * read nor changed.
     */
    public String getMaskedString(String nbrMaskingRule, String maskingStr) {
        if (TextUtils.isEmpty(maskingStr) || TextUtils.isEmpty(nbrMaskingRule)) {
            return maskingStr;
        }
        if (nbrMaskingRule.contains(",")) {
            String[] splitStr = nbrMaskingRule.split(",");
            int dropNbr = ParseNumberUtils.parseInt(splitStr[0], 0) - 1;
            int startNbr = ParseNumberUtils.parseInt(splitStr[1], 0);
            StringBuilder tempSb = new StringBuilder(maskingStr.substring(0, Math.min(dropNbr, maskingStr.length())));
            for (int i = 0; i < Math.min(startNbr, maskingStr.length()) - Math.min(dropNbr, maskingStr.length()); i++) {
                tempSb.append("*");
            }
            tempSb.append(maskingStr.substring(Math.min(startNbr, maskingStr.length())));
            return tempSb.toString();
        } else {
            return maskingStr;
        }
    }

}
