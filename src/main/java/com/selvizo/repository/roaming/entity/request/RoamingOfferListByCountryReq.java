/*
 * Plain holder for a subscriber id, a sales category code and a country code. subsId is a boxed
 * Long, so it stays null until set rather than defaulting to zero.
 */
package com.selvizo.repository.roaming.entity.request;

public class RoamingOfferListByCountryReq {

    private Long subsId;
    private String salesCatgCode;
    private String countryCode;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getSalesCatgCode() {
        return salesCatgCode;
    }

    public void setSalesCatgCode(String salesCatgCode) {
        this.salesCatgCode = salesCatgCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
