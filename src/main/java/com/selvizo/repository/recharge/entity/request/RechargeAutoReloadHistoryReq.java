package com.selvizo.repository.recharge.entity.request;

/**
 * Body of the auto reload history query between two dates.
 */
public class RechargeAutoReloadHistoryReq {
    private String beginDate;
    private String endDate;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
