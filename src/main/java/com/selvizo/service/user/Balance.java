/*
 * Mutable holder for one account balance: a numeric amount next to its preformatted text and
 * currency symbol, validity and last-use dates as strings, and an untyped unit type id. Every
 * field is a reference type, so each one is null until set.
 */
package com.selvizo.service.user;

import java.io.Serializable;

/**
 * Account balance handed to BalanceCallBack, copied from the balance query's AcctBalanceDTO.
 */
public class Balance implements Serializable {

    private Long acctId;
    /**
     * Boxed Long, so unboxing an unset amount throws NullPointerException.
     */
    private Long amount;
    /**
     * Display text kept alongside amount; nothing here keeps the two in step.
     */
    private String formatBalance;
    private String currencySymbol;
    /**
     * Dates are kept as raw text, with no parsing or format check; expDate and lastUseDate are the
     * same.
     */
    private String effDate;
    private String expDate;
    private String lastUseDate;
    /**
     * Declared as Object, so callers must check its runtime type before use. Java serialization of
     * this bean also fails if the stored value is not Serializable.
     */
    private Object unitTypeId;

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
