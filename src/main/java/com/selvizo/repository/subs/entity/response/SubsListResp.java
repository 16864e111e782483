/*
 * Wraps a single list of SubsDetail entries; the getter returns the stored reference, which is
 * null until it is set.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * get subs list response data
 */
public class SubsListResp {

    private List<SubsDetail> subsList;

    public List<SubsDetail> getSubsList() {
        return subsList;
    }

    public void setSubsList(List<SubsDetail> subsList) {
        this.subsList = subsList;
    }
}
