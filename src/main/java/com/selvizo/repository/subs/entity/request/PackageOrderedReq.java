/*
 * Request bean naming a subscription both by a Long subsId and by accNbr.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/package/ordered.
 */
public class PackageOrderedReq {
    private Long subsId;
    private String accNbr;

    public PackageOrderedReq() {
    }

    /**
     * Sets only subsId and leaves accNbr null. The no-argument constructor beside it keeps the
     * bean buildable through setters alone.
     */
    public PackageOrderedReq(Long subsId) {
        this.subsId = subsId;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
