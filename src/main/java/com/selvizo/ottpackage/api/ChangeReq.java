/*
 * Request bean with three string fields, an old OTT login ID, a watch URL and a reference ID, each
 * read and written through plain getters and setters. All are null until set.
 */
package com.selvizo.ottpackage.api;

public class ChangeReq {

    private String oldOttLoginId;
    private String watchUrl;
    private String referenceId;

    public String getOldOttLoginId() {
        return oldOttLoginId;
    }

    public void setOldOttLoginId(String oldOttLoginId) {
        this.oldOttLoginId = oldOttLoginId;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
