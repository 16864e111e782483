/*
 * Request body sent by ApiService.qryCertExist, carrying a certificate type code and certificate
 * number.
 */
package com.selvizo.sim;

public class QryCertExistReq {
    /**
     * Both fields stay null until their setters are called.
     */
    private String certTypeCode;
    private String certNbr;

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
