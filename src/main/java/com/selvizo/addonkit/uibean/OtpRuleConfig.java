/*
 * Holds a rules configuration whose configValue keeps one string setting for each feature, such as
 * loan, recharge, plan change, offer purchase, password login, registration and setting a
 * value-added service. Every getter returns the stored value as it is, null included, except
 * getSetVas.
 */
package com.selvizo.addonkit.uibean;

public class OtpRuleConfig {

    /**
     * Null until it is set, so callers must check it before reading any feature setting.
     */
    private ConfigValueBean configValue;

    public ConfigValueBean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueBean configValue) {
        this.configValue = configValue;
    }

    /**
     * Each field is a string setting for one feature, kept exactly as received; this class does
     * not check or parse the values.
     */
    public static class ConfigValueBean {

        private String changePlan;
        private String loan;
        private String recharge;
        private String custUnreserveNbr;
        private String orderQry;
        private String qryCdr;
        private String custReserveNbr;
        private String purchaseOffer;
        private String pwdLogin;
        private String credit;
        private String register;
        private String setVas;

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
         * Unlike the other getters, this one never returns null: a missing value reads as "N", so
         * callers can compare it without a null check.
         */
        public String getSetVas() {
            if(this.setVas == null){
                return "N";
            }
            return setVas;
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
