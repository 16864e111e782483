/*
 * Request body that ApiService.statisticsVoiceUsage posts. It names the subscriber by a boxed
 * subsId and an accNbr string.
 */
package com.selvizo.repository.billing.cdr.entity.request;

public class VoiceUsageReq {
    private Long subsId;
    private String accNbr;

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
