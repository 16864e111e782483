/*
 * Wraps a configuration object holding one string setting per operation, such as plan change,
 * loan, recharge, order query, password login and registration. The outer class holds only that
 * object; all reads go through the nested bean's getters, which return the stored strings
 * unchanged except for setVas. It does not implement Serializable.
 */
package com.selvizo.payment.uibean;

public class OtpRuleConfig {
    /**
     * Null until set, so calling getConfigValue() and then a getter on the result throws a
     * NullPointerException on a config that was never filled.
     */
    private ConfigValueBean configValue;

    public ConfigValueBean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueBean configValue) {
        this.configValue = configValue;
    }

    /**
     * Twelve string settings keyed by operation; a missing entry stays null, except that getSetVas
     * substitutes a default.
     */
    public static class ConfigValueBean {
        private String changePlan;
        private String loan;
        private String setVas;
        private String recharge;
        private String orderQry;
        private String custUnreserveNbr;
        private String qryCdr;
        private String custReserveNbr;
        private String purchaseOffer;
        private String pwdLogin;
        private String credit;
        private String register;

        public String getChangePlan() {
            return changePlan;
        }

        public void setChangePlan(String changePlan) {
            this.changePlan = changePlan;
        }

        public String getLoan() {
            return loan;
        }

        public void setLoan(String loan) {
            this.loan = loan;
        }

        /**
         * The only getter with a fallback: a null setVas reads as "N", so callers never see null
         * here, while an empty string or any other text is passed through as is.
         */
        public String getSetVas() {
            return setVas == null ? "N" : setVas;
        }

        public void setSetVas(String setVas) {
            this.setVas = setVas;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getCustUnreserveNbr() {
            return custUnreserveNbr;
        }

        public void setCustUnreserveNbr(String custUnreserveNbr) {
            this.custUnreserveNbr = custUnreserveNbr;
        }

        public String getOrderQry() {
            return orderQry;
        }

        public void setOrderQry(String orderQry) {
            this.orderQry = orderQry;
        }

        public String getQryCdr() {
            return qryCdr;
        }

        public void setQryCdr(String qryCdr) {
            this.qryCdr = qryCdr;
        }

        public String getCustReserveNbr() {
            return custReserveNbr;
        }

        public void setCustReserveNbr(String custReserveNbr) {
            this.custReserveNbr = custReserveNbr;
        }

        public String getPurchaseOffer() {
            return purchaseOffer;
        }

        public void setPurchaseOffer(String purchaseOffer) {
            this.purchaseOffer = purchaseOffer;
        }

        public String getPwdLogin() {
            return pwdLogin;
        }

        public void setPwdLogin(String pwdLogin) {
            this.pwdLogin = pwdLogin;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getRegister() {
            return register;
        }

        public void setRegister(String register) {
            this.register = register;
        }
    }

}
