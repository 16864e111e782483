/*
 * Request body for the sendOtpByCertNbr endpoint, holding a certificate number and a business
 * type. Unlike CertificateOtpReq, it carries no certificate type code.
 */
package com.selvizo.repository.notification.entity.request;

public class SendCertNbrOtpReq {
    private String certNbr;

    private String businessType;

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
