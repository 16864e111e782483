/*
 * Request body passed to queryRoamingServiceList, carrying a country code, a subscriber id and an
 * account number. Unlike RoamingOfferListByCountryReq, it keeps subsId as a String.
 */
package com.selvizo.repository.roaming.entity.request;

public class RoamingServiceListReq {

    private String countryCode;
    private String subsId;
    private String accNbr;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
