package com.selvizo.repository.recharge.entity.request;

import java.util.Map;

/**
 * Body of turning auto reload on and of modifying it: the balance threshold that triggers a reload,
 * the amount reloaded and the payment used. A mandate registration sends only returnUrl and
 * returnParam.
 */
public class ReloadOnReq {
    private String accNbr;
    private String balThreshold;
    private String reloadAmount;
    private String payChannelId;
    private String payMethodId;
    private String returnUrl;
    private ReturnParamBean returnParam;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getBalThreshold() {
        return balThreshold;
    }

    public void setBalThreshold(String balThreshold) {
        this.balThreshold = balThreshold;
    }

    public String getReloadAmount() {
        return reloadAmount;
    }

    public void setReloadAmount(String reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public String getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(String payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public ReturnParamBean getReturnParam() {
        return returnParam;
    }

    public void setReturnParam(ReturnParamBean returnParam) {
        this.returnParam = returnParam;
    }

    /**
     * Values handed back to the page the payment returns to.
     */
    public static class ReturnParamBean {
        /**
         * Added to the return URL as query parameters.
         */
        private Map<String, String> urlParam;

        public Map<String, String> getUrlParam() {
            return urlParam;
        }

        public void setUrlParam(Map<String, String> urlParam) {
            this.urlParam = urlParam;
        }
    }
}
