/*
 * Request for ProfileRepository.qrySpecialList: a party id plus the wanted list types packed into
 * one String.
 */
package com.selvizo.repository.uc.profile.entity.request;

public class QrySpecialListReq {

    /**
     * Primitive long; reads 0 until set.
     */
    private long partyId;

    private String specialListTypes;

    public long getPartyId() {
        return partyId;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public String getSpecialListTypes() {
        return specialListTypes;
    }

    public void setSpecialListTypes(String specialListTypes) {
        this.specialListTypes = specialListTypes;
    }
}
