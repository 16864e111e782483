/*
 * Request body for checkIdEligibility, pairing an id number with its id type; both are plain
 * strings with no checks.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class IdEligibilityReq {
    private String idNbr;
    private String idType;

    public String getIdNbr() {
        return idNbr;
    }

    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
