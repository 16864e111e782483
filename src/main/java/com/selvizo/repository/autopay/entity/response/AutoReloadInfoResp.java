/*
 * Response payload for the auto-reload query: one nested bean carries the threshold, the reload
 * amount, the bank and payment-method strings and a mandate id.
 * AutoPayRepository.queryAutoReloadInfo delivers it wrapped in BaseResp, and these classes only
 * hold values, with no checks or conversion.
 */
package com.selvizo.repository.autopay.entity.response;

public class AutoReloadInfoResp {

    /**
     * autoReloadInfo : {"balThreshold":"34","reloadAmount":"30","authorBankCard":"",
     * "authorBankName":"","payMethodName":"","mandateId":30656}
     */

    private AutoReloadInfoBean autoReloadInfo;

    public AutoReloadInfoBean getAutoReloadInfo() {
        return autoReloadInfo;
    }

    public void setAutoReloadInfo(AutoReloadInfoBean autoReloadInfo) {
        this.autoReloadInfo = autoReloadInfo;
    }

    /**
     * Static, so it can be created without an AutoReloadInfoResp instance; if the response lacks
     * this object, getAutoReloadInfo returns null and callers must check for it.
     */
    public static class AutoReloadInfoBean {
        /**
         * balThreshold : 34
         * reloadAmount : 30
         * authorBankCard :
         * authorBankName :
         * payMethodName :
         * mandateId : 30656
         */

        private String balThreshold;
        /**
         * Amounts stay as strings, as in the sample values 34 and 30, so any arithmetic needs
         * parsing by the caller.
         */
        private String reloadAmount;
        private String authorBankCard;
        private String authorBankName;
        private String payMethodName;
        /**
         * Boxed Long, so a missing mandate id reads as null rather than 0.
         */
        private Long   mandateId;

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
