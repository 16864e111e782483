/*
 * Payload returned by unbindCustOtpSend, holding only a contact number string.
 */
package com.selvizo.repository.user.user.entity.response;

public class UnbindCustOtpSendResp {

    private String contactNbr;

    public String getContactNbr() {
        return contactNbr;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }
}
