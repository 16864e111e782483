/*
 * Mutable holder for a subscription detail list; it keeps the given reference without copying and
 * returns null until set.
 */
package com.selvizo.service.user;

import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.util.List;

public class CachedSubsList {
    private List<SubsDetail> subsDetails;

    public void setSubsDetails(List<SubsDetail> subsDetails) {
        this.subsDetails = subsDetails;
    }

    public List<SubsDetail> getSubsDetails() {
        return subsDetails;
    }
}
