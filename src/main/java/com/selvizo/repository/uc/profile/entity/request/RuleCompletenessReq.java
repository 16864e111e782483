package com.selvizo.repository.uc.profile.entity.request;

/**
 * Body of the profile completeness rule query for a party type and engagement level.
 */
public class RuleCompletenessReq {
    private String partyType;
    private String engageLevel;

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public String getEngageLevel() {
        return engageLevel;
    }

    public void setEngageLevel(String engageLevel) {
        this.engageLevel = engageLevel;
    }
}
