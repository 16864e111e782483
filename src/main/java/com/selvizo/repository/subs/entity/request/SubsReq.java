/*
 * Holds scopes, subsId, prefix and accNbr as strings for a request, the scopes and subsId pair of
 * LifecycleStateReq plus prefix and accNbr; setters store values unchanged, null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class SubsReq {
    private String scopes;
    private String subsId;

    private String prefix;

    private String accNbr;

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public String getScopes() {
        return scopes;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
