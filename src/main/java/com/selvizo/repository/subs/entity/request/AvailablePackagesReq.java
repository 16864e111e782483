/*
 * Request bean asking for the packages a subscription can take. It carries the same prefix,
 * accNbr, Long subsId and catgCode as AvailableChangePlanReq, but no sales category, grade type or
 * page information.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/package/available.
 */
public class AvailablePackagesReq {
    private String prefix;
    private String accNbr;
    /**
     * This is a Long, so it is null when unset.
     */
    private Long subsId;
    private String catgCode;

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

    public String getCatgCode() {
        return catgCode;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }
}
