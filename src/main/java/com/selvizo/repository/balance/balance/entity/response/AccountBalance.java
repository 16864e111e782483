/*
 * Response of the single-balance query: one nested object holds the account's balance details and
 * another its amount due. Every class here implements Serializable, so the whole object can go
 * wherever Java serialization is used. The nested types must implement it too, because serializing
 * an AccountBalance also writes out its fields.
 */
package com.selvizo.repository.balance.balance.entity.response;

import java.io.Serializable;

/**
 * Account balance return entity
 */
public class AccountBalance implements Serializable{

    /**
     * acctBalance : {"acctId":140861,"amount":3627190,"formatBalance":"53.50 MB","effDate":"20200505225021",
     * "expDate":"20380101000000","unitTypeId":112,"currencySymbol":"GB","lastUseDate":"20201128111157"}
     * acctDue : {"dueDate":"","totalDue":0,"totalDueDisplay":"0.00"}
     */

    private AcctBalanceDTO acctBalance;
    /**
     * Either part may be null when the response omits it; the getters return each field as it is.
     */
    private AcctDueDTO acctDue;

    public AcctBalanceDTO getAcctBalance() {
        return acctBalance;
    }

    public void setAcctBalance(AcctBalanceDTO acctBalance) {
        this.acctBalance = acctBalance;
    }

    public AcctDueDTO getAcctDue() {
        return acctDue;
    }

    public void setAcctDue(AcctDueDTO acctDue) {
        this.acctDue = acctDue;
    }

    /**
     * Static, so instances hold no reference to an enclosing AccountBalance and can be created on
     * their own.
     */
    public static class AcctBalanceDTO implements Serializable {
        /**
         * acctId : 140861
         * amount : 3627190
         * formatBalance : 53.50 MB
         * effDate : 20200505225021
         * expDate : 20380101000000
         * unitTypeId : 112
         * currencySymbol : GB
         * lastUseDate : 20201128111157
         */

        private Long   acctId;
        /**
         * The raw amount and its display string formatBalance are kept side by side; nothing here
         * converts one into the other, so they match only as far as the server sent them that way.
         */
        private Long   amount;
        private String formatBalance;
        /**
         * Dates stay as the raw strings from the response; nothing here parses them.
         */
        private String effDate;
        private String expDate;
        /**
         * Declared as Object, so it holds whatever type the deserializer produces, and callers
         * must check the type before using it as a number.
         */
        private Object unitTypeId;
        private String currencySymbol;
        private String lastUseDate;

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public String getFormatBalance() {
            return formatBalance;
        }

        public void setFormatBalance(String formatBalance) {
            this.formatBalance = formatBalance;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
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

        public String getLastUseDate() {
            return lastUseDate;
        }

        public void setLastUseDate(String lastUseDate) {
            this.lastUseDate = lastUseDate;
        }

        public Object getUnitTypeId() {
            return unitTypeId;
        }

        public void setUnitTypeId(Object unitTypeId) {
            this.unitTypeId = unitTypeId;
        }
    }

    public static class AcctDueDTO implements Serializable {
        /**
         * dueDate :
         * totalDue : 0
         * totalDueDisplay : 0.00
         */

        private String dueDate;
        /**
         * Boxed Long, so a missing totalDue reads as null, while totalDueDisplay carries its
         * preformatted text separately.
         */
        private Long totalDue;
        private String totalDueDisplay;

        public Long getTotalDue() {
            return totalDue;
        }

        public void setTotalDue(Long totalDue) {
            this.totalDue = totalDue;
        }

        public String getTotalDueDisplay() {
            return totalDueDisplay;
        }

        public void setTotalDueDisplay(String totalDueDisplay) {
            this.totalDueDisplay = totalDueDisplay;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }
    }
}
