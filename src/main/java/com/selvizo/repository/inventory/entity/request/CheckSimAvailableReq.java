/*
 * Carries only the iccid of the card to check, passed through without any format check.
 */
package com.selvizo.repository.inventory.entity.request;

/**
 * Request body of /ecare/inventory/empty-card/check-available.
 */
public class CheckSimAvailableReq {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
