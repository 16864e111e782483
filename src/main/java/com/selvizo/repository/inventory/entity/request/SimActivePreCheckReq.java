/*
 * Pairs an accNbr with an iccid for the activation pre-check; both are plain strings, unchecked
 * here, and either stays null until set.
 */
package com.selvizo.repository.inventory.entity.request;

/**
 * Request body of /ecare/sim/activate/preCheck.
 */
public class SimActivePreCheckReq {
    private String accNbr;
    private String iccid;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
