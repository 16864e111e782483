/*
 * Carries the filter for ApiService.qryPayCList, made up of two Long ids and a limitFlag string.
 * All three stay null until they are set.
 */
package com.selvizo.repository.order.entity.request;

public class QryPayCListReq {
    private Long payChannelId;
    private Long payMethodId;
    private String limitFlag;

    public Long getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(Long payChannelId) {
        this.payChannelId = payChannelId;
    }

    public Long getPayMethodId() {
        return payMethodId;
    }

    /**
     * Takes a primitive long, so passing a null Long here throws on unboxing. The field can be
     * null only when this setter is never called.
     */
    public void setPayMethodId(long payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getLimitFlag() {
        return limitFlag;
    }

    public void setLimitFlag(String limitFlag) {
        this.limitFlag = limitFlag;
    }
}
