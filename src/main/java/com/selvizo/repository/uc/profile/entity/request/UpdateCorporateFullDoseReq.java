/*
 * Request for the corporate updateCorporate overload: engageLevels plus a whole
 * AcquireCorporateResp as profile, the same type that queryAcquireCorporate returns and that this
 * update answers with.
 */
package com.selvizo.repository.uc.profile.entity.request;

import com.selvizo.repository.uc.profile.entity.response.AcquireCorporateResp;

import java.util.List;

public class UpdateCorporateFullDoseReq {
    private List<String> engageLevels;
    private AcquireCorporateResp profile;

    public List<String> getEngageLevels() {
        return engageLevels;
    }

    public void setEngageLevels(List<String> engageLevels) {
        this.engageLevels = engageLevels;
    }

    public AcquireCorporateResp getProfile() {
        return profile;
    }

    public void setProfile(AcquireCorporateResp profile) {
        this.profile = profile;
    }
}
