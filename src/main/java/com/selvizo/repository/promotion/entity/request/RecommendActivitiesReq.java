/*
 * Request bean for one triggering event, kept flat rather than wrapped in a list. It holds a
 * mobile number, a user id, channel and event ids, the first-login flag, a language code and a
 * list of attribute pairs. Its fields match one PromotionListBean entry of MCCMActivitiesReq plus
 * userId. Its nested AttrListBean is a separate type with the same two fields, so pairs must be
 * copied across field by field rather than passed between the two beans.
 */
package com.selvizo.repository.promotion.entity.request;

import java.util.List;

/**
 * Body of the promotion trial call (eventTriggerPromotionTrial) for one triggering event.
 */
public class RecommendActivitiesReq {
    private String mobileNumber;
    private String userId;
    /**
     * These are Long, so a null here means the id was never set.
     */
    private Long contactChannelId;
    private Long eventType;
    /** "Y" on the first login */
    private String firstLogin;
    private String langCode;
    /**
     * The setter stores the list by reference as given, and null and an empty list are both
     * accepted.
     */
    private List<AttrListBean> attrList;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getContactChannelId() {
        return contactChannelId;
    }

    public void setContactChannelId(Long contactChannelId) {
        this.contactChannelId = contactChannelId;
    }

    public Long getEventType() {
        return eventType;
    }

    public void setEventType(Long eventType) {
        this.eventType = eventType;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<AttrListBean> attrList) {
        this.attrList = attrList;
    }

    /**
     * Extra event attribute, e.g. EXP_OFFER_CODE.
     */
    public static class AttrListBean {
        private String attrCode;
        private String attrValue;

        public String getAttrCode() {
            return attrCode;
        }

        public void setAttrCode(String attrCode) {
            this.attrCode = attrCode;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
