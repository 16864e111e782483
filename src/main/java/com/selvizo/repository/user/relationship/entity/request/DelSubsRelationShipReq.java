/*
 * Body of the delete-sub-relationship request, carrying one sub-user id, which stays null until
 * set.
 */
package com.selvizo.repository.user.relationship.entity.request;

public class DelSubsRelationShipReq {
    /**
     * 子用户Id
     */
    private Long subUserId;

    public Long getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(Long subUserId) {
        this.subUserId = subUserId;
    }
}
