/*
 * Request body for the blacklist page query, carrying only one identity number string.
 */
package com.selvizo.repository.uc.blacklist.entity.request;

public class BlackListReq {
    private String idNbr;

    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }

    public String getIdNbr() {
        return idNbr;
    }
}
