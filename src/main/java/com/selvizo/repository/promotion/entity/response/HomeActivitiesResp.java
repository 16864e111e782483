/*
 * Holds the reply shared by qryOfferActivities, qryOfferActivitiesList and both qryMCCMActivities
 * overloads: a success flag, a return code and description, and a data block. The data block
 * carries a count of added play chances and a list of dialog entries. Each entry describes one
 * offer with its images, texts, offer fields, template id and a list of buttons. JSON keys map
 * onto fields by name, so the upper-case field names match upper-case keys, and only the three
 * image-link fields carry @SerializedName. Instances are filled during deserialization and read
 * through getters, and nothing in the class checks or derives values.
 */
package com.selvizo.repository.promotion.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeActivitiesResp {

    /**
     * success is a primitive boolean, so a reply that lacks the key reads as false, the same as an
     * explicit false.
     */
    private boolean success;
    private String retCode;
    private String retDesc;
    /**
     * Null when the reply has no data key, so callers must check it before calling
     * getData().getDialogList().
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive long, so an absent value and an explicit zero both read as 0.
         */
        private long addPlayChances;

        /**
         * Null rather than empty when the key is missing; each element describes one offer.
         */
        private List<DialogListBean> dialogList;

        public List<DialogListBean> getDialogList() {
            return dialogList;
        }

        public void setDialogList(List<DialogListBean> dialogList) {
            this.dialogList = dialogList;
        }

        public long getAddPlayChances() {
            return addPlayChances;
        }

        public void setAddPlayChances(long addPlayChances) {
            this.addPlayChances = addPlayChances;
        }

        public static class DialogListBean {

            /**
             * Identifier fields use boxed Long, so missing keys stay null instead of becoming 0;
             * unboxing one into a long without a null check throws NullPointerException.
             */
            private Long PROMOTION_ID;
            private String PROMOTION_NAME;
            private String IMG_HEAD_URL;
            private String IMG_MIDDLE_URL;
            private String TXT_TITLE;
            private String TXT_DESCRIPTION;
            /**
             * OFFER_CODE and OFFER_ID are strings while PROMOTION_ID, CONTACT_ID and TEMPLATE_ID
             * are Long, so a non-numeric JSON value for one of the Long fields makes parsing fail.
             */
            private String OFFER_CODE;
            private Long CONTACT_ID;
            private String TREATMENT_INST_CODE;
            private String OFFER_NAME;
            /**
             * Each _LOCAL field sits beside the field above it as a second text for the same
             * offer; nothing in this class chooses between them.
             */
            private String OFFER_NAME_LOCAL;
            private String OFFER_DESC;
            private String OFFER_DESC_LOCAL;
            private String OFFER_BRIEF;
            /**
             * OFFER_SEQ and OFFER_CHARGE are strings, so numeric use needs the caller to parse
             * them, and sorting them as strings puts "10" before "9".
             */
            private String OFFER_SEQ;
            private String OFFER_CHARGE;
            private Long TEMPLATE_ID;
            private String GROUP_NAME;
            private String OFFER_ID;
            private List<BTNLISTBean> BTN_LIST;
            @SerializedName("IMG_MIDDLE_LINK_TYPE")
            private String iMG_MIDDLE_LINK_TYPE;
            @SerializedName("IMG_MIDDLE_APP_LINK_URL")
            private String iMG_MIDDLE_APP_LINK_URL;
            @SerializedName("IMG_MIDDLE_WEB_LINK_URL")
            private String iMG_MIDDLE_WEB_LINK_URL;

            /**
             * Field-based mapping such as Gson's does not go through these getters and setters, so
             * renaming them leaves parsing unchanged, while renaming a field does not.
             */
            public Long getCONTACT_ID() {
                return CONTACT_ID;
            }

            public void setCONTACT_ID(Long CONTACT_ID) {
                this.CONTACT_ID = CONTACT_ID;
            }

            public String getOFFER_CODE() {
                return OFFER_CODE;
            }

            public void setOFFER_CODE(String OFFER_CODE) {
                this.OFFER_CODE = OFFER_CODE;
            }

            public String getIMG_HEAD_URL() {
                return IMG_HEAD_URL;
            }

            public void setIMG_HEAD_URL(String IMG_HEAD_URL) {
                this.IMG_HEAD_URL = IMG_HEAD_URL;
            }

            public String getTXT_DESCRIPTION() {
                return TXT_DESCRIPTION;
            }

            public void setTXT_DESCRIPTION(String TXT_DESCRIPTION) {
                this.TXT_DESCRIPTION = TXT_DESCRIPTION;
            }

            public String getIMG_MIDDLE_URL() {
                return IMG_MIDDLE_URL;
            }

            public void setIMG_MIDDLE_URL(String IMG_MIDDLE_URL) {
                this.IMG_MIDDLE_URL = IMG_MIDDLE_URL;
            }

            public String getPROMOTION_NAME() {
                return PROMOTION_NAME;
            }

            public void setPROMOTION_NAME(String PROMOTION_NAME) {
                this.PROMOTION_NAME = PROMOTION_NAME;
            }

            public Long getPROMOTION_ID() {
                return PROMOTION_ID;
            }

            public void setPROMOTION_ID(Long PROMOTION_ID) {
                this.PROMOTION_ID = PROMOTION_ID;
            }

            public String getTXT_TITLE() {
                return TXT_TITLE;
            }

            public void setTXT_TITLE(String TXT_TITLE) {
                this.TXT_TITLE = TXT_TITLE;
            }

            public Long getTEMPLATE_ID() {
                return TEMPLATE_ID;
            }

            public void setTEMPLATE_ID(Long TEMPLATE_ID) {
                this.TEMPLATE_ID = TEMPLATE_ID;
            }

            /**
             * Null when the entry has no BTN_LIST key, so check it before iterating.
             */
            public List<BTNLISTBean> getBTN_LIST() {
                return BTN_LIST;
            }

            public void setBTN_LIST(List<BTNLISTBean> BTN_LIST) {
                this.BTN_LIST = BTN_LIST;
            }

            public String getOFFER_ID() {
                return OFFER_ID;
            }

            public void setOFFER_ID(String OFFER_ID) {
                this.OFFER_ID = OFFER_ID;
            }

            public String getOFFER_NAME() {
                return OFFER_NAME;
            }

            public void setOFFER_NAME(String OFFER_NAME) {
                this.OFFER_NAME = OFFER_NAME;
            }

            public String getOFFER_NAME_LOCAL() {
                return OFFER_NAME_LOCAL;
            }

            public void setOFFER_NAME_LOCAL(String OFFER_NAME_LOCAL) {
                this.OFFER_NAME_LOCAL = OFFER_NAME_LOCAL;
            }

            public String getOFFER_DESC() {
                return OFFER_DESC;
            }

            public void setOFFER_DESC(String OFFER_DESC) {
                this.OFFER_DESC = OFFER_DESC;
            }

            public String getOFFER_DESC_LOCAL() {
                return OFFER_DESC_LOCAL;
            }

            public void setOFFER_DESC_LOCAL(String OFFER_DESC_LOCAL) {
                this.OFFER_DESC_LOCAL = OFFER_DESC_LOCAL;
            }

            public String getOFFER_BRIEF() {
                return OFFER_BRIEF;
            }

            public void setOFFER_BRIEF(String OFFER_BRIEF) {
                this.OFFER_BRIEF = OFFER_BRIEF;
            }

            public String getOFFER_SEQ() {
                return OFFER_SEQ;
            }

            public void setOFFER_SEQ(String OFFER_SEQ) {
                this.OFFER_SEQ = OFFER_SEQ;
            }

            public String getOFFER_CHARGE() {
                return OFFER_CHARGE;
            }

            public void setOFFER_CHARGE(String OFFER_CHARGE) {
                this.OFFER_CHARGE = OFFER_CHARGE;
            }

            public String getTREATMENT_INST_CODE() {
                return TREATMENT_INST_CODE;
            }

            public void setTREATMENT_INST_CODE(String TREATMENT_INST_CODE) {
                this.TREATMENT_INST_CODE = TREATMENT_INST_CODE;
            }

            public String getGROUP_NAME() {
                return GROUP_NAME;
            }

            public void setGROUP_NAME(String GROUP_NAME) {
                this.GROUP_NAME = GROUP_NAME;
            }

            /**
             * These getters keep the upper-case spelling even though their fields start with a
             * lower-case i.
             */
            public String getIMG_MIDDLE_LINK_TYPE() {
                return iMG_MIDDLE_LINK_TYPE;
            }

            public void setIMG_MIDDLE_LINK_TYPE(String iMG_MIDDLE_LINK_TYPE) {
                this.iMG_MIDDLE_LINK_TYPE = iMG_MIDDLE_LINK_TYPE;
            }

            public String getIMG_MIDDLE_APP_LINK_URL() {
                return iMG_MIDDLE_APP_LINK_URL;
            }

            public void setIMG_MIDDLE_APP_LINK_URL(String iMG_MIDDLE_APP_LINK_URL) {
                this.iMG_MIDDLE_APP_LINK_URL = iMG_MIDDLE_APP_LINK_URL;
            }

            public String getIMG_MIDDLE_WEB_LINK_URL() {
                return iMG_MIDDLE_WEB_LINK_URL;
            }

            public void setIMG_MIDDLE_WEB_LINK_URL(String iMG_MIDDLE_WEB_LINK_URL) {
                this.iMG_MIDDLE_WEB_LINK_URL = iMG_MIDDLE_WEB_LINK_URL;
            }

            /**
             * One button on a dialog entry: a code and name, an action id, a language, and a link
             * type with separate app and web addresses.
             */
            public static class BTNLISTBean {
                private String appUrl;
                /**
                 * Primitive int, so a button without an eventActionId reads as 0.
                 */
                private int eventActionId;
                private String buttonCode;
                private String langCode;
                private String buttonName;
                /**
                 * Nothing in this class relates linkType to appUrl or webUrl; both addresses are
                 * kept as received.
                 */
                private String linkType;
                private String webUrl;

                public int getEventActionId() {
                    return eventActionId;
                }

                public void setEventActionId(int eventActionId) {
                    this.eventActionId = eventActionId;
                }

                public String getButtonCode() {
                    return buttonCode;
                }

                public void setButtonCode(String buttonCode) {
                    this.buttonCode = buttonCode;
                }

                public String getLangCode() {
                    return langCode;
                }

                public void setLangCode(String langCode) {
                    this.langCode = langCode;
                }

                public String getButtonName() {
                    return buttonName;
                }

                public void setButtonName(String buttonName) {
                    this.buttonName = buttonName;
                }

                public String getLinkType() {
                    return linkType;
                }

                public void setLinkType(String linkType) {
                    this.linkType = linkType;
                }

                public String getAppUrl() {
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                public String getWebUrl() {
                    return webUrl;
                }

                public void setWebUrl(String webUrl) {
                    this.webUrl = webUrl;
                }
            }
        }

    }
}
