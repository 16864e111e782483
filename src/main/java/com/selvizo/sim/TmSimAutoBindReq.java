/*
 * Request body of three text fields: a referenceId plus a certTypeCode and certNbr pair, all null
 * until set and kept as given, with no format check.
 */
package com.selvizo.sim;

public class TmSimAutoBindReq {

    private String referenceId;
    /**
     * Code and number are separate strings, and nothing here checks that they belong together.
     */
    private String certTypeCode;
    private String certNbr;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public void setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
    }

    public String getCertNbr() {
        return certNbr;
    }

    public void setCertNbr(String certNbr) {
        this.certNbr = certNbr;
    }
}
