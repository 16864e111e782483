/*
 * Extends SubsDetail with a bundle type string and a list of child SubsDetail entries, so one
 * detail can carry a group of nested details.
 */
package com.selvizo.service.subs;

import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.util.ArrayList;
import java.util.List;

public class SubsFoldBundleDetail extends SubsDetail {

    private String bundleType;
    /**
     * Starts as an empty list, so the getter returns null only after setSubsDetails(null).
     */
    private List<SubsDetail> subsDetails = new ArrayList<>();

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public void setSubsDetails(List<SubsDetail> subsDetails) {
        this.subsDetails = subsDetails;
    }

    public List<SubsDetail> getSubsDetails() {
        return subsDetails;
    }
}
