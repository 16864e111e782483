/*
 * Holds two independent lists: bundles, each holding its own SubsDetail list, and standalone
 * SubsDetail entries. Either list may be null when unset, and nothing here links or deduplicates
 * them.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * subsOnlineList response data
 */
public class SubsOnlineListResp {

    private List<SubsBundleList> bundleSubsList;

    /**
     * Separate from the lists inside each SubsBundleList, so a reader must walk both to see every
     * subscription in this response.
     */
    private List<SubsDetail> subsList;


    public void setBundleSubsList(List<SubsBundleList> bundleSubsList) {
        this.bundleSubsList = bundleSubsList;
    }

    public List<SubsBundleList> getBundleSubsList() {
        return bundleSubsList;
    }


    public List<SubsDetail> getSubsList() {
        return subsList;
    }

    public void setSubsList(List<SubsDetail> subsList) {
        this.subsList = subsList;
    }
}
