package com.selvizo.repository.autopay.entity.request;

/**
 * Request body of /ecare/recharge/autoReload/info.
 */
public class AutoReloadInfoReq {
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
