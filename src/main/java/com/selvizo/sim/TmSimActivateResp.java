/*
 * Holds three text fields of a SIM activation response: prefix, accNbr and referenceId, each null
 * until set.
 */
package com.selvizo.sim;

public class TmSimActivateResp {

    private String prefix;
    private String accNbr;
    /**
     * No field is checked or combined here; callers join prefix and accNbr themselves if they need
     * both.
     */
    private String referenceId;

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

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
