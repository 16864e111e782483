/*
 * Holds accNbr and subsId as strings for a request; setters store them unchanged and both read
 * back null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class RoamingServiceOrderReq {
    private String accNbr;
    private String subsId;

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public String getSubsId() {
        return subsId;
    }
}
