/*
 * Request bean pairing a subscription id, held as a String, with a scopes string. Both pass
 * through unchecked and stay null until set.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/online/subs/bundleInfo.
 */
public class BundleInfoReq {
    private String subsId;
    private String scopes;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getScopes() {
        return scopes;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }
}
