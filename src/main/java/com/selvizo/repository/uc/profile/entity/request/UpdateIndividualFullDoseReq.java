/*
 * Request for ProfileRepository.submitUpdateIndividual: engageLevels plus a whole
 * AcquireIndividualResp as profile, the same type queryAcquireIndividual returns and the update
 * answers with.
 */
package com.selvizo.repository.uc.profile.entity.request;

import com.selvizo.repository.uc.profile.entity.response.AcquireIndividualResp;

import java.util.List;

public class UpdateIndividualFullDoseReq {

    private List<String> engageLevels;
    private AcquireIndividualResp profile;

    public List<String> getEngageLevels() {
        return engageLevels;
    }

    /**
     * Stores the caller's list itself, so later edits to it show here.
     */
    public void setEngageLevels(List<String> engageLevels) {
        this.engageLevels = engageLevels;
    }

    public AcquireIndividualResp getProfile() {
        return profile;
    }

    public void setProfile(AcquireIndividualResp profile) {
        this.profile = profile;
    }
}
