/*
 * Decoded payload of queryAcctCreditLimit, nesting every value in one CreditLimitInfoDTO.
 * creditLimitInfo is null when the reply omits it, so check it before reading its fields. Most
 * amounts arrive twice, once raw and once as a ...Display string. The two are stored
 * independently, with no conversion between them.
 */
package com.selvizo.repository.billing.bill.entity.response;

public class AcctCreditLimitResp {
    private CreditLimitInfoDTO creditLimitInfo;

    public CreditLimitInfoDTO getCreditLimitInfo() {
        return creditLimitInfo;
    }

    public void setCreditLimitInfo(CreditLimitInfoDTO creditLimitInfo) {
        this.creditLimitInfo = creditLimitInfo;
    }

    /**
     * Static nested class, so it can be created and decoded without an outer AcctCreditLimitResp
     * instance.
     */
    public static class CreditLimitInfoDTO {
        /**
         * Limits are kept as strings, so parse them before doing arithmetic, since nothing here
         * converts them.
         */
        private String creditLimit;
        private String creditLimitDisplay;
        private String remainingCreditLimit;
        private String remainingCreditLimitDisplay;
        private String usedCreditLimit;
        private String usedCreditLimitDisplay;
        /**
         * balanceDisplay and displayBalance are two different fields with separate accessors, and
         * filling one does not fill the other.
         */
        private String balanceDisplay;
        private String displayBalance;
        /**
         * balance is a boxed Long and the only non-string value. It is null when absent, and
         * unboxing it then, as in long b = getBalance(), throws NullPointerException.
         */
        private Long balance;

        public void setBalanceDisplay(String balanceDisplay) {
            this.balanceDisplay = balanceDisplay;
        }

        public String getBalanceDisplay() {
            return balanceDisplay;
        }

        public String getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public String getCreditLimitDisplay() {
            return creditLimitDisplay;
        }

        public void setCreditLimitDisplay(String creditLimitDisplay) {
            this.creditLimitDisplay = creditLimitDisplay;
        }

        public String getRemainingCreditLimit() {
            return remainingCreditLimit;
        }

        public void setRemainingCreditLimit(String remainingCreditLimit) {
            this.remainingCreditLimit = remainingCreditLimit;
        }

        public String getRemainingCreditLimitDisplay() {
            return remainingCreditLimitDisplay;
        }

        public void setRemainingCreditLimitDisplay(String remainingCreditLimitDisplay) {
            this.remainingCreditLimitDisplay = remainingCreditLimitDisplay;
        }

        public String getUsedCreditLimit() {
            return usedCreditLimit;
        }

        public void setUsedCreditLimit(String usedCreditLimit) {
            this.usedCreditLimit = usedCreditLimit;
        }

        public String getUsedCreditLimitDisplay() {
            return usedCreditLimitDisplay;
        }

        public void setUsedCreditLimitDisplay(String usedCreditLimitDisplay) {
            this.usedCreditLimitDisplay = usedCreditLimitDisplay;
        }

        public Long getBalance() {
            return balance;
        }

        public void setBalance(Long balance) {
            this.balance = balance;
        }

        public String getDisplayBalance() {
            return displayBalance;
        }

        public void setDisplayBalance(String displayBalance) {
            this.displayBalance = displayBalance;
        }
    }
}
