/*
 * Reply of the security-question comparison; match is a String rather than a boolean, so callers
 * must compare its text, and referenceId comes alongside it.
 */
package com.selvizo.repository.uc.sec.entity.resp;

public class ComparisonQasResp {

    /**
     * match : true或false
     * referenceId : xxxxxxx
     */

    private String match;
    private String referenceId;

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
