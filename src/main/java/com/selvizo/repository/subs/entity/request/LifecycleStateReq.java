/*
 * Holds scopes and subsId as plain strings for a request; setters store values unchanged and
 * getters return them, null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class LifecycleStateReq {
    private String scopes;
    private String subsId;

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getScopes() {
        return scopes;
    }

    public String getSubsId() {
        return subsId;
    }
}
