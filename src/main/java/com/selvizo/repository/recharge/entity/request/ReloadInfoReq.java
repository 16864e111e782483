/*
 * Request bean identifying one subscription three ways at once: accNbr, prefix and subsId, all
 * kept as strings. Each stays null until its setter runs, and nothing here checks that they agree.
 */
package com.selvizo.repository.recharge.entity.request;

/**
 * Body of the auto reload settings query for one subscription.
 */
public class ReloadInfoReq {
    private String accNbr;
    private String prefix;
    private String subsId;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
