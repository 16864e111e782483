/*
 * Holds prefix, accNbr and a Long subsId for the request. Only the implicit default constructor
 * exists, so all three are null after construction, and each getter returns what its setter
 * stored.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/agreement-info/active.
 */
public class SubsAgreementInfoReq {
    private String prefix;
    private String accNbr;
    private Long subsId;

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

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }
}
