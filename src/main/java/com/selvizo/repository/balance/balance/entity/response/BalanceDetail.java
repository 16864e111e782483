/*
 * One balance entry from the balance list, held as plain data: identifiers, validity dates, the
 * raw gross, real and consumed amounts, each beside several preformatted strings, unit
 * information, state flags, and three display fields for a type name and two colours. It
 * implements Serializable and every field is a String or a Long, so an instance serializes without
 * extra work. No method here computes, validates or converts anything.
 */
package com.selvizo.repository.balance.balance.entity.response;

import java.io.Serializable;

public class BalanceDetail implements Serializable {

    /**
     * balId : 52155
     * acctId : 140861
     * acctResId : 3002222337
     * acctResCode : -451
     * unitName : GB
     * acctResName : 主动流量
     * effDate : 20200823225025
     * expDate : 20201201235959
     * prodInstId : 1002222353
     * balType : 10
     * grossBalance : 0
     * formatGrossBalance : 0.00GB
     * formatGrossBalanceUnitName : 0.00
     * realBalance : 9498198
     * formatRealBalance : 1.31GB
     * formatRealBalanceUnitName : 1.31
     * consumeBalance : 0
     * formatConsumeBalance : 0KB
     * formatConsumeBalanceUnitName : 0
     * currencySymbol : GB
     * precision : 1073741824
     * unitTypeId : 112
     * state : E
     */

    private Long   balId;
    /**
     * Identifier types differ: balId, acctId, prodInstId and offerInstId are Long, while
     * acctResId, acctResCode and glId are String, so a value must be converted before it is
     * compared with a field of the other type.
     */
    private Long   acctId;
    private String acctResId;
    /**
     * acctResCode is a String even though the sample value -451 is numeric, so it has to be
     * compared as text, not as a number.
     */
    private String acctResCode;
    private String unitName;
    private String acctResName;
    private String unLoginUnit;
    /**
     * Validity dates are raw strings; no parsing or range check happens here.
     */
    private String effDate;
    private String expDate;
    private Long   prodInstId;
    /**
     * balType is a boxed Long, so an entry without it reads as null, and unboxing that null into a
     * long throws a NullPointerException.
     */
    private Long   balType;
    /**
     * Each balance comes in several forms, a raw Long plus display strings. In the sample,
     * realBalance 9498198 sits beside formatRealBalance 1.31GB and formatRealBalanceUnitName 1.31,
     * and the class keeps them exactly as received without recomputing any of them from another.
     */
    private Long   grossBalance;
    private String formatGrossBalance;
    /**
     * The WithUnit strings have no sample in the header comment; they are stored and returned like
     * the other fields.
     */
    private String formatGrossBalanceWithUnit;
    private String formatGrossBalanceUnitName;
    private Long   realBalance;
    private String formatRealBalance;
    private String formatRealBalanceWithUnit;
    private String formatRealBalanceUnitName;
    /**
     * consumeBalance follows the same pattern. In the sample a raw 0 sits beside the display text
     * 0KB, so the unit inside a display string can differ from the GB in unitName.
     */
    private Long   consumeBalance;
    private String formatConsumeBalance;
    private String formatConsumeBalanceWithUnit;
    private String formatConsumeBalanceUnitName;
    private String currencySymbol;
    /**
     * precision and unitTypeId are kept as received; nothing here divides by precision or scales
     * the raw amounts in any other way.
     */
    private Long   precision;
    private Long   unitTypeId;
    /**
     * state is a free string, such as E in the sample, and no set of allowed values is enforced.
     */
    private String state;
    private Long   offerInstId;
    /**
     * unlimitedFlag is a String, not a boolean, so any test on it compares text.
     */
    private String unlimitedFlag;
    /**
     * glId and glName are a plain pair of strings, each stored on its own with nothing tying them
     * together.
     */
    private String glId;
    private String glName;

    /**
     * Accessors assign and return fields directly, with no null checks; because String and Long
     * are immutable, a returned value cannot change the entry.
     */
    public String getFormatRealBalanceWithUnit() {
        return formatRealBalanceWithUnit;
    }

    public void setFormatRealBalanceWithUnit(String formatRealBalanceWithUnit) {
        this.formatRealBalanceWithUnit = formatRealBalanceWithUnit;
    }

    public String getFormatGrossBalanceWithUnit() {
        return formatGrossBalanceWithUnit;
    }

    public void setFormatGrossBalanceWithUnit(String formatGrossBalanceWithUnit) {
        this.formatGrossBalanceWithUnit = formatGrossBalanceWithUnit;
    }

    public String getFormatConsumeBalanceWithUnit() {
        return formatConsumeBalanceWithUnit;
    }

