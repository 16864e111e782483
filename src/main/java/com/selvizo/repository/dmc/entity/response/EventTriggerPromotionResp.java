/*
 * Mutable data holder for a response envelope made of retCode, retDesc, success and a data payload
 * that nests dialogs with buttons, and rewards. The Gson @SerializedName annotations set the JSON
 * keys of DialogListDTO fields, while under Gson's default naming every other field takes its key
 * from its own name. Gson reads and writes fields directly, so getters and setters play no part in
 * that mapping. Each accessor reads or writes one field with no checks, copies or derived values,
 * so missing keys leave fields null and callers own all null handling.
 */
package com.selvizo.repository.dmc.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventTriggerPromotionResp {

    private String retCode;
    private String retDesc;
    /**
     * Payload object, null when the input has no data value, so a chain such as
     * getData().getShareCode() needs a null check on getData() first.
     */
    private DataDTO data;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; it stays null when
     * absent.
     */
    private String success;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Static, so it can be constructed without an enclosing EventTriggerPromotionResp instance,
     * which reflective creation relies on.
     */
    public static class DataDTO {

        /**
         * Boxed Long that reads null when absent; unboxing it, as in long n = getAddPlayChances(),
         * then throws NullPointerException.
         */
        private Long addPlayChances;
        private String shareCode;
        /**
         * The getters hand back this same list object, so a caller that adds or removes entries
         * changes this DTO; the setters store whatever list they are given, null included.
         */
        private List<DialogListDTO> dialogList;
        private List<RewardListDTO> rewardList;

        public List<DialogListDTO> getDialogList() {
            return dialogList;
        }

        public void setDialogList(List<DialogListDTO> dialogList) {
            this.dialogList = dialogList;
        }

        public Long getAddPlayChances() {
            return addPlayChances;
        }

        public void setAddPlayChances(Long addPlayChances) {
            this.addPlayChances = addPlayChances;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public List<RewardListDTO> getRewardList() {
            return rewardList;
        }

        public void setRewardList(List<RewardListDTO> rewardList) {
            this.rewardList = rewardList;
        }

        /**
         * Reward entry whose rewardAmount and formatRewardAmount are separate fields that nothing
         * here keeps in step; rewardExpiryDate stays unparsed text.
         */
        public static class RewardListDTO {

            private String rewardType;
            private Long rewardAmount;
            private String rewardExpiryDate;
            private String rewardCode;
            private String formatRewardAmount;
            private String rewardName;

            public String getRewardType() {
                return rewardType;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public Long getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(Long rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public String getRewardExpiryDate() {
                return rewardExpiryDate;
            }

            public void setRewardExpiryDate(String rewardExpiryDate) {
                this.rewardExpiryDate = rewardExpiryDate;
            }

            public String getRewardCode() {
                return rewardCode;
            }

            public void setRewardCode(String rewardCode) {
                this.rewardCode = rewardCode;
            }

            public String getFormatRewardAmount() {
                return formatRewardAmount;
            }

            public void setFormatRewardAmount(String formatRewardAmount) {
                this.formatRewardAmount = formatRewardAmount;
            }
        }

        public static class DialogListDTO {

            @SerializedName("PROMOTION_ID")
            private Long pROMOTIONID;
            @SerializedName("PROMOTION_NAME")
            private String pROMOTIONNAME;
            @SerializedName("TEMPLATE_ID")
            private Long tEMPLATEID;
            @SerializedName("IMG_HEAD_URL")
            private String iMGHEADURL;
            @SerializedName("IMG_MIDDLE_URL")
            private String iMGMIDDLEURL;
            @SerializedName("TXT_DESCRIPTION")
            private String tXTDESCRIPTION;
            @SerializedName("TXT_TITLE")
            private String tXTTITLE;
            /**
             * Button entries, null when the BTN_LIST key is missing or holds null.
             */
            @SerializedName("BTN_LIST")
            private List<BTNLISTDTO> bTNLIST;

            /**
             * Getter names follow the JSON keys rather than the field names; because Gson works on
             * the fields, renaming these methods leaves the mapping unchanged.
             */
            public Long getPROMOTION_ID() {
                return pROMOTIONID;
            }

            public void setPROMOTION_ID(Long pROMOTIONID) {
                this.pROMOTIONID = pROMOTIONID;
            }

            public String getPROMOTION_NAME() {
                return pROMOTIONNAME;
            }

            public void setPROMOTION_NAME(String pROMOTIONNAME) {
                this.pROMOTIONNAME = pROMOTIONNAME;
            }

            public Long getTEMPLATE_ID() {
                return tEMPLATEID;
            }

            public void setTEMPLATE_ID(Long tEMPLATEID) {
                this.tEMPLATEID = tEMPLATEID;
            }

            public String getIMG_HEAD_URL() {
                return iMGHEADURL;
            }

            public void setIMG_HEAD_URL(String iMGHEADURL) {
                this.iMGHEADURL = iMGHEADURL;
            }

            public String getIMG_MIDDLE_URL() {
                return iMGMIDDLEURL;
            }

            public void setIMG_MIDDLE_URL(String iMGMIDDLEURL) {
                this.iMGMIDDLEURL = iMGMIDDLEURL;
            }

            public String getTXT_DESCRIPTION() {
                return tXTDESCRIPTION;
            }

            public void setTXT_DESCRIPTION(String tXTDESCRIPTION) {
                this.tXTDESCRIPTION = tXTDESCRIPTION;
            }

            public String getTXT_TITLE() {
                return tXTTITLE;
            }

            public void setTXT_TITLE(String tXTTITLE) {
                this.tXTTITLE = tXTTITLE;
            }

            public List<BTNLISTDTO> getBTN_LIST() {
                return bTNLIST;
            }

            public void setBTN_LIST(List<BTNLISTDTO> bTNLIST) {
                this.bTNLIST = bTNLIST;
            }

            /**
             * Button entry with no annotations, so under Gson's default naming its keys equal its
             * field names, for example dialogBtnId and appUrl.
             */
            public static class BTNLISTDTO {

                /**
                 * Boxed, so a missing id reads null rather than 0.
                 */
                private Long dialogBtnId;
                private String buttonCode;
                private String langCode;
                private String buttonName;
                private String linkType;
                /**
                 * appUrl and webUrl are kept side by side; this class does not pick one, and
                 * linkType is free text with no checked values.
                 */
                private String appUrl;
                private String webUrl;

                public Long getDialogBtnId() {
                    return dialogBtnId;
                }

                public void setDialogBtnId(Long dialogBtnId) {
                    this.dialogBtnId = dialogBtnId;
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
