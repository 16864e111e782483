/*
 * Holds a Long subsId plus prefix and accNbr strings for the request, all of them null until set.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/planDetail.
 */
public class SubsPlanDetailReq {
    private Long subsId;
    private String prefix;
    private String accNbr;

    public SubsPlanDetailReq() {
    }

    /**
     * Fills only subsId; prefix and accNbr stay null unless their setters are called afterwards.
     */
    public SubsPlanDetailReq(Long subsId) {
        this.subsId = subsId;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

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
}
