/*
 * Request body for bindCust, holding the certificate type code, the certificate number and a
 * one-time password as plain strings with no checks.
 */
package com.selvizo.repository.user.user.entity.request;

public class BindCustReq {

    private String certTypeCode;
    private String certNbr;
    /**
     * Sent together with the certificate fields in the same request.
     */
    private String otp;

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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
