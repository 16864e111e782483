/*
 * Holds the three strings sent as the body of the promotions POST: a contact id, an ad slot and a
 * treatment instance code. Each is set and read through plain accessors.
 */
package com.selvizo.repository.dmcpromotions.entity.request;

public class DmcPromotionReq {
    private String contactId;
    private String adSlot;
    private String treatmentInstCode;

    public String getAdSlot() {
        return adSlot;
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTreatmentInstCode() {
        return treatmentInstCode;
    }

    public void setTreatmentInstCode(String treatmentInstCode) {
        this.treatmentInstCode = treatmentInstCode;
    }
}
