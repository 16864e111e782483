/*
 * Request body for the service list query, holding offer, subscriber and account values as strings
 * that stay null until set.
 */
package com.selvizo.myservicekit.subsservice;

public class ServiceListReq {

    private String offerId;
    private String subsId;



    private String accNbr;

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getSubsId() {
        return subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }


}
