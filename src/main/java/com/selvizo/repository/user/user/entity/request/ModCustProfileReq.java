/*
 * Request body for modifyCustProfile, carrying a contact id along with editable gender, contact
 * number and contact email, plus two OTP fields, otp and emailOtp. Every field can be left null,
 * because nothing here checks which ones are set together.
 */
package com.selvizo.repository.user.user.entity.request;

public class ModCustProfileReq {

    /**
     * A boxed Long, so it stays null when unset instead of defaulting to 0 the way a primitive
     * long would.
     */
    private Long contactId;
    private String gender;
    private String contactNbr;
    private String otp;
    private String contactEmail;
    private String emailOtp;

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContactNbr() {
        return contactNbr;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }
}
