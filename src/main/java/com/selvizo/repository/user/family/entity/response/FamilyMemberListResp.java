/*
 * Response carrying the user's family members as a list of MemberList entries.
 */
package com.selvizo.repository.user.family.entity.response;

import java.util.List;

/**
 * Family members of the user.
 */
public class FamilyMemberListResp {
    /**
     * MemberList declares no fields, so each entry holds no member data. The list itself may be
     * null.
     */
    private List<MemberList> familyMemberList;

    public List<MemberList> getFamilyMemberList() {
        return familyMemberList;
    }

    public void setFamilyMemberList(List<MemberList> familyMemberList) {
        this.familyMemberList = familyMemberList;
    }

    /**
     * One family member.
     */
    public static class MemberList {
    }
}
