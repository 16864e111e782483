/*
 * Holds a list of SubsDetail entries that starts empty and that the setter replaces by reference.
 */
package com.selvizo.service.subs;

import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.util.ArrayList;
import java.util.List;

public class SubsFoldDetail {

    private List<SubsDetail> subsDetails = new ArrayList<>();

    public void setSubsDetails(List<SubsDetail> subsDetails) {
        this.subsDetails = subsDetails;
    }

    public List<SubsDetail> getSubsDetails() {
        return subsDetails;
    }
}