    public void setFormatConsumeBalanceWithUnit(String formatConsumeBalanceWithUnit) {
        this.formatConsumeBalanceWithUnit = formatConsumeBalanceWithUnit;
    }

    public String getUnLoginUnit() {
        return unLoginUnit;
    }

    public void setUnLoginUnit(String unLoginUnit) {
        this.unLoginUnit = unLoginUnit;
    }

    /**
     * These three fields are declared apart from the rest, but they are not transient, so Java
     * serialization writes them too.
     */
    private String  balanceTypeName;
    /**
     * Colours are held as strings, and their format is not checked here.
     */
    private String  darkColor;
    private String  lightColor;

    public String getBalanceTypeName() {
        return balanceTypeName;
    }

    public void setBalanceTypeName(String balanceTypeName) {
        this.balanceTypeName = balanceTypeName;
    }

    public String getDarkColor() {
        return darkColor;
    }

    public void setDarkColor(String darkColor) {
        this.darkColor = darkColor;
    }

    public String getLightColor() {
        return lightColor;
    }

    public void setLightColor(String lightColor) {
        this.lightColor = lightColor;
    }

    public Long getBalId() {
        return balId;
    }

    public void setBalId(Long balId) {
        this.balId = balId;
    }

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public String getAcctResId() {
        return acctResId;
    }

    public void setAcctResId(String acctResId) {
        this.acctResId = acctResId;
    }

    public String getAcctResCode() {
        return acctResCode;
    }

    public void setAcctResCode(String acctResCode) {
        this.acctResCode = acctResCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAcctResName() {
        return acctResName;
    }

    public void setAcctResName(String acctResName) {
        this.acctResName = acctResName;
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

    public Long getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(Long prodInstId) {
        this.prodInstId = prodInstId;
    }

    public Long getBalType() {
        return balType;
    }

    public void setBalType(Long balType) {
        this.balType = balType;
    }

    public Long getGrossBalance() {
        return grossBalance;
    }

    public void setGrossBalance(Long grossBalance) {
        this.grossBalance = grossBalance;
    }

    public String getFormatGrossBalance() {
        return formatGrossBalance;
    }

    public void setFormatGrossBalance(String formatGrossBalance) {
        this.formatGrossBalance = formatGrossBalance;
    }

    public String getFormatGrossBalanceUnitName() {
        return formatGrossBalanceUnitName;
    }

    public void setFormatGrossBalanceUnitName(String formatGrossBalanceUnitName) {
        this.formatGrossBalanceUnitName = formatGrossBalanceUnitName;
    }

    public Long getRealBalance() {
        return realBalance;
    }

    public void setRealBalance(Long realBalance) {
        this.realBalance = realBalance;
    }

    public String getFormatRealBalance() {
        return formatRealBalance;
    }

    public void setFormatRealBalance(String formatRealBalance) {
        this.formatRealBalance = formatRealBalance;
    }

    public String getFormatRealBalanceUnitName() {
        return formatRealBalanceUnitName;
    }

    public void setFormatRealBalanceUnitName(String formatRealBalanceUnitName) {
        this.formatRealBalanceUnitName = formatRealBalanceUnitName;
    }

    public Long getConsumeBalance() {
        return consumeBalance;
    }

    public void setConsumeBalance(Long consumeBalance) {
        this.consumeBalance = consumeBalance;
    }

    public String getFormatConsumeBalance() {
        return formatConsumeBalance;
    }

    public void setFormatConsumeBalance(String formatConsumeBalance) {
        this.formatConsumeBalance = formatConsumeBalance;
    }

    public String getFormatConsumeBalanceUnitName() {
        return formatConsumeBalanceUnitName;
    }

    public void setFormatConsumeBalanceUnitName(String formatConsumeBalanceUnitName) {
        this.formatConsumeBalanceUnitName = formatConsumeBalanceUnitName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Long getPrecision() {
        return precision;
    }

    public void setPrecision(Long precision) {
        this.precision = precision;
    }

    public Long getUnitTypeId() {
        return unitTypeId;
    }

    public void setUnitTypeId(Long unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getOfferInstId() {
        return offerInstId;
    }

    public void setOfferInstId(Long offerInstId) {
        this.offerInstId = offerInstId;
    }

    public String getUnlimitedFlag() {
        return unlimitedFlag;
    }

    public void setUnlimitedFlag(String unlimitedFlag) {
        this.unlimitedFlag = unlimitedFlag;
    }

    public String getGlId() {
        return glId;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public String getGlName() {
        return glName;
    }

    public void setGlName(String glName) {
        this.glName = glName;
    }
}
