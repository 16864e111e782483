/*
 * Payload of the sendOtpByCert reply, holding the contact number the server returns.
 */
package com.selvizo.repository.notification.entity.response;

public class SendOtpByCertResp {

    private String contactNbr;

    public String getContactNbr() {
        return contactNbr;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }
}
