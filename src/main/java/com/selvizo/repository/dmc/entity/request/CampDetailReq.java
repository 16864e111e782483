/*
 * Request body for the marketing contact detail query, holding three Long identifiers with plain
 * accessors. Because the fields are boxed, an unset id stays null rather than zero.
 */
package com.selvizo.repository.dmc.entity.request;

public class CampDetailReq {
    public Long getTreatmentInstId() {
        return treatmentInstId;
    }

    public void setTreatmentInstId(Long treatmentInstId) {
        this.treatmentInstId = treatmentInstId;
    }

    private Long contactId;
    private Long treatmentInstId;
    private Long subsId;

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }
}
