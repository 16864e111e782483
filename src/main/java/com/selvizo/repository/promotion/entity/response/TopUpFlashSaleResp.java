/*
 * Holds a top-up flash-sale response: a status code, a description, a success flag, an untyped
 * page-info value and a Data payload. Data wraps a list of ChallengeList entries, and each entry
 * carries its own list of EventAttrList attributes. The types are static nested classes that share
 * no state, and each level is filled and read only through plain getters and setters, with no
 * validation, parsing or copying. Dates, flags and counts are kept as raw Strings or Objects, so
 * any conversion is left to the code that reads them.
 */
package com.selvizo.repository.promotion.entity.response;

import java.util.List;

public class TopUpFlashSaleResp {

    /**
     * Primitive, so it reads false until setSuccess is called. The constructor does not set it, so
     * a response built only from a code and a description reports false whatever retCode holds.
     */
    private boolean success;
    private String retCode;
    private String retDesc;
    /**
     * Typed as Object, so it keeps whatever value is assigned, including null. Nothing in this
     * class reads it, so its shape depends entirely on what the caller sets.
     */
    private Object pageInfo;
    /**
     * Stays null after construction, so a caller must check getData() for null before walking down
     * to the challenge list.
     */
    private Data data;

    /**
     * The only constructor, so every instance starts with a code and a description while success,
     * pageInfo and data keep their defaults (false, null, null). Example: new
     * TopUpFlashSaleResp(code, desc).isSuccess() returns false until setSuccess(true) is called.
     */
    public TopUpFlashSaleResp(String retCode, String retDesc) {
        this.retCode = retCode;
        this.retDesc = retDesc;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the stored Data reference itself, so changes made through the result show up in this
     * response.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so it can be created as new TopUpFlashSaleResp.Data() without an outer instance. Its
     * only content is the challenge list.
     */
    public static class Data {
        private List<ChallengeList> challengeList;

        /**
         * Returns the list object it holds, not a copy, so adding or removing entries through the
         * result changes this Data. The result is null if setChallengeList was never called.
         */
        public List<ChallengeList> getChallengeList() {
            return challengeList;
        }

        /**
         * Stores the given reference as is and accepts null or an empty list. Later changes to the
         * caller's list are therefore seen here.
         */
        public void setChallengeList(List<ChallengeList> challengeList) {
            this.challengeList = challengeList;
        }

        /**
         * Despite its name, each instance is a single element of Data.challengeList and describes
         * one promotion challenge. It is static, so it can be built without a Data instance.
         */
        public static class ChallengeList {

            /**
             * Primitive long, so an unset id reads as 0 and cannot be told apart from a real id of
             * 0.
             */
            private long promotionId;
            private String promotionName;
            /**
             * This field and the other Object-typed fields keep whatever value is assigned, with
             * no conversion. Callers must check for null and for the runtime type before using
             * them.
             */
            private Object promotionCode;
            /**
             * Kept as raw Strings and never parsed here. Any date comparison or formatting falls
             * to the reader, and nothing checks effDate against expDate.
             */
            private String effDate;
            private String expDate;
            /**
             * Held as a String, so any numeric use needs parsing by the caller, and that parsing
             * fails on null or non-numeric text.
             */
            private String advanceDays;
            private String comments;
            private String brief;
            private Object priority;
            private String startType;
            /**
             * This field, isCountDown and isReceiveReward are Strings, unlike the boolean
             * isCanReceive. No value is checked or turned into a boolean here, so a reader must
             * compare the stored text itself.
             */
            private String isDisplayAdvance;
            private String challengeType;
            private Object linkType;
            private Object challengeInstState;
            private Object challengeInstId;
            private Object rewardExpDate;
            private String isCountDown;
            private Object cycleId;
            private Object groupChallengeTotalCount;
            private Object groupChallengeCompletedCount;
            private String isReceiveReward;
            /**
             * The only primitive boolean among the flags, so it reads false when it was never set.
             */
            private boolean isCanReceive;
            private String eventType;
            private Object appUrl;
            private Object webUrl;
            private Object rewardValidity;
            private Object parentPromotionId;
            private Object seq;
            private Object isEffInstant;
            /**
             * Each element is one EventAttrList attribute. The field is null until set, and
             * getEventAttrList returns this same list object rather than a copy.
             */
            private List<EventAttrList> eventAttrList;
            private Object promotionChallengeInst;

            public long getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(long promotionId) {
                this.promotionId = promotionId;
            }

            public String getChallengeType() {
                return challengeType;
            }

            public void setChallengeType(String challengeType) {
                this.challengeType = challengeType;
            }

            public String getStartType() {
                return startType;
            }

            public void setStartType(String startType) {
                this.startType = startType;
            }

            public Object getAppUrl() {
                return appUrl;
            }

            public void setAppUrl(Object appUrl) {
                this.appUrl = appUrl;
            }

            public Object getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(Object webUrl) {
                this.webUrl = webUrl;
            }

            public Object getRewardValidity() {
                return rewardValidity;
            }

            public void setRewardValidity(Object rewardValidity) {
                this.rewardValidity = rewardValidity;
            }

            public Object getParentPromotionId() {
                return parentPromotionId;
            }

            public void setParentPromotionId(Object parentPromotionId) {
                this.parentPromotionId = parentPromotionId;
            }

            public Object getSeq() {
                return seq;
            }

            public void setSeq(Object seq) {
                this.seq = seq;
            }

            public Object getIsEffInstant() {
                return isEffInstant;
            }

            public void setIsEffInstant(Object isEffInstant) {
                this.isEffInstant = isEffInstant;
            }

            public String getAdvanceDays() {
                return advanceDays;
            }

            public void setAdvanceDays(String advanceDays) {
                this.advanceDays = advanceDays;
            }

            public String getIsCountDown() {
                return isCountDown;
            }

            public void setIsCountDown(String isCountDown) {
                this.isCountDown = isCountDown;
            }

            public Object getCycleId() {
                return cycleId;
            }

            public void setCycleId(Object cycleId) {
                this.cycleId = cycleId;
            }

            public String getIsReceiveReward() {
                return isReceiveReward;
            }

            public void setIsReceiveReward(String isReceiveReward) {
                this.isReceiveReward = isReceiveReward;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public Object getPromotionCode() {
                return promotionCode;
            }

            public void setPromotionCode(Object promotionCode) {
                this.promotionCode = promotionCode;
            }

            public String getEffDate() {
                return effDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

            public String getExpDate() {
                return expDate;
            }

            public void setExpDate(String expDate) {
                this.expDate = expDate;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public Object getPriority() {
                return priority;
            }

            public void setPriority(Object priority) {
                this.priority = priority;
            }

            public String getIsDisplayAdvance() {
                return isDisplayAdvance;
            }

            public void setIsDisplayAdvance(String isDisplayAdvance) {
                this.isDisplayAdvance = isDisplayAdvance;
            }

            public Object getLinkType() {
                return linkType;
            }

            public void setLinkType(Object linkType) {
                this.linkType = linkType;
            }

            public Object getChallengeInstState() {
                return challengeInstState;
            }

            public void setChallengeInstState(Object challengeInstState) {
                this.challengeInstState = challengeInstState;
            }

            public Object getChallengeInstId() {
                return challengeInstId;
            }

            public void setChallengeInstId(Object challengeInstId) {
                this.challengeInstId = challengeInstId;
            }

            public Object getRewardExpDate() {
                return rewardExpDate;
            }

            public void setRewardExpDate(Object rewardExpDate) {
                this.rewardExpDate = rewardExpDate;
            }

            public Object getGroupChallengeTotalCount() {
                return groupChallengeTotalCount;
            }

            public void setGroupChallengeTotalCount(Object groupChallengeTotalCount) {
                this.groupChallengeTotalCount = groupChallengeTotalCount;
            }

            public Object getGroupChallengeCompletedCount() {
                return groupChallengeCompletedCount;
            }

            public void setGroupChallengeCompletedCount(Object groupChallengeCompletedCount) {
                this.groupChallengeCompletedCount = groupChallengeCompletedCount;
            }

            /**
             * The getter carries a second Is because the field name already starts with is. Under
             * JavaBeans naming, this pair exposes a property called isCanReceive.
             */
            public boolean isIsCanReceive() {
                return isCanReceive;
            }

            public void setIsCanReceive(boolean isCanReceive) {
                this.isCanReceive = isCanReceive;
            }

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public List<EventAttrList> getEventAttrList() {
                return eventAttrList;
            }

            public void setEventAttrList(List<EventAttrList> eventAttrList) {
                this.eventAttrList = eventAttrList;
            }

            public Object getPromotionChallengeInst() {
                return promotionChallengeInst;
            }

            public void setPromotionChallengeInst(Object promotionChallengeInst) {
                this.promotionChallengeInst = promotionChallengeInst;
            }

            /**
             * One attribute of a challenge: a code, a display name, a value and an input type, all
             * plain Strings stored without checks.
             */
            public static class EventAttrList {
                private String attrCode;
                private String attrName;
                /**
                 * Held as text in every case, so a numeric or date value must be parsed by whoever
                 * reads it.
                 */
                private String attrValue;
                private String inputType;

                public String getAttrCode() {
                    return attrCode;
                }

                public void setAttrCode(String attrCode) {
                    this.attrCode = attrCode;
                }

                public String getAttrName() {
                    return attrName;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public String getInputType() {
                    return inputType;
                }

                public void setInputType(String inputType) {
                    this.inputType = inputType;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }
            }
        }
    }
}
