/*
 * Request body that NotificationRepository.switchSubsSendOtp posts to the switch-subs send-otp
 * endpoint. It names the account number and service type of the subscription being switched, and
 * the reply is a SwitchSubsSendOtpResp.
 */
package com.selvizo.repository.notification.entity.request;

public class SwitchSubsSendOtpReq {

    private String switchedAccNbr;
    private String switchedServiceType;


    public void setSwitchedAccNbr(String switchedAccNbr) {
        this.switchedAccNbr = switchedAccNbr;
    }

    public void setSwitchedServiceType(String switchedServiceType) {
        this.switchedServiceType = switchedServiceType;
    }

    public String getSwitchedServiceType() {
        return switchedServiceType;
    }

    public String getSwitchedAccNbr() {
        return switchedAccNbr;
    }
}
