/*
 * Request body that NotificationRepository.certificateOtp posts to the sendOtpByCert endpoint,
 * carrying a certificate type code, a certificate number and a business type.
 */
package com.selvizo.repository.notification.entity.request;

public class CertificateOtpReq {
    /**
     * All three fields stay null until their setters are called; only the implicit constructor
     * exists.
     */
    private String certTypeCode;
    private String certNbr;
    private String businessType;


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


    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
