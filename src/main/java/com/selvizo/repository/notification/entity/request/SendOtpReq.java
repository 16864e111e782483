package com.selvizo.repository.notification.entity.request;

/**
 * Request body of /ecare/notification/sendOtp: sends an SMS OTP to a service number.
 */
public class SendOtpReq {
    private String prefix;
    private String accNbr;
    private String certNbr;
    /** what the OTP is for, see CaptchaType */
    private String businessType;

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
