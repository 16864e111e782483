/*
 * Holds the fields of a promotion participation request: an action string, contact, subscriber and
 * reward ids, and the service number with its prefix. It has only plain getters and setters, with
 * no validation.
 */
package com.selvizo.promoparticipation.entity.req;

public class PromotionParticipationRequest {

    private String action;
    /**
     * All three ids are Integer, so each is null until set; unboxing an unset one into an int
     * throws NullPointerException.
     */
    private Integer contactId;
    private Integer subsId;
    private String prefix;
    private String serviceNumber;
    private Integer rewardId;



    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public Integer getSubsId() {
        return subsId;
    }

    public void setSubsId(Integer subsId) {
        this.subsId = subsId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

}
