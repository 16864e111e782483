/*
 * Plain request bean of four strings: prefix, accNbr and subsId name a subscriber, and offerCode
 * names the DIY offer. Each field has one getter and setter, with no checks.
 */
package com.selvizo.repository.offer.entity.request;

/**
 * Request body of /ecare/offer/diy/detail.
 */
public class OfferDiyDetailReq {
    private String prefix;
    private String accNbr;
    /**
     * A String here, while SimCardLostReq and AddFamilyPlanBundleMemberReq hold subsId as a Long.
     */
    private String subsId;
    private String offerCode;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }
}
