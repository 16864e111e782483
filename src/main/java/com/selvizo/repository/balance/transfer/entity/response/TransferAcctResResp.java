/*
 * Row returned by transferAcctResAvailable, one per account resource, carrying its ids, code and
 * name and its balance both as a raw number and as ready-made display strings. It is a plain bean
 * filled by the response converter.
 */
package com.selvizo.repository.balance.transfer.entity.response;

public class TransferAcctResResp {
    /**
     * Primitive ints can't be null, so if the response leaves out an id the field stays 0 rather
     * than being flagged as missing.
     */
    private int acctId;
    private int acctResId;
    private String acctResCode;
    private String acctResName;
    /**
     * Boxed Long, so a balance missing from the response stays null; callers that unbox it without
     * a check will throw.
     */
    private Long realBalance;
    /**
     * The formatted strings come from the response as they are; nothing here derives them from
     * realBalance, so they can disagree with it.
     */
    private String formatRealBalance;
    private String formatRealBalanceWithUnit;
    /**
     * Kept as raw text; this class does not check or interpret its values.
     */
    private String unlimitedFlag;

    public int getAcctId() {
        return acctId;
    }

    public void setAcctId(int acctId) {
        this.acctId = acctId;
    }

    public int getAcctResId() {
        return acctResId;
    }

    public void setAcctResId(int acctResId) {
        this.acctResId = acctResId;
    }

    public String getAcctResCode() {
        return acctResCode;
    }

    public void setAcctResCode(String acctResCode) {
        this.acctResCode = acctResCode;
    }

    public String getAcctResName() {
        return acctResName;
    }

    public void setAcctResName(String acctResName) {
        this.acctResName = acctResName;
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

    public String getFormatRealBalanceWithUnit() {
        return formatRealBalanceWithUnit;
    }

    public void setFormatRealBalanceWithUnit(String formatRealBalanceWithUnit) {
        this.formatRealBalanceWithUnit = formatRealBalanceWithUnit;
    }

    public String getUnlimitedFlag() {
        return unlimitedFlag;
    }

    public void setUnlimitedFlag(String unlimitedFlag) {
        this.unlimitedFlag = unlimitedFlag;
    }
}
