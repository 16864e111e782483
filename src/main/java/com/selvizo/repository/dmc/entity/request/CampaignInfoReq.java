package com.selvizo.repository.dmc.entity.request;

/**
 * Body of the DMC campaign info query.
 */
public class CampaignInfoReq {
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
