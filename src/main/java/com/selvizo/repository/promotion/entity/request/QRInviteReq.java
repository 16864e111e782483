/*
 * Request body for qryQRInvite: a list of promotion entries, each with event and channel numbers,
 * a language, a first flag, a user id and a list of code-value attributes. Instances are built
 * with setters and passed to the call as its body.
 */
package com.selvizo.repository.promotion.entity.request;

import java.util.List;

public class QRInviteReq {

    /**
     * Null until set; if serialized with Gson defaults, a null list is left out of the JSON while
     * an empty one is sent as [].
     */
    private List<PromotionListDTO> promotionList;

    public List<PromotionListDTO> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionListDTO> promotionList) {
        this.promotionList = promotionList;
    }

    public static class PromotionListDTO {

        /**
         * eventType and contactChannelId are primitive ints, so an entry that was never given them
         * still carries 0 instead of omitting the field.
         */
        private int eventType;
        private int contactChannelId;
        private String langCode;
        private String firstFlag;
        private List<AttrListDTO> attrList;
        private String userId;

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getContactChannelId() {
            return contactChannelId;
        }

        public void setContactChannelId(int contactChannelId) {
            this.contactChannelId = contactChannelId;
        }

        public String getLangCode() {
            return langCode;
        }

        public void setLangCode(String langCode) {
            this.langCode = langCode;
        }

        public String getFirstFlag() {
            return firstFlag;
        }

        public void setFirstFlag(String firstFlag) {
            this.firstFlag = firstFlag;
        }

        public List<AttrListDTO> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListDTO> attrList) {
            this.attrList = attrList;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * One attribute as a code-value pair; both values stay null until set.
         */
        public static class AttrListDTO {

            private String attrValue;
            private String attrCode;

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getAttrCode() {
                return attrCode;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }
        }
    }
}
