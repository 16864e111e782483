/*
 * Payload of the info call: one nested record with the threshold, the reload amount,
 * authorBankCard, authorBankName, payMethodName and mandateId. Both classes implement
 * Serializable, and every field is a String or a Long. An instance can therefore go through Java
 * serialization whole.
 */
package com.selvizo.repository.recharge.entity.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * removing fields changes it, and older serialized copies then stop reading.
 */
public class ReloadInfoResp implements Serializable {
    /**
     * Stays null if the payload has no autoReloadInfo, so any read of the nested getters needs a
     * null check first.
     */
    private AutoReloadInfoDTO autoReloadInfo;

    public AutoReloadInfoDTO getAutoReloadInfo() {
        return autoReloadInfo;
    }

    public void setAutoReloadInfo(AutoReloadInfoDTO autoReloadInfo) {
        this.autoReloadInfo = autoReloadInfo;
    }

    public static class AutoReloadInfoDTO implements Serializable {
        private String balThreshold;
        private String reloadAmount;
        private String authorBankCard;
        private String authorBankName;
        private String payMethodName;
        private Long mandateId;

        public String getBalThreshold() {
            return balThreshold;
        }

        public void setBalThreshold(String balThreshold) {
            this.balThreshold = balThreshold;
        }

        public String getReloadAmount() {
            return reloadAmount;
        }

        public void setReloadAmount(String reloadAmount) {
            this.reloadAmount = reloadAmount;
        }

        public String getAuthorBankCard() {
            return authorBankCard;
        }

        public void setAuthorBankCard(String authorBankCard) {
            this.authorBankCard = authorBankCard;
        }

        public String getAuthorBankName() {
            return authorBankName;
        }

        public void setAuthorBankName(String authorBankName) {
            this.authorBankName = authorBankName;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public Long getMandateId() {
            return mandateId;
        }

        public void setMandateId(Long mandateId) {
            this.mandateId = mandateId;
        }
    }
}
