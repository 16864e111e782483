/*
 * Request holding scopes, a user id and an idNbr; ProfileRepository sends this one type to both
 * queryAcquireIndividual and queryAcquireCorporate.
 */
package com.selvizo.repository.uc.profile.entity.request;

import java.util.List;

public class AcquireIndividualReq {

    private List<String> scopes;
    /**
     * Primitive long, so it reads 0 until setUserId is called.
     */
    private long userId;
    private String idNbr;

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }

    public String getIdNbr() {
        return idNbr;
    }
}
