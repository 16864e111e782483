/*
 * Holds a configuration reply whose data maps one dotted JSON key, through Gson's SerializedName,
 * onto a config object with two string arrays and a referral link string.
 */
package com.selvizo.repository.family.entity.response;

import com.google.gson.annotations.SerializedName;

public class QueryFamilyRegexRuleResp {

    private String resultCode;
    /**
     * Typed as Object, so it holds whatever shape the parsed message had; callers check its
     * runtime type before casting.
     */
    private Object resultMsg;
    private DataDTO data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The annotation, not the field name, sets the JSON key, so renaming the field keeps the
         * mapping while editing the string breaks it.
         */
        @SerializedName("ecare.order.family-group.config")
        private FamilyGroupConfig familyGroupConfig;

        public FamilyGroupConfig getFamilyGroupConfig() {
            return familyGroupConfig;
        }

        public void setFamilyGroupConfig(FamilyGroupConfig familyGroupConfig) {
            this.familyGroupConfig = familyGroupConfig;
        }

        /**
         * Non-static inner class: constructing one in Java needs an enclosing DataDTO, as in
         * dataDto.new FamilyGroupConfig().
         */
        public class FamilyGroupConfig {
            private String[] familyNameReg;

            private String referralLink;
            private String[] memberNameReg;

            public String getReferralLink() {
                return referralLink;
            }

            public void setReferralLink(String referralLink) {
                this.referralLink = referralLink;
            }

            /**
             * Returns the stored array itself; writing into it changes this object.
             */
            public String[] getMemberNameReg() {
                return memberNameReg;
            }

            public void setMemberNameReg(String[] memberNameReg) {
                this.memberNameReg = memberNameReg;
            }

            public String[] getFamilyNameReg() {
                return familyNameReg;
            }

            public void setFamilyNameReg(String[] familyNameReg) {
                this.familyNameReg = familyNameReg;
            }
        }
    }
}
