/*
 * Carries the subscriber and event identifiers for the check request as five string properties.
 * Each property is null until its setter runs, and each getter returns the value exactly as
 * stored.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/subsEvent/preCheck and of the secondary subscriber list.
 */
public class PreCheckReq {
    private String prefix;
    private String accNbr;
    /**
     * subsId is a String here, while ServiceOrderedReq, SubsAgreementInfoReq and SubsPlanDetailReq
     * hold it as a Long, so a caller with a numeric id must convert it before setting it.
     */
    private String subsId;
    private String subsEvent;
    private String subsEventId;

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

    public String getSubsEvent() {
        return subsEvent;
    }

    public void setSubsEvent(String subsEvent) {
        this.subsEvent = subsEvent;
    }

    public String getSubsEventId() {
        return subsEventId;
    }

    public void setSubsEventId(String subsEventId) {
        this.subsEventId = subsEventId;
    }
}
