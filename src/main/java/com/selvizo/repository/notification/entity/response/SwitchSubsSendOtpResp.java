/*
 * Payload of the switch-subs send-otp reply, carrying a single contact number string.
 */
package com.selvizo.repository.notification.entity.response;

public class SwitchSubsSendOtpResp {
    private String contactNbr;

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }

    public String getContactNbr() {
        return contactNbr;
    }
}
