/*
 * Payload of ApiService.cdrOtpSend, carrying only the contactNbr string from the server.
 */
package com.selvizo.repository.billing.cdr.entity.response;

public class CdrOtpSendResp {
    private String contactNbr;

    public String getContactNbr() {
        return contactNbr;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }
}
