package com.selvizo.repository.ads.entity.request;

/**
 * Body of the ad query by ad type.
 */
public class ADReq {
    private String adType;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
