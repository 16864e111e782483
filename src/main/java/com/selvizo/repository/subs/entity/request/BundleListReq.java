/*
 * Request bean carrying only a subscription id as a String, which is null until set.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/bundle/memberList.
 */
public class BundleListReq {
    private String subsId;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
