/*
 * Request body for the gift-for-others package lookup, naming a target subscription by id and a
 * category code.
 */
package com.selvizo.repository.ceeoffer.entity.request;

public class Gift4OthersOfferListReq {
    /**
     * Boxed Long, so it stays null when unset rather than defaulting to zero.
     */
    private Long targetSubsId;
    private String catgCode;

    public Long getTargetSubsId() {
        return targetSubsId;
    }

    public void setTargetSubsId(Long targetSubsId) {
        this.targetSubsId = targetSubsId;
    }

    public String getCatgCode() {
        return catgCode;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }
}
