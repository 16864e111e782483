/*
 * Request body for ApiService.qryMCCM, holding one accNbr string that stays null until set.
 */
package com.selvizo.repository.offer.entity.request;

/**
 * 营销中心接口请求
 */
public class MCCMReq {
    private String accNbr;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
